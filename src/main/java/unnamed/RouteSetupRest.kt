/*
 * The members of RouteSetupCoroutine (moved here from it, unchanged) that need what no file holds: a
 * ChannelSnapshot with ConfigCodec.pickChannel, SuHelper.readEnvironmentReport and an overview state with
 * an environment summary, RouteReconciler.setRoutingPaused. Nothing calls them; this file stays out of
 * the build.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import com.dorvaza.util.SuHelper

class RouteSetupRest(private val viewModel: ChannelViewModel) {
    private val configState get() = viewModel.configState
    private val context get() = viewModel.appContext

    suspend fun buildChannelList(): ChannelSnapshot {
        val channels = ChannelScanner.scanChannels(context)
        // The list from a single scan feeds both the snapshot and pickChannel.
        return ChannelSnapshot(channels, ConfigCodec.pickChannel(context, channels))
    }

    suspend fun readEnvironmentReport() = SuHelper.readEnvironmentReport(context)

    suspend fun pauseRouting() = RouteReconciler.setRoutingPaused(context, true)

    suspend fun loadEnvErrorState() {
        try {
            val report = withContext(Dispatchers.IO) { readEnvironmentReport() }
            configState.update {
                it.copy(overview = it.overview.copy(environmentSummary = report.summary, environmentDetail = report.detail))
            }
        } catch (e: Exception) {
            // A null exception message is formatted as empty text, and summary and detail both
            // receive the same string.
            val msg = context.getString(R.string.env_diag_error, e.message ?: "")
            configState.update {
                it.copy(overview = it.overview.copy(environmentSummary = msg, environmentDetail = msg))
            }
        }
    }
}
