/*
 * The connection generations of ConnectionManager.connectionState: the number of the newest
 * generation and whether it is open (active), called off (cancelled) or running its single
 * secondary attempt (busy). Every read and change holds lock, so a check and its update happen
 * as one step. A new process starts with generation 0 open, so the auto-reconnect at boot can
 * claim it; a stop (ConnectionManager.disconnect) calls it off until the next connect opens one.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GenerationGuard {
    @JvmField
    val lock = Any()

    @JvmField
    var generation = 0L

    @JvmField
    var active = true

    @JvmField
    var cancelled = false

    @JvmField
    var busy = false

    private val exclusive = Mutex()

    /** The open, uncancelled generation's ticket, or null when there is none. */
    fun openTicket(): Ticket? = synchronized(lock) {
        if (active && !cancelled) Ticket(generation) else null
    }

    /**
     * Starts a new generation, so the work of every older ticket is superseded (isCurrent turns
     * false), and returns its ticket; cancel also calls secondary attempts off until
     * ConnectionManager.startConnection opens a generation again.
     */
    fun startTicket(cancel: Boolean): Ticket = synchronized(lock) {
        generation++
        cancelled = cancel
        busy = false
        Ticket(generation)
    }

    /** Runs action (a change of the dual Wi-Fi state) and returns true only while ticket is current. */
    fun update(ticket: Ticket, action: () -> Any?): Boolean = synchronized(lock) {
        if (!(active && !cancelled && ticket.generation == generation)) {
            return false
        }
        action()
        true
    }

    /**
     * Runs task holding the guard's own mutex, so connects and disconnects take turns (the status
     * refresh they call holds ConnectionManager.mutex, so this one is apart from it).
     */
    suspend fun runExclusive(task: suspend () -> Any?): Any? = exclusive.withLock { task() }

    /** runExclusive for a decompiled caller that passes its own continuation. */
    @JvmName("runExclusiveFrom")
    fun runExclusive(task: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { runExclusive(task) }).startCoroutineUninterceptedOrReturn(continuation)

    /** True while ticket names the open, uncancelled generation. */
    fun isCurrent(ticket: Ticket): Boolean = synchronized(lock) {
        active && !cancelled && ticket.generation == generation
    }

    /**
     * Runs the single secondary attempt that ticket claimed (busy was set with the claim) and
     * frees the claim afterwards, whether the task returns, throws or is cancelled. A newer
     * generation has already reset busy, so only the ticket's own generation is freed.
     */
    suspend fun runPermitted(ticket: Ticket, task: suspend () -> Any?): Any? {
        try {
            return task()
        } finally {
            synchronized(lock) {
                if (ticket.generation == generation) {
                    busy = false
                }
            }
        }
    }
}
