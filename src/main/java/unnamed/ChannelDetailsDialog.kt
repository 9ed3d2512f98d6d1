/*
 * The main screen's channel-details dialog (MainScreenContent3, navigation.selectedChannelForDetail): the
 * channel's addresses and link figures (ChannelDetailsPane), its namespace, its current traffic, the apps
 * routed over it, and a test against the test server (onTest, disabled while a test runs); Close dismisses.
 * Written from its call; the body is not in the tree.
 */
@file:JvmName("ChannelDetailsDialog")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.AppItem
import com.dorvaza.model.NetworkChannel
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
) {
    val trafficMap by traffic.collectAsState()
    val stats = trafficMap[channel.interfaceName] ?: trafficMap[channel.id]
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(channel.displayName) },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                ChannelDetailsPane(channel)
                if (namespace != null) {
                    Text(stringResource(R.string.channel_details_namespace, namespace), style = MaterialTheme.typography.bodySmall)
                }
                if (stats != null && stats.hasRate) {
                    Text(
                        stringResource(R.string.network_channel_rates, stats.rxBytesPerSec / 1024, stats.txBytesPerSec / 1024),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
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
        },
        confirmButton = {
            TextButton(onClick = onTest, enabled = !isTesting) {
                Text(stringResource(if (isTesting) R.string.channel_details_testing else R.string.channel_details_test))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_close)) } },
    )
}
