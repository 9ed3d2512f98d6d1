/*
 * The transparent proxy's upstream controller (log tag "ProxyUpstreamController" in RouteSyncTask),
 * held by the main screen's view model as proxyUpstream. Written from its users: only upstreamFlow
 * is read. It holds the rule keys of the apps the proxy gateway carries; the Apps list collects it
 * (gateway marks) and ChannelHealthObserverJob feeds it to RouteViewModel.gatewayKeys (the
 * "gateway" filter). The upstream's stored config and its setters are not in the tree, so the set
 * stays empty until they join.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProxyUpstreamController {
    private val _upstreamFlow = MutableStateFlow<Set<String>>(emptySet())

    /** The rule keys of the gateway apps. */
    val upstreamFlow: StateFlow<Set<String>> = _upstreamFlow.asStateFlow()
}
