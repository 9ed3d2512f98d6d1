/*
 * The pieces that MainScreenContent's kind 0 (the scenario sheet's mode as three chips: automatic, manual,
 * disabled) names and no first-commit file holds: the chips' labels and the automatic and manual chips'
 * click handlers, written from what kind 0 hands them (the sheet's two confirmation states). The disabled
 * chip's handler is the first commit's ActionRunner kind 25, moved here.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvaza.R

object ScenarioModeChips {
    @JvmField val automaticLabel: @Composable () -> Unit = { Text(stringResource(R.string.scenario_back_to_auto)) }
    @JvmField val manualLabel: @Composable () -> Unit = { Text(stringResource(R.string.scenario_mode_manual)) }
    @JvmField val disabledLabel: @Composable () -> Unit = { Text(stringResource(R.string.scenario_status_disabled)) }
}

/** Automatic: from manual mode it asks first (onSelect, the sheet's back-to-automatic question), from disabled at once. */
class AutoSelectHandler(
    private val mode: ScenarioMode, routes: Set<*>, private val onAutomatic: () -> Unit, private val onSelect: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (mode == ScenarioMode.MANUAL) onSelect.value = true else if (mode == ScenarioMode.DISABLED) onAutomatic()
    }
}

/** Manual, unless already manual ([enabled]): asks to apply the chosen profiles ([routes]) by hand (the sheet's pending manual choice). */
class RouteSelectHandler(kind: Byte, private val routes: Set<*>, private val selection: MutableState<Any?>, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        if (!enabled) selection.value = routes
    }
}

/** ActionRunner kind 25 (avgPing the mode, diskBps the Disabled chip's action). */
@Suppress("UNCHECKED_CAST")
class ModeHandler(val avgPing: Any?, val diskBps: Any?, val temperature: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return run {
                val wrapper = avgPing as ScenarioMode
                val fn = diskBps as Function0<*>
                // The function is skipped only when routing is DISABLED.
                if (wrapper != ScenarioMode.DISABLED) fn()
                Unit
        }
    }
}
