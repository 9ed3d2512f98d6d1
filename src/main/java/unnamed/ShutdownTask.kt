/*
 * Work the boot receiver hands to the IO dispatcher for the shutdown broadcast (kind 5). The
 * interface and per-app counters start again from zero after the reboot, and the next merge
 * counts a changed boot count as a fresh start, so the traffic since the last snapshot is merged
 * into traffic_history.json now. The pending result is finished on every path.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ShutdownTask(
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
    completion: Continuation<*>?,
    private val kind: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    private suspend fun run() {
        when (kind.toInt()) {
            5 -> try {
                suspendCoroutineUninterceptedOrReturn<Any?> { TrafficStatsCollector.loadChannels(context, null, it, 2) }
            } finally {
                pendingResult.finish()
            }
        }
    }
}
