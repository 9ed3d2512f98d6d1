/*
 * A composable lambda that captures the main screen's UI state, view model, three boolean flags
 * and a padding modifier. Each time the Composer invokes it, it calls renderMainScreen with those
 * captured values. The Integer argument is unboxed, and the flags passed on are computed from the
 * constant 1 by updateChangedFlags.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenStateInvoker implements Function2 {

    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean compact;
    public final Modifier padding;

    /**
     * The trailing int argument is not stored.
     */
    public ScreenStateInvoker(MainUiState uiState, MainScreenViewModel viewModel, boolean enabled, boolean expanded, boolean compact, Modifier padding, int i) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.expanded = expanded;
        this.compact = compact;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ScreenActions.renderMainScreen(this.uiState, this.viewModel, this.enabled, this.expanded, this.compact, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
