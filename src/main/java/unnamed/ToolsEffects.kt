/*
 * The effects the Tools page keeps running while it is shown (ToolsScreensKt.drawDualWifiScreen, tools mode).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dorvaza.ui.main.MainScreenViewModel

object ToolsEffects {
    /** Refreshes the cellular control state every three seconds while the Tools page is composed. */
    @JvmStatic
    @Composable
    fun cellularRefresh(viewModel: MainScreenViewModel) {
        LaunchedEffect(viewModel) { CellularRefreshLoop(viewModel)() }
    }
}
