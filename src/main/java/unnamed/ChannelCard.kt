/*
 * The Network page's channel card (ChannelListItemLambda's row, called through ChannelCardBridge): the
 * frame of the first commit's card body NetworkChannelItem (header with the channel's icon, label and
 * chips, its address, the latest test result as the status message). The frame is written from the
 * row's call (the first commit's PaddingModifier.drawChannelItem, not in the tree): the card, tapped to
 * run the row's ChannelClickAction, its body collapsed (chevron and details hint) outside selection
 * mode, no controller (the row gives none); below the body the current traffic and health of the
 * channel's interface, its backup and failover targets, and the VPN or hotspot slot.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.model.AppItem
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel
import com.dorvaza.R
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ChannelCard(
    channel: NetworkChannel,
    probeResult: String?,
    traffic: StateFlow<Map<String, ChannelTrafficStats>>,
    health: StateFlow<Map<String, NetworkSummary>>,
    backup: String?,
    failover: String?,
    selected: Boolean,
    selectionMode: Boolean,
    content: (@Composable () -> Unit)?,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val trafficMap by traffic.collectAsState()
    val healthMap by health.collectAsState()
    val stats = trafficMap[channel.interfaceName] ?: trafficMap[channel.id]
    val summary = healthMap[channel.id] ?: healthMap[channel.interfaceName]
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        colors = if (selectionMode && selected) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
        else CardDefaults.cardColors(),
    ) {
        NetworkChannelItem(selectionMode, null, channel, probeResult).invoke(this, currentComposer, 0)
        val latency = summary?.latencyMs
        if ((stats != null && stats.hasRate) || latency != null || backup != null || failover != null || content != null) {
            Column(
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                if (stats != null && stats.hasRate) {
                    Text(
                        stringResource(R.string.network_channel_rates, stats.rxBytesPerSec / 1024, stats.txBytesPerSec / 1024),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (latency != null) {
                    Text(stringResource(R.string.network_channel_latency, latency), style = MaterialTheme.typography.bodySmall)
                }
                if (backup != null) Text(stringResource(R.string.network_channel_backup, backup), style = MaterialTheme.typography.bodySmall)
                if (failover != null) {
                    Text(stringResource(R.string.network_channel_failover, failover), style = MaterialTheme.typography.bodySmall)
                }
                content?.invoke()
            }
        }
    }
}

/** The VPN slot: the action that opens its routes (the body's header names the interface it runs over). */
@Composable
fun VpnChannelExtra(channel: NetworkChannel, onVpnClick: MutableState<Any?>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { onVpnClick.value = channel.id }) { Text(stringResource(R.string.network_channel_routes)) }
    }
}

/** The hotspot slot: the hotspot switch and the action that opens the hotspot settings. */
@Composable
fun HotspotChannelExtra(
    onSettingsClick: MutableState<Any?>,
    onToggle: MutableState<Any?>,
    dialogState: State<Any?>,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Switch(
            checked = onToggle.value == true,
            onCheckedChange = { onToggle.value = it },
            enabled = dialogState.value != true,
        )
        TextButton(onClick = { onSettingsClick.value = true }) { Text(stringResource(R.string.network_channel_settings)) }
    }
}

/**
 * The wide layout's details pane: the chosen channel's details as the phone's dialog shows them (ChannelDetails,
 * with the apps, namespace and test server MainScreenContent3 hands the dialog) and its test.
 */
@Composable
fun ChannelDetailsPane(channel: NetworkChannel?, state: MainUiState, viewModel: MainScreenViewModel) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        if (channel == null) {
            Text(stringResource(R.string.network_channel_none), style = MaterialTheme.typography.bodyMedium)
            return@Column
        }
        val probe = state.channelProbe
        val apps = state.routing.apps.filterIsInstance<AppItem>()
            .filter { it.targetChannelId == channel.id || it.targetChannelId == channel.interfaceName }
        val server = probe.testServerConfig
        ChannelDetails(
            channel, apps, probe.channelNamespaces[channel.id], viewModel.channelTraffic,
            server.displayName(LocalContext.current), server.activeUrl, state, viewModel,
        )
        TestButton(probe.isTestingSingleChannel) { viewModel.testSingleChannel(channel) }
    }
}
