package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing

// Raises the busy flag while all actions run, then reports the outcome for the given count.
suspend fun runActions(controller: ActionController, count: Int) {
    val context = controller.context
    val uiState = controller.uiState
    uiState.update { it.copy(actions = it.actions.copy(isRunning = true)) }
    val succeeded = SuHelper.applyRules(context)
    uiState.update {
        it.copy(
            actions = it.actions.copy(isRunning = false),
            message = if (succeeded) {
                // The count is passed as the format argument of the message.
                context.getString(2131428101, count)
            } else {
                context.getString(2131428102, count)
            },
        )
    }
    controller.listener.onChanged()
}

// Moves the phase on by one unit per cycle, repeating without end.
suspend fun runPulse(pulse: PulseAnimation, durationMillis: Int) {
    val start = pulse.phase.floatValue
    val animatable = Animatable(start)
    val end = 1.0f + start
    // The bounds cover exactly one unit, so start 2.5 animates to 3.5.
    animatable.updateBounds(start, end)
    animatable.animateTo(
        end,
        f7.F(tween(durationMillis, easing = LinearEasing), 4),
        block = { pulse.phase.floatValue = value },
    )
}

// Refreshes the dual Wi-Fi status; for reason 11 it starts dual Wi-Fi after a short wait when allowed.
suspend fun refreshDualWifi(context: Context, reason: Int) {
    DualWifiManager.refresh(context)
    // Only reason 11 goes on, and only while dual Wi-Fi is inactive, not paused and set to
    // auto-start.
    if (reason != 11 || DualWifiManager.status.value.isActive) {
        return
    }
    if (RouteConfigProvider.isDualWifiDisabled(context) || !RouteConfigProvider.isDualWifiAutoReconnect(context)) {
        return
    }
    // The status is refreshed again after the wait, and the start is skipped if it became active
    // or starting meanwhile.
    delay(1200L)
    DualWifiManager.refresh(context)
    val status = DualWifiManager.status
    if (status.value.isActive || status.value.isStarting) {
        return
    }
    DualWifiManager.start(context)
}

// Flips the keep-screen-off setting of the slave Wi-Fi, stores it and applies it.
suspend fun toggleKeepSlaveWifiScreenOff(controller: SlaveWifiController) {
    val context = controller.context
    val uiState = controller.uiState
    val enabled = !uiState.value.slaveWifi.keepScreenOff
    // The stored original keep-screen-off value is dropped. apply() writes asynchronously, before
    // the setting is applied.
    context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
        .putBoolean("keep_slave_wifi_screen_off", enabled)
        .remove("dual_wifi_keep_screen_off_original")
        .apply()
    SuHelper.setKeepScreenOff(context, enabled)
    uiState.update {
        it.copy(
            slaveWifi = it.slaveWifi.copy(keepScreenOff = enabled),
            message = context.getString(if (enabled) 2131428111 else 2131428110),
        )
    }
    controller.notifyChanged()
}

suspend fun scrollToIndex(host: ScrollHost, index: Int) {
    host.scroller.scrollTo(index)
}

// Snaps the pager to the given page without animation.
suspend fun snapToPage(pager: jt1, page: Int) {
    pager.i()
    pager.t(pager.j(page), 0.0f, true)
}
