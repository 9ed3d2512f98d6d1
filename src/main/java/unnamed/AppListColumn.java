/*
 * The app list itself (was xg): the PullToRefreshBox's content, a LazyColumn on the remembered
 * list state whose bottom padding follows the animated listBottomPadding, holding the routing
 * controls, the status rows and one row per app (RoutingScreenContent). The controls get the
 * toggle shapes and colours chosen in AppListContent; the rows are compact on a compact layout and
 * expanded on a wide one, and get the proxy upstream's gateway apps (upstream) to mark them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AppListColumn implements Function3 {
    public final boolean wide;
    public final LazyListState listState;
    public final boolean medium;
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final ToggleButtonShapes shapes;
    public final ToggleButtonColors toggleColors;
    public final State upstream;
    public final boolean compact;
    public final State bottomPadding;

    public AppListColumn(boolean wide, LazyListState listState, boolean medium, MainUiState uiState, MainScreenViewModel viewModel, ToggleButtonShapes shapes,
            ToggleButtonColors toggleColors, State upstream, boolean compact, State bottomPadding) {
        this.wide = wide;
        this.listState = listState;
        this.medium = medium;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.shapes = shapes;
        this.toggleColors = toggleColors;
        this.upstream = upstream;
        this.compact = compact;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            RoutingScreenContent content = new RoutingScreenContent(this.uiState, this.medium, this.viewModel, this.shapes, this.toggleColors, this.compact, this.wide, this.upstream);
            AppListBridges.lazyColumn(this.listState, this.bottomPadding, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
