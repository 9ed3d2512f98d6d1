/*
 * The Network page's header: the content of its ButtonGroup (ChannelSelectionContent), one toggle button per view mode
 * (list, topology, overview) in the header's colours; an item that does not fit shows in the overflow menu. Choosing the
 * topology goes through MainScreenCallback tag 0 (it also refreshes the transparent-proxy diagnostics the topology shows);
 * choosing a mode closes the topology's side sheet and clears its selected node.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.ButtonGroupScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.ToggleButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.dorvaza.R
import com.dorvaza.ui.main.MainScreenViewModel

class HeaderActions(
    private val viewMode: MutableState<Any?>,
    private val sheetOpen: MutableState<Any?>,
    private val selectedNode: MutableState<Any?>,
    private val colors: ToggleButtonColors,
    private val viewModel: MainScreenViewModel,
) : (ButtonGroupScope) -> Unit {

    override fun invoke(scope: ButtonGroupScope) {
        for (mode in ScreenTab.values()) {
            scope.customItem(
                buttonGroupContent = {
                    ToggleButton(checked = viewMode.value == mode, onCheckedChange = { select(mode, it) }, colors = colors) {
                        Text(stringResource(labelOf(mode)))
                    }
                },
                menuContent = { menuState ->
                    DropdownMenuItem(
                        text = { Text(stringResource(labelOf(mode))) },
                        onClick = {
                            select(mode, true)
                            menuState.dismiss()
                        },
                    )
                },
            )
        }
    }

    private fun select(mode: ScreenTab, checked: Boolean) {
        if (!checked) return
        sheetOpen.value = false
        selectedNode.value = null
        if (mode == ScreenTab.TOPOLOGY) {
            MainScreenCallback(viewModel, viewMode, 0.toByte()).invoke(true)
        } else {
            viewMode.value = mode
        }
    }

    companion object {
        private fun labelOf(mode: ScreenTab): Int = when (mode) {
            ScreenTab.LIST -> R.string.network_view_list
            ScreenTab.TOPOLOGY -> R.string.network_view_topology
            ScreenTab.OVERVIEW -> R.string.network_view_overview
        }

        /** The ButtonGroup's overflow indicator: a "more" button that opens and closes the menu. */
        @JvmField
        val overflowIndicator: @Composable (ButtonGroupMenuState) -> Unit = { menuState ->
            IconButton(onClick = { if (menuState.isShowing) menuState.dismiss() else menuState.show() }) {
                Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.network_view_more))
            }
        }
    }
}
