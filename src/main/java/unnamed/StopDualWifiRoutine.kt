/*
 * The dual Wi-Fi stop (Tools › Dual Wi-Fi's Disconnect, the notification's Disconnect through
 * ConnectionManager.requestStop): refused while the hotspot uses the secondary; otherwise dual
 * Wi-Fi is marked off (so nothing reconnects it), the engine's generation is closed
 * (ConnectionManager.disconnect), the session's service and the scheme's strategy stop, then the
 * link is awaited down around leaving multi-internet mode, and the keep-screen-off setting saved
 * before dual Wi-Fi got it is restored. StopDualWifiCoroutine.kt is the decompiled state machine of
 * the same sequence.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.dorvaza.wifi.DualWifiService
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

suspend fun stopDualWifi(appStateMachine: Context): StopResult {
    ConnectionManager.initializeConnection(appStateMachine)
    val value = ConnectionManager.routeState.value
    val upstreamInterface = WifiLinks.firstEntry(value.hotspotUpstreamTarget)
    // Refuses to stop while the hotspot uses wlan1, either as its active upstream or as its first
    // target. Nothing has been changed yet at this point.
    if ((value.isHotspotEnabled) &&
            (WifiLinks.matchesInterface(value.hotspotUpstreamActive, "wlan1") ||
                    upstreamInterface == "wlan1")) {
        return StopResult.HOTSPOT_USES_SECONDARY
    }
    // Each step below runs even if an earlier one failed. All results are combined only at the
    // end.
    RouteRulesPrefs.setDualWifiDisabled(appStateMachine, true)
    val connectedAndRoutedToSecondaryWifi = ConnectionManager.disconnect(
        appStateMachine, null)
    appStateMachine.stopService(Intent(appStateMachine,
        DualWifiService::class.java))
    val repositoryMode = ConnectionManager.currentProfile(appStateMachine).ordinal
    val widgetRepository: WidgetRepository
    // Ordinals 0 and 3 share one repository. Any other ordinal throws.
    when (repositoryMode) {
        0, 3 -> widgetRepository = LegacyWifiStrategy
        1 -> widgetRepository = DualWifiFeature
        2 -> widgetRepository = SecondaryWifiDriver
        else -> throw NoWhenBranchMatchedException()
    }
    val dualWifiKeepScreenOffOriginal = widgetRepository.refresh(
        appStateMachine)
        as Boolean
    // A null result from the timed check counts as failure.
    val delayCoroutineResult = withTimeoutOrNull(8000L) {
        awaitSecondaryDown(appStateMachine)
    } ?: false
    val multiRouteEnabled = SuHelper.runShellCheck(4, 8L, "cmd wifi set-multi-internet-mode 0")
    val delayCoroutineResult2 = withTimeoutOrNull(5000L) {
        awaitSecondaryDown(appStateMachine)
    } ?: false
    val dualWifiKeepScreenOnEnabled = if (delayCoroutineResult2) {
        val boolean = appStateMachine.getSharedPreferences(
            "multiroute_rules", 0
        )
        // The stored flag is used only if its key exists. A missing key counts as success without
        // a sync.
        val boolForSuHelper = boolean.getBoolean(
            "dual_wifi_keep_screen_off_original", false
        ).takeIf {
            boolean.contains("dual_wifi_keep_screen_off_original")
        }
        if (boolForSuHelper == null) {
            true
        } else {
            val shouldAttemptToSyncStateAsync = suspendCoroutineUninterceptedOrReturn<Any?> { SuHelper.setKeepScreenOff(
                appStateMachine,
                boolForSuHelper, it
            ) } as Boolean
            if (shouldAttemptToSyncStateAsync) {
                RouteRulesPrefs.clearKeepScreenOffOriginal(appStateMachine)
            }
            shouldAttemptToSyncStateAsync
        }
    } else {
        false
    }
    // STOPPED only when every step succeeded.
    return if (connectedAndRoutedToSecondaryWifi && dualWifiKeepScreenOffOriginal &&
            multiRouteEnabled &&
        delayCoroutineResult && delayCoroutineResult2 && dualWifiKeepScreenOnEnabled) {
        StopResult.STOPPED
    } else {
        StopResult.FAILED
    }
}

/**
 * The stop's waits (the first commit holds them in no file): true once a status refresh shows no
 * secondary link; the caller bounds them with a timeout.
 */
private suspend fun awaitSecondaryDown(context: Context): Boolean {
    while (true) {
        ConnectionManager.initializeConnection(context)
        if (!ConnectionManager.routeState.value.secondaryConnected) {
            return true
        }
        delay(500L)
    }
}

/** What the stop did: everything, something failed, or nothing because the hotspot uses the secondary. */
enum class StopResult { STOPPED, FAILED, HOTSPOT_USES_SECONDARY }
