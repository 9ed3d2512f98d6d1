/*
 * Tries to bring up a secondary Wi-Fi link for one generation ticket and reports progress through
 * the connection state manager. It returns false early when the ticket is stale, the target is the
 * primary network, or a hotspot or access point is active. Otherwise it picks a strategy from the
 * current profile, checks a baseline, sends the request, and then polls the route state once per
 * second up to the strategy's count, scanning logcat for authentication errors along the way. A
 * match hands the connection off. A miss or an exception posts an event. In either of those cases
 * the finally block releases the strategy. The generation is re-checked after each suspending
 * step.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorvaza.R
import com.dorvaza.util.SuHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

suspend fun ConnectionManager.connectSecondary(
        generation: Ticket,
        ssid: String,
        bssid: String?,
        context: Context,
        frequency: Int,
        passphrase: String,
        capabilities: String
): Boolean {
    val manager = connectionState
    // failureReason is this attempt's: the auto-reconnect (ReconnectSecondaryTask) counts a failure by it, none as a timeout.
    failureReason = null
    // A stale ticket returns without posting any update.
    if (!manager.isCurrent(generation)) {
        return false
    }
    val currentState = routeState.value
    val primarySsid = currentState.primarySsid
    val primaryBssid = currentState.primaryBssid
    // Targeting the primary network reports completion with the primary SSID and returns false,
    // since nothing new is connected.
    if (isSameNetwork(ssid, bssid, primarySsid, primaryBssid)) {
        manager.update(generation, SecondaryCompletedAction(context, primarySsid))
        return false
    }
    // The connect path runs only when neither the hotspot flag nor the detected AP state is
    // active; otherwise the else branch posts the hotspot message.
    if (!routeState.value.isHotspotEnabled && !detectApState(context).isActive) {
        manager.update(generation, SecondaryConnectStartAction(15, ssid, bssid))
        val mode = currentProfile(context)
        val strategy =
                when (mode) {
                    ResourceRef.AOSP_OVERLAY -> DualWifiFeature
                    ResourceRef.XIAOMI_SLAVE -> SecondaryWifiDriver
                    ResourceRef.ROOT_DIRECT -> LegacyWifiStrategy
                    ResourceRef.AUTO -> DualWifiFeature
                }
        var handedOff = false
        var started = false
        try {
            checkConnectionCurrent(generation)
            val isOverlayMode = mode == ResourceRef.AOSP_OVERLAY
            val baselineStatus =
                    SavedNetworks.awaitCondition(
                            isOverlayMode,
                            WifiConnectRequest(ssid, null, 0)
                    )
            // A failed baseline throws here; the catch below logs it, posts it with code 16 and
            // returns false.
            if (!baselineStatus) throw IllegalStateException(context.getString(2131427670))
            strategy.loadStatus(context)
            checkConnectionCurrent(generation)
            // This is set before send, so a throwing registration still releases the
            // strategy.
            started = true
            val attemptStartMs = System.currentTimeMillis()
            // Formats the start time as seconds.millis for logcat -t, so 1234005 ms becomes
            // "1234.005"; the padding keeps the millisecond part three digits long.
            val logSince = "${attemptStartMs / 1000}.${(attemptStartMs % 1000).toString().padStart(3, '0')}"
            val deferredTask = DeferredTask(14, generation)
            strategy.send(
                    context,
                    ssid,
                    bssid,
                    frequency,
                    passphrase,
                    capabilities,
                    deferredTask
            )
            // The strategy's kind is the number of one-second polls, so it roughly bounds the wait
            // in seconds.
            val operationResult = strategy.getKind()
            var connected = false
            var failureMessage: String? = null
            var attemptIndex = 0
            // Poll the route state once per second; in between, look for authentication failures in logcat.
            while (attemptIndex < operationResult) {
                delay(1000L)
                checkConnectionCurrent(generation)
                initializeConnection(context)
                checkConnectionCurrent(generation)
                // A null or empty bssid accepts any BSSID on the matching SSID; otherwise the
                // BSSID comparison ignores case.
                if (routeState.value.secondaryConnected &&
                                routeState.value.secondarySsid == ssid &&
                                (bssid == null ||
                                        bssid.isEmpty() ||
                                        bssid.equals(routeState.value.secondaryBssid, ignoreCase = true))
                ) {
                    connected = true
                    break
                } else if (attemptIndex in 2..(operationResult - 2)) {
                    val loggedLines =
                            SuHelper.runShellLines(
                                    4,
                                    2L,
                                    "logcat -d -t '$logSince' -s wpa_supplicant:I WifiClientModeImpl:D ClientModeImpl:D | grep -E 'WRONG_KEY|AUTH_FAILURE|Association rejection'"
                            )
                    for (line in loggedLines) {
                        // Only a wrong-password line sets failureReason; an association rejection
                        // sets just the message, so failureReason stays null.
                        if (line.contains("WRONG_KEY") || line.contains("AUTH_FAILURE_WRONG_PSWD")) {
                            failureMessage = context.getString(2131428235)
                            failureReason = WifiFailureReason.WRONG_PASSWORD
                            break
                        } else if (line.contains("Association rejection")) {
                            failureMessage = context.getString(2131428122)
                            break
                        }
                    }
                    // The first detected failure ends polling early instead of waiting out the
                    // remaining iterations.
                    if (failureMessage != null) break
                }
                attemptIndex += 1
            }
            // With no match and nothing found in the logs, a generic failure message is posted.
            if (!connected) {
                val finalMessage =
                        failureMessage
                                ?: context.getString(2131428153)
                manager.update(generation, MessageEvent(finalMessage, 1))
                return false
            }
            // handedOff takes the manager's result, so a rejected update still lets the finally
            // block release the strategy.
            handedOff =
                    manager.update(
                            generation,
                            DualWifiStartAction(
                                    context,
                                    ssid,
                                    routeState.value,
                                    isOverlayMode,
                                    passphrase,
                                    frequency,
                                    bssid,
                                    capabilities,
                                    generation
                            )
                    )
            return handedOff
        } catch (e: Throwable) {
            // Cancellation resets state with code 25 and is rethrown, so it still propagates to
            // the caller.
            if (e is CancellationException) {
                Log.d("MultiRoute-DualWifi", "connectSecondaryWifi coroutine cancelled")
                manager.update(generation, StateReset(25))
                throw e
            }
            Log.e("MultiRoute-DualWifi", "Failed to connect secondary wifi", e)
            manager.update(generation, SecondaryConnectStartAction(16, context, e))
            return false
        } finally {
            // Release the strategy unless the connection was handed off.
            if (!handedOff && started) {
                // This also runs after the not-connected return and after caught errors, because
                // handedOff stays false on those paths.
                strategy.isSupported(context)
            }
        }
    } else {
        val hotspotMessage = context.getString(R.string.dual_wifi_hotspot_on)
        manager.update(generation, MessageEvent(hotspotMessage, 0))
        return false
    }
}
