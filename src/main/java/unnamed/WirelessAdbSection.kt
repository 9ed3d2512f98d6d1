/*
 * The Tools page's wireless ADB section (SectionListContent's WIRELESS item): the frame of the first
 * commit's panel, ServiceStatusContent. It holds the states the panel reads and draws it in a card:
 * the state adbd reports merged with the app's last recorded attempt (AdbStatusReader.readStatus in
 * the policy's mode, WifiSlaveDriver.readStatus), the policy, the mode chosen (off, or the mode in
 * effect), the TCP port typed, the connect result's TLS state, the boot-policy switches, and whether
 * Developer options failed to open. The panel's actions come back here as `actions` (a connect
 * result, or Refresh with none) and `settingsController` (reload after a policy change); turning off
 * (the mode row's OFF) runs here.
 */
@file:JvmName("WirelessAdbSection")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorvaza.ui.main.MainScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNUSED_PARAMETER")
@Composable
fun wirelessAdbSection(state: MainUiState, viewModel: MainScreenViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val advancedExpanded = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    val status = remember { mutableStateOf<AdbState?>(null) }
    val modeState = remember { mutableStateOf(ConnectionType.OFF) }
    val result = remember { mutableStateOf<Any?>(null) }
    val offRequested = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val tcpPort = remember { mutableStateOf("") }
    val developerFailed = remember { mutableStateOf(false) }
    val tlsState = remember { mutableStateOf<ActivationState?>(null) }
    val policy = remember { mutableStateOf(AdbBootPolicy()) }
    val restoreOnBoot = remember { mutableStateOf(false) }
    val autoEnableOnWifi = remember { mutableStateOf(false) }
    val takeOver = remember { mutableStateOf(false) }
    val saved = remember { mutableStateOf<AdbSettingsUpdateResult?>(null) }
    val unused = remember { mutableStateOf<Any?>(null) }

    suspend fun reload() {
        loading.value = true
        withContext(Dispatchers.IO) {
            val current = AdbPolicyManager.loadPolicy(context)
            val merged = AdbState.merge(AdbStatusReader.readStatus(context, current.mode), WifiSlaveDriver.readStatus(context))
            policy.value = current
            restoreOnBoot.value = current.restoreOnBoot
            autoEnableOnWifi.value = current.autoEnableOnWifi
            takeOver.value = current.takeOverSystemAutoStart
            tcpPort.value = current.customPort.toString()
            status.value = merged
            modeState.value = when {
                merged?.enabled != true -> ConnectionType.OFF
                merged.otherMode == AdbConnectionMode.TCP -> ConnectionType.TCP
                else -> ConnectionType.TLS
            }
        }
        loading.value = false
    }
    LaunchedEffect(Unit) { reload() }
    LaunchedEffect(offRequested.value) {
        if (offRequested.value) {
            busy.value = true
            result.value = AdbPolicyManager.switchAdbMode(context, false, policy.value.mode, policy.value.customPort)
            busy.value = false
            reload()
            offRequested.value = false
        }
    }

    val type = modeState.value
    val reachable = status.value?.connected == true
    val tcpReady = tcpPort.value.toIntOrNull()?.let { it in 1024..65535 } == true
    val actions: Function1<Any?, Unit> = { connectResult ->
        if (connectResult != null) result.value = connectResult
        scope.launch { reload() }
    }
    val settingsController: Function0<Unit> = { scope.launch { reload() } }
    val panel = rememberComposableLambda(
        -1433376365, true,
        ServiceStatusContent(
            true, type, type != ConnectionType.OFF && !reachable, type != ConnectionType.OFF && reachable, tcpReady,
            scope, context, null, advancedExpanded, loading, status, type == ConnectionType.OFF,
            modeState, result, offRequested, busy, tcpPort, actions, developerFailed, tlsState, policy,
            restoreOnBoot, autoEnableOnWifi, takeOver, saved, unused, settingsController,
        ),
    )
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { panel.invoke(this, currentComposer, 0) }
}
