/*
 * Background work that services launch in their scope, one kind per job: kind 14 reads the
 * wireless ADB state for the Quick Settings tile and shows it. (Kind 11, the traffic snapshot
 * job's work, is written by its own part.)
 */
package unnamed

import android.content.Context
import com.dorvaza.tile.WirelessAdbTileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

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
            14 -> {
                val service = owner as WirelessAdbTileService
                val state = withContext(Dispatchers.IO) { AdbStatusReader.readStatus(arg as Context, null) }
                    ?: return
                service.applyTileState(service.buildTileState(state))
            }
        }
    }
}
