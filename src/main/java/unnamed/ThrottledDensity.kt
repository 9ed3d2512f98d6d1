/*
 * Delegates UnitConverter and adds a mutex gate: reset locks it and clears both flags, cancel sets
 * cancelled and unlocks it, and awaitCancelled suspends until that unlock.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class ThrottledDensity(val delegate: UnitConverter): UnitConverter by delegate {
    val mutex = Mutex()
    var cancelled = false
    var paused = false

    suspend fun reset() {
        mutex.lock()
        cancelled = false
        paused = false
    }

    fun cancel() {
        cancelled = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun awaitCancelled(): Boolean {
        if (!cancelled && !paused) {
            // Waits until the mutex is released by cancel()
            mutex.lock()
            mutex.unlock()
        }
        return cancelled
    }
}
