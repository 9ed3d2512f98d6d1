/*
 * The main screen's launched effects (blocks of LaunchedEffect, built by the shell with a null completion):
 * ScreenEffect 9 shows the state's snackbar message and then clears it; ScreenEffect 10 follows the pager:
 * a page the user swiped to becomes the selected tab; PageSyncEffect scrolls the pager to a tab selected
 * elsewhere (bottom bar, another page), with the theme's spatial motion, and while it runs the pager's
 * pages are not taken for selections (pendingPage).
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.dorvaza.ui.main.MainScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class ScreenEffect : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val first: Any?
    private val second: Any?
    private val viewModel: MainScreenViewModel
    private val third: Any?
    private val kind: Int

    constructor(uiState: State<*>, messageHost: SnackbarHostState, viewModel: MainScreenViewModel, completion: Continuation<*>?, kind: Int) {
        first = uiState
        second = messageHost
        this.viewModel = viewModel
        third = null
        this.kind = kind
    }

    constructor(pagerState: PagerState, pendingPage: MutableState<*>, viewModel: MainScreenViewModel, currentPage: State<*>, completion: Continuation<*>?, kind: Int) {
        first = pagerState
        second = pendingPage
        this.viewModel = viewModel
        third = currentPage
        this.kind = kind
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        if (kind == 9) {
            val message = ((first as State<MainUiState>).value).snackBarMessage ?: return
            (second as SnackbarHostState).showSnackbar(message)
            viewModel.consumeSnackBarMessage()
        } else {
            val currentPage = third as State<Int>
            snapshotFlow(MainScreenRunner(first, second, 10.toByte()) as () -> Int?).collect { page ->
                if (page != null && page != currentPage.value) viewModel.setSelectedTab(page)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
class PageSyncEffect(
    private val pagerState: PagerState,
    private val animationSpec: AnimationSpec<Float>,
    private val uiState: State<*>,
    private val pendingPage: MutableState<Int?>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run() {
        val tab = (uiState.value as MainUiState).navigation.selectedTab.coerceIn(0, 3)
        if (pagerState.currentPage == tab) return
        pendingPage.value = tab
        try {
            pagerState.animateScrollToPage(tab, 0f, animationSpec)
        } finally {
            pendingPage.value = null
        }
    }
}
