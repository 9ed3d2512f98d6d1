/*
 * The mutex works as a gate. dismiss locks it and clears both flags, and close sets closed and
 * unlocks it. When neither flag is set, reset suspends until the gate opens and then returns
 * closed.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/** [Density] that forwards to [delegate] and lets callers wait on a mutex until it is closed. */
class DensityWrapper(val delegate: Density) : Density by delegate {
    var closed = false
    var pending = false
    val channel = Mutex()

    fun close() {
        closed = true
        if (channel.isLocked) {
            channel.unlock()
        }
    }

    suspend fun dismiss() {
        channel.lock()
        closed = false
        pending = false
    }

    suspend fun reset(): Boolean {
        if (!closed && !pending) {
            channel.lock()
            channel.unlock()
        }
        return closed
    }
}
