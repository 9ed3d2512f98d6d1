/*
 * The view model of the Tools page's dual Wi-Fi section (viewModel key "tools-dual-wifi"): it shows
 * the dual Wi-Fi status DualWifiManager publishes, and its header button runs the capability check.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ApplicationHolder(application: Application) : AndroidViewModel(application) {
    @JvmField
    val state: StateFlow<DualWifiStatus> = DualWifiManager.publicState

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
}
