/*
 * The main screen's scaffold: the top bar (the app's name, on the Network tab the connection sheet's opener, the main menu), on a narrow window (under 600 dp) the four tabs sit in a bottom bar, on wider
 * ones in a navigation rail beside the scaffold (icons only under 840 dp); the snackbar host shows the
 * state's messages; the content is the pager with the tabs and the screen's dialogs (MainScreenContent3),
 * measured inside the scaffold's padding.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreenScaffold(body: MainScreenBody) {
    val viewModel = body.viewModel
    val uiState = body.uiState as State<MainUiState>
    BoxWithConstraints(body.modifier.fillMaxSize()) {
        val placement = when {
            maxWidth < 600.dp -> NavRailPlacement.BottomBar
            maxWidth < 840.dp -> NavRailPlacement.CompactRail
            else -> NavRailPlacement.Rail
        }
        Row(Modifier.fillMaxSize()) {
            if (placement != NavRailPlacement.BottomBar) {
                val onSelect: (Int) -> Unit = remember(viewModel) { { tab: Int -> viewModel.setSelectedTab(tab) } }
                MainNavigation.drawNavRailItem(uiState.value.navigation.selectedTab, onSelect, placement, currentComposer, 0)
            }
            Scaffold(
                modifier = Modifier.weight(1f),
                topBar = {
                    val slot = remember(uiState, viewModel) { TopBarActionsSlot(0f, uiState, body.savedState, viewModel, true) }
                    val actions = ComposeRuntime.composableLambda(-1415401361, slot, currentComposer)
                    TopAppBar(title = { Text(stringResource(R.string.app_name)) }, actions = {
                        // The connection sheet's opener (its flag, MainScreenContent3's connectionSheetVisible), on the Network tab.
                        if (uiState.value.navigation.selectedTab == 1) {
                            TextButton(onClick = { body.sheetState.value = true }) { Text(stringResource(R.string.connection_sheet_title)) }
                        }
                        actions.invoke(this, currentComposer, 0)
                    })
                },
                bottomBar = ComposeRuntime.composableLambda(-1415401360, BottomBarSlot(placement, viewModel, uiState), currentComposer)
                    as @Composable () -> Unit,
                snackbarHost = { SnackbarHost(body.messageHost) },
            ) { padding ->
                val pages = MainScreenContent3(
                    body.pagerState, body.motionSpec, viewModel, body.sheetState, body.coroutineScope, body.messageHost, uiState,
                    body.twoPane, body.toolOpen, body.scrollState, body.startDestination, body.savedState,
                )
                BoxWithConstraints(Modifier.fillMaxSize().padding(padding), content = pages as @Composable BoxWithConstraintsScope.() -> Unit)
            }
        }
    }
}
