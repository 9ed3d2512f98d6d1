/*
 * Collects one source selected by kind. The choices are channel health, channel traffic, the proxy
 * upstream flow or the UI state through RouteProxyFlow, the global event stream, or the root
 * status service updates.
 */
package unnamed

import com.dorvaza.ui.main.MainScreenViewModel
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/** Long-running observer; [kind] selects which source is collected. */
class ChannelHealthObserverJob(
    val viewModel: MainScreenViewModel,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> viewModel.observeChannelHealth()

            1 -> viewModel.observeChannelTraffic()

            // distinctUntilChanged drops consecutive equal values from RouteProxyFlow, so the
            // collectors only see changes.
            2 ->
                RouteProxyFlow(viewModel.proxyUpstream.upstreamFlow, 0)
                    .distinctUntilChanged()
                    .collect(ProxyGatewayRuleKeysBinding(viewModel.appRoutingDelegate))

            3 ->
                RouteProxyFlow(viewModel.uiState, 1)
                    .distinctUntilChanged()
                    .collect(ViewModelCollector(viewModel, 0))

            4 -> {
                val events = GlobalEvents.events
                val collector = ViewModelCollector(viewModel, 1)
                // Global events pass through a HolderCollector holding a fresh ValueHolder before
                // they reach the view model collector.
                events.collect(HolderCollector(kotlin.jvm.internal.Ref.ObjectRef<Any?>(), collector, 1))
            }

            else ->
                SuHelper.statusService.updates.collect(
                    ViewModelCollector(viewModel, 2)
                )
        }
    }
}
