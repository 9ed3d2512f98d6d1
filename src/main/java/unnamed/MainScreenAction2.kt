/*
 * Runs one of fourteen screen actions against the view model, chosen by the fixed action code, and
 * also reads or writes the shared MutableState. The value in that state has a different type
 * depending on the code. Codes 0 and 1 read a CellularState from it. The other codes write a
 * Boolean, a ScreenTab or a String. Because the code is fixed at construction, each instance
 * always runs the same branch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dorvaza.ui.main.MainScreenViewModel

/** Click handler; [action] selects which screen action runs. */
class MainScreenAction2(
    val viewModel: MainScreenViewModel,
    val hasChanges: MutableState<Any>,
    val action: Byte,
) : () -> Unit {

    override fun invoke() {
        // Byte.toInt keeps the sign, so any code outside 0 to 13, negative ones included, falls to
        // the else branch, which clears the traffic history.
        when (action.toInt()) {
            // Codes 0 and 1 cast the state to CellularState, so any other value held there makes
            // the cast throw ClassCastException.
            0 ->
                viewModel.selectCellularMode(
                    (hasChanges.value as CellularState).mode
                )

            1 ->
                viewModel.setCellularDetailsExpanded(
                    !(hasChanges.value as CellularState).detailsExpanded
                )

            2 -> {
                hasChanges.value = false
                viewModel.openHotspotSettings()
            }

            3 -> {
                hasChanges.value = ScreenTab.TOPOLOGY
                viewModel.refreshTransparentProxyDiagnostics()
            }

            4 -> {
                viewModel.closeChannelDetail()
                hasChanges.value = true
            }

            // Does the same as code 10, but closes the channel detail first.
            5 -> {
                viewModel.closeChannelDetail()
                hasChanges.value = "VPN_MANAGEMENT"
                viewModel.openToolsTabWithReturn(1)
            }

            6 -> {
                hasChanges.value = false
                viewModel.openHotspotSettings()
            }

            7 -> {
                hasChanges.value = false
                viewModel.openLogsDialog()
            }

            8 -> {
                hasChanges.value = true
                viewModel.refreshEnvironment()
                viewModel.refreshTransparentProxyDiagnostics(true)
            }

            9 -> {
                hasChanges.value = "PROXY_UPSTREAM"
                viewModel.setSelectedTab(2)
            }

            10 -> {
                hasChanges.value = "VPN_MANAGEMENT"
                viewModel.openToolsTabWithReturn(1)
            }

            11 -> {
                hasChanges.value = false
                viewModel.forceSyncAllRules()
            }

            12 -> {
                viewModel.updateFailoverProbeUrl("")
                hasChanges.value = false
            }

            13 -> {
                viewModel.clearAllRules()
                hasChanges.value = false
            }

            else -> {
                hasChanges.value = false
                viewModel.clearTrafficHistory()
            }
        }
    }
}
