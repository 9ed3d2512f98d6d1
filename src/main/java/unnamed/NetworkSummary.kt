/*
 * One channel's latency summary over its recent probe window (NetworkMetrics.recordSample):
 * the last latency, average, min and max of the successful samples, the success rate in percent,
 * the window size, the grade of the last sample, when it was taken and whether it succeeded.
 */
package unnamed

data class NetworkSummary(
    val key: String,
    val label: String,
    val latencyMs: Long?,
    val averageLatencyMs: Long?,
    val minLatencyMs: Long?,
    val maxLatencyMs: Long?,
    val successRate: Int,
    val sampleCount: Int,
    val quality: LinkQuality,
    val timestamp: Long,
    val success: Boolean,
)

/** Grade of one probe: under 80 ms GOOD, 80 to 200 ms FAIR, slower or failed POOR. */
enum class LinkQuality { GOOD, FAIR, POOR }

/** One probe in a channel's window; latencyMs is null for a failed probe. */
data class LatencySample(
    @JvmField val latencyMs: Long?,
    @JvmField val success: Boolean,
    @JvmField val timestamp: Long,
)
