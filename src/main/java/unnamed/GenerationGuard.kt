/*
 * The connection generations of ConnectionManager.connectionState: the number of the newest
 * generation and whether it is open (active), called off (cancelled) or running its single
 * secondary attempt (busy). Every read and change holds lock, so a check and its update happen
 * as one step.
 */
package unnamed

class GenerationGuard {
    @JvmField
    val lock = Any()

    @JvmField
    var generation = 0L

    @JvmField
    var active = false

    @JvmField
    var cancelled = false

    @JvmField
    var busy = false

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
