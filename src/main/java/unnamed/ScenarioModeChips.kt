/*
 * The pieces that MainScreenContent's kind 0 (the scenario mode as three chips: automatic, manual, disabled) names and
 * no first-commit file holds: the chips' labels and click handlers. Automatic and disabled call their callback unless
 * the mode is already theirs; manual opens the selection of scenarios while the chips are enabled.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvaza.R

object ScenarioModeChips {
    @JvmField val automaticLabel: @Composable () -> Unit = { Text(stringResource(R.string.scenario_back_to_auto)) }
    @JvmField val manualLabel: @Composable () -> Unit = { Text(stringResource(R.string.scenario_trigger_manual)) }
    @JvmField val disabledLabel: @Composable () -> Unit = { Text(stringResource(R.string.scenario_status_disabled)) }
}

class AutoSelectHandler(
    private val mode: ScenarioMode, routes: Set<*>, private val onAutomatic: () -> Unit, onSelect: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        if (mode != ScenarioMode.AUTO) onAutomatic()
    }
}

class RouteSelectHandler(kind: Byte, routes: Set<*>, private val selection: MutableState<Any?>, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        if (enabled) selection.value = true
    }
}

class ModeHandler(private val mode: ScenarioMode, private val onDisabled: () -> Unit, kind: Byte) : () -> Unit {
    override fun invoke() {
        if (mode != ScenarioMode.DISABLED) onDisabled()
    }
}
