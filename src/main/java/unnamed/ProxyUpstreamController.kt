/*
 * The transparent proxy's upstream controller (log tag "ProxyUpstreamController" in RouteSyncTask),
 * held by the main screen's view model as proxyUpstream. Written from its users: only upstreamFlow
 * is read. It holds the rule keys of the apps the proxy gateway carries; the Apps list collects it
 * (gateway marks) and ChannelHealthObserverJob feeds it to RouteViewModel.gatewayKeys (the
 * "gateway" filter). The upstream's stored config and its setters are not in the tree, so the set
 * stays empty until they join; so does rules, the proxy's rules the Network page's topology draws.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProxyUpstreamController {
    private val _upstreamFlow = MutableStateFlow<Set<String>>(emptySet())

    /** The rule keys of the gateway apps. */
    val upstreamFlow: StateFlow<Set<String>> = _upstreamFlow.asStateFlow()

    private val _rules = MutableStateFlow(RuleSet(null, emptyMap<String, String>(), null, emptyMap<String, String>()))

    /** The proxy's rules (NetworkScreen collects them for the topology): no settings, targets or selection stored. */
    val rules: StateFlow<RuleSet> = _rules.asStateFlow()
}
