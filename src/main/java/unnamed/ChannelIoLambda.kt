/*
 * Written (no file holds it) from RouteRefreshLambda's calls, with only what they need: the IO step
 * of its channel reloads. Kinds 1 and 2 (variants 0 and 1, once the reloaded list is in configState)
 * apply the rules again when a channel went down or came back, as ChannelRefreshAction does after its
 * reload; kind 6 (variant 2, with no list loaded) lists the channels.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ChannelIoLambda(private val viewModel: ChannelViewModel, private val kind: Int) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        6 -> InterfaceFilter.loadChannels(viewModel.appContext)
        else -> viewModel.applyRulesOnChannelChange(viewModel.configState.value.channelProbe.channels)
    }
}
