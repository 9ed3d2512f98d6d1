/*
 * Background work that services launch in their scope, one kind per job: kind 14 reads the
 * wireless ADB state for the Quick Settings tile and shows it; kind 11, the traffic snapshot job,
 * merges the traffic counters into the history (TrafficStatsCollector.loadChannels) and finishes the job.
 */
package unnamed

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import com.dorvaza.tile.WirelessAdbTileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class BackgroundTask(
    private val owner: Any,
    private val arg: Any?,
    completion: Continuation<*>?,
    private val kind: Byte
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    private suspend fun run() {
        when (kind.toInt()) {
            11 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { TrafficStatsCollector.loadChannels(owner as Context, null, it, 2) }
                // The work is done, so the periodic job does not ask to be rescheduled early.
                (owner as JobService).jobFinished(arg as JobParameters?, false)
            }
            14 -> {
                val service = owner as WirelessAdbTileService
                val state = withContext(Dispatchers.IO) { AdbStatusReader.readStatus(arg as Context, null) }
                    ?: return
                service.applyTileState(service.buildTileState(state))
            }
        }
    }
}
