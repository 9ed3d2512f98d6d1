/*
 * Composable body that holds everything the main screen needs. When invoked with a Composer and
 * changed flags, it either renders MainScreenContent or skips its group.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class MainScreenContentLambda2 implements Function2 {
    public final MainUiState host;
    public final MainScreenViewModel viewModel;
    public final UiStateHolder uiState;
    public final boolean showBanner;
    public final boolean showDetails;
    public final Function0 onEvent;
    public final ThemeColors theme;
    public final ModifierChain colors;

    public MainScreenContentLambda2(MainUiState host, MainScreenViewModel viewModel, UiStateHolder uiState, boolean showBanner,
            boolean showDetails, Function0 onEvent, ThemeColors theme, ModifierChain colors
    ) {
        this.host = host;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.showBanner = showBanner;
        this.showDetails = showDetails;
        this.onEvent = onEvent;
        this.theme = theme;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The body runs unless the low two bits equal 2. For example, flags 2 give false and let
        // shouldExecute skip, while flags 3 give 3 & 3 = 3 and so true.
        boolean isUnchanged = ((intValue & 3) != 2);
        int i = intValue & 1;
        Composer c = (Composer) composer;
        if (ComposeRuntime.shouldExecute(c, i, isUnchanged)) {
            // Condensed mode holds only when the banner is shown and the details are not. The pair
            // true/false gives true, and the other three combinations give false.
            boolean isCondensedMode = this.showBanner && !this.showDetails;
            // Passes 0 as the changed flags, so the callee gets no change information from this
            // wrapper.
            MainScreenKt.MainScreenContent(this.host, this.viewModel, this.uiState, isCondensedMode, this.onEvent, this.theme,
                    this.colors, c, 0);
        } else {
            // Skipping jumps over the group, so the previously composed screen content stays as it
            // was.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
