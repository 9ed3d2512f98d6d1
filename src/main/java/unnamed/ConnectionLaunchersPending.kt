/*
 * ConnectionManager's other connection launchers (moved here unchanged as extensions of the object,
 * so its core builds apart from them): they start the connect engine's tasks
 * (ConfigFetchCoroutine, RouteResolver, RouteStateUpdateCoroutine) under the generation guard, and
 * resolve the dual Wi-Fi scheme against the device profile (DeviceProfiler). They wait for those
 * tasks to compile. connectWithRoute (the capability check) is in ConnectionLaunchers.kt.
 */
package unnamed

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

    fun ConnectionManager.getAppName(context: Context): String {
        return context.getString(AppConfig.appNameRes())
    }

    fun ConnectionManager.currentProfile(context: Context): ResourceRef {
        val defaults = DeviceProfiler.detectDevice()
        val key = RouteRulesPrefs.getDualWifiScheme(context)
        return DeviceProfiler.resolveMode(ResourceRef.fromString(key), defaults)
    }

    fun ConnectionManager.startConnection(
        context: Application,
        targetSuper: String,
        targetGateway: String?,
        targetPrivateMask: Int,
        superWan: String?,
        dualWan: String?
    ) {
        // Retry bookkeeping is cleared before the new generation opens, so the new attempt starts
        // counting from zero.
        resetCounters()
        val guard = connectionState
        // Incrementing under the lock gives this connection a generation that no earlier ticket
        // holds. busy is set at once, so connectSecondary cannot claim this generation while the
        // flag stays set.
        val ticket = synchronized(guard.lock) {
            val generation = ++guard.generation
            guard.active = true
            guard.cancelled = false
            guard.busy = true
            Ticket(generation)
        }
        scope.launch(block = ConfigFetchCoroutine(ticket, context, targetSuper, targetGateway, targetPrivateMask, superWan, dualWan, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * With no ticketId, the open generation is closed using the caller's resetTransition. Returns
     * false when nothing is closed, and true once the state-update coroutine has been launched.
     */
    fun ConnectionManager.disconnect(context: Context, ticketId: Long? = null, updateState: Boolean = true, resetTransition: Boolean = updateState): Boolean {
        val uidToRemove: Ticket?
        if (ticketId == null) {
            uidToRemove = connectionState.startTicket(resetTransition)
        } else {
            // Only act when the given ticket is still the open one
            var requested: Ticket = Ticket(ticketId)
            // The comparison and the close share one lock, so a generation started in between is
            // never closed by a stale ticketId.
            uidToRemove = synchronized(connectionState.lock) {
                if (requested != connectionState.openTicket()) {
                    // Returning from inside synchronized still releases the lock, because
                    // synchronized is inline.
                    return false
                }
                connectionState.startTicket(true)
            } ?: return false
        }
        scope.launch(block = RouteStateUpdateCoroutine(uidToRemove, updateState, context, null, 1) as suspend CoroutineScope.() -> Unit)
        return true
    }

    suspend fun ConnectionManager.initializeConnection(context: Context) {
        withContext(Dispatchers.IO, RouteResolver(context, null) as suspend CoroutineScope.() -> Any?)
    }
