package unnamed

/**
 * The hotspot settings (HotspotPolicyStore, the "settings" of a backup's hotspot section):
 * vpnShareTarget names the VPN channel (interface or id) the whole hotspot goes through, blank for
 * none; the kill switch keeps tethered clients off cellular while that VPN is missing;
 * clientStatsEnabled counts each client's traffic; the fixed TTL (1..255) and client isolation
 * apply to every tether interface.
 */
data class TetherConfig(
    val vpnShareTarget: String = "",
    val vpnKillSwitchEnabled: Boolean = false,
    val clientStatsEnabled: Boolean = false,
    val fixedTtlEnabled: Boolean = false,
    val fixedTtlValue: Int = 64,
    val clientIsolationEnabled: Boolean = false
)
