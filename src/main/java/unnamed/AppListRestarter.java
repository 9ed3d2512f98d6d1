/*
 * Restarts one of the Apps page's composables with the arguments of its last call when its restart
 * scope is invalidated: kind 0 AppListScreen, 1 AppListContent, 2 StatLabel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppListRestarter implements Function2 {
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final boolean compact;
    public final boolean selectionMode;
    public final boolean searchActive;
    public final Modifier modifier;
    public final int icon;
    public final String text;
    public final long tint;
    public final long iconColor;
    public final int changed;
    public final int kind;

    public AppListRestarter(MainUiState uiState, MainScreenViewModel viewModel, int changed, int kind) {
        this(uiState, viewModel, false, false, false, null, 0, null, 0L, 0L, changed, kind);
    }

    public AppListRestarter(MainUiState uiState, MainScreenViewModel viewModel, boolean compact, boolean selectionMode, boolean searchActive, Modifier modifier, int changed) {
        this(uiState, viewModel, compact, selectionMode, searchActive, modifier, 0, null, 0L, 0L, changed, 1);
    }

    public AppListRestarter(int icon, String text, long tint, long iconColor, int changed) {
        this(null, null, false, false, false, null, icon, text, tint, iconColor, changed, 2);
    }

    private AppListRestarter(MainUiState uiState, MainScreenViewModel viewModel, boolean compact, boolean selectionMode, boolean searchActive, Modifier modifier, int icon, String text, long tint, long iconColor, int changed, int kind) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.compact = compact;
        this.selectionMode = selectionMode;
        this.searchActive = searchActive;
        this.modifier = modifier;
        this.icon = icon;
        this.text = text;
        this.tint = tint;
        this.iconColor = iconColor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                AppListUiKt.AppListScreen(uiState, viewModel, (Composer) composer, flags);
                break;
            case 1:
                AppListUiKt.AppListContent(uiState, viewModel, compact, selectionMode, searchActive, modifier, (Composer) composer, flags);
                break;
            default:
                AppListUiKt.StatLabel(icon, text, tint, iconColor, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
