/*
 * Refreshes a view model's channels, sometimes after a delay. It then writes the fetched channels
 * and active channel into the channel probe state, restarts the auto-probe job, applies the rules
 * again when a channel went down or came back (failover), and refreshes the cellular route state on
 * the Dispatchers.IO dispatcher.
 */
package unnamed

import com.dorvaza.data.RouteConfigProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** completion stands in the network callback's suspend-lambda form (ConnectivityRefreshCallback passes null). */
class ChannelRefreshAction(
    private val delaySeconds: Int,
    completion: Continuation<*>?,
    private val owner: ChannelViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val application = owner.appContext
        val backups = RouteConfigProvider.loadChannelBackup(application)
        val isEmpty = backups.isEmpty()
        val isAutoFailover = RouteConfigProvider.isAutoFailoverEnabled(application)
        // The delay is skipped only when the backup map is empty and isAutoFailover is false;
        // otherwise delaySeconds 3 waits 3000 ms.
        if (isAutoFailover || !isEmpty) {
            if (delaySeconds > 0) {
                delay(delaySeconds * 1000L)
            }
        }
        // Failures while loading leave the current state as it is.
        try {
            val fetched = owner.loadPendingChannel()
            owner.configState.update { current ->
                current.copy(
                    channelProbe = current.channelProbe.copy(fetched.first, fetched.second),
                )
            }
            owner.restartProbeJob()
            withContext(Dispatchers.IO) { owner.applyRulesOnChannelChange(fetched.first) }
            withContext(Dispatchers.IO) { owner.refreshRoutes() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
