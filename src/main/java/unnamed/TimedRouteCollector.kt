/*
 * Reads the timer's position only when collect runs, and hands it to the collector as a
 * PointOffset together with the source.
 */
package unnamed

/**
 * Passes the source and the position held by the timer to the collector.
 */
class TimedRouteCollector(
    private val collector: suspend (DensityWrapper, PointOffset) -> Unit,
    private val source: DensityWrapper,
    private val timer: ProbeJob,
) {

  suspend fun collect(): Unit {
    val position = timer.position

    collector(source, PointOffset(position))
  }
}
