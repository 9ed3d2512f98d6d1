/*
 * Keeps a cached list of apps in step with a shared UI state flow. reload scans the installed apps
 * in a coroutine (AppScanCoroutine), then refreshFilteredItems rebuilds the filtered list and counters
 * from that cache plus the current search text, filter key and channels. retargetRule saves a new
 * target to preferences, patches the cache and the open sheet's item, refreshes the list, then
 * re-applies the saved rules through the root shell. isItemInVpnGroup reads the channel list from the same
 * state.
 */
package unnamed

import android.app.Application
import com.dorvaza.model.AppItem
import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RouteViewModel(
    val application: Application,
    internal val scope: CoroutineScope,
    internal val stateFlow: MutableStateFlow<MainUiState>,
) {
    /**
     * Every state write goes through this cast, so the flow passed in must really be a
     * MutableStateFlow or the write throws ClassCastException.
     */
    internal val mutableState: MutableStateFlow<MainUiState>
        get() = stateFlow as MutableStateFlow<MainUiState>

    /**
     * Only reload and retargetRule replace this cache, and both then call refreshFilteredItems so
     * the state never shows a stale list.
     */
    internal var appItems: List<AppItem> = emptyList()
    internal var uidPackages: Map<Int, List<String>> = emptyMap()
    internal var gatewayKeys: Set<String> = emptySet()
    internal var refreshJob: Job? = null
    private var pendingJob: Any? = null

    fun refreshFilteredItems() {
        mutableState.update { state ->
            val routing = state.routing
            val query = routing.searchQuery.trim().lowercase()
            val filterKey = routing.filterChannelId
            val ipv6DisabledCount = appItems.count { it.ipv6Disabled }
            // A filter with nothing to match falls back to null, which shows all apps; for
            // example, "gateway" with an empty gatewayKeys set. The null is then written back as
            // the state's filterKey.
            val activeFilter = when {
                filterKey == "gateway" && gatewayKeys.isEmpty() -> null
                filterKey == "ipv6_disabled" && ipv6DisabledCount <= 0 -> null
                else -> filterKey
            }
            val channelsList = state.channelProbe.channels as List<NetworkChannel>
            // No rule mapping is on (the state has no such switch), so the lookup below uses each
            // item's own targetChannelId.
            val ruleMapping = emptyMap<String, String>()
            // This is the interface of the channel whose id equals the filter, so an item whose
            // target is stored as an interface name still matches. Keyword filters such as
            // "gateway" match no channel and give null.
            val ifaceMap = channelsList.firstOrNull { it.id == activeFilter }?.interfaceName

            val matching = appItems.asSequence().filter { item ->
                (query.isEmpty() ||
                    item.appName.lowercase().contains(query) ||
                    item.packageName.lowercase().contains(query) ||
                    item.getRuleKey().lowercase().contains(query)) &&
                    when (activeFilter) {
                        null -> true
                        "gateway" -> item.getRuleKey() in gatewayKeys
                        "ipv6_disabled" -> item.ipv6Disabled
                        "configured" -> item.targetChannelId != "default"
                        else -> {
                            // With filter "wifi" whose interface is "wlan0", an item mapped to
                            // either "wifi" or "wlan0" passes.
                            val target = ruleMapping[item.getRuleKey()] ?: item.targetChannelId
                            target == activeFilter || target == ifaceMap
                        }
                    }
            }.toList()
            // System apps that match are hidden unless showSystemApps is on; the empty list says how many.
            val filtered = matching.filter { routing.showSystemApps || !it.isSystemApp }

            state.copy(
                routing = routing.copy(
                    apps = filtered,
                    totalAppsCount = appItems.size,
                    configuredAppsCount = appItems.count { it.targetChannelId != "default" },
                    hiddenSystemAppCount = matching.size - filtered.size,
                    filterChannelId = activeFilter,
                ),
            )
        }
    }

    fun isItemInVpnGroup(selectedChannel: NetworkChannel?, item: AppItem): Boolean {
        val channel = selectedChannel ?: return false
        if (!channel.isVpn) return false

        // Only VPN channels with a positive owner uid take part in the group.
        val vpnUids = (mutableState.value.channelProbe.channels as List<NetworkChannel>)
            .filter { it.isVpn && it.vpnOwnerUid > 0 }
        // These are the owner uids of every other VPN, excluding the selected channel's own owner.
        val allOtherVpnUids = vpnUids.map { it.vpnOwnerUid }.filter { it != channel.vpnOwnerUid }.toSet()
        val multiVpnGroup = vpnUids.filter { it.vpnOwnerUid in allOtherVpnUids }
        val knownAllPackages = multiVpnGroup.flatMap { v ->
            (uidPackages[v.vpnOwnerUid] ?: emptyList()) + listOfNotNull(v.vpnOwnerPackage)
        }.toSet()

        return VpnConflictChecker.hasVpnConflict(
            /* appUid */ item.uid,
            /* channelOwnerUid */ channel.vpnOwnerUid,
            /* appPackages */ uidPackages[item.uid] ?: listOf(item.packageName),
            /* channelPackages */ (uidPackages[channel.vpnOwnerUid] ?: emptyList()) + listOfNotNull(channel.vpnOwnerPackage),
            /* allOtherVpnUids */ allOtherVpnUids,
            /* knownAllPackages */ LinkedHashSet(knownAllPackages),
        )
    }

    fun reload(forceRefresh: Boolean) {
        // The previous load is cancelled, so only the newest one writes appItems.
        refreshJob?.cancel()
        // Started lazily so the coroutine can refer to its own job.
        val job = Ref.ObjectRef<Job>()
        job.element = scope.launch(start = CoroutineStart.LAZY) {
            try {
                AppScanCoroutine(this, this@RouteViewModel, forceRefresh, job)
            } finally {
                // A newer reload may already have replaced refreshJob; the identity check clears
                // it only while it still points at this job.
                if (refreshJob === job.element) refreshJob = null
            }
        }
        refreshJob = job.element
        job.element.start()
    }

    fun retargetRule(entry: PackageEntry, newTarget: String) {
        // The preference is written first so the stored rule matches what the UI shows next.
        RouteRulesPrefs.setPackageChannels(application, newTarget, listOf(entry))

        val key = entry.key
        appItems = appItems.map { if (it.getRuleKey() == key) it.copy(targetChannelId = newTarget) else it }

        mutableState.update { state ->
            state.copy(
                navigation = state.navigation.copy(
                    selectedAppForSheet = state.navigation.selectedAppForSheet?.let {
                        // The sheet's item is patched the same way, so an open sheet shows the new
                        // target without reopening.
                        if (it.getRuleKey() == key) it.copy(targetChannelId = newTarget) else it
                    },
                ),
            )
        }

        refreshFilteredItems()
        // The saved rules are re-applied asynchronously after the UI is already updated.
        applySavedRules()
    }

    /** Set by the view model: a failed apply raises the error dialog, whose Retry runs [applySavedRules] again. */
    internal var onApplyFailed: (retry: () -> Unit) -> Unit = {}

    /** Set by the view model: a setting's update (FailoverSettingUpdate) has finished, the routes are updated. */
    internal var finishLoad: () -> Unit = {}

    /** Applies the saved rules through the root shell; a failure (false) goes to [onApplyFailed]. */
    internal fun applySavedRules() {
        scope.launch {
            if (suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.refreshAsync(application, it) } != true) onApplyFailed(::applySavedRules)
        }
    }

    /** The search field, the channel filter chips and the system-apps switch of the app list. */
    fun setSearchQuery(query: String) = updateRouting { it.copy(searchQuery = query) }

    fun setFilterChannelId(channelId: String?) = updateRouting { it.copy(filterChannelId = channelId) }

    fun toggleShowSystemApps() = updateRouting { it.copy(showSystemApps = !it.showSystemApps) }

    fun clearSearchAndChannelFilter() = updateRouting { it.copy(searchQuery = "", filterChannelId = null) }

    private fun updateRouting(transform: (AppRoutingUiState) -> AppRoutingUiState) {
        mutableState.update { it.copy(routing = transform(it.routing)) }
        refreshFilteredItems()
    }

    /**
     * For the batch sheet: per channel id, how many of the selected apps that channel would route
     * into their own VPN (isItemInVpnGroup); those apps are skipped when the channel is chosen.
     */
    fun blockedBatchVpnCounts(channels: List<NetworkChannel>, selection: Set<String>): Map<String, Int> {
        val selected = appItems.filter { it.getRuleKey() in selection }
        return channels.associate { channel -> channel.id to selected.count { isItemInVpnGroup(channel, it) } }
            .filterValues { it > 0 }
    }

    /**
     * Routes every selected app over [channelId] ("default" clears their rules), skipping those the
     * channel would loop into their own VPN, then leaves the selection and closes the batch sheet.
     */
    fun batchAssignChannel(channelId: String) {
        val state = mutableState.value
        val channel = (state.channelProbe.channels as List<NetworkChannel>).firstOrNull { it.id == channelId }
        val keys = appItems.filter { it.getRuleKey() in state.routing.selectedRuleKeys && !isItemInVpnGroup(channel, it) }
            .map { it.getRuleKey() }.toSet()
        RouteRulesPrefs.setPackageChannels(application, channelId,
            appItems.filter { it.getRuleKey() in keys }.map { PackageEntry(it.getRuleKey(), it.uid) })
        appItems = appItems.map { if (it.getRuleKey() in keys) it.copy(targetChannelId = channelId) else it }
        updateRouting { it.copy(isSelectionMode = false, selectedRuleKeys = emptySet<String>(), showBatchAssignSheet = false) }
        applySavedRules()
    }

    private companion object
}
