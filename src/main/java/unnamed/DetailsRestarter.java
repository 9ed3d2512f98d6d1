/*
 * Restarts the Settings page (MainScreenPages.settingsPage) with the arguments of its last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailsRestarter implements Function2 {
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final Function1 onAction;
    public final int changed;

    public DetailsRestarter(MainUiState uiState, MainScreenViewModel viewModel, Function1 onAction, int changed, int kind) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        MainScreenPages.settingsPage(uiState, viewModel, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
