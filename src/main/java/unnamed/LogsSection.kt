/*
 * The Tools page's logs section (SectionListContent's LOGS item) and the logs dialog that it and the
 * overflow menu open (openLogsDialog; the shell shows the dialog while navigation.showLogsDialog
 * holds). The dialog shows the diagnostic report that the view model loads, raw or redacted, copies
 * it (ClipboardCopyAction, then `log_copied`) and shares it as a MultiRoute-diag-*.txt file
 * (DiagnosticsExporter). No first-commit body of the section or the dialog was found; they are the
 * plainest form over these members.
 */
@file:JvmName("LogsSection")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvaza.R
import com.dorvaza.ui.main.MainScreenViewModel
import kotlinx.coroutines.launch

@Composable
fun logsSection(state: MainUiState, viewModel: MainScreenViewModel) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.section_logs_summary))
            Button({ viewModel.openLogsDialog() }) { Text(stringResource(R.string.logs_open)) }
        }
    }
}

@Composable
fun logsDialog(navigation: NavigationUiState, viewModel: MainScreenViewModel) {
    val context = LocalContext.current
    val clipboard = LocalClipboard.current
    val scope = rememberCoroutineScope()
    var redacted by rememberSaveable { mutableStateOf(true) }
    val text = (if (redacted) navigation.redactedLogsContent else navigation.logsContent) ?: ""
    val loading = navigation.isLoadingLogs
    AlertDialog(
        onDismissRequest = { viewModel.closeLogsDialog() },
        title = { Text(stringResource(R.string.section_logs)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.logs_redacted), Modifier.weight(1f))
                    Switch(redacted, { redacted = it })
                }
                if (loading) {
                    Text(stringResource(R.string.logs_loading))
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                } else {
                    SelectionContainer {
                        Text(
                            text,
                            Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState()),
                            fontFamily = FontFamily.Monospace,
                            fontSize = 11.sp,
                        )
                    }
                }
            }
        },
        confirmButton = {
            Row {
                TextButton(
                    {
                        scope.launch {
                            ClipboardCopyAction(clipboard, text, 0).run()
                            viewModel.onLogsCopied()
                        }
                    },
                    enabled = !loading,
                ) { Text(stringResource(R.string.logs_copy)) }
                TextButton({ DiagnosticsExporter(text, context).invoke() }, enabled = !loading) {
                    Text(stringResource(R.string.logs_share))
                }
            }
        },
        dismissButton = { TextButton({ viewModel.closeLogsDialog() }) { Text(stringResource(R.string.dialog_close)) } },
    )
}
