/*
 * The test-server dialog of the main screen (MainScreenContent3, navigation.showTestServerDialog): pick one of
 * TestServerConfig.PRESETS or a custom http(s) URL; Save passes (presetId, customUrl) to onSave.
 */
@file:JvmName("ServerConfigScreen")

package unnamed

import androidx.compose.foundation.layout.Column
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
    var presetId by remember(config) { mutableStateOf(config.selectedPresetId) }
    var customUrl by remember(config) { mutableStateOf(config.customUrl) }
    val custom = presetId == TestServerConfig.CUSTOM_ID
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.dialog_test_server_title)) },
        text = {
            Column {
                TestServerConfig.PRESETS.forEach { preset ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = presetId == preset.id, onClick = { presetId = preset.id })
                        Text(stringResource(preset.nameRes))
                    }
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = custom, onClick = { presetId = TestServerConfig.CUSTOM_ID })
                    Text(stringResource(R.string.dialog_test_server_custom))
                }
                if (custom) {
                    OutlinedTextField(
                        value = customUrl,
                        onValueChange = { customUrl = it },
                        singleLine = true,
                        isError = !TestServerConfig.isValidCustomUrl(customUrl)
                    )
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = { onSave(presetId, customUrl) },
                enabled = !custom || TestServerConfig.isValidCustomUrl(customUrl)
            ) { Text(stringResource(R.string.save)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } }
    )
}
