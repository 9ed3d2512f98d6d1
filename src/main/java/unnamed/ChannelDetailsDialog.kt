/*
 * The main screen's channel-details dialog (MainScreenContent3, navigation.selectedChannelForDetail) and what it
 * shares with the wide window's details pane (ChannelDetails): the first commit's body of the details
 * (NetworkChannelDetails: name, interface, the VPN or hotspot section, SSID, band, link speed, addresses,
 * gateway, DNS, domains, MTU, bandwidth, metered, validated, and the route row: the channel's failover backup,
 * tapped to pick it, with the failover in force), then what the frame adds, written from its call: the
 * namespace, the current traffic, the apps routed over the channel, the test server, and a test against it
 * (onTest, disabled while a test runs); Close dismisses.
 * With them, the environment check's warnings for a physical channel (MainUiState's
 * physicalVpnBypassWarning and mayBypassTransparentProxy, read again as the details open and on "Check
 * again": refreshEnvironment with the transparent-proxy diagnostics, as MainScreenAction2 code 8 does),
 * the backup picker among the other channels drawn by the channel list's rows in selection mode
 * (ChannelListItemLambda; a tapped row's ChannelClickAction records its id), saved by setChannelBackup;
 * and the channel's DNS check (checkChannelDns, ChannelSyncJob over dnsLookupCoroutine): the private DNS
 * mode, each server's answer and the reasons found (their texts in DnsFailureReason's order).
 */
@file:JvmName("ChannelDetailsDialog")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.AppItem
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel
import com.dorvaza.ui.main.PhysicalVpnBypassWarning
import kotlinx.coroutines.flow.StateFlow

@Composable
fun show(
    channel: NetworkChannel,
    apps: List<AppItem>,
    namespace: String?,
    isTesting: Boolean,
    traffic: StateFlow<Map<String, ChannelTrafficStats>>,
    serverName: String?,
    serverUrl: String?,
    onTest: () -> Unit,
    onDismiss: () -> Unit,
    state: MainUiState,
    viewModel: MainScreenViewModel,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(channel.displayName) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                ChannelDetails(channel, apps, namespace, traffic, serverName, serverUrl, state, viewModel)
            }
        },
        confirmButton = { TestButton(isTesting, onTest) },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_close)) } },
    )
}

/**
 * The details of one channel, in the dialog and in the wide window's pane: the first commit's body
 * (NetworkChannelDetails: its rows, the VPN or hotspot section, the backup row tapped to pick the backup and
 * the failover in force), then the namespace, the current traffic, the environment's warnings, the DNS check,
 * the apps routed over it and the test server.
 */
@Composable
fun ChannelDetails(
    channel: NetworkChannel,
    apps: List<AppItem>,
    namespace: String?,
    traffic: StateFlow<Map<String, ChannelTrafficStats>>,
    serverName: String?,
    serverUrl: String?,
    state: MainUiState,
    viewModel: MainScreenViewModel,
) {
    LaunchedEffect(channel.id) {
        viewModel.refreshEnvironment()
        viewModel.refreshTransparentProxyDiagnostics()
    }
    // The backup picker opens over the details; its state holds the tapped row's id. The VPN and hotspot
    // sections lead to their tools (the dialog closes).
    val pickingBackup = remember(channel.id) { mutableStateOf(false) }
    if (pickingBackup.value) {
        BackupPicker(channel, state, viewModel, onClose = { pickingBackup.value = false })
    }
    val probe = state.channelProbe
    val hotspotUpstream by viewModel.hotspotUpstreamState.collectAsState()
    val hotspot by viewModel.hotspotState.collectAsState()
    val trafficMap by traffic.collectAsState()
    val stats = trafficMap[channel.interfaceName] ?: trafficMap[channel.id]
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Box {
            NetworkChannelDetails(
                channel, probe.channels, state.scenario,
                { viewModel.closeChannelDetail(); viewModel.openNetworkTool(NetworkToolTarget.VPN_MANAGEMENT) },
                hotspotUpstream, hotspot, { viewModel.closeChannelDetail(); viewModel.openHotspotSettings() },
                probe.channelBackups[channel.id], { pickingBackup.value = true }, probe.activeFailovers[channel.id],
            ).invoke(this, currentComposer, 0)
        }
        if (namespace != null) {
            Text(stringResource(R.string.channel_details_namespace, namespace), style = MaterialTheme.typography.bodySmall)
        }
        if (stats != null && stats.hasRate) {
            Text(
                stringResource(R.string.network_channel_rates, stats.rxBytesPerSec / 1024, stats.txBytesPerSec / 1024),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        EnvironmentWarnings(channel, state, viewModel)
        DnsCheck(channel, state, viewModel)
        Text(stringResource(R.string.channel_details_apps, apps.size), style = MaterialTheme.typography.titleSmall)
        if (apps.isEmpty()) {
            Text(stringResource(R.string.channel_details_no_apps), style = MaterialTheme.typography.bodySmall)
        }
        apps.forEach { Text(it.appName, style = MaterialTheme.typography.bodyMedium) }
        Text(
            stringResource(R.string.channel_details_test_server, serverName.orEmpty(), serverUrl.orEmpty()),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** The channel's test against the test server, off while a test runs. */
@Composable
fun TestButton(isTesting: Boolean, onTest: () -> Unit) {
    TextButton(onClick = onTest, enabled = !isTesting) {
        Text(stringResource(if (isTesting) R.string.channel_details_testing else R.string.channel_details_test))
    }
}

/** The channel's warnings from the last environment check, and the check's own refresh. */
@Composable
private fun EnvironmentWarnings(channel: NetworkChannel, state: MainUiState, viewModel: MainScreenViewModel) {
    val warning = when (state.`physicalVpnBypassWarning$app`(channel)) {
        PhysicalVpnBypassWarning.VPN_LOCKDOWN -> R.string.channel_warning_vpn_lockdown
        PhysicalVpnBypassWarning.MODULE_INACTIVE -> R.string.channel_warning_module_inactive
        PhysicalVpnBypassWarning.VPN_HTTP_PROXY -> R.string.channel_warning_vpn_http_proxy
        null -> null
    }
    val error = MaterialTheme.colorScheme.error
    if (state.env.diagnosticInfo != null && !state.env.isRootGranted) {
        Text(stringResource(R.string.channel_details_no_root), color = error, style = MaterialTheme.typography.bodySmall)
    }
    if (warning != null) Text(stringResource(warning), color = error, style = MaterialTheme.typography.bodySmall)
    if (state.`mayBypassTransparentProxy$app`(channel)) {
        Text(stringResource(R.string.channel_warning_proxy_bypass), color = error, style = MaterialTheme.typography.bodySmall)
    }
    TextButton(
        onClick = {
            viewModel.refreshEnvironment()
            viewModel.refreshTransparentProxyDiagnostics(true)
        },
        enabled = !state.env.isEnvironmentRefreshing,
    ) { Text(stringResource(R.string.channel_details_refresh_env)) }
}

/**
 * The backup choice: the other channels as the channel list draws them in selection mode (the row of the
 * chosen one marked); Save keeps the tapped one, No backup removes it.
 */
@Composable
private fun BackupPicker(channel: NetworkChannel, state: MainUiState, viewModel: MainScreenViewModel, onClose: () -> Unit) {
    val others = state.channelProbe.channels.filter { it.id != channel.id }
    val selectedId: MutableState<Any?> = remember { mutableStateOf(state.channelProbe.channelBackups[channel.id]) }
    val unused: MutableState<Any?> = remember { mutableStateOf(null) }
    val picked = others.firstOrNull { it.id == selectedId.value }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(stringResource(R.string.channel_details_backup_title, channel.displayName)) },
        text = {
            LazyColumn(Modifier.heightIn(max = 420.dp)) {
                val row = ChannelListItemLambda(others, state, viewModel, true, picked, selectedId, unused, unused, unused, unused)
                items(others.size, key = { others[it].id }) { index -> row.invoke(this, index, currentComposer, 0) }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    viewModel.setChannelBackup(channel.id, selectedId.value as String?)
                    onClose()
                },
                enabled = picked != null,
            ) { Text(stringResource(R.string.channel_details_backup_save)) }
        },
        dismissButton = {
            TextButton(onClick = {
                viewModel.setChannelBackup(channel.id, null)
                onClose()
            }) { Text(stringResource(R.string.channel_details_backup_clear)) }
        },
    )
}

/** The DNS check's button (off while the channel's check runs) and its last report. */
@Composable
private fun DnsCheck(channel: NetworkChannel, state: MainUiState, viewModel: MainScreenViewModel) {
    val reports by viewModel.channelDnsReports.collectAsState()
    val probing = channel.id in state.channelProbe.probingDnsChannelIds
    TextButton(onClick = { viewModel.checkChannelDns(channel) }, enabled = !probing) {
        Text(stringResource(if (probing) R.string.channel_dns_checking else R.string.channel_dns_check))
    }
    val report = reports[channel.id] ?: return
    val mode = report.privateDnsMode.ifEmpty { stringResource(R.string.diag_dns_unset) }
    Text(stringResource(R.string.channel_dns_private, mode), style = MaterialTheme.typography.bodySmall)
    report.servers.forEach { server ->
        val result = if (server.dnsSuccess) stringResource(R.string.channel_dns_server_ok, server.rttMs ?: 0L)
        else server.error ?: stringResource(R.string.channel_details_test_failed)
        Text(stringResource(R.string.channel_dns_server, server.address, result), style = MaterialTheme.typography.bodySmall)
    }
    if (report.status.ok) {
        Text(stringResource(R.string.channel_dns_ok), style = MaterialTheme.typography.bodySmall)
    } else {
        val reasons = stringArrayResource(R.array.channel_dns_reasons)
        report.status.reasons.forEach {
            Text(reasons[it.ordinal], color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}
