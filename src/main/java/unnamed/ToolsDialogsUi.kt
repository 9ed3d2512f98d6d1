/*
 * Bridges for ToolsDialogs.showConfirmationDialogs (Kotlin: the material3 calls take value classes and
 * @Composable defaults). The function is a list preference: a clickable row (material3 1.5's clickable list
 * item, the SegmentedListItem stand-in; the decompiled call was ModalSheetHost.f) whose summary is the entry
 * the current value names, and an AlertDialog (StringUtils2.c) listing the entries, the current one checked.
 * The decompiled bodies of the row's summary (ToolGroupLambda), the dialog's button (DismissLambda) and its
 * list (DialogBlock tag 11) are not in the tree: these are their plainest form, from the arguments they got.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExpressiveListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ToolsDialogsUi {
    /** The title of the entry [current] names (ToolSection.name), or [current] itself when none does. */
    @Composable
    private fun entryLabel(list: List<ToolSection>, current: String): String {
        val entry = list.firstOrNull { it.name == current }
        return if (entry != null) stringResource(entry.titleRes) else current
    }

    /** The row: [title] as headline, the current entry as summary; [onClick] opens the dialog. */
    @JvmStatic
    @Composable
    fun selectionRow(onClick: () -> Unit, list: List<ToolSection>, current: String, colors: ExpressiveListItemColors, title: @Composable () -> Unit) {
        SegmentedListItem(
            onClick = onClick,
            shapes = ListItemDefaults.shapes(),
            supportingContent = { Text(entryLabel(list, current)) },
            colors = colors,
            content = title,
        )
    }

    /**
     * The dialog: [title], one radio row per entry (picking one closes the dialog and hands the entry to
     * [onConfirm]), and a cancel button that closes it ([state] is the saved open flag).
     */
    @JvmStatic
    @Composable
    fun selectionDialog(
        onDismissRequest: () -> Unit,
        title: @Composable () -> Unit,
        list: List<ToolSection>,
        current: String,
        state: MutableState<Boolean>,
        onConfirm: (ToolSection) -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = { TextButton(onClick = { state.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = title,
            text = {
                Column {
                    for (section in list) {
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                state.value = false
                                onConfirm(section)
                            }.padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = section.name == current, onClick = null)
                            Text(stringResource(section.titleRes), Modifier.padding(start = 12.dp))
                        }
                    }
                }
            },
        )
    }
}
