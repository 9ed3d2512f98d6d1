/*
 * The secondary Wi-Fi's auto-reconnect (ReconnectSecondaryCoroutine variant 2, moved here; that
 * grab-bag's other variants are animations, flow collectors and other screens' tasks), which
 * ConnectionManager.connectSecondary runs for the generation its ticket claimed: at boot
 * (BootRestoreTask) and from DualWifiService's monitor when the secondary dropped. It connects the
 * saved network through the connect engine (WifiSecondaryConnectCoroutine.kt), unless dual Wi-Fi
 * is off, the ticket is stale, the secondary is up, the hotspot is on, or the saved network is the
 * primary one; failures are counted, and the third (or one that no retry mends) stops it.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorvaza.R
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.wifi.DualWifiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** firstCapture is the context, secondCapture the claimed ticket; kind 3 is the launcher's variant. */
class ReconnectSecondaryTask(
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = reconnectSecondary()

    /**
     * Returns true only when the secondary is already connected or the new connection succeeds;
     * every skip and every failure returns false.
     */
    private suspend fun reconnectSecondary(): Any? {
        val context = firstCapture as Context
        val forceManual = secondCapture as Ticket

        // Exits before any shared state is read when dual Wi-Fi is off or auto-reconnect is
        // disabled.
        if (RouteConfigProvider.isDualWifiDisabled(context) || !RouteConfigProvider.isDualWifiAutoReconnect(context)) {
            return false
        }
        ConnectionManager.initializeConnection(context)

        val mutex = ConnectionManager.connectionState
        // When tryLock returns false, the attempt ends with no change to shared state.
        if (!mutex.isCurrent(forceManual)) {
            return false
        }
        val stateFlow = ConnectionManager.stateFlow
        // When the secondary is already up, the state is reset and success is reported without
        // reconnecting.
        if (ConnectionManager.routeState.value.secondaryConnected) {
            ConnectionManager.resetState()
            return true
        }

        // The hotspot is checked twice, first through the stored flag and then through the live
        // hook status; either one being active stops the attempt.
        val shouldSkipForHotspotLock = stateFlow.value.hotspotActive
        if (shouldSkipForHotspotLock) {
            android.util.Log.i("MultiRoute-DualWifi", "Secondary auto-reconnect skipped: Hotspot (SoftAP) is active, yielding radio chain")
            return false
        }

        val isHotspotOn = ConnectionManager.detectApState(context).isActive
        if (isHotspotOn) {
            android.util.Log.i("MultiRoute-DualWifi", "Secondary auto-reconnect skipped: Hotspot (SoftAP) is active, yielding radio chain")
            return false
        }
        
        val prefs = RouteConfigProvider.getDualWifiLastNetwork(context)
        // A missing ssid stops the attempt, an empty password becomes null, and a missing freq
        // becomes 0.
        val netSsid = prefs["ssid"] as? String ?: return false
        val targetPass = (prefs["pass"] as? String)?.takeIf { it.isNotEmpty() }
        val freq = (prefs["freq"] as? Int) ?: 0
        val bssid = prefs["bssid"] as? String
        val caps = prefs["caps"] as? String
        
        val primarySsid = ConnectionManager.routeState.value.primarySsid
        // Refuses to put the secondary on the network the primary already uses, comparing both
        // ssid and bssid.
        val isSameNetwork = ConnectionManager.isSameNetwork(netSsid, bssid, primarySsid, ConnectionManager.routeState.value.primaryBssid)
        
        if (isSameNetwork) {
            val reason = context.getString(com.dorvaza.R.string.dual_wifi_secondary_same_as_primary, primarySsid)
            android.util.Log.w("MultiRoute-DualWifi", "Prevented secondary auto-reconnect: configured secondary '$netSsid' matches active primary '$primarySsid'")
            // Posts the reason, unlocks, clears the service status and restarts DualWifiService
            // with that reason.
            mutex.update(forceManual, MessageEvent(reason, 1))
            mutex.startTicket(true)
            com.dorvaza.wifi.DualWifiService.clearStatus(context)
            com.dorvaza.wifi.DualWifiService.start(context, netSsid, reason)
            return false
        }
        
        android.util.Log.i("MultiRoute-DualWifi", "Auto reconnecting secondary Wi-Fi: $netSsid")
        // The lock is checked again before and after the blocking connect; if the second check
        // fails, the raw connect result is returned and no failures are counted.
        if (!mutex.isCurrent(forceManual)) {
            return false
        }
        
        val connected = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            ConnectionManager.connectSecondary(forceManual, netSsid, bssid, context, freq, targetPass ?: "", caps ?: "")
        }

        if (!mutex.isCurrent(forceManual)) {
            return connected
        }
        if (connected) {
            ConnectionManager.resetCounters()
            return true
        }

        // A missing failure reason counts as TIMEOUT, and a hotspot-blocked failure is never
        // counted.
        val failure = ConnectionManager.failureReason ?: WifiFailureReason.TIMEOUT
        if (failure == WifiFailureReason.HOTSPOT_BLOCKED) {
            return false
        }

        var stopReconnecting = false
        // The count is updated under failureLock. A stored count of 1 with a retryable failure
        // becomes 2 and retrying continues, while a stored count of 2 becomes 3 and stops
        // retrying. A negative stored count is read as 0, so -4 becomes 1.
        val failureCount = synchronized(ConnectionManager.lock) {
            val count = ConnectionManager.retryCount.coerceAtLeast(0) + 1
            // Give up at once on non-retryable failures, otherwise after three attempts.
            if (!failure.retryable || count >= 3) {
                stopReconnecting = true
            }
            ConnectionManager.retryCount = count
            count
        }

        val storedError = stateFlow.value.reconnectError
        // A non-blank stored error takes precedence over the failure's default message.
        val failureMessage = if (storedError != null && storedError.isNotBlank()) {
            storedError
        } else {
            failure.getMessage(context)
        }

        if (stopReconnecting) {
            // A non-retryable failure and a reached limit produce different messages, and only the
            // limit message includes the count.
            val reason = if (!failure.retryable) {
                context.getString(R.string.dual_wifi_reconnect_refused, failureMessage)
            } else {
                context.getString(2131427683, failureCount, failureMessage)
            }
            Log.w("MultiRoute-DualWifi", "Stopping secondary auto-reconnect after $failureCount failure(s): $reason")
            mutex.startTicket(true)
            DualWifiService.clearStatus(context)
            stateFlow.update {
                it.copy(autoReconnectStopped = true, reconnectFailureCount = failureCount, reconnectError = reason)
            }
            DualWifiService.start(context, netSsid, reason)
        } else {
            // While the service runs, the status includes the failure count and the limit of 3.
            // autoReconnectStopped stays false so that later calls try again.
            val status = if (DualWifiService.isRunning) {
                context.getString(2131427682, failureMessage, failureCount, 3)
            } else {
                failureMessage
            }
            stateFlow.update {
                it.copy(autoReconnectStopped = false, reconnectFailureCount = failureCount, reconnectError = status)
            }
        }
        return false
    }
}
