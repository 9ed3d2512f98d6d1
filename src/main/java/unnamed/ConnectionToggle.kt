/*
 * The main screen's error dialog (MainScreenContent3, navigation.showErrorDialog): the message, Retry when
 * canRetry (onRetry), and Close (onDismiss).
 */
@file:JvmName("ConnectionToggle")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvaza.R

@Composable
fun retryDialog(errorMessage: String?, canRetry: Boolean, onRetry: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.dialog_error_title)) },
        text = { Text(errorMessage.orEmpty()) },
        confirmButton = {
            if (canRetry) {
                TextButton(onClick = onRetry) { Text(stringResource(R.string.dialog_retry)) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_close)) } }
    )
}
