/*
 * The dual Wi-Fi session (moved out of DualWifiManager so that its engine builds without the
 * service): connect requests the secondary network, opens a session generation, and has
 * DualWifiStartAction save the network and start DualWifiService for it; requestStop ends a
 * session whose generation is still current; stop withdraws the request, leaves multi-internet
 * mode and ends the service.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.dorvaza.util.SuHelper
import com.dorvaza.wifi.DualWifiService
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

object DualWifiSession {
    suspend fun connect(context: Context, ssid: String, bssid: String?, frequency: Int, capabilities: String?, password: String? = null): Boolean {
        if (!DualWifiManager.requestSecondary(context, ssid, bssid, frequency)) {
            return false
        }
        val ticket = ConnectionManager.sessions.open()
        // The multi-internet request carries no password; one the panel asked for is saved with the network (autoFill).
        DualWifiStartAction(context, ssid, DualWifiManager.state.value, password != null, password, frequency, bssid, capabilities, ticket).invoke()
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
        // The mask keeps every field but secondaryConnected (64).
        DualWifiManager.state.update {
            DualWifiStatus.copy(it, null, false, null, false, null, null, false, null, null, null, null, 0, 0, null, null,
                null, null, 0, 0, false, null, 0, null, null, null, null, null, false, false, null, 0x3FFFFFFF and 64.inv())
        }
        context.stopService(Intent(context, DualWifiService::class.java))
        return removed && modeOff
    }
}
