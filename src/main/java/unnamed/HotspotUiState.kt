package unnamed

/**
 * The hotspot and tethering state StatusManager keeps for the screen: what the last refresh read
 * (tethered interfaces, BPF offload, the soft-AP configuration and features, clients with their
 * policies and traffic, byte totals and speeds), the last hotspot reconcile (TTL target available,
 * VPN the clients route over, kill switch warning, routed client count), the jobs in progress and
 * one notice and one error message for the screen to show.
 */
data class HotspotUiState(
    val tetheredIfaces: List<TetherInterface>,
    val isWifiTethering: Boolean,
    val isUsbTethering: Boolean,
    val ipForwarding: Boolean,
    val hotspotConfig: HotspotConfig?,
    val capabilities: SoftApCapabilities,
    val clients: List<TetherClientRecord>,
    val deviceNames: Map<String, HotspotClientPolicy>,
    val tetherConfig: TetherConfig,
    val routingActive: Boolean,
    val clientTraffic: Map<String, ClientTrafficSnapshot>,
    val rxBytes: Long,
    val txBytes: Long,
    val rxSpeed: Long,
    val txSpeed: Long,
    val routeStatus: String?,
    val routeWarning: Boolean,
    val isLoading: Boolean,
    val isReconciling: Boolean,
    val isSaving: Boolean,
    val wifiTetherPending: Boolean,
    val usbTetherPending: Boolean,
    val activeRouteCount: Int,
    val statusMessage: String?,
    val errorMessage: String?,
)
