package unnamed

import android.content.Context
import android.content.Intent
import com.dorvaza.wifi.DualWifiService
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun stopDualWifi(appStateMachine: Context): StopResult {
    ApHotspotProbe.initRouting(appStateMachine)
    val value = ApHotspotProbe.routeState.value
    val upstreamInterface = ArrayUtils.firstEntry(value.hotspotUpstreamTarget)
    // Refuses to stop while the hotspot uses wlan1, either as its active upstream or as its first
    // target. Nothing has been changed yet at this point.
    if ((value.isHotspotEnabled) &&
            (StringPredicates.matchesInterface(value.hotspotUpstreamActive, "wlan1") ||
                    upstreamInterface == "wlan1")) {
        return StopResult.HOTSPOT_USES_SECONDARY
    }
    // Each step below runs even if an earlier one failed. All results are combined only at the
    // end.
    RouteUtils.setRouting(appStateMachine, true)
    val connectedAndRoutedToSecondaryWifi = ApHotspotProbe.connectSecondary(
        appStateMachine, null)
    appStateMachine.stopService(Intent(appStateMachine,
        DualWifiService::class.java))
    val repositoryMode = ApHotspotProbe.currentMode(appStateMachine).ordinal
    val widgetRepository: WidgetRepository
    // Ordinals 0 and 3 share one repository. Any other ordinal throws.
    when (repositoryMode) {
        0, 3 -> widgetRepository = LegacyWifiRepository
        1 -> widgetRepository = DualWifiFeature
        2 -> widgetRepository = SecondaryWifiDriver
        else -> throw NoWhenBranchMatchedException()
    }
    val dualWifiKeepScreenOffOriginal = widgetRepository.readSettings(
        appStateMachine)
    // A null result from the timed check counts as failure.
    val delayCoroutineResult = withTimeoutOrNull(8000L) {
        checkEnabled(appStateMachine)
    } ?: false
    val multiRouteEnabled = SuHelper.runShellCheck(4, 8L, "cmd wifi set-multi-internet-mode 0")
    val delayCoroutineResult2 = withTimeoutOrNull(5000L) {
        readStatus(appStateMachine)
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
            val shouldAttemptToSyncStateAsync = SuHelper.setKeepScreenOff(
                appStateMachine,
                boolForSuHelper
            )
            if (shouldAttemptToSyncStateAsync) {
                RouteUtils.clearRoutes(appStateMachine)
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
