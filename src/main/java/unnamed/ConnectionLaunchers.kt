/*
 * ConnectionManager's secondary connection launcher (moved unchanged out of ConnectionManager as an
 * extension of the object): connectSecondary claims the open generation's single secondary attempt
 * and runs SecondaryConnectTask, the saved secondary network's auto-reconnect, under the
 * generation guard; connectWithRoute runs the dual Wi-Fi capability check (ChannelRefreshJob). The
 * other launchers wait in ConnectionLaunchersPending.kt.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    suspend fun ConnectionManager.connectSecondary(context: Context): Any? {
        if(RouteRulesPrefs.isDualWifiDisabled(context)) {
            return false
        }

        // Only one secondary attempt may run per active connection generation
        val guard = connectionState
        // The check and the busy claim share one synchronized block, so two concurrent callers
        // cannot both claim the same generation. A null ticket means there is no active,
        // uncancelled and idle generation, and the call returns false.
        val guardTicket = synchronized(guard.lock) {
            if (guard.active && !guard.cancelled && !guard.busy) {
                guard.busy = true
                Ticket(guard.generation)
            } else {
                null
            }
        } ?: return false

        return connectionState.runPermitted(guardTicket, SecondaryConnectTask(context, guardTicket, null, 3))
    }

    suspend fun ConnectionManager.connectWithRoute(context: Context): Any? {
        return withContext(Dispatchers.IO) { ChannelRefreshJob(context, null, 3)() }
    }
