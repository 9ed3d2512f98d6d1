/*
 * The wireless ADB tile's click: switches wireless ADB to the other state through
 * AdbPolicyManager.switchAdbMode (stored mode and port), reads the state again and shows it, then
 * clears the tile's refreshing flag whatever happened.
 */
package unnamed

import android.content.Context
import com.dorvaza.tile.WirelessAdbTileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class TileRefreshCoroutine(
    private val service: WirelessAdbTileService,
    private val context: Context,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    private suspend fun run() {
        try {
            val current = withContext(Dispatchers.IO) { AdbStatusReader.readStatus(context, null) }
            AdbPolicyManager.switchAdbMode(context, current?.enabled != true)
            val state = withContext(Dispatchers.IO) { AdbStatusReader.readStatus(context, null) }
            if (state != null) {
                service.applyTileState(service.buildTileState(state))
            }
        } finally {
            service.refreshing.set(false)
        }
    }
}
