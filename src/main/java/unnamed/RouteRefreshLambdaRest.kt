/*
 * Variants 0 to 2 of the decompiled RouteRefreshLambda (the rest of it builds): variants 0 and 1
 * reload pending channels into configState, refresh healthState and then run ChannelIoLambda on
 * the IO dispatcher (the channel-list reload that ChannelRefreshAction.kt does); variant 2 runs
 * one health probe of the non-hotspot channels (ChannelViewModel.excludeHotspotChannels, which the
 * auto-probe loop runs). Only ConnectivityRefreshCallback (MultiRouteManager's network callback)
 * constructs one, and ChannelIoLambda is in no file.
 */
package unnamed

import com.dorvaza.model.NetworkChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/** As RouteRefreshLambda: completion stands in the caller's suspend-lambda form. */
internal class RouteRefreshLambdaRest(
    private val viewModel: ChannelViewModel,
    completion: Continuation<*>?,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte(), 1.toByte() -> {
                try {
                    // Both values are written in a single update, so collectors of configState see
                    // the channel list and supportedAndroidVpn change together.
                    val (channels, channel) = viewModel.loadPendingChannel()
                    viewModel.configState.update {
                        it.copy(
                            channelProbe = it.channelProbe.copy(
                                channels = channels,
                                supportedAndroidVpn = channel,
                            ),
                        )
                    }
                    viewModel.healthState.refresh()
                    withContext(Dispatchers.IO) {
                        // Variant 0 passes 1 to ChannelIoLambda and variant 1 passes 2; the rest
                        // of the branch is identical for both.
                        ChannelIoLambda(viewModel, if (variant == 0.toByte()) 1 else 2)(this)
                    }
                } catch (e: Exception) {
                    // a failed refresh is silently ignored
                }
            }
            2.toByte() -> {
                // The stored channel list is used as it is, and ChannelIoLambda runs on the IO
                // dispatcher only when that list is empty.
                val channels = viewModel.configState.value.channelProbe.channels
                    .ifEmpty {
                        withContext(Dispatchers.IO) {
                            ChannelIoLambda(viewModel, 6)(this) as List<NetworkChannel>
                        }
                    }
                viewModel.excludeHotspotChannels(channels)
            }
        }
    }
}
