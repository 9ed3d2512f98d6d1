/*
 * The app list's pull-to-refresh indicator (was f4, kind 1): shown at the top centre of the
 * refresh box while the scan started by the pull runs (routing.isRefreshing).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RefreshIndicator implements Function3 {
    public final PullToRefreshState refreshState;
    public final MainUiState uiState;
    public final byte kind;

    public RefreshIndicator(PullToRefreshState refreshState, MainUiState uiState, byte kind) {
        this.refreshState = refreshState;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x13) != 18)) {
            AppListBridges.refreshIndicator((BoxScope) scope, this.refreshState, this.uiState.routing.isRefreshing, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
