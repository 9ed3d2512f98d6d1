/*
 * The Tools page's dual Wi-Fi panel (ToolsScreensKt.drawInterfaceCard for the DUAL_WIFI section;
 * ComposeHelpers calls it DialogHelper.dualWifiPanel; the first commit's panel frame is held by no
 * file): a list over the dual Wi-Fi view model's state holding the Wi-Fi section (the first
 * commit's status cards, WifiStatusContent, for the primary and the secondary interface), the
 * capability card, the connection card, and the first commit's scan header (WifiScanHeader) with one
 * first-commit ItemRow per scan result; a row connects it as the secondary Wi-Fi, asking first for
 * the password of a secured network. When not embedded, back closes the panel.
 */
@file:JvmName("DualWifiPanel")

package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvaza.ui.main.MainScreenViewModel
import com.dorvaza.R

@Composable
fun dualWifiPanel(onBack: () -> Unit, modifier: Modifier, embedded: Boolean, listState: LazyListState, holder: ApplicationHolder) {
    val status by holder.state.collectAsState()
    val context = LocalContext.current
    BackHandler(enabled = !embedded, onBack = onBack)
    LazyColumn(modifier, listState, PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
        item {
            Text(stringResource(R.string.dual_wifi_section_title), style = MaterialTheme.typography.titleMedium)
        }
        // The first commit's status cards (WifiStatusContent, drawn on surfaces as its Wi-Fi section has them): the
        // primary card's button opens the system's Wi-Fi settings, the secondary's disconnects it.
        item {
            Surface(Modifier.fillMaxWidth(), RoundedCornerShape(10.dp), MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)) {
                WifiStatusContent({ openWifiSettings(context) }, status).invoke(currentComposer, 0)
            }
        }
        item {
            val background = if (status.isActive) MaterialTheme.colorScheme.tertiary.copy(alpha = 0.4f)
                else MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.25f)
            Surface(Modifier.fillMaxWidth(), RoundedCornerShape(10.dp), background) {
                WifiStatusContent(status, holder::disconnect).invoke(currentComposer, 0)
            }
        }
        // The Wi-Fi section's switch (the first commit's section has it below the two cards): keep the secondary on with
        // the screen off. It is the main view model's setting (its state's env; KeepScreenOffToggle, the first commit's
        // DualWifiScreenContinuation variant 2, flips it), so it is read and flipped there.
        item {
            val main: MainScreenViewModel = viewModel()
            val keepScreenOff = main.uiState.collectAsState().value.env.isKeepSlaveWifiScreenOff
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.dual_wifi_keep_screen_off))
                    Text(stringResource(R.string.dual_wifi_keep_screen_off_summary), style = MaterialTheme.typography.bodySmall)
                }
                Switch(keepScreenOff, { main.toggleKeepSlaveWifiScreenOff() })
            }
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
        if (status.isConnecting || status.errorMessage != null) {
            item {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        if (status.isConnecting) {
                            Text(stringResource(R.string.dual_wifi_connecting, status.connectingSsid ?: ""))
                        }
                        status.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    }
                }
            }
        }
        // The first commit's scan header (WifiScanHeader): the headline and the scan chip.
        item { WifiScanHeader(holder, status).invoke(currentComposer, 0) }
        val results = status.scanResults.orEmpty().filterIsInstance<WifiScanItem>()
        if (results.isEmpty()) {
            item { Text(stringResource(R.string.dual_wifi_no_results), style = MaterialTheme.typography.bodySmall) }
        }
        items(results) { item ->
            // The first commit's scan row (ItemRow): its connect button connects the network, or asks for the password of a
            // secured one; a row being connected shows progress in its place.
            val connecting = status.isConnecting && (status.connectingBssid == item.bssid ||
                status.connectingBssid == null && status.connectingSsid == item.ssid)
            Card(Modifier.fillMaxWidth()) {
                Box {
                    ItemRow(item, status.secondaryConnected, connecting, false, { holder.connect(item) }, item.channel, item.isSaved)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
    }
    val pending by holder.pendingPasswordItem.collectAsState()
    pending?.let { PasswordPrompt(it, holder) }
}

/**
 * The password prompt of a secured network; its connect is the first commit's submit (PasswordSubmitAction,
 * EffectAction kind 6): the typed text is cleared, and submitted only while the prompt is still for this network and
 * the text is not empty.
 */
@Composable
private fun PasswordPrompt(item: WifiScanItem, holder: ApplicationHolder) {
    val passwordState = remember(item) { mutableStateOf("") }
    var password by passwordState
    AlertDialog(
        onDismissRequest = holder::dismissPasswordPrompt,
        confirmButton = {
            TextButton({ PasswordSubmitAction(holder, item, passwordState).invoke() }) { Text(stringResource(R.string.dual_wifi_connect)) }
        },
        dismissButton = { TextButton(holder::dismissPasswordPrompt) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(R.string.dual_wifi_password_title, item.ssid)) },
        text = {
            OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.dual_wifi_password)) },
                singleLine = true, visualTransformation = PasswordVisualTransformation())
        },
    )
}

private fun openWifiSettings(context: Context) {
    context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
