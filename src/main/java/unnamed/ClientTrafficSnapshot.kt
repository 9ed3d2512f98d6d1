package unnamed

/**
 * One client's forwarded bytes as the client stats chain counts them (rxBytes to the client, txBytes
 * from it) and the rates in bytes per second since the previous refresh (StatusManager.computeClientRates).
 */
data class ClientTrafficSnapshot(
    val mac: String,
    val rxBytes: Long,
    val txBytes: Long,
    val rxRate: Long,
    val txRate: Long,
)
