/*
 * The Network page's list view mode and channel side sheet (ChannelListContent: the list pane takes
 * the page's channel list, built by ChannelsPanelContent, with the details pane beside it on wide
 * screens, and NetworkStatusText's offline notice above it; the side sheet shows the physical channel
 * chosen in the topology). Written from their calls; the bodies (the first commit's ta0.d / ta0.c) are
 * not in the tree, nor is what fills the inactive / establishing groups. NetworkPanesBridge is the
 * list pane's Java entry.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel

@Composable
fun ChannelListPane(
    modifier: Modifier,
    wide: Boolean,
    paneWidth: Float,
    detailsChannel: NetworkChannel?,
    uiState: MainUiState,
    viewModel: MainScreenViewModel,
    onPendingChange: (Any?) -> Unit,
    onToggleExpanded: () -> Unit,
    onDismissChange: (Any?) -> Unit,
    onBack: (() -> Unit)?,
    detailsPane: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val channelClick: MutableState<Any?> = remember { mutableStateOf(null) }
    val vpnClick: MutableState<Any?> = remember { mutableStateOf(null) }
    val hotspotSettingsClick: MutableState<Any?> = remember { mutableStateOf(null) }
    val hotspotToggle: MutableState<Any?> = remember { mutableStateOf(null) }
    val dialogState: MutableState<Any?> = remember { mutableStateOf(null) }
    val connectionA: MutableState<Any?> = remember { mutableStateOf(null) }
    val connectionB: MutableState<Any?> = remember { mutableStateOf(null) }
    // A tapped row opens its channel: the pending id goes to the page, which the details pane and
    // the topology's side sheet read.
    val clicked = channelClick.value
    LaunchedEffect(clicked) {
        if (clicked != null) {
            onPendingChange(clicked)
            channelClick.value = null
        }
    }
    val probe = uiState.channelProbe
    val env = uiState.env
    // The proxy-upstream row stands once the transparent proxy's diagnostics were read; the
    // inactive / establishing groups hold the second VPN while multi-VPN is on and it is not up.
    val panel = ChannelsPanelContent(
        env.transparentProxyDiagnostics, uiState, probe.channels, activeEntries(context, env, probe.channels), null, connectionA, connectionB,
        context, viewModel, wide, detailsChannel, channelClick, vpnClick, hotspotSettingsClick, hotspotToggle, dialogState,
    )
    Row(modifier) {
        Column(Modifier.weight(1f).fillMaxHeight()) {
            // The offline notice: no channel is the default network (the list is the last one
            // read), or the default network has no validated internet.
            val channels = probe.channels
            if (channels.isNotEmpty() && channels.none { it.isDefault && it.isValidated }) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    NetworkStatusText(channels.size, channels.none { it.isDefault }).invoke(this, currentComposer, 0)
                }
            }
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) { panel.invoke(this) }
        }
        if (wide) {
            Box(Modifier.width(paneWidth.dp).fillMaxHeight()) { detailsPane() }
        }
    }
}

/** The entries of the inactive / establishing groups (ChannelsPanelContent's activeItems). */
private fun activeEntries(context: android.content.Context, env: SystemEnvUiState, channels: List<NetworkChannel>): List<ChannelEntry> {
    if (!env.isMultiVpnEnabled && env.multiVpnSecondaryPackages.isEmpty()) return emptyList()
    if (env.isMultiVpnEnabled && channels.count { it.isVpn } >= 2) return emptyList()
    val state = if (env.isMultiVpnEnabled) StartupState.WAITING else StartupState.INACTIVE
    return listOf(ChannelEntry(context.getString(com.dorvaza.R.string.network_entry_second_vpn), state, NetworkToolTarget.VPN_MANAGEMENT))
}

@Composable
fun ChannelSheet(
    channel: NetworkChannel,
    uiState: MainUiState,
    viewModel: MainScreenViewModel,
    modifier: Modifier,
    title: String? = null,
    subtitle: String? = null,
    onDismiss: () -> Unit,
    onBack: (() -> Unit)?,
    onAutoSwitchOff: () -> Unit,
) {
    Column(modifier) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title ?: channel.displayName, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        if (subtitle != null) Text(subtitle, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
        ChannelDetailsPane(channel, uiState, viewModel)
    }
}
