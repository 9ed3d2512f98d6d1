/*
 * The dual Wi-Fi engine: requestSecondary asks the Wi-Fi service (through the root shell, the
 * commands of DualWifiEngine.KIND_0) for a second internet connection to the chosen network;
 * refreshStatus reads whether the secondary interface holds an address and which network is the
 * primary; reconnectSecondary repeats the request for the saved network within the open session.
 * The session part (connect, requestStop, stop) is in DualWifiSession.kt.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

object DualWifiManager {
    @JvmField
    val state = MutableStateFlow(DualWifiStatus())
    @JvmField
    val publicState = state.asStateFlow()

    private val noProgress = ProgressListener { }

    suspend fun refreshStatus(context: Context) {
        val iface = ConnectionManager.configState.value.interfaceName ?: "wlan1"
        val lines = withContext(Dispatchers.IO) { SuHelper.runForOutput("ip -4 -o addr show dev $iface", 3L) }
        // ip -o prints one address a line, "<index>: <iface>    inet <address> …".
        val connected = lines.any { it.contains(" inet ") && Regex("^\\d+:\\s+" + Regex.escape(iface) + "\\s").containsMatchIn(it) }
        // The primary network is the one WifiManager reports; its SSID comes in quotes.
        val info = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo
        val primarySsid = info?.ssid?.removeSurrounding("\"")?.takeIf { it.isNotEmpty() && it != "<unknown ssid>" }
        // The mask keeps every field but secondaryConnected (64), secondaryIface (1024), primarySsid (8192) and primaryBssid (16384).
        state.update {
            DualWifiStatus.copy(it, null, false, null, false, null, null, connected, null, null, null, iface, 0, 0, primarySsid, info?.bssid,
                null, null, 0, 0, false, null, 0, null, null, null, null, null, false, false, null, 0x3FFFFFFF and (64 or 1024 or 8192 or 16384).inv())
        }
    }

    /**
     * Turns multi-internet mode on (the overlays and boot script once, then the mode and the
     * approval) and requests the network by BSSID and band. Failures of the commands throw.
     */
    internal suspend fun requestSecondary(context: Context, ssid: String, bssid: String?, frequency: Int): Boolean {
        val policy = DualWifiEngine.KIND_0
        if (!RouteConfigProvider.isDualWifiApplied(context) && policy.applyDualWifiConfig(context)) {
            RouteConfigProvider.markDualWifiApplied(context)
        }
        if (policy.enableMultiInternet(context) != true) {
            return false
        }
        return policy.requestSecondaryNetwork(context, ssid, bssid, frequency, null, null, noProgress) == true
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
}
