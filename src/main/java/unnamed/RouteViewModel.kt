/*
 * Keeps a cached list of apps in step with a shared UI state flow. reload fetches the apps from
 * the repository in a coroutine, then refreshFilteredItems rebuilds the filtered list and counters
 * from that cache plus the current search text, filter key and channels. retargetRule saves a new
 * target to preferences, patches the cache and the open sheet's item, refreshes the list, then
 * asks the repository to apply the change. isItemInVpnGroup reads the channel list from the same
 * state.
 */
package unnamed

import android.app.Application
import com.dorvaza.model.AppItem
import com.dorvaza.model.NetworkChannel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RouteViewModel(
    val application: Application,
    private val scope: AppScope,
    private val stateFlow: StateFlow<MainUiState>,
    private val repository: RouteRepository,
) {
    /**
     * Every state write goes through this cast, so the flow passed in must really be a
     * MutableStateFlow or the write throws ClassCastException.
     */
    private val mutableState: MutableStateFlow<MainUiState>
        get() = stateFlow as MutableStateFlow<MainUiState>

    /**
     * Only reload and retargetRule replace this cache, and both then call refreshFilteredItems so
     * the state never shows a stale list.
     */
    private var appItems: List<AppItem> = emptyList()
    private var uidPackages: Map<Int, List<String>> = emptyMap()
    private var gatewayKeys: Set<String> = emptySet()
    private var refreshJob: Job? = null
    private var pendingJob: Any? = null

    fun refreshFilteredItems() {
        mutableState.update { state ->
            val routing = state.routing
            val query = routing.searchText.trim().lowercase()
            val filterKey = routing.filterKey
            val ipv6DisabledCount = appItems.count { it.ipv6Disabled }
            // A filter with nothing to match falls back to null, which shows all apps; for
            // example, "gateway" with an empty gatewayKeys set. The null is then written back as
            // the state's filterKey.
            val activeFilter = when {
                filterKey == "gateway" && gatewayKeys.isEmpty() -> null
                filterKey == "ipv6_disabled" && ipv6DisabledCount <= 0 -> null
                else -> filterKey
            }
            val channelsList = state.channelProbe.channels
            // Rule assignments are computed only when rule mapping is on; otherwise the lookup
            // below falls back to each item's own targetChannelId.
            val ruleMapping = if (routing.useRuleMapping) {
                RouteSnapshotBuilder.buildRuleAssignments(appItems, channelsList, state.scenario).assignments
            } else emptyMap()
            // This is the interface of the channel whose id equals the filter, so an item whose
            // target is stored as an interface name still matches. Keyword filters such as
            // "gateway" match no channel and give null.
            val ifaceMap = channelsList.firstOrNull { it.id == activeFilter }?.interfaceName

            val filtered = appItems.asSequence().filter { item ->
                (query.isEmpty() ||
                    item.appName.lowercase().contains(query) ||
                    item.packageName.lowercase().contains(query) ||
                    item.ruleKey.lowercase().contains(query)) &&
                    (routing.showSystemApps || !item.isSystemApp) &&
                    when (activeFilter) {
                        null -> true
                        "gateway" -> item.ruleKey in gatewayKeys
                        "ipv6_disabled" -> item.ipv6Disabled
                        "configured" -> item.targetChannelId != "default"
                        else -> {
                            // With filter "wifi" whose interface is "wlan0", an item mapped to
                            // either "wifi" or "wlan0" passes.
                            val target = ruleMapping[item.ruleKey] ?: item.targetChannelId
                            target == activeFilter || target == ifaceMap
                        }
                    }
            }.toList()

            state.copy(
                routing = routing.copy(
                    filteredApps = filtered,
                    allApps = appItems,
                    totalApps = appItems.size,
                    configuredApps = appItems.count { it.targetChannelId != "default" },
                    gatewayCount = gatewayKeys.size,
                    ipv6DisabledCount = ipv6DisabledCount,
                    filterKey = activeFilter,
                ),
            )
        }
    }

    fun isItemInVpnGroup(selectedChannel: NetworkChannel?, item: AppItem): Boolean {
        val channel = selectedChannel ?: return false
        if (!channel.isVpn) return false

        // Only VPN channels with a positive owner uid take part in the group.
        val vpnUids = mutableState.value.channelProbe.channels
            .filter { it.isVpn && it.vpnOwnerUid > 0 }
        // These are the owner uids of every other VPN, excluding the selected channel's own owner.
        val allOtherVpnUids = vpnUids.map { it.vpnOwnerUid }.filter { it != channel.vpnOwnerUid }.toSet()
        val multiVpnGroup = vpnUids.filter { it.vpnOwnerUid in allOtherVpnUids }
        val knownAllPackages = multiVpnGroup.flatMap { v ->
            (uidPackages[v.vpnOwnerUid] ?: emptyList()) + listOfNotNull(v.vpnOwnerPackage)
        }.toSet()

        return VpnConflictChecker.hasVpnConflict(
            channelOwnerUid = channel.vpnOwnerUid,
            appUid = item.uid,
            appPackages = uidPackages[item.uid] ?: listOf(item.packageName),
            channelPackages = (uidPackages[channel.vpnOwnerUid] ?: emptyList()) + listOfNotNull(channel.vpnOwnerPackage),
            allOtherVpnUids = allOtherVpnUids,
            knownAllPackages = knownAllPackages,
        )
    }

    fun reload(forceRefresh: Boolean) {
        // The previous load is cancelled, so only the newest one writes appItems.
        refreshJob?.cancel()
        // Started lazily so the coroutine can refer to its own job.
        lateinit var job: Job
        job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                appItems = repository.loadApps(forceRefresh)
                refreshFilteredItems()
            } finally {
                // A newer reload may already have replaced refreshJob; the identity check clears
                // it only while it still points at this job.
                if (refreshJob === job) refreshJob = null
            }
        }
        refreshJob = job
        job.start()
    }

    fun retargetRule(entry: ChannelEntry, newTarget: String) {
        // The preference is written first so the stored rule matches what the UI shows next.
        RouteRulesPrefs.setPackageChannels(application, newTarget, listOf(entry))

        val key = entry.ruleKey
        appItems = appItems.map { if (it.ruleKey == key) it.copy(targetChannelId = newTarget) else it }

        mutableState.update { state ->
            state.copy(
                navigation = state.navigation.copy(
                    selectedAppForSheet = state.navigation.selectedAppForSheet?.let {
                        // The sheet's item is patched the same way, so an open sheet shows the new
                        // target without reopening.
                        if (it.ruleKey == key) it.copy(targetChannelId = newTarget) else it
                    },
                ),
            )
        }

        refreshFilteredItems()
        // The repository's fast path runs asynchronously after the UI is already updated.
        scope.launch { repository.applyFastPath() }
    }

    private companion object
}
