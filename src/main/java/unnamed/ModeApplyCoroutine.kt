/*
 * Applies a routing mode on the IO dispatcher, reads back the mode actually in effect, and writes
 * the result into the view model's state before refreshing. isLoading is cleared in every
 * outcome.
 */
package unnamed

import com.dorvaza.data.RouteConfigProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun ModeApplyCoroutine(viewModel: ChannelViewModel, mode: Int) {
    val app = viewModel.appContext
    val stateFlow = viewModel.routeState
    try {
        val stopped = withContext(Dispatchers.IO) {
            DualSimDaemonManager.applyMode(app, mode)
        }
        val resolvedMode = DualSimDaemonManager.currentMode()
        // Only modes 1 and 2 are saved as the secondary cellular preference, and a resolved mode
        // of 0 also leaves fallbackMode unchanged.
        if (resolvedMode in 1..2) {
            RouteConfigProvider.setSecondaryCellularPreferredMode(resolvedMode, app)
        }
        stateFlow.update {
            it.copy(
                mode = resolvedMode,
                applyFailed = !stopped,
                fallbackMode = if (resolvedMode != 0) resolvedMode else it.fallbackMode,
                isProvisional = false
            )
        }
        viewModel.refreshRoutes()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        stateFlow.update { it.copy(applyFailed = true) }
    } finally {
        stateFlow.update { it.copy(isLoading = false) }
    }
}
