/*
 * The routing controls' last row (RoutingControls): pause or resume routing (MainScreenActions kind 11,
 * setRoutingPaused), the save button that applies every rule again (its label ComposableBodyFunction
 * kind 0: "Syncing…" while routing.isSyncing) and the clear button, each of the two after its
 * confirmation. The row and the two dialogs are not in the tree; written from the view model's
 * members and the labels. Their confirm buttons' actions are the first commit's (MainScreenAction2).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.ui.main.MainScreenViewModel

object RoutingActions {
    @JvmStatic
    @Composable
    fun row(state: MainUiState, viewModel: MainScreenViewModel) {
        val confirmSync = remember { mutableStateOf(false) }
        val confirmClear = remember { mutableStateOf(false) }
        FlowRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            itemVerticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.routing_paused))
                Switch(state.scenario.routingPaused, MainScreenActions(viewModel, 11.toByte()) as (Boolean) -> Unit)
            }
            TextButton({ confirmSync.value = true }, enabled = !state.routing.isSyncing) {
                ComposableBodyFunction(state, 0).invoke(currentComposer, 0)
            }
            TextButton({ confirmClear.value = true }, enabled = !state.routing.isSyncing) {
                Text(stringResource(R.string.routing_clear_rules))
            }
        }
        // The confirm buttons are the first commit's: MainScreenAction2 code 11 (closes the dialog, forceSyncAllRules)
        // and ViewModelBindingLambda kind 0 (its clear button: MainScreenAction2 code 13, clearAllRules).
        if (confirmSync.value) {
            confirm(R.string.routing_sync_title, R.string.routing_sync_text, { confirmSync.value = false }) {
                TextButton(MainScreenAction2(viewModel, confirmSync as MutableState<Any>, 11.toByte())) { Text(stringResource(R.string.routing_sync_confirm)) }
            }
        }
        if (confirmClear.value) {
            confirm(R.string.routing_clear_title, R.string.routing_clear_text, { confirmClear.value = false }) {
                ViewModelBindingLambda(viewModel, confirmClear).invoke(currentComposer, 0)
            }
        }
    }

    @Composable
    private fun confirm(title: Int, text: Int, onDismiss: () -> Unit, confirmButton: @Composable () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = confirmButton,
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(title)) },
            text = { Text(stringResource(text)) },
        )
    }
}
