/*
 * The main screen's overflow menu (the top bar's actions, TopBarActionsSlot): an item a tool of the Tools page,
 * opened by its name as the Tools page's open card; LOGS opens the logs dialog instead (LambdaStep kind 11, moved
 * here out of that bag of library lambdas).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorvaza.R
import com.dorvaza.ui.main.MainScreenViewModel

enum class MainMenuItem(val titleRes: Int) {
    CELLULAR(R.string.section_cellular),
    DUAL_WIFI(R.string.section_dual_wifi),
    HOTSPOT(R.string.section_hotspot),
    VPN_MANAGEMENT(R.string.section_vpn_management),
    PROXY_UPSTREAM(R.string.section_proxy_upstream),
    TRAFFIC_STATS(R.string.section_traffic_stats),
    WIRELESS(R.string.section_wireless),
    LOGS(R.string.section_logs),
}

/** LambdaStep kind 11: the chosen item. */
fun selectMainMenuItem(viewModel: MainScreenViewModel, onSelect: (Any?) -> Any?, item: MainMenuItem) {
    when (item) {
        MainMenuItem.LOGS -> viewModel.openLogsDialog()
        else -> onSelect.invoke(item.name)
    }
}

/**
 * The overflow button and its menu, hidden while apps are being selected; a tool's item opens that tool's card
 * ([cardTitle]) on the Tools tab.
 */
@Composable
fun MainMenu(selectionMode: Boolean, cardTitle: MutableState<Any?>, viewModel: MainScreenViewModel, enabled: Boolean) {
    if (selectionMode) return
    val expanded = remember { mutableStateOf(false) }
    val onSelect: (Any?) -> Any? = remember(cardTitle, viewModel) {
        { name ->
            cardTitle.value = name
            viewModel.setSelectedTab(2)
        }
    }
    Box {
        IconButton(onClick = { expanded.value = true }, enabled = enabled) {
            Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.main_menu))
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            for (item in MainMenuItem.entries) {
                DropdownMenuItem(
                    text = { Text(stringResource(item.titleRes)) },
                    onClick = {
                        expanded.value = false
                        selectMainMenuItem(viewModel, onSelect, item)
                    },
                )
            }
        }
    }
}
