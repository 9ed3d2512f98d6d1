package unnamed

/**
 * One reading of the tethering state by TetherSnapshotTask.buildSnapshot: the tethered interfaces,
 * whether BPF offload is on (ipForwarding), the soft-AP features, the clients, the hotspot's
 * soft-AP configuration (null when not fetched), the byte totals of the tethered interfaces and the
 * listing of the client stats chain (IPv4, then IPv6 after ---MULTIROUTE_TETHER_V6---).
 */
data class TetherSnapshot(
    val tetheredIfaces: List<TetherInterface>,
    val ipForwarding: Boolean,
    val capabilities: SoftApCapabilities,
    val clients: List<TetherClientRecord>,
    val hotspotConfig: HotspotConfig?,
    val txBytes: Long,
    val rxBytes: Long,
    val activeIpForwardFilter: List<String>
)
