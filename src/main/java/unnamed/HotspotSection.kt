/*
 * The Tools page's hotspot section (SectionListContent's HOTSPOT item): the hotspot's status (SSID,
 * on or off, connected devices) with the Wi-Fi tethering switch, the saved configuration to edit
 * (SSID, password, auto-off) and the upstream the hotspot's clients route over (physical: "default"
 * or one channel's interface; or a VPN channel, the physical list then picking the fallback under
 * it; the VPN-blocked warning while the kill switch holds the clients off), the connected devices with each one's policy (alias, block, route), and the
 * configuration shared as a QR code (QrEncoder). The first commit's pieces draw the share button and the QR
 * dialog's body (HotspotShareContent: ComposeLambdaCase opcodes 19 and 20, moved out) and each client row
 * (ScreenContentLambda kind 1, over ClientLayout.kt's row); the frame around them, which no file holds, is the
 * plainest form over the view model's hotspot members. Showing the section refreshes the hotspot status.
 */
@file:JvmName("HotspotSection")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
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
        if (hotspot.clients.isNotEmpty()) {
            val routes = listOf("default") + state.channelProbe.channels.filterIsInstance<NetworkChannel>()
                .filter { !it.isHotspot }.map { it.interfaceName }.distinct()
            HotspotClientsCard(hotspot, routes, viewModel::setHotspotClientPolicy)
        }
        hotspot.hotspotConfig?.let { config -> HotspotConfigCard(config, !hotspot.isSaving, viewModel::saveHotspotConfig) }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.hotspot_upstream_title), style = MaterialTheme.typography.titleMedium)
                upstream.currentUpstream?.let { Text(stringResource(R.string.hotspot_upstream_current, it), style = MaterialTheme.typography.bodySmall) }
                if (upstream.isSuRouteBroken) {
                    Text(stringResource(R.string.hotspot_upstream_failed), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
                // The first commit's pickers' handler (MainScreenCallback): tag 1 a physical upstream, 2 a VPN upstream, 5
                // the physical fallback under a VPN upstream; it closes its picker through the state it is given.
                val picker = remember { mutableStateOf<Any?>(false) }
                val vpnTarget = hotspot.tetherConfig.vpnShareTarget
                val channels = state.channelProbe.channels.filterIsInstance<NetworkChannel>().filter { !it.isHotspot }
                // Physical: "default" leaves the choice to the system; the others are the channels' interfaces. With a
                // VPN upstream the same list picks the physical fallback.
                if (vpnTarget.isNotBlank()) {
                    Text(stringResource(R.string.hotspot_physical_fallback), style = MaterialTheme.typography.titleSmall)
                }
                val physical = MainScreenCallback(viewModel, picker, if (vpnTarget.isBlank()) 1 else 5)
                for (choice in listOf("default") + channels.filter { !it.isVpn }.map { it.interfaceName }.distinct()) {
                    UpstreamChoice(upstream.upstreamSetting == choice, !upstream.isSettingUpstream,
                        if (choice == "default") stringResource(R.string.hotspot_upstream_default) else choice) { physical(choice) }
                }
                // VPN: "none" keeps the hotspot on its physical upstream; a VPN channel carries the whole hotspot.
                Text(stringResource(R.string.hotspot_vpn_upstream_title), style = MaterialTheme.typography.titleSmall)
                UpstreamChoice(vpnTarget.isBlank(), !hotspot.isReconciling, stringResource(R.string.hotspot_vpn_upstream_none)) {
                    MainScreenCallback(viewModel, picker, 1)(upstream.upstreamSetting)
                }
                val vpn = MainScreenCallback(viewModel, picker, 2)
                for (choice in channels.filter { it.isVpn }.map { it.interfaceName }.distinct()) {
                    UpstreamChoice(vpnTarget == choice, !hotspot.isReconciling, choice) { vpn(choice) }
                }
                // The kill switch holds the hotspot's clients off while their VPN is missing.
                if (hotspot.routeWarning) {
                    Text(stringResource(R.string.composer_hotspot_vpn_blocked), color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** One upstream choice: a radio row. */
@Composable
private fun UpstreamChoice(selected: Boolean, enabled: Boolean, label: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().selectable(selected, enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, null, enabled = enabled)
        Text(label)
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
    var showPassphrase by remember { mutableStateOf(false) }
    var shared by remember { mutableStateOf<HotspotConfig?>(null) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.hotspot_config_title), style = MaterialTheme.typography.titleMedium)
            Text("${config.ssid} · ${securityLabel(config.securityType, currentComposer)}", style = MaterialTheme.typography.bodyMedium)
            OutlinedTextField(ssid, { ssid = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.hotspot_ssid)) }, singleLine = true)
            if (config.securityType != 0) {
                OutlinedTextField(passphrase, { passphrase = it }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.hotspot_passphrase)) }, singleLine = true,
                    visualTransformation = if (showPassphrase) VisualTransformation.None else PasswordVisualTransformation(),
                    trailingIcon = {
                        IconButton({ showPassphrase = !showPassphrase }) {
                            Icon(
                                if (showPassphrase) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                stringResource(if (showPassphrase) R.string.hotspot_passphrase_hide else R.string.hotspot_passphrase_show),
                            )
                        }
                    })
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
            HotspotShareContent({ chosen: HotspotConfig -> shared = chosen }, config, 19).invoke(currentComposer, 0)
        }
    }
    shared?.let { HotspotQrDialog(it) { shared = null } }
}

/** The saved configuration as a Wi-Fi QR code (QrEncoder.wifiPayload): HotspotShareContent's body (opcode 20). */
@Composable
private fun HotspotQrDialog(config: HotspotConfig, onDismiss: () -> Unit) {
    val qr = remember(config) { QrEncoder.encode(QrEncoder.wifiPayload(config)) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.hotspot_qr_close)) } },
        title = { Text(stringResource(R.string.hotspot_share_qr)) },
        text = { HotspotShareContent(qr, config, 20).invoke(currentComposer, 0) },
    )
}

/** The share button's label (HotspotShareContent opcode 19). */
@JvmField
val shareLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.hotspot_share_qr)) }

/** The share button's click (HotspotShareContent opcode 19): hands the configuration to [onClick]. */
class ShareConfigAction(private val onClick: (HotspotConfig) -> Unit, private val config: HotspotConfig) : () -> Unit {
    override fun invoke() = onClick(config)
}

/** The QR code's modules drawn black on the dialog's white surface (HotspotShareContent opcode 20). */
class QrCodeContent(private val code: IndexedFlags) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Canvas(Modifier.padding(16.dp).size(200.dp)) {
            val cell = size.width / code.index
            for (y in 0 until code.index) for (x in 0 until code.index) {
                if (code.flags[y * code.index + x]) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
            }
        }
    }
}

/** The soft-AP security type's name (SoftApConfiguration: 0 open, 1 WPA2, 2 WPA3 transition, 3 WPA3). */
fun securityLabel(type: Int, composer: Composer): String = composeValue(composer) {
    stringResource(
        when (type) {
            0 -> R.string.hotspot_security_open
            2 -> R.string.hotspot_security_wpa3_transition
            3 -> R.string.hotspot_security_wpa3
            else -> R.string.hotspot_security_wpa2
        },
    )
}

/** The connected devices: each one's name (alias, host name or MAC), address and policy; a row opens its policy to edit. */
@Composable
private fun HotspotClientsCard(hotspot: HotspotUiState, routes: List<String>, onSave: (HotspotClientPolicy) -> Unit) {
    var editing by remember { mutableStateOf<TetherClientRecord?>(null) }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.hotspot_clients_title), style = MaterialTheme.typography.titleMedium)
            // Each row is the first commit's (ScreenContentLambda kind 1); a tap opens its policy.
            for (client in hotspot.clients) {
                val policy = hotspot.deviceNames[client.mac]
                val name = policy?.alias?.takeIf { it.isNotBlank() } ?: client.hostname ?: client.mac
                ScreenContentLambda(client, policy, hotspot.clientTraffic[client.mac], true, name, policy?.blocked == true, routes, { editing = client }, 0)
                    .invoke(currentComposer, 0)
            }
        }
    }
    editing?.let { client ->
        HotspotClientDialog(client, hotspot.deviceNames[client.mac] ?: HotspotClientPolicy(client.mac, "default", "", false), routes,
            { editing = null }) { onSave(it); editing = null }
    }
}

/** One client's policy to edit: its alias, whether it is blocked and the route its traffic takes. */
@Composable
private fun HotspotClientDialog(
    client: TetherClientRecord, policy: HotspotClientPolicy, routes: List<String>, onDismiss: () -> Unit, onSave: (HotspotClientPolicy) -> Unit,
) {
    var alias by remember(policy) { mutableStateOf(policy.alias) }
    var blocked by remember(policy) { mutableStateOf(policy.blocked) }
    var route by remember(policy) { mutableStateOf(policy.routeTarget) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ onSave(HotspotClientPolicy(client.mac, route, alias, blocked)) }) { Text(stringResource(R.string.hotspot_save)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.hotspot_qr_close)) } },
        title = { Text(client.hostname ?: client.mac) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(alias, { alias = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.hotspot_client_alias)) }, singleLine = true)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.hotspot_client_block), Modifier.weight(1f))
                    Switch(blocked, { blocked = it })
                }
                Text(stringResource(R.string.hotspot_upstream_title), style = MaterialTheme.typography.titleSmall)
                for (choice in (routes + route).distinct()) {
                    Row(
                        Modifier.fillMaxWidth().selectable(route == choice, enabled = !blocked) { route = choice },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(route == choice, null, enabled = !blocked)
                        Text(if (choice == "default") stringResource(R.string.hotspot_upstream_default) else choice)
                    }
                }
            }
        },
    )
}
