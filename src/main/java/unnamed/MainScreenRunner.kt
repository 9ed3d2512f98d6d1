/*
 * The main screen's two small actions, moved out of ActionRunner (an R8 merge of unrelated actions):
 * 9 is the ON_RESUME refresh (installed apps; transparent-proxy diagnostics while the Network tab is
 * selected), 10 reads the page the pager shows while no programmatic scroll is pending (the snapshotFlow
 * source of ScreenEffect 10).
 */
package unnamed

import com.dorvaza.ui.main.MainScreenViewModel
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
class MainScreenRunner(
    val avgPing: Any?,
    val diskBps: Any?,
    val temperature: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (temperature) {
            9.toByte() -> {
                val vm = avgPing as MainScreenViewModel
                val keyState = diskBps as State<*>
                // Installed apps are always refreshed; proxy diagnostics are refreshed only when
                // the selected tab is 1.
                vm.refreshInstalledApps()
                if ((keyState.value as MainUiState).navigation.selectedTab == 1) {
                    vm.refreshTransparentProxyDiagnostics()
                }
                Unit
            }
            else -> {
                val pager = avgPing as PagerState
                // Returns the pager's current page only while the held value is null; once a value
                // is set, the result is null.
                if ((diskBps as MutableState<Any?>).value as Int? == null) pager.currentPage else null
            }
        }
    }
}
