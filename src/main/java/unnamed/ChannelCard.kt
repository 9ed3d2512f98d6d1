/*
 * The Network page's channel card (ChannelListItemLambda's row, called through ChannelCardBridge):
 * the channel's name and interface, its probe result, backup and failover targets, the current
 * traffic and health of its interface, and the VPN or hotspot slot below. Written from the row's
 * call (its body is not in the tree); tapping the card runs the row's ChannelClickAction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.model.NetworkChannel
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
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(channel.displayName, style = MaterialTheme.typography.titleMedium)
            Text(
                listOfNotNull(channel.interfaceName, channel.ipAddress).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
            )
            if (probeResult != null) Text(probeResult, style = MaterialTheme.typography.bodySmall)
            if (stats != null && stats.hasRate) {
                Text(
                    stringResource(R.string.network_channel_rates, stats.rxBytesPerSec / 1024, stats.txBytesPerSec / 1024),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            val latency = summary?.latencyMs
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

/** The VPN slot: the interface the VPN runs over and the action that opens its routes. */
@Composable
fun VpnChannelExtra(channel: NetworkChannel, onVpnClick: MutableState<Any?>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        val via = channel.underlyingIface
        if (via != null) Text(stringResource(R.string.network_channel_via, via), style = MaterialTheme.typography.bodySmall)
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

/** The wide layout's details pane: the chosen channel's addresses, gateway, DNS and link figures. */
@Composable
fun ChannelDetailsPane(channel: NetworkChannel?) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (channel == null) {
            Text(stringResource(R.string.network_channel_none), style = MaterialTheme.typography.bodyMedium)
            return@Column
        }
        Text(channel.displayName, style = MaterialTheme.typography.titleLarge)
        Text("${channel.interfaceName} · ${channel.transportType}", style = MaterialTheme.typography.bodyMedium)
        channel.allIpAddresses.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        val gateway = channel.gateway
        if (gateway != null) Text(stringResource(R.string.network_channel_gateway, gateway), style = MaterialTheme.typography.bodySmall)
        if (channel.dnsServers.isNotEmpty()) {
            Text(stringResource(R.string.network_channel_dns, channel.dnsServers.joinToString(", ")), style = MaterialTheme.typography.bodySmall)
        }
        Text("MTU ${channel.mtu}", style = MaterialTheme.typography.bodySmall)
    }
}
