/*
 * The Tools page's wireless ADB section (SectionListContent's WIRELESS item): the status panel (the
 * addresses and port adbd listens on, TCP ready, the TLS switch, connected peers, the app's last
 * boot/unlock attempt from WifiSlaveDriver), connect in TLS or TCP (AdbPolicyManager.switchAdbMode,
 * as the Quick Settings tile), the boot-policy picker and the advanced options (AdbPolicyManager.
 * updateAdbSettings / setAdbModeAndPort, saved to the policy file and the preferences), and open
 * Developer options (ActionRunner2's default kind: a failure to start it shows a line). The first
 * commit's panel, ServiceStatusContent, stays out (no frame, ~50 names no file holds); this is the
 * plainest form over these members.
 */
@file:JvmName("WirelessAdbSection")

package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun wirelessAdbSection(state: MainUiState, viewModel: MainScreenViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(true) }
    val busy = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<AdbState?>(null) }
    val recorded = remember { mutableStateOf<AdbServiceInfo?>(null) }
    val policy = remember { mutableStateOf(AdbBootPolicy()) }
    val result = remember { mutableStateOf<ActivationResult?>(null) }
    val advancedExpanded = remember { mutableStateOf(false) }
    val developerFailed = remember { mutableStateOf(false) }

    suspend fun reload() {
        loading.value = true
        withContext(Dispatchers.IO) {
            val current = AdbPolicyManager.loadPolicy(context)
            val info = WifiSlaveDriver.readStatus(context)
            policy.value = current
            recorded.value = info
            status.value = AdbState.merge(AdbStatusReader.readStatus(context, current.mode), info)
        }
        loading.value = false
    }
    LaunchedEffect(Unit) { reload() }

    fun connect(enable: Boolean, mode: AdbConnectionMode) {
        busy.value = true
        scope.launch {
            result.value = AdbPolicyManager.switchAdbMode(context, enable, mode, policy.value.customPort)
            busy.value = false
            reload()
        }
    }

    fun update(restoreOnBoot: Boolean? = null, autoEnableOnWifi: Boolean? = null, takeOver: Boolean? = null) {
        busy.value = true
        scope.launch {
            AdbPolicyManager.updateAdbSettings(context, restoreOnBoot, autoEnableOnWifi, takeOver, null, null)
            busy.value = false
            reload()
        }
    }

    val yes = stringResource(R.string.adb_yes)
    val no = stringResource(R.string.adb_no)
    val on = stringResource(R.string.adb_on)
    val off = stringResource(R.string.adb_off)
    val enabled = !busy.value && !loading.value
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(stringResource(R.string.adb_status_title), style = MaterialTheme.typography.titleMedium)
                val current = status.value
                if (current == null) {
                    Text(
                        stringResource(if (loading.value) R.string.adb_status_loading else R.string.adb_status_unknown),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else if (current.enabled != true) {
                    Text(stringResource(R.string.adb_status_off), style = MaterialTheme.typography.bodyMedium)
                } else {
                    val port = current.port
                    for (address in current.addresses.orEmpty()) {
                        val pair = address as ObjectPair
                        val host = pair.second.toString().let { if (':' in it) "[$it]" else it }
                        Text(
                            stringResource(R.string.adb_status_endpoint, if (port != null) "$host:$port" else host, pair.first.toString()),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    Text(stringResource(R.string.adb_tcp_ready, if (current.tcpPort != null && current.connected == true) yes else no), style = MaterialTheme.typography.bodySmall)
                    Text(stringResource(R.string.adb_tls_state, if (current.systemTls == true) on else off), style = MaterialTheme.typography.bodySmall)
                    Text(stringResource(R.string.adb_peers, current.peerCount), style = MaterialTheme.typography.bodySmall)
                }
                recorded.value?.let { info ->
                    Text(
                        stringResource(R.string.adb_last_attempt, info.source ?: "-", info.mode?.name ?: "-", info.state?.name ?: "-", info.reason ?: "-"),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                result.value?.let {
                    Text(stringResource(R.string.adb_result, it.state.name, it.reason), style = MaterialTheme.typography.bodySmall)
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton({ connect(true, AdbConnectionMode.TLS) }, enabled = enabled) { Text(stringResource(R.string.adb_connect_tls)) }
                    TextButton({ connect(true, AdbConnectionMode.TCP) }, enabled = enabled) { Text(stringResource(R.string.adb_connect_tcp)) }
                    if (current?.enabled == true) {
                        TextButton({ connect(false, policy.value.mode) }, enabled = enabled) { Text(stringResource(R.string.adb_turn_off)) }
                    }
                    TextButton({ scope.launch { reload() } }, enabled = enabled) { Text(stringResource(R.string.adb_refresh)) }
                }
            }
        }
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.adb_policy_title), style = MaterialTheme.typography.titleMedium)
                val current = policy.value
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(!current.restoreOnBoot && !current.autoEnableOnWifi, { update(false, false) }, { Text(stringResource(R.string.adb_policy_off)) }, enabled = enabled)
                    FilterChip(current.restoreOnBoot, { update(true, false) }, { Text(stringResource(R.string.adb_policy_restore)) }, enabled = enabled)
                    FilterChip(current.autoEnableOnWifi, { update(false, true) }, { Text(stringResource(R.string.adb_policy_wifi)) }, enabled = enabled)
                }
                Text(stringResource(R.string.adb_policy_mode, current.mode.name, current.customPort), style = MaterialTheme.typography.bodySmall)
                if (current.trustedSsids.isNotEmpty()) {
                    Text(stringResource(R.string.adb_trusted_ssids, current.trustedSsids.joinToString()), style = MaterialTheme.typography.bodySmall)
                }
                TextButton({ advancedExpanded.value = !advancedExpanded.value }) { Text(stringResource(R.string.adb_advanced)) }
                if (advancedExpanded.value) {
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (mode in AdbConnectionMode.entries) {
                            FilterChip(current.mode == mode, {
                                busy.value = true
                                scope.launch {
                                    withContext(Dispatchers.IO) { AdbPolicyManager.setAdbModeAndPort(context, mode, current.customPort) }
                                    busy.value = false
                                    reload()
                                }
                            }, { Text(mode.name) }, enabled = enabled)
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.adb_take_over), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                        Switch(current.takeOverSystemAutoStart, { update(takeOver = it) }, enabled = enabled)
                    }
                }
            }
        }
        TextButton({
            developerFailed.value = runCatching {
                context.startActivity(Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"))
            }.isFailure
        }) { Text(stringResource(R.string.adb_developer_options)) }
        if (developerFailed.value) {
            Text(stringResource(R.string.adb_developer_options_failed), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
        }
    }
}
