/*
 * The scenario details editor, opened by a profile's Edit (SettingsLambda 7, openScenarioDetails)
 * from MainScreenContent3: its form is the first commit's RouteSettingsLambda (kind 0 of that R8 merge).
 * Written here is what no file holds: the form's host and the pieces the form names. The host is written
 * after the first commit's trigger dialog (ScenarioDialogsKt.showTriggerRow), the dialog Edit opened before:
 * states seeded once from the profile, the networks seen plus the chosen ones as the list, the first commit's
 * TriggerSaveButton as Save (TriggerConfigTask builds the trigger from the chosen key and SSIDs, the name
 * passed as typed), with the form's switch and VPN condition handed on to ScenarioFieldsSave
 * (ScenarioEditorContent kind 1, moved there); Cancel and the title are that dialog's too.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorvaza.R
import com.dorvaza.model.ScenarioProfile
import com.dorvaza.model.ScenarioTrigger
import com.dorvaza.model.ScenarioVpnCondition

object ScenarioDetailsDialog {
    /** The form's name field label, its SSID field label and the SSID add button's icon. */
    @JvmField val nameLabel: @Composable () -> Unit = { Text(stringResource(R.string.scenario_name_label)) }
    @JvmField val ssidLabel: @Composable () -> Unit = { Text(stringResource(R.string.scenario_details_ssid_label)) }
    @JvmField val addIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.scenario_details_ssid_add)) }

    /** The dialog for [profile], with [savedSsids] (the networks seen) to pick from; Save hands the edits to [onSave]. */
    @JvmStatic
    @Composable
    fun show(
        profile: ScenarioProfile,
        savedSsids: List<String>,
        onSave: (String, ScenarioTrigger, Boolean, ScenarioVpnCondition) -> Unit,
        onDismiss: () -> Unit,
    ) {
        val nameState = remember(profile.id) { mutableStateOf(profile.name) }
        val modeState = remember(profile.id) {
            mutableStateOf(
                when (profile.trigger) {
                    is ScenarioTrigger.WifiLinkCount -> "links2"
                    ScenarioTrigger.CellularOnly -> "cellular"
                    ScenarioTrigger.Always -> "always"
                    ScenarioTrigger.Manual -> "manual"
                    else -> "ssid"
                }
            )
        }
        val ssidState = remember(profile.id) { mutableStateOf("") }
        val ssids = remember(profile.id) { mutableStateOf((profile.trigger as? ScenarioTrigger.SsidMatch)?.ssids?.toSet() ?: emptySet()) }
        val vpnCondition = remember(profile.id) { mutableStateOf(profile.vpnCondition) }
        val toggle = remember(profile.id) { mutableStateOf(profile.bypassBaseRules) }
        val list = (savedSsids + ssids.value).distinct()
        val submit = { name: String, trigger: ScenarioTrigger -> onSave(name, trigger, toggle.value, vpnCondition.value) }
        ScenarioUi.alertDialog(
            onDismiss,
            composable(TriggerSaveButton(submit, modeState, ssids, nameState)),
            composable(DialogButtonLambda(onDismiss, 3)),
            composable(TriggerTitleLambda(R.string.scenario_details_title)),
            composable(RouteSettingsLambda(nameState, modeState, list, ssidState, ssids, vpnCondition, toggle)),
        )
    }
}

/**
 * RouteSettingsLambda's option chips, one FlowRow's content: kind 9 the trigger keys, with the keys and labels
 * of the first commit's trigger dialog (TriggerFormContent), kind 10 the VPN conditions. A chip makes its value
 * the state's.
 */
class DetailsOptions(private val state: MutableState<Any?>, private val kind: Byte) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = composeWith(composer) {
        val options: List<Pair<Any, Int>> = if (kind == 9.toByte()) {
            listOf(
                "ssid" to R.string.scenario_trigger_ssid,
                "links2" to R.string.scenario_trigger_links2,
                "cellular" to R.string.scenario_trigger_cellular,
                "always" to R.string.scenario_trigger_always,
                "manual" to R.string.scenario_trigger_manual,
            )
        } else {
            listOf(
                ScenarioVpnCondition.ANY to R.string.scenario_vpn_any,
                ScenarioVpnCondition.CONNECTED to R.string.scenario_vpn_connected,
                ScenarioVpnCondition.DISCONNECTED to R.string.scenario_vpn_disconnected,
            )
        }
        options.forEach { (value, label) ->
            FilterChip(selected = state.value == value, onClick = { state.value = value }, label = { Text(stringResource(label)) })
        }
    }
}

/** RouteSettingsLambda's saved SSIDs, one FlowRow's content: a chip each, ticked while chosen; a tap adds or takes it out. */
class SavedSsidChips(private val list: List<String>, private val ssids: MutableState<Any?>) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = composeWith(composer) {
        list.forEach { ssid ->
            FilterChip(selected = ssid in ssids.value as Set<*>, onClick = { SelectLambda(ssids, ssid, 1).invoke() }, label = { Text(ssid) })
        }
    }
}

/**
 * RouteSettingsLambda's SSID field: its keyboard action and its add button. The typed SSID joins the chosen ones and
 * the field empties; a blank one is not added (the form enables the button only for a non-blank SSID).
 */
class SsidAdd(private val ssids: MutableState<Any?>, private val ssid: MutableState<Any?>) : () -> Unit, (KeyboardActionScope) -> Unit {
    override fun invoke() {
        val typed = (ssid.value as String).trim()
        if (typed.isEmpty()) return
        ssids.value = (ssids.value as Set<*>) + typed
        ssid.value = ""
    }

    override fun invoke(scope: KeyboardActionScope) = invoke()
}

/** RouteSettingsLambda's switch: the new value becomes the state's. */
class StateWrite(private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
