/*
 * One channel's step of the test of all channels (ChannelTestLambda starts one per channel; the
 * first commit's own step is in no file), by the single-channel test's rules (ChannelServerTest):
 * a hotspot channel is the hotspot's downlink and is not probed, a channel whose interface has no
 * Network is offline, any other is probed against the test server on its Network. The probe goes
 * to the monitor, the result to the operation as it arrives, and (channel id, result) is returned.
 */
package unnamed

import android.net.Network
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig
import kotlinx.coroutines.CoroutineScope

internal class ChannelTestStep(
    private val channel: NetworkChannel,
    private val operation: TestResultCallback,
    private val networks: Map<String, Network>,
    private val monitor: ChannelCallback,
    private val config: TestServerConfig,
) : suspend (CoroutineScope) -> Pair<String, String> {
    override suspend fun invoke(scope: CoroutineScope): Pair<String, String> {
        val network = networks[channel.interfaceName]
        val result = when {
            channel.isHotspot -> "INFO_HOTSPOT_DOWNLINK"
            network == null -> "ERR_IFACE_OFFLINE"
            else -> ChannelHealthProbe.serverLatency(network, config, channel.isVpn).let {
                monitor.report(channel, it)
                ChannelHealthProbe.statusOf(it)
            }
        }
        operation.invoke(channel.id, result)
        return channel.id to result
    }
}

/**
 * The all-channel test's monitor (RouteRefreshLambda variant 3 hands one to ChannelTestLambda; no
 * file holds it): each channel's probe is recorded in the view model's health cache, as the
 * auto-probe records its own (ChannelViewModel.excludeHotspotChannels), and the test publishes the
 * cache's summaries when it ends.
 */
class ChannelCallback(private val viewModel: ChannelViewModel) {
    fun report(channel: NetworkChannel, latencyMs: Long?) =
        NetworkMetrics.recordSample(viewModel.channelCache, channel.id, channel.interfaceName, latencyMs, latencyMs != null)
}
