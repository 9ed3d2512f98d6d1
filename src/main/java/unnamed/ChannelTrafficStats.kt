/*
 * One interface's traffic as the Network page shows it (HealthTracker.sample): the current rx/tx
 * rates in bytes per second, the interface's byte counters, the peak rates over the recent
 * history (up to 30 samples) and whether a rate could be computed yet (false on the first sample).
 */
package unnamed

data class ChannelTrafficStats(
    val interfaceName: String,
    val rxBytesPerSec: Long,
    val txBytesPerSec: Long,
    val rxBytes: Long,
    val txBytes: Long,
    val peakRxBytesPerSec: Long,
    val peakTxBytesPerSec: Long,
    val history: List<HealthTracker.RateSample>,
    val hasRate: Boolean,
)
