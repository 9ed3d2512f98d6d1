/*
 * Refreshes the view model's cellular control state once right away, then every three seconds
 * until the calling coroutine is cancelled.
 */
package unnamed

import com.dorvaza.ui.main.MainScreenViewModel
import kotlinx.coroutines.delay

class CellularRefreshLoop(private val viewModel: MainScreenViewModel) {
    suspend operator fun invoke() {
        viewModel.refreshCellularControlState()
        while (true) {
            delay(3_000)
            viewModel.refreshCellularControlState()
        }
    }
}
