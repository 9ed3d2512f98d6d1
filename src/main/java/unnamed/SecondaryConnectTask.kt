/*
 * Another version of the secondary Wi-Fi auto-reconnect (the body of RoutingCoroutine case 17,
 * moved here; ConnectionManager.connectSecondary runs ReconnectSecondaryTask instead): it refreshes
 * the dual Wi-Fi status, then requests the saved secondary network again on the IO dispatcher,
 * unless the secondary is already up, the hotspot holds the radio chain, or the saved network is
 * the primary one. kind 3 is the launcher's variant of the decompiled suspend lambda.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.util.Log
import com.dorvaza.data.RouteConfigProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecondaryConnectTask(
    private val payload: Any?,
    private val input: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        var outcome: Any?
        val ctx = payload as Context
        // This returns false without refreshing when reconnects are suppressed or no
        // secondary network is saved.
        if (RouteConfigProvider.isDualWifiDisabled(ctx) || !RouteConfigProvider.isDualWifiAutoReconnect(ctx) ||
            RouteConfigProvider.getDualWifiLastNetwork(payload as Context)["ssid"] !is String) {
            return false
        }
        val refreshContext = payload as Context
        DualWifiManager.refreshStatus(refreshContext)
        val gate = ConnectionManager.connectionState
        // The token is checked after refreshStatus suspends. A newer reconnect request
        // makes this one give up with false.
        if (!gate.isCurrent(input as Ticket)) {
            outcome = false
        } else {
            val wifiState = DualWifiManager.state
            // An already connected secondary counts as success without a new connection
            // attempt.
            if ((wifiState.value as DualWifiStatus).secondaryConnected) {
                outcome = true
            } else {
                // Both the cached state and a live soft AP query must show the hotspot as
                // inactive. Otherwise the reconnect is skipped with false.
                if (!ConnectionManager.stateFlow.value.hotspotActive) {
                    if (!DualWifiManager.querySoftApState(payload as Context).isActive) {
                        val config = RouteConfigProvider.getDualWifiLastNetwork(payload as Context)
                        val ssidValue = config["ssid"]
                        val ssid: String?
                        if (ssidValue is String) {
                            ssid = ssidValue
                        } else {
                            ssid = null
                        }
                        if (ssid == null) {
                            return false
                        }
                        val passValue = config["pass"]
                        val pass: String?
                        if (passValue is String) {
                            pass = passValue
                        } else {
                            pass = null
                        }
                        // An empty saved password is passed as null, the same as no
                        // password.
                        val passphrase = if (pass != null && pass.length > 0) pass else null
                        val freqValue = config["freq"]
                        val frequency: Int?
                        if (freqValue is Int) {
                            frequency = freqValue
                        } else {
                            frequency = null
                        }
                        // A missing or non-Int frequency is passed as 0.
                        val freq = if (frequency != null) frequency.toInt() else 0
                        val bssidValue = config["bssid"]
                        val bssid: String?
                        if (bssidValue is String) {
                            bssid = bssidValue
                        } else {
                            bssid = null
                        }
                        val capsValue = config["caps"]
                        var capabilities: String? = null
                        if (capsValue is String) {
                            capabilities = capsValue
                        }
                        val primarySsid = (wifiState.value as DualWifiStatus).primarySsid
                        if (ConnectionManager.isSameNetwork(ssid, bssid, primarySsid, (wifiState.value as DualWifiStatus).primaryBssid)) {
                            Log.w("MultiRoute-DualWifi",
                                    "Prevented secondary auto-reconnect: configured secondary '" + ssid
                                    + "' matches active primary '" + primarySsid + "'")
                            val token = input as Ticket
                            val ctx = payload as Context
                            synchronized(gate.lock) {
                                // Only clear the saved config if no newer reconnect request has replaced this one.
                                if (token.generation == gate.generation) {
                                    RouteRulesPrefs.clearDualWifiLastNetwork(ctx)
                                }
                            }
                            return false
                        }
                        Log.i("MultiRoute-DualWifi", "Auto reconnecting secondary Wi-Fi: " + ssid)
                        // The token is checked again right before the connection task,
                        // just after the log line.
                        if (!gate.isCurrent(input as Ticket)) {
                            return false
                        }
                        val ctx = payload as Context
                        val reconnect = withContext(Dispatchers.IO) {
                            DualWifiManager.requestSecondary(ctx, ssid, passphrase, bssid, freq)
                        }
                        // The result of the IO reconnect task is returned as this body's
                        // outcome, so the caller gets whatever that task yields.
                        return reconnect
                    }
                }
                Log.i("MultiRoute-DualWifi",
                        "Secondary auto-reconnect skipped: Hotspot (SoftAP) is active, yielding radio chain")
                outcome = false
            }
        }
        return outcome
    }
}
