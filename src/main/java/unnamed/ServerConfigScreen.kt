/*
 * The test-server dialog of the main screen (MainScreenContent3, navigation.showTestServerDialog). The frame is
 * written: it holds the states the first commit's list reads and runs that list, ProxyPresetContent (header,
 * the VPN or direct sections of TestServerConfig.PRESETS, the custom-server section, and TestServerSectionLambda:
 * the probe row, Reset, Cancel and Save, which is ScenarioEditAction kind 1 over TestServerController; an invalid
 * custom URL is flagged, not saved). The composable bodies below are the list's pieces that no file holds,
 * called by their first-commit names (SignalProbeLambda kind 2, ComposeGroup, ItemContentLambda,
 * CustomServerLambda, SectionComposables, StateContent, ResultContent, RunTestHandler).
 */
@file:JvmName("ServerConfigScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.dorvaza.R
import com.dorvaza.model.TestServerConfig
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun ServerConfigContent(config: TestServerConfig, onSave: (String, String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The states the list reads (ScenarioEditAction kind 1's seven, the probe's running flag and result).
    val vpnTab = remember(config) { mutableStateOf<Any?>(false) }
    val result = remember(config) { mutableStateOf<Any?>(null) }
    val vpnPresetId = remember(config) { mutableStateOf<Any?>(config.vpnPresetId) }
    val vpnCustomError = remember(config) { mutableStateOf<Any?>(false) }
    val presetId = remember(config) { mutableStateOf<Any?>(config.selectedPresetId) }
    val customError = remember(config) { mutableStateOf<Any?>(false) }
    val vpnCustomUrl = remember(config) { mutableStateOf<Any?>(config.vpnCustomUrl) }
    val customUrl = remember(config) { mutableStateOf<Any?>(config.customUrl) }
    val testing = remember(config) { mutableStateOf<Any?>(false) }
    val controller = remember(context, onSave) { TestServerController(context, onSave) }
    // The presets' regions, as their descriptions give them: ipip.net is the mainland China one.
    val domestic = TestServerConfig.PRESETS.filter { it.id == "ipip" }
    val overseas = TestServerConfig.PRESETS.filter { it.id != "ipip" }
    val directLabel = stringResource(R.string.dialog_test_server_direct)
    val vpnLabel = stringResource(R.string.dialog_test_server_vpn)
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(28.dp), color = MaterialTheme.colorScheme.surfaceContainerHigh) {
            @Suppress("UNCHECKED_CAST")
            LazyColumn(
                modifier = Modifier.fillMaxWidth().heightIn(max = 640.dp).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = ProxyPresetContent(
                    context, overseas, domestic, vpnTab, result, vpnPresetId, vpnCustomError, presetId, customError,
                    directLabel, vpnLabel, false, vpnCustomUrl, customUrl, scope, testing, onDismiss, controller,
                ) as LazyListScope.() -> Unit,
            )
        }
    }
}

/** The list's header (SignalProbeLambda kind 2): the title and the direct / VPN switch; a switch drops the last result. */
@Composable
fun header(vpnTab: MutableState<Any?>, result: MutableState<Any?>) {
    val vpn = vpnTab.value == true
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.dialog_test_server_title), style = MaterialTheme.typography.titleLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = !vpn, onClick = { vpnTab.value = false; result.value = null }, label = { Text(stringResource(R.string.dialog_test_server_direct)) })
            FilterChip(selected = vpn, onClick = { vpnTab.value = true; result.value = null }, label = { Text(stringResource(R.string.dialog_test_server_vpn)) })
        }
    }
}

/** A section's title (ComposeGroup). */
@Composable
fun sectionTitle(title: Int) {
    Text(stringResource(title), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(top = 8.dp))
}

/** A label (SectionComposables, StateContent). */
@Composable
fun label(text: Int) {
    Text(stringResource(text))
}

/** One choice of the list (ItemContentLambda over a RadioOption): its radio button, icon, name and the URL with the description. */
@Composable
fun optionRow(option: RadioOption) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        RadioButton(selected = option.selected, onClick = { option.onClick.invoke() })
        Icon(painterResource(option.iconRes), contentDescription = null)
        Column {
            Text(option.title, style = MaterialTheme.typography.bodyLarge)
            Text(option.subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * The custom-server section (CustomServerLambda): the custom choice of the part shown (direct or VPN) and, while
 * it is chosen, its URL, flagged when Save or Test found it invalid. [label] names the part.
 */
@Composable
fun customSection(
    label: String, choice: MutableState<Any?>, url: MutableState<Any?>, error: MutableState<Any?>, result: MutableState<Any?>,
) {
    val custom = choice.value == TestServerConfig.CUSTOM_ID
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = custom, onClick = { choice.value = TestServerConfig.CUSTOM_ID; error.value = false; result.value = null })
            Text(stringResource(R.string.dialog_test_server_custom))
        }
        if (custom) {
            OutlinedTextField(
                value = url.value as String,
                onValueChange = { url.value = it; error.value = false },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(label) },
                singleLine = true,
                isError = error.value == true,
                supportingText = if (error.value == true) ({ Text(stringResource(R.string.dialog_test_server_invalid_url)) }) else null,
            )
        }
    }
}

/** The last test's outcome (ResultContent). */
@Composable
fun resultContent(result: ServerTestResult) {
    val text = if (result.latencyMs != null) stringResource(R.string.dialog_test_server_result, result.label, result.latencyMs, result.detail)
    else stringResource(R.string.dialog_test_server_result_failed, result.label, result.detail)
    Text(text, style = MaterialTheme.typography.bodySmall, color = if (result.latencyMs != null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error)
}

/**
 * The probe of RunTestHandler: one HTTP GET of [url] from this device, timed to its answer; [testing] is raised
 * meanwhile and [result] takes the outcome.
 */
fun runServerTest(scope: CoroutineScope, label: String, url: String, testing: MutableState<Any?>, result: MutableState<Any?>) {
    testing.value = true
    result.value = null
    scope.launch {
        val outcome = withContext(Dispatchers.IO) {
            val start = System.nanoTime()
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                try {
                    val code = connection.responseCode
                    ServerTestResult(label, if (code in 200..399) (System.nanoTime() - start) / 1_000_000 else null, "HTTP $code")
                } finally {
                    connection.disconnect()
                }
            }.getOrElse { ServerTestResult(label, null, it.message ?: it.javaClass.simpleName) }
        }
        result.value = outcome
        testing.value = false
    }
}

/** One probe's outcome: the part tested, the time to the answer (null when it failed) and the answer or the error. */
data class ServerTestResult(val label: String, val latencyMs: Long?, val detail: String)
