package unnamed

/**
 * What one RouteReconciler.reconcileHotspot call did: applied (the script ran with exit 0, or the
 * fingerprint was unchanged), active (how many items the rules carry: blocked clients, routed
 * clients, whitelisted VPN channels, plus one each for the VPN target, the kill switch, the TTL and
 * isolation), vpnInterface (the hotspot-wide VPN upstream, if resolved), supported (the TTL target
 * is available) and vpnReady (the kill switch holds the hotspot off cellular because its VPN is
 * missing).
 */
data class StateUpdate(
    val applied: Boolean,
    val active: Int,
    val vpnInterface: String?,
    val supported: Boolean,
    val vpnReady: Boolean
)
