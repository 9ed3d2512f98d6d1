/*
 * The Network page's overview view mode (ChannelListContent, view mode OVERVIEW): one line per
 * channel with its interface and whether it is the default, validated or metered network. Written
 * from its call; the body is not in the tree.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.ui.main.MainScreenViewModel

@Composable
fun renderOverview(uiState: MainUiState, viewModel: MainScreenViewModel) {
    val channels = uiState.channelProbe.channels
    ProbeOverviewRow(uiState, viewModel)
    if (channels.isEmpty()) {
        Text(stringResource(R.string.network_channels_empty), style = MaterialTheme.typography.bodyMedium)
        return
    }
    channels.forEach { channel ->
        Column(Modifier.padding(vertical = 6.dp)) {
            Text(channel.displayName, style = MaterialTheme.typography.titleSmall)
            val flags = listOfNotNull(
                channel.interfaceName,
                if (channel.isDefault) stringResource(R.string.network_flag_default) else null,
                if (channel.isValidated) stringResource(R.string.network_flag_validated) else null,
                if (channel.isMetered) stringResource(R.string.network_flag_metered) else null,
            )
            Text(flags.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            val result = uiState.channelProbe.testResults[channel.id]
            if (result != null) Text(ChannelHealthProbe.describeStatus(LocalContext.current, result), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
        }
    }
}

/**
 * The test-all row (RouteContent kind 0, left out: its list is ChannelUiLambda kind 4 and its button contents
 * DualWifiRow kinds 4/5, missing): the test server (tap: the test-server dialog) and Start, enabled when no
 * test-all runs and the list is non-empty. Each channel's result shows under its line.
 */
@Composable
private fun ProbeOverviewRow(uiState: MainUiState, viewModel: MainScreenViewModel) {
    val probe = uiState.channelProbe
    Row(Modifier.fillMaxWidth().clickable { viewModel.openTestServerDialog() }.padding(vertical = 8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(R.string.dialog_test_server_title), style = MaterialTheme.typography.labelMedium)
            Text(probe.testServerConfig.displayName(LocalContext.current), style = MaterialTheme.typography.bodyMedium)
        }
        Text(stringResource(R.string.settings_test_server_change), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
    }
    // Kind 0's notice: VPN channels are probed against another server.
    val vpnServer = probe.testServerConfig.effectiveForChannel(true)
    if (probe.channels.any { it.isVpn } && vpnServer.activeUrl != probe.testServerConfig.activeUrl) {
        Text(stringResource(R.string.network_test_all_vpn_server, vpnServer.displayName(LocalContext.current)),
            style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    Button(onClick = { viewModel.testAllChannels() }, Modifier.fillMaxWidth(), enabled = !probe.isTesting && probe.channels.isNotEmpty()) {
        Text(stringResource(if (probe.isTesting) R.string.network_test_all_running else R.string.network_test_all_start))
    }
}
