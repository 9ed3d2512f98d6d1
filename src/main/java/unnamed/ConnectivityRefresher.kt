/*
 * Runs a connectivity check and latency measurement for the host, writes both into its UI state,
 * then reloads it; any error marks authentication as required, and loading is always cleared.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class ConnectivityRefresher(private val host: RouteViewModel, private val mode: Int) {
    suspend fun refresh() {
        val state = host.uiState
        try {
            val success = ConnectivityChecker.check(host.application, mode)
            val latency = withContext(Dispatchers.Default) { measureLatency() }
            // A zero latency keeps the previous lastLatencyMs, so a prior 120 stays 120.
            state.update {
                it.copy(
                    latencyMs = latency,
                    isAuthRequired = !success,
                    lastLatencyMs = if (latency != 0) latency else it.lastLatencyMs
                )
            }
            host.reload()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.update { it.copy(isAuthRequired = true) }
        } finally {
            state.update { it.copy(isRouteLoading = false) }
        }
    }
}
