/*
 * Holds shared sync state for a channel and runs a suspend block inside its own coroutine scope,
 * marking the object busy while the block runs. The companion executes a queue of pending
 * operations in order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.unit.Density

abstract class ChannelSyncBase(
    val scope: GestureTarget,
    val dispatcher: Function2<Any?, Any?, Any?>,
    var density: Density,
) {
    /**
     * True while a block passed to [syncOnce] runs; it is cleared when the block completes, fails or is cancelled.
     */
    var busy = false
    val queue = ChannelSelection(5.toByte())

    suspend fun syncOnce(block: suspend CoroutineScope.() -> Unit) {
        busy = true
        try {
            coroutineScope(ScopedBlock(this, block, null, 28.toByte()))
        } finally {
            busy = false
        }
    }

    companion object {
        @JvmStatic
        fun syncPendingOperations(ops: ChannelQueue) {
            val list = ops.operations
            // The size is read once, so operations appended during the loop are not executed.
            val size = list.size
            for (i in 0 until size) {
                (list[i] as PendingOperation).execute()
            }
        }
    }
}
