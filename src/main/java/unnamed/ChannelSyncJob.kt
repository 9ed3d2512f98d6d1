/*
 * Refreshes one channel's config entry. It marks the channel as probing in the view model's state.
 * It then builds a fresh entry on Dispatchers.IO from the channel list, the preferences and the
 * default channel's DNS name, and stores the entry in the config map. The finally block always
 * clears the probing mark, even when building throws or the coroutine is cancelled.
 */
package unnamed

import com.dorvaza.model.NetworkChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

class ChannelSyncJob(
    private val viewModel: ChannelViewModel,
    private val channel: NetworkChannel,
) {
    suspend fun run() {
        // The mark is added before the try, so the finally block below always has a matching
        // removal.
        viewModel.configState.update { it ->
            it.copy(channelProbe = it.channelProbe.copy(
                probingDnsChannelIds = it.channelProbe.probingDnsChannelIds + channel.id,
            ))
        }
        try {
            val currentState = viewModel.configState.value
            val channels = currentState.channelProbe.channels
            val defaultChannel = channels.firstOrNull { it.isDefault }
            // Null when there is no default channel or when its config entry has no record with a
            // DNS name; otherwise the first non-null dnsName is used.
            val defaultDnsName = defaultChannel?.let { default ->
                viewModel.dnsReports.value[default.id]?.servers?.firstNotNullOfOrNull { it.resolverIp }
            }
            val androidContext = viewModel.appContext
            val preferences = currentState.env
            val preferCellular = preferences.isMobileDataAlwaysOn
            val settings = NetworkSettings(preferences.isDnsFollowsChannel)
            // Every input is read from state before the context switch, so the IO block does not
            // touch view model state.
            val newEntry = withContext(Dispatchers.IO) {
                dnsLookupCoroutine(
                    context = androidContext,
                    manager = defaultChannel,
                    rawInput = channel,
                    internetRequested = preferCellular,
                    staleWindowMs = settings,
                    capabilities = defaultDnsName,
                )
            }
            val shouldBuildOverlay = defaultChannel?.dnsServers?.any { it.contains(':') } == true
            // Atomically update the config map.  When the default channel
            // itself was refreshed, recompute the entries of all other known
            // channels against the new default entry.
            viewModel.dnsReports.update { map ->
                val updated = map.toMutableMap()
                updated[channel.id] = newEntry
                if (channel.isDefault) {
                    // Other entries are rebased on the DNS name in the new entry, not on
                    // defaultDnsName, which was read before this refresh.
                    val newDefaultDnsName = newEntry.servers.firstNotNullOfOrNull { it.resolverIp }
                    val channelsById = channels.associateBy { it.id }
                    // Loops over the old map, so only channels that already had an entry are
                    // rebased; an id with no matching channel keeps its old entry unchanged.
                    for ((id, entry) in map) {
                        if (id == channel.id) continue
                        val ch = channelsById[id] ?: continue
                        updated[id] = rebaseOnDefault(
                            entry,
                            ch.isDefault,
                            ch.isVpn,
                            preferCellular,
                            settings,
                            shouldBuildOverlay,
                            newDefaultDnsName,
                        )
                    }
                }
                updated
            }
        } finally {
            viewModel.configState.update { it ->
                it.copy(channelProbe = it.channelProbe.copy(
                    probingDnsChannelIds = it.channelProbe.probingDnsChannelIds - channel.id,
                ))
            }
        }
    }
}
