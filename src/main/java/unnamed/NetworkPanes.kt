/*
 * The Network page's list view mode and channel side sheet (ChannelListContent: the list pane takes
 * the page's channel list, built by ChannelsPanelContent, with the details pane beside it on wide
 * screens; the side sheet shows the physical channel chosen in the topology). Written from their
 * calls; the bodies are not in the tree. NetworkPanesBridge is the list pane's Java entry.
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
    val panel = ChannelsPanelContent(
        null, uiState, probe.channels, emptyList<Any>(), null, connectionA, connectionB, context, viewModel,
        wide, detailsChannel, channelClick, vpnClick, hotspotSettingsClick, hotspotToggle, dialogState,
    )
    Row(modifier) {
        LazyColumn(Modifier.weight(1f).fillMaxHeight()) { panel.invoke(this) }
        if (wide) {
            Box(Modifier.width(paneWidth.dp).fillMaxHeight()) { detailsPane() }
        }
    }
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
        ChannelDetailsPane(channel)
    }
}
