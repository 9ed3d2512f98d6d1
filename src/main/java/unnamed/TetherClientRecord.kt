package unnamed

/**
 * One tethered client as RouteReconciler.buildNeighbourEntries reads it from the neighbour table,
 * the station dump and the DHCP leases: keyed by normalised MAC on its tether interface (iface, of
 * channelType), with its addresses, neighbour state, station metrics and lease hostname. A station
 * seen only in the station dump has no addresses and state "ASSOCIATED".
 */
data class TetherClientRecord(
    val mac: String,
    val ipv4: String? = null,
    val ipv6: List<String> = emptyList(),
    val iface: String,
    val channelType: TetherType,
    val state: String,
    val reachable: Boolean,
    val signalDbm: Int? = null,
    val txBitrateMbps: Float? = null,
    val rxBitrateMbps: Float? = null,
    val hostname: String? = null
)
