/*
 * The test-server dialog of the main screen (MainScreenContent3, navigation.showTestServerDialog): pick one of
 * TestServerConfig.PRESETS or a custom http(s) URL, for direct channels and, separately, for VPN channels (same as
 * direct, automatic, a preset or a custom URL); Save is ScenarioEditAction kind 1 (an invalid custom URL is flagged,
 * not saved) over TestServerController.
 */
@file:JvmName("ServerConfigScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FilterChip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.dorvaza.R
import com.dorvaza.model.TestServerConfig

@Composable
fun ServerConfigContent(config: TestServerConfig, onSave: (String, String) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // ScenarioEditAction kind 1's seven states: the two choices, their custom URLs, the direct URL's
    // error, whether the VPN part is shown, the VPN URL's error.
    val presetId = remember(config) { mutableStateOf<Any?>(config.selectedPresetId) }
    val vpnPresetId = remember(config) { mutableStateOf<Any?>(config.vpnPresetId) }
    val customUrl = remember(config) { mutableStateOf<Any?>(config.customUrl) }
    val vpnCustomUrl = remember(config) { mutableStateOf<Any?>(config.vpnCustomUrl) }
    val customError = remember(config) { mutableStateOf<Any?>(false) }
    val vpnShown = remember(config) { mutableStateOf<Any?>(false) }
    val vpnCustomError = remember(config) { mutableStateOf<Any?>(false) }
    val controller = remember(context, onSave) { TestServerController(context, onSave) }
    val vpn = vpnShown.value == true
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.dialog_test_server_title)) },
        text = {
            Column {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(selected = !vpn, onClick = { vpnShown.value = false }, label = { Text(stringResource(R.string.dialog_test_server_direct)) })
                    FilterChip(selected = vpn, onClick = { vpnShown.value = true }, label = { Text(stringResource(R.string.dialog_test_server_vpn)) })
                }
                val choice = if (vpn) vpnPresetId else presetId
                val url = if (vpn) vpnCustomUrl else customUrl
                val error = if (vpn) vpnCustomError else customError
                val options = (if (vpn) listOf(TestServerConfig.FOLLOW_DIRECT_ID to R.string.dialog_test_server_follow_direct, TestServerConfig.AUTO_ID to R.string.dialog_test_server_auto) else emptyList()) +
                    TestServerConfig.PRESETS.map { it.id to it.nameRes } + (TestServerConfig.CUSTOM_ID to R.string.dialog_test_server_custom)
                options.forEach { (id, label) ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = choice.value == id, onClick = { choice.value = id })
                        Text(stringResource(label))
                    }
                }
                if (choice.value == TestServerConfig.CUSTOM_ID) {
                    OutlinedTextField(
                        value = url.value as String,
                        onValueChange = { url.value = it },
                        singleLine = true,
                        isError = error.value == true,
                        supportingText = if (error.value == true) ({ Text(stringResource(R.string.dialog_test_server_invalid_url)) }) else null,
                    )
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                ScenarioEditAction(controller, presetId, vpnPresetId, customUrl, vpnCustomUrl, customError, vpnShown, vpnCustomError).invoke()
            }) { Text(stringResource(R.string.save)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } }
    )
}
