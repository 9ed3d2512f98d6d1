/*
 * The view model of the Tools page's dual Wi-Fi section (viewModel key "tools-dual-wifi"): it shows
 * the dual Wi-Fi state of the first commit's engine (ConnectionManager.routeStore), whose connect
 * (ConnectionManager.startConnection) and stop (stopDualWifi) its buttons run; the capability
 * card's button sets the scheme up and checks it (TetheringToggleJob variant 0); the scan button runs
 * the first commit's scan (WifiScanContinuation kind 0).
 */
package unnamed

import android.app.Application
import com.dorvaza.R
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ApplicationHolder(application: Application) : AndroidViewModel(application) {
    @JvmField
    val state: StateFlow<DualWifiStatus> = ConnectionManager.routeStore

    /** The secured network whose password the panel asks for (the first commit's pendingPasswordItem); null while no prompt shows. */
    @JvmField
    val pendingPasswordItem = MutableStateFlow<WifiScanItem?>(null)

    /**
     * The status is read once on creation, as the capability check reads it (ChannelRefreshJob, then
     * initializeConnection), so that a running link shows at once.
     */
    init {
        viewModelScope.launch { ConnectionManager.connectWithRoute(getApplication()) }
    }

    /**
     * Marks the capability as being checked (the button is disabled meanwhile), then sets the saved
     * scheme up, probes the device and refreshes the status (TetheringToggleJob variant 0); the
     * probe's capability replaces the marked one.
     */
    fun checkCapability() {
        ConnectionManager.routeState.update { it.copy(capability = it.capability.copy(checking = true)) }
        viewModelScope.launch(Dispatchers.IO) { TetheringToggleJob(null, getApplication<Application>())() }
    }

    /**
     * The panel's scan button: the first commit's scan (WifiScanContinuation kind 0, scanWifi) on the
     * IO dispatcher; it marks the state as scanning and publishes the merged, sorted list into scanResults.
     */
    fun scan() {
        viewModelScope.launch(Dispatchers.IO) { WifiScanContinuation(getApplication<Application>(), 0)(null) }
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

    /** The password prompt's connect (PasswordSubmitAction, EffectAction kind 6): closes the prompt and requests its network with the password. */
    fun submitPassword(item: WifiScanItem, password: String) {
        pendingPasswordItem.value = null
        request(item, password)
    }

    /** The password prompt's cancel. */
    fun dismissPasswordPrompt() {
        pendingPasswordItem.value = null
    }

    /**
     * Connects the network as the secondary Wi-Fi through the engine (ConnectionManager.startConnection):
     * it waits for the link and shows the connect and its end (a failure's reason) in the state.
     */
    private fun request(item: WifiScanItem, password: String?) {
        ConnectionManager.startConnection(getApplication(), item.ssid, item.bssid, item.frequencyMhz, password, item.capabilities)
    }

    /**
     * The connection card's disconnect: the engine's stop (stopDualWifi); a stop refused while the
     * hotspot uses the secondary Wi-Fi says so.
     */
    fun disconnect() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<Application>()
            if (stopDualWifi(context) == StopResult.HOTSPOT_USES_SECONDARY) {
                ConnectionManager.routeState.update { it.copy(errorMessage = context.getString(R.string.dual_wifi_stop_hotspot_uses_secondary)) }
            }
        }
    }
}
