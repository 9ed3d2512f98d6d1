/*
 * A positive count dispatches START and returns at once. Otherwise STOP goes out after delay(0L),
 * which returns immediately. The reset event follows only after suspending for Long.MAX_VALUE
 * milliseconds, so cancelling the call in between skips it.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** Maps the subscriber count to lifecycle events: START while subscribed, otherwise STOP and then a reset. */
class PeriodicStateJob(
    val owner: StateOwner,
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(flow: FlowCollector<SharingCommand>, interval: Int) {
        if (interval > 0) {
            flow.emit(SharingCommand.START)
            return
        }
        delay(0L)
        flow.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        flow.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
