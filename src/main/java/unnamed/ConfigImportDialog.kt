/*
 * The config import dialog (Settings, Backup and restore): shown while a file read for import waits
 * (MainUiState.config.preview). Its body is the first commit's preview (ConfigImportPreview, moved out of
 * ScenarioContentLambda2), its confirm button MainScreenActionHandler 6 (import the ticked sections), its
 * cancel button the handler's default (drop the file); a tap outside cancels only while no import runs
 * (ActionRunner kind 28). The first commit's host of this dialog is not in the tree: written, placed
 * among the main screen's dialogs (MainScreenContent3).
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dorvaza.R
import com.dorvaza.ui.main.MainScreenViewModel

object ConfigImportDialog {
    @JvmStatic
    @Composable
    fun show(state: MainUiState, viewModel: MainScreenViewModel) {
        val context = LocalContext.current
        val running = state.config.inProgress
        val body = remember(state, context, viewModel) { ConfigImportPreview(state, context, viewModel) }
        AlertDialog(
            onDismissRequest = { if (!state.config.inProgress) viewModel.cancelConfigImport() },
            confirmButton = {
                TextButton(onClick = { MainScreenActionHandler(viewModel, 6).invoke() }, enabled = !running) {
                    Text(stringResource(R.string.config_import_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { MainScreenActionHandler(viewModel, 7).invoke() }, enabled = !running) {
                    Text(stringResource(R.string.dialog_cancel))
                }
            },
            text = { body.invoke(currentComposer, 0) },
        )
    }
}
