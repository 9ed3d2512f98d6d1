/*
 * The main screen's connection sheet (MainScreenContent3, the connection sheet's saved flag): the channels the
 * app knows (name, interface, last test result). On a two-pane layout it is a dialog, otherwise a bottom sheet;
 * Refresh (onConfirm) closes it and loads the channel list again, and dismissing it closes it (onDismiss).
 * Written from its call; the body is not in the tree.
 */
@file:JvmName("ConnectionContent")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun show(state: MainUiState, viewModel: MainScreenViewModel, twoPane: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val probe = state.channelProbe
    val rows: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            probe.channels.forEach { channel: NetworkChannel ->
                Text(channel.displayName, style = MaterialTheme.typography.bodyMedium)
                val result = probe.testResults[channel.id]?.let { ChannelHealthProbe.describeStatus(LocalContext.current, it as String) }
                Text(listOfNotNull(channel.interfaceName, result).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
            }
            if (probe.channels.isEmpty()) Text(stringResource(R.string.network_channel_none), style = MaterialTheme.typography.bodySmall)
        }
    }
    if (twoPane) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.connection_sheet_title)) },
            text = rows,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.connection_sheet_refresh)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_close)) } },
        )
    } else {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.connection_sheet_title), style = MaterialTheme.typography.titleLarge)
                rows()
                TextButton(onClick = onConfirm) { Text(stringResource(R.string.connection_sheet_refresh)) }
            }
        }
    }
}
