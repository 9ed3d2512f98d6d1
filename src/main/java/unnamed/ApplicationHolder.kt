/*
 * The view model of the Tools page's dual Wi-Fi section (viewModel key "tools-dual-wifi"): it shows
 * the dual Wi-Fi status DualWifiManager publishes, and its header button runs the capability check.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.dorvaza.data.RouteConfigProvider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.dorvaza.util.SuHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplicationHolder(application: Application) : AndroidViewModel(application) {
    @JvmField
    val state: StateFlow<DualWifiStatus> = DualWifiManager.publicState

    /** The switch that keeps the secondary Wi-Fi on while the screen is off (keep_slave_wifi_screen_off). */
    @JvmField
    val keepScreenOff = MutableStateFlow(RouteConfigProvider.isKeepSlaveWifiScreenOff(application))

    /** The secured network whose password the panel asks for (the first commit's pendingPasswordItem); null while no prompt shows. */
    @JvmField
    val pendingPasswordItem = MutableStateFlow<WifiScanItem?>(null)

    /**
     * Marks the capability as being checked (the button is disabled meanwhile), then probes the
     * device and refreshes the status; the probe's capability replaces the marked one.
     */
    fun checkCapability() {
        // Mask 1073741822 keeps every field but the capability.
        DualWifiManager.state.update {
            DualWifiStatus.copy(it, it.capability.copy(checking = true), false, null, false, null, null, false, null, null, null, null, 0,
                0, null, null, null, null, 0, 0, false, null, 0, null, null, null, null, null, false, false, null, 1073741822)
        }
        viewModelScope.launch { ConnectionManager.connectWithRoute(getApplication()) }
    }

    /**
     * The panel's scan button: starts a Wi-Fi scan through the root shell, then lists the results
     * (`cmd wifi list-scan-results`) into scanResults; isScanning holds meanwhile.
     */
    fun scan() {
        set(SCANNING, isScanning = true)
        viewModelScope.launch {
            val results = withContext(Dispatchers.IO) {
                SuHelper.run("cmd wifi start-scan", 3L)
                delay(3_000)
                SharedHelpers.parseScanResults(SuHelper.runForOutput("cmd wifi list-scan-results 2>/dev/null", 3L))
            }
            set(SCANNING or RESULTS, scanResults = results)
        }
    }

    /**
     * A scan row's connect: a secured network with no saved password first asks for one
     * (pendingPasswordItem); any other network is requested at once.
     */
    fun connect(item: WifiScanItem) {
        if (item.isSecure() && !item.isSaved) {
            pendingPasswordItem.value = item
            return
        }
        request(item, item.savedPassword)
    }

    /** The password prompt's connect: closes the prompt and requests its network with the password. */
    fun submitPassword(item: WifiScanItem, password: String) {
        pendingPasswordItem.value = null
        request(item, password)
    }

    /** The password prompt's cancel. */
    fun dismissPasswordPrompt() {
        pendingPasswordItem.value = null
    }

    /**
     * Requests the network as the secondary Wi-Fi and starts its session service
     * (DualWifiSession.connect), then refreshes the status; isConnecting and the network's names hold meanwhile. A failed
     * request leaves its message (or the SSID) in errorMessage, and so does a failure the device logged for the
     * connect (ConnectionManager.readFailureReason: a wrong password first).
     */
    private fun request(item: WifiScanItem, password: String?) {
        set(CONNECTING or ERROR, isConnecting = true, connectingSsid = item.ssid, connectingBssid = item.bssid)
        viewModelScope.launch {
            val context = getApplication<Application>()
            val since = LOG_TIME.format(Date())
            val error = try {
                if (!DualWifiSession.connect(context, item.ssid, item.bssid, item.frequencyMhz, item.capabilities, password)) {
                    item.ssid
                } else {
                    withContext(Dispatchers.IO) { ConnectionManager.readFailureReason(since, null, null, false) }?.getMessage(context)
                }
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            DualWifiManager.refreshStatus(context)
            set(CONNECTING or ERROR, errorMessage = error)
        }
    }

    /**
     * Flips the keep-screen-off switch as the first commit's DualWifiScreenContinuation (variant 2) does: the setting is
     * written with its stored original dropped, then applied through the root shell (SuHelper.setKeepScreenOff).
     */
    fun toggleKeepScreenOff() {
        val enabled = !keepScreenOff.value
        val context = getApplication<Application>()
        context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
            .putBoolean("keep_slave_wifi_screen_off", enabled)
            .remove("dual_wifi_keep_screen_off_original").apply()
        keepScreenOff.value = enabled
        viewModelScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.setKeepScreenOff(context, enabled, it) } }
    }

    /**
     * The connection card's disconnect: withdraws the network request, leaves multi-internet mode and
     * ends the session service (DualWifiSession.stop), then refreshes the status.
     */
    fun disconnect() {
        viewModelScope.launch {
            val context = getApplication<Application>()
            DualWifiSession.stop(context)
            DualWifiManager.refreshStatus(context)
        }
    }

    /** Sets the panel fields named by bits (DualWifiStatus.copy's mask bits) in DualWifiManager.state; the others keep their values. */
    private fun set(
        bits: Int, isScanning: Boolean = false, scanResults: List<WifiScanItem>? = null, isConnecting: Boolean = false,
        connectingSsid: String? = null, connectingBssid: String? = null, errorMessage: String? = null,
    ) {
        DualWifiManager.state.update {
            DualWifiStatus.copy(it, null, isScanning, scanResults, isConnecting, connectingSsid, connectingBssid, false, null, null, null,
                null, 0, 0, null, null, null, null, 0, 0, false, null, 0, null, null, null, null, null, false, false, errorMessage,
                0x3FFFFFFF and bits.inv())
        }
    }

    private companion object {
        const val SCANNING = 2
        const val RESULTS = 4
        const val CONNECTING = 8 or 16 or 32
        const val ERROR = 1 shl 29

        /** The time format of logcat's lines (FailurePatterns.timestamp). */
        val LOG_TIME = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
    }
}
