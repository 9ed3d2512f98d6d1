/*
 * The dual Wi-Fi session generations (ConnectionManager.sessions). open() starts a new session with
 * a generation no earlier ticket holds; current() is the open session or null; close(ticket) ends
 * the session only while that ticket is still the open one, so a stale stop leaves a newer session
 * alone.
 */
package unnamed

class SessionTickets {
    private val lock = Any()
    private var generation = 0L
    private var open: Ticket? = null

    fun open(): Ticket = synchronized(lock) {
        val ticket = Ticket(++generation)
        open = ticket
        ticket
    }

    fun current(): Ticket? = synchronized(lock) { open }

    fun close(ticket: Ticket): Boolean = synchronized(lock) {
        if (open != ticket) {
            return false
        }
        open = null
        true
    }
}
