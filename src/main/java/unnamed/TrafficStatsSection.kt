/*
 * The Tools page's traffic statistics section (SectionListContent's TRAFFIC_STATS item): the
 * period chips (ActionRunner2 kind 4, moved to ToolsPageAction), refresh (RouteTaskCoroutine kind 7,
 * moved to RouteTaskKinds), the background-snapshot switch (MainScreenActions 17, job 41030),
 * clear history after a confirmation (MainScreenAction2 code 14's clearTrafficHistory), and the
 * report's cards per interface and per app (NetStatsReports), above them the live cards (ComposeUi's
 * StatusCard with its chart, TrafficCards.kt) of the interfaces the view model samples. No first-commit body of the frame
 * was found (the body of ViewModelActionDispatcher waits on other tabs' code); it is the
 * plainest form over these members. The confirm button is the first commit's (ViewModelBindingLambda kind 1).
 */
@file:JvmName("TrafficStatsSection")

package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.ui.main.MainScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun trafficStatsSection(state: MainUiState, viewModel: MainScreenViewModel) {
    val context = LocalContext.current
    val period by viewModel._trafficTimeRange.collectAsState()
    val report by viewModel.trafficFlow.collectAsState()
    val confirmClear = remember { mutableStateOf(false) }
    val live = viewModel.channelTraffic.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) { viewModel.refreshTrafficHistory(false) }
    // The live rates are sampled while the section shows (the view model's traffic loop).
    LaunchedEffect(viewModel) { viewModel.observeChannelTraffic() }
    fun bytes(value: Long) = Formatter.formatShortFileSize(context, value)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (p in Period.entries) {
                        val select = remember(viewModel, p) { ToolsPageAction(viewModel, p, 4.toByte()) }
                        FilterChip(p == period, { select.invoke() }, { Text(stringResource(p.labelRes)) })
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(stringResource(R.string.traffic_bg_snapshot), style = MaterialTheme.typography.bodyLarge)
                        Text(stringResource(R.string.traffic_bg_snapshot_summary), style = MaterialTheme.typography.bodySmall)
                    }
                    val toggle = remember(viewModel) { MainScreenActions(viewModel, 17.toByte()) }
                    Switch(state.env.isTrafficBackgroundSnapshotEnabled, { toggle.invoke(it) })
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    @Suppress("UNCHECKED_CAST")
                    TextButton({ scope.launch(block = RouteTaskKinds(viewModel, null, 7) as suspend CoroutineScope.() -> Unit) }) { Text(stringResource(R.string.traffic_refresh)) }
                    TextButton({ confirmClear.value = true }) { Text(stringResource(R.string.traffic_clear)) }
                }
                report?.let { Text(stringResource(R.string.traffic_totals, bytes(it.rxTotal), bytes(it.txTotal))) }
            }
        }
        if (live.value.isNotEmpty()) {
            Text(stringResource(R.string.traffic_live), style = MaterialTheme.typography.titleMedium)
            for (iface in live.value.keys.sorted()) {
                key(iface) { StatusCard(iface, live, Modifier, currentComposer, 0) }
            }
        }
        val current = report
        if (current == null || (current.interfaces.isEmpty() && current.apps.isEmpty())) {
            Text(stringResource(R.string.traffic_no_data), style = MaterialTheme.typography.bodyMedium)
        } else {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(stringResource(R.string.traffic_interfaces), style = MaterialTheme.typography.titleMedium)
                    for (usage in current.interfaces) {
                        Text(usage.label, style = MaterialTheme.typography.bodyLarge)
                        Text(
                            stringResource(R.string.traffic_iface_row, bytes(usage.rxBytes), bytes(usage.txBytes), usage.sharePercent),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(stringResource(R.string.traffic_apps), style = MaterialTheme.typography.titleMedium)
                    for (app in current.apps) {
                        Text("${app.label} · ${bytes(app.total)}", style = MaterialTheme.typography.bodyLarge)
                        for (iface in app.interfaces) {
                            Text(
                                stringResource(R.string.traffic_app_iface_row, iface.interfaceName, bytes(iface.bytes), iface.sharePercent),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    }
    if (confirmClear.value) {
        AlertDialog(
            onDismissRequest = { confirmClear.value = false },
            title = { Text(stringResource(R.string.traffic_clear_confirm_title)) },
            text = { Text(stringResource(R.string.traffic_clear_confirm_text)) },
            // The first commit's confirm button: ViewModelBindingLambda kind 1 (MainScreenAction2 code 14).
            confirmButton = { ViewModelBindingLambda(confirmClear, viewModel).invoke(currentComposer, 0) },
            dismissButton = { TextButton({ confirmClear.value = false }) { Text(stringResource(R.string.traffic_cancel)) } },
        )
    }
}
