/*
 * The Tools page's VPN management section (SectionListContent's VPN_MANAGEMENT item): the multi-VPN
 * card (MainScreenContent kind 1: header, switch, and while on the secondary VPN's apps of
 * RouteListContent) and the hide-VPN card (switch, the apps the VPN is hidden from). Each app list
 * is chosen in the package picker sheet (PackagePickerSheet, the first commit's SwitchedComposableLambda
 * case 5, moved verbatim) over the installed apps and saved through MainScreenCallback (tag 8 the secondary apps,
 * 9 the hidden ones). No first-commit body of the frame or the hide-VPN card was found; they are the
 * plainest form over these members. While multi-VPN is on, the card also holds the CIDR editors
 * (multiVpnApps), whose override editor body is ScreenContentLambda kind 0.
 */
@file:JvmName("VpnManagementSection")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.AppItem
import com.dorvaza.ui.main.MainScreenViewModel

@Composable
fun vpnManagementSection(state: MainUiState, viewModel: MainScreenViewModel) {
    val context = LocalContext.current
    val secondaryPicker = remember { mutableStateOf<Any?>(false) }
    val hidePicker = remember { mutableStateOf<Any?>(false) }
    @Suppress("UNCHECKED_CAST") val secondary = state.env.multiVpnSecondaryPackages as Set<String>
    @Suppress("UNCHECKED_CAST") val hidden = state.env.vpnHidePackages as Set<String>
    val secondaryLabel = stringResource(R.string.vpn_multi_apps_count, secondary.size)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Card(Modifier.fillMaxWidth()) {
            Box {
                MainScreenContent(state, !state.env.isEnvironmentRefreshing, viewModel, secondary, secondaryPicker, secondaryLabel, context)
                    .invoke(this, currentComposer, 0)
            }
        }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.vpn_hide_title), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    val toggle = remember(viewModel) { MainScreenActions(viewModel, 19.toByte()) }
                    Switch(state.env.isVpnHideEnabled, { toggle.invoke(it) })
                }
                if (state.env.isVpnHideEnabled) {
                    pickedApps(hidden, stringResource(R.string.vpn_hidden_apps_count, hidden.size), hidePicker, state)
                }
            }
        }
    }
    if (secondaryPicker.value == true) {
        appPicker(state, viewModel, secondary, MainScreenCallback(viewModel, secondaryPicker, 8)) {
            secondaryPicker.value = false
        }
    }
    if (hidePicker.value == true) {
        appPicker(state, viewModel, hidden, MainScreenCallback(viewModel, hidePicker, 9)) {
            hidePicker.value = false
        }
    }
}

/**
 * RouteListContent's body: the secondary VPN's apps and the button that opens their picker, then the
 * CIDR editors: the VPN apps whose routes pass through (multi_vpn_cidr_passthrough_packages) and those
 * whose routes the hotspot takes too (multi_vpn_cidr_hotspot_packages), each chosen in the picker, and
 * one CIDR override row per such app (or per stored override), which opens the override editor.
 */
@Composable
fun multiVpnApps(routes: Set<*>, onSelect: MutableState<Any?>, label: String, state: MainUiState, viewModel: MainScreenViewModel) {
    // In one column: the AnimatedVisibility that shows this body stacks its direct children on each other.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { multiVpnAppLists(routes, onSelect, label, state, viewModel) }
}

@Composable
private fun multiVpnAppLists(routes: Set<*>, onSelect: MutableState<Any?>, label: String, state: MainUiState, viewModel: MainScreenViewModel) {
    pickedApps(routes, label, onSelect, state)
    @Suppress("UNCHECKED_CAST") val passthrough = state.env.multiVpnCidrPassthroughPackages as Set<String>
    @Suppress("UNCHECKED_CAST") val hotspot = state.env.multiVpnCidrHotspotPackages as Set<String>
    @Suppress("UNCHECKED_CAST") val overrides = state.env.multiVpnCidrOverrides as Map<String, CidrOverride>
    val passthroughPicker = remember { mutableStateOf<Any?>(false) }
    val hotspotPicker = remember { mutableStateOf<Any?>(false) }
    val editing = remember { mutableStateOf<String?>(null) }
    pickedApps(passthrough, stringResource(R.string.vpn_cidr_passthrough_count, passthrough.size), passthroughPicker, state)
    pickedApps(hotspot, stringResource(R.string.vpn_cidr_hotspot_count, hotspot.size), hotspotPicker, state)
    Text(stringResource(R.string.vpn_cidr_overrides_title), style = MaterialTheme.typography.titleSmall)
    for (name in (passthrough + hotspot + overrides.keys).distinct()) {
        val override = overrides[name]
        Column(Modifier.fillMaxWidth().clickable { editing.value = name }.padding(vertical = 4.dp)) {
            Text(appName(state, name), style = MaterialTheme.typography.bodyMedium)
            Text(
                if (override == null) stringResource(R.string.vpn_cidr_override_none)
                else stringResource(R.string.vpn_cidr_override_summary, override.extra.size, override.exclude.size),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
    if (passthroughPicker.value == true) {
        appPicker(state, viewModel, passthrough, { viewModel.setMultiVpnCidrPassthroughPackages(it); passthroughPicker.value = false }) {
            passthroughPicker.value = false
        }
    }
    if (hotspotPicker.value == true) {
        appPicker(state, viewModel, hotspot, { viewModel.setMultiVpnCidrHotspotPackages(it); hotspotPicker.value = false }) {
            hotspotPicker.value = false
        }
    }
    editing.value?.let { name ->
        cidrOverrideDialog(appName(state, name), overrides[name], { editing.value = null }) { extra, exclude ->
            viewModel.setMultiVpnCidrOverride(name, extra, exclude)
            editing.value = null
        }
    }
}

/**
 * One VPN app's CIDR override to edit: ScreenContentLambda kind 0 (the first commit's editor body) over the
 * two range fields as CidrListParser reads them; Save stays off while a token is not a range.
 */
@Composable
private fun cidrOverrideDialog(title: String, override: CidrOverride?, onDismiss: () -> Unit, onSave: (List<String>, List<String>) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val extraText = remember { mutableStateOf((override?.extra as List<String>? ?: emptyList()).joinToString("\n")) }
    @Suppress("UNCHECKED_CAST")
    val excludeText = remember { mutableStateOf((override?.exclude as List<String>? ?: emptyList()).joinToString("\n")) }
    val extra = CidrListParser.parse(extraText.value)
    val exclude = CidrListParser.parse(excludeText.value)
    val invalid = ArrayList(extra.second + exclude.second)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            ScreenContentLambda(extra.second, extraText, true, extra.first, exclude.second, excludeText, invalid.isNotEmpty(), invalid)
                .invoke(currentComposer, 0)
        },
        confirmButton = {
            TextButton({ onSave(extra.first, exclude.first) }, enabled = invalid.isEmpty()) { Text(stringResource(R.string.vpn_picker_save)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.vpn_picker_cancel)) } },
    )
}

@Composable
private fun pickedApps(packages: Set<*>, label: String, picker: MutableState<Any?>, state: MainUiState) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        for (name in packages) {
            Text(appName(state, name as String), style = MaterialTheme.typography.bodySmall)
        }
        Button({ picker.value = true }) { Text(stringResource(R.string.vpn_choose_apps)) }
    }
}

private fun appName(state: MainUiState, packageName: String): String =
    state.routing.apps.filterIsInstance<AppItem>().firstOrNull { it.packageName == packageName }?.appName ?: packageName

/**
 * The package picker sheet (PackagePickerSheet) in a bottom sheet, over the installed apps (the Apps page's list,
 * one row per package) with [selected] ticked; its Save hands the ticked set to [onSave], its close button dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun appPicker(state: MainUiState, viewModel: MainScreenViewModel, selected: Set<String>, onSave: (Set<String>) -> Any, onDismiss: () -> Unit) {
    val ticked = remember { mutableStateOf(selected) }
    val apps = state.routing.apps.filterIsInstance<AppItem>().distinctBy { it.packageName }
    ModalBottomSheet(onDismiss) {
        PackagePickerSheet(PackagePickerState(apps, ticked), viewModel, { onSave(ticked.value) }, onDismiss).invoke(currentComposer, 0)
    }
}
