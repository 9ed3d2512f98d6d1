/*
 * The Tools page's dual Wi-Fi panel (ToolsScreensKt.drawInterfaceCard for the DUAL_WIFI section;
 * ComposeHelpers calls it DialogHelper.dualWifiPanel): a list over the dual Wi-Fi view model's
 * state holding the Wi-Fi section (a status card for the primary and one for the secondary
 * interface), the capability card, the connection card, and the scan header with one row per scan
 * result; a row connects it as the secondary Wi-Fi. When not embedded, back closes the panel.
 */
@file:JvmName("DualWifiPanel")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R

@Composable
fun dualWifiPanel(onBack: () -> Unit, modifier: Modifier, embedded: Boolean, listState: LazyListState, holder: ApplicationHolder) {
    val status by holder.state.collectAsState()
    BackHandler(enabled = !embedded, onBack = onBack)
    LazyColumn(modifier, listState, PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        item {
            Text(stringResource(R.string.dual_wifi_section_title), style = MaterialTheme.typography.titleMedium)
        }
        item {
            WifiStatusCard(stringResource(R.string.dual_wifi_primary), status.primaryIface ?: "wlan0", status.primarySsid,
                status.primaryIp, true)
        }
        item {
            WifiStatusCard(stringResource(R.string.dual_wifi_secondary), status.secondaryIface ?: "wlan1", status.secondarySsid,
                status.secondaryIp, status.secondaryConnected)
        }
        item {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(stringResource(R.string.dual_wifi_capability_title), style = MaterialTheme.typography.titleSmall)
                    val capability = status.capability
                    // Before the first check the capability holds empty texts; those lines are left out.
                    if (capability.summary.isNotEmpty()) Text(capability.summary)
                    for (line in listOf(capability.modeLabel, capability.multiInternetLabel, capability.primaryDetails, capability.secondaryDetails)) {
                        if (line.isNotEmpty()) Text(line, style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(holder::checkCapability, enabled = !capability.checking) {
                        Text(stringResource(R.string.dual_wifi_check_capability))
                    }
                }
            }
        }
        if (status.isConnecting || status.secondaryConnected || status.errorMessage != null) {
            item {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        if (status.isConnecting) {
                            Text(stringResource(R.string.dual_wifi_connecting, status.connectingSsid ?: ""))
                        }
                        status.errorMessage?.let { Text(stringResource(R.string.dual_wifi_connect_failed, it), color = MaterialTheme.colorScheme.error) }
                        if (status.secondaryConnected) {
                            TextButton(holder::disconnect) { Text(stringResource(R.string.dual_wifi_disconnect)) }
                        }
                    }
                }
            }
        }
        item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.wifi_scanning_header), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                AssistChip(holder::scan, { Text(stringResource(R.string.dual_wifi_scan)) }, enabled = !status.isScanning)
            }
        }
        val results = status.scanResults.orEmpty().filterIsInstance<WifiScanItem>()
        if (results.isEmpty()) {
            item { Text(stringResource(R.string.dual_wifi_no_results), style = MaterialTheme.typography.bodySmall) }
        }
        items(results) { item ->
            Column(
                Modifier.fillMaxWidth().clickable(enabled = !status.isConnecting) { holder.connect(item) }.padding(vertical = 8.dp)
            ) {
                Text(item.ssid.ifEmpty { stringResource(R.string.dual_wifi_unknown_ssid) })
                Text(stringResource(R.string.dual_wifi_scan_row, item.bssid, item.frequencyMhz, item.rssi),
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** One interface's status card: title, interface name, network and address (or "not connected"). */
@Composable
private fun WifiStatusCard(title: String, iface: String, ssid: String?, ip: String?, connected: Boolean) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text("$title · $iface", style = MaterialTheme.typography.titleSmall)
            if (connected && ssid != null) {
                Text(ssid)
                ip?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            } else {
                Text(stringResource(R.string.dual_wifi_iface_not_connected), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
