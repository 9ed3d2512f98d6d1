/*
 * Wraps rule application, preference toggles, channel scanning and diagnostics as suspend calls
 * for ChannelViewModel, writing their results into its shared configState. Each toggle flips the
 * current state value, saves it, updates configState, reapplies rules and then asks the view model
 * to schedule a route update. Diagnostics failures are turned into state rather than thrown.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Suspending rule, settings and diagnostics tasks run on behalf of [ChannelViewModel].
 */
class RouteSetupCoroutine(private val viewModel: ChannelViewModel) {

    /**
     * These are getters, so each access reads the view model's current state and context rather
     * than values taken at construction.
     */
    private val configState get() = viewModel.configState
    private val context get() = viewModel.appContext

    suspend fun applyRules() = SuHelper.applyRules(context)

    /**
     * Discards the helper's result, unlike applyRules.
     */
    suspend fun applyRulesQuietly() {
        SuHelper.applyRules(context)
    }

    suspend fun applyRulesInBackground() {
        withContext(Dispatchers.IO) { applyRulesQuietly() }
    }

    /**
     * Rules are applied on the IO dispatcher first, and the route update is scheduled only after
     * that returns, back on the caller's dispatcher.
     */
    suspend fun reapplyRules() {
        withContext(Dispatchers.IO) { applyRules() }
        viewModel.scheduleRouteUpdate()
    }

    suspend fun setFailoverProbeInternet() {
        // Flips the value held in configState, so false becomes true. apply() saves the preference
        // to disk asynchronously.
        val checked = !configState.value.env.isFailoverProbeInternet
        context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("failover_probe_internet", checked)
            .apply()
        configState.update { it.copy(env = it.env.copy(isFailoverProbeInternet = checked)) }
        withContext(Dispatchers.IO) { applyRules() }
        viewModel.scheduleRouteUpdate()
    }

    suspend fun toggleDnsFollowsChannel() {
        val enabled = !configState.value.env.isDnsFollowsChannel
        context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("dns_follows_channel", enabled)
            .apply()
        configState.update { it.copy(env = it.env.copy(isDnsFollowsChannel = enabled)) }
        // Runs inside withContext(Dispatchers.IO).
        withContext(Dispatchers.IO) { applyRules() }
        viewModel.scheduleRouteUpdate()
    }

    suspend fun scanChannels() = InterfaceFilter.loadChannels(context)

    suspend fun restoreConfig() = SuHelper.restoreConfig(context)

    suspend fun runHotspotHook() = SuHelper.runHotspotHook(context)

    suspend fun refreshProbeDiagnostics() {
        try {
            // Uses the channel list already in configState, so it reflects the last list stored
            // there.
            val interfaces = channelsWithoutVpnOrHotspot().map { it.interfaceName }
            val probe = withContext(Dispatchers.IO) { TransparentProxyProbe.collect(interfaces) }
            configState.update { it.copy(env = it.env.copy(transparentProxyDiagnostics = probe)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            configState.update { it.copy(env = it.env.copy(transparentProxyDiagnostics = null)) }
            Log.w("MainViewModel", "Could not read transparent proxy diagnostics", e)
        } finally {
            // Runs on success, failure and cancellation alike.
            viewModel.lastTimestamp = SystemClock.elapsedRealtime()
        }
    }

    private fun channelsWithoutVpnOrHotspot() =
        configState.value.channelProbe.channels.filter { !it.isVpn && !it.isHotspot }
}
