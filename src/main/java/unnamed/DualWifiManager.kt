/*
 * The dual Wi-Fi engine: connect asks the Wi-Fi service (through the root shell, the commands of
 * DualWifiEngine.KIND_0) for a second internet connection to the chosen network, opens a session
 * generation and starts DualWifiService for it; refreshStatus reads whether the secondary
 * interface holds an address; reconnectSecondary repeats the request for the saved network within
 * the open session; stop withdraws the request, leaves multi-internet mode and ends the service.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.util.SuHelper
import com.dorvaza.wifi.DualWifiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DualWifiManager {
    @JvmField
    val state = MutableStateFlow(DualWifiState())
    @JvmField
    val publicState = state.asStateFlow()

    private val noProgress = ProgressListener { }

    suspend fun refreshStatus(context: Context) {
        val iface = ConnectionManager.configState.value.interfaceName ?: "wlan1"
        val lines = withContext(Dispatchers.IO) { SuHelper.runForOutput("ip -4 -o addr show dev $iface", 3L) }
        // ip -o prints one address a line, "<index>: <iface>    inet <address> …".
        val connected = lines.any { it.contains(" inet ") && Regex("^\\d+:\\s+" + Regex.escape(iface) + "\\s").containsMatchIn(it) }
        state.update { it.copy(secondaryInterface = iface, secondaryConnected = connected) }
    }

    /**
     * Turns multi-internet mode on (the overlays and boot script once, then the mode and the
     * approval) and requests the network by BSSID and band. Failures of the commands throw.
     */
    private suspend fun requestSecondary(context: Context, ssid: String, bssid: String?, frequency: Int): Boolean {
        val policy = DualWifiEngine.KIND_0
        if (!RouteConfigProvider.isDualWifiApplied(context) && policy.applyDualWifiConfig(context)) {
            RouteConfigProvider.markDualWifiApplied(context)
        }
        if (policy.enableMultiInternet(context) != true) {
            return false
        }
        return policy.requestSecondaryNetwork(context, ssid, bssid, frequency, null, null, noProgress) == true
    }

    suspend fun connect(context: Context, ssid: String, bssid: String?, frequency: Int): Boolean {
        if (!requestSecondary(context, ssid, bssid, frequency)) {
            return false
        }
        val ticket = ConnectionManager.sessions.open()
        val intent = Intent(context, DualWifiService::class.java)
        intent.setAction("com.dorvaza.action.START_DUAL_WIFI")
        intent.putExtra("extra_ssid", ssid)
        intent.putExtra("extra_iface", ConnectionManager.configState.value.interfaceName ?: "wlan1")
        intent.putExtra("extra_generation", ticket.generation)
        context.startForegroundService(intent)
        return true
    }

    /** Requests the saved secondary network again; false when none is saved or the request failed. */
    suspend fun reconnectSecondary(context: Context): Boolean {
        val network = RouteConfigProvider.getDualWifiLastNetwork(context)
        val ssid = network["ssid"] as? String ?: return false
        val bssid = (network["bssid"] as? String)?.takeIf { it.isNotBlank() }
        if (!requestSecondary(context, ssid, bssid, network["freq"] as? Int ?: 0)) {
            return false
        }
        refreshStatus(context)
        return true
    }

    /**
     * Ends the dual Wi-Fi session when generation is still the current one and returns true; a
     * stale or unknown generation (-1 when the stop carried none) leaves the session alone and
     * returns false. The engine's stop then runs in ConnectionManager.scope. mask is the decompiled
     * default-argument mask of the call; every defaulted argument keeps its default.
     */
    @JvmStatic
    fun requestStop(context: Context, generation: Long, mask: Int): Boolean {
        if (!ConnectionManager.sessions.close(Ticket(generation))) {
            return false
        }
        val appContext = context.applicationContext
        ConnectionManager.scope.launch { stop(appContext) }
        return true
    }

    suspend fun stop(context: Context): Boolean {
        val removed = DualWifiEngine.KIND_0.removeNetworkRequest(context)
        val modeOff = SuHelper.runShellCheck(4, 8L, "cmd wifi set-multi-internet-mode 0")
        state.update { it.copy(secondaryConnected = false) }
        context.stopService(Intent(context, DualWifiService::class.java))
        return removed && modeOff
    }
}
