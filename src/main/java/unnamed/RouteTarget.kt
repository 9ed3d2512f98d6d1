package unnamed

/**
 * Where RouteReconciler.findRouteTarget sends a hotspot client: the upstream interface, the DNS
 * server its DNS goes to (VPN targets only) and whether the upstream is a VPN.
 */
data class RouteTarget(val interfaceName: String, val dnsServer: String?, val isVpn: Boolean)
