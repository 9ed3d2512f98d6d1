/*
 * Wraps one handler and probe in three gesture routines: a probe loop inside a coroutine scope, a
 * step run for each event, and drag detection whose start, end and update callbacks are all bound
 * to the same probe.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/** Routines that run on a shared handler and probe. */
class RouteFlowCollector(
    private val handler: EmptyMarker,
    private val probe: ProbeResult,
) {
    suspend fun runFirst() {
        coroutineScope(ProbeLoop(handler, probe, 6))
    }

    suspend fun runSecond() {
        GestureLoop.runEach(handler, ProbeStep(probe))
    }

    suspend fun runThird() {
        DragDetector.detect(
            handler,
            ProbeStartHandler(probe, 0),
            ProbeEndHandler(probe, 0),
            ProbeEndHandler(probe, 1),
            ProbeUpdateHandler(probe, 22),
        )
    }
}
