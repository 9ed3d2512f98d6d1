/*
 * What no first-commit file holds around the package picker sheet (PackagePickerSheet, SwitchedComposableLambda's
 * case 5 moved): its state, its list (CapturingLambda kind 14, which the sheet builds) and its close icon
 * (UiKit.iconContent); written from the sheet's callers, the VPN management section's app lists.
 */
@file:JvmName("PackagePickerList")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.AppItem

/** The sheet's first argument: the installed apps to list (one row per package) and the packages ticked so far. */
class PackagePickerState(val apps: List<AppItem>, val ticked: MutableState<Set<String>>)

/** CapturingLambda kind 14: one row per app to tick (its name and package), then Save, which runs [onItemAction]. */
fun packageList(scope: LazyListScope, state: PackagePickerState, onItemAction: () -> Any?) {
    scope.items(state.apps, key = { it.packageName }) { app ->
        val checked = app.packageName in state.ticked.value
        Row(
            Modifier.fillMaxWidth().toggleable(checked) {
                state.ticked.value = if (it) state.ticked.value + app.packageName else state.ticked.value - app.packageName
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked, null)
            Column(Modifier.padding(start = 8.dp)) {
                Text(app.appName)
                Text(app.packageName, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    scope.item { Button({ onItemAction() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.vpn_picker_save)) } }
}

object UiKit {
    /** The close button's icon (PackagePickerSheet's header). */
    @JvmField
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.vpn_picker_cancel)) }
}
