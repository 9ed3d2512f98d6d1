/*
 * The Tools page's hotspot section (SectionListContent's HOTSPOT item): the hotspot's status (SSID,
 * on or off, connected devices) with the Wi-Fi tethering switch, the saved configuration to edit
 * (SSID, password, auto-off) and the upstream the hotspot's clients route over ("default" or one
 * channel's interface). No first-commit body of this section was found; it is the plainest form
 * over the view model's hotspot members. Showing the section refreshes the hotspot status.
 */
@file:JvmName("HotspotSection")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel

@Composable
fun hotspotSection(state: MainUiState, viewModel: MainScreenViewModel) {
    val hotspot by viewModel.hotspotState.collectAsState()
    val upstream by viewModel.hotspotUpstreamState.collectAsState()
    LaunchedEffect(Unit) { viewModel.refreshHotspotStatus() }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.hotspot_wifi_tethering), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    Switch(
                        hotspot.isWifiTethering,
                        { viewModel.setWifiTethering(it) },
                        enabled = !hotspot.wifiTetherPending && !hotspot.isSaving,
                    )
                }
                Text(
                    if (hotspot.isWifiTethering) {
                        stringResource(R.string.hotspot_status_on, hotspot.hotspotConfig?.ssid ?: "")
                    } else {
                        stringResource(R.string.hotspot_status_off)
                    },
                )
                Text(stringResource(R.string.hotspot_clients, hotspot.clients.size), style = MaterialTheme.typography.bodySmall)
                hotspot.statusMessage?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                hotspot.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            }
        }
        hotspot.hotspotConfig?.let { config -> HotspotConfigCard(config, !hotspot.isSaving, viewModel::saveHotspotConfig) }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.hotspot_upstream_title), style = MaterialTheme.typography.titleMedium)
                upstream.currentUpstream?.let { Text(stringResource(R.string.hotspot_upstream_current, it), style = MaterialTheme.typography.bodySmall) }
                if (upstream.isSuRouteBroken) {
                    Text(stringResource(R.string.hotspot_upstream_failed), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
                // "default" leaves the choice to the system; the others are the channels' interfaces.
                val choices = listOf("default") + state.channelProbe.channels.filterIsInstance<NetworkChannel>()
                    .filter { !it.isHotspot }.map { it.interfaceName }.distinct()
                for (choice in choices) {
                    Row(
                        Modifier.fillMaxWidth().selectable(
                            upstream.upstreamSetting == choice,
                            enabled = !upstream.isSettingUpstream,
                        ) { viewModel.setHotspotUpstream(choice) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(upstream.upstreamSetting == choice, null, enabled = !upstream.isSettingUpstream)
                        Text(if (choice == "default") stringResource(R.string.hotspot_upstream_default) else choice)
                    }
                }
            }
        }
    }
}

/** The saved configuration to edit: SSID, password and auto-off (with its time in minutes); Save applies it. */
@Composable
private fun HotspotConfigCard(config: HotspotConfig, enabled: Boolean, onSave: (HotspotConfig) -> Unit) {
    var ssid by remember(config) { mutableStateOf(config.ssid) }
    var passphrase by remember(config) { mutableStateOf(config.passphrase) }
    var autoShutdown by remember(config) { mutableStateOf(config.autoShutdownEnabled) }
    var minutes by remember(config) {
        mutableStateOf(if (config.shutdownTimeoutMillis > 0) (config.shutdownTimeoutMillis / 60_000L).toString() else "")
    }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.hotspot_config_title), style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(ssid, { ssid = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.hotspot_ssid)) }, singleLine = true)
            if (config.securityType != 0) {
                OutlinedTextField(passphrase, { passphrase = it }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.hotspot_passphrase)) }, singleLine = true)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.hotspot_auto_shutdown), Modifier.weight(1f))
                Switch(autoShutdown, { autoShutdown = it })
            }
            if (autoShutdown) {
                OutlinedTextField(minutes, { value -> minutes = value.filter { it.isDigit() } }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.hotspot_shutdown_minutes)) }, singleLine = true)
            }
            Button(
                {
                    // An empty time keeps the saved one (-1 or 0 is the platform default).
                    val timeout = minutes.toLongOrNull()?.let { it * 60_000L } ?: config.shutdownTimeoutMillis
                    onSave(config.copy(ssid = ssid, passphrase = passphrase, autoShutdownEnabled = autoShutdown, shutdownTimeoutMillis = timeout))
                },
                enabled = enabled,
            ) {
                Text(stringResource(R.string.hotspot_save))
            }
        }
    }
}
