package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.material3.ChipKt;
import kotlin.jvm.functions.Function0;

public final class MainScreenDetailContent implements Function3 {
    // selects which of the merged bodies runs
    public final int classId;
    public final MainScreenViewModel viewModel;
    public final State uiState;

    /**
     * classId 0 yields the chips; any other value yields the detail panel.
     */
    public MainScreenDetailContent(MainScreenViewModel viewModel, State uiState, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        State uiState = this.uiState;
        MainScreenViewModel viewModel = this.viewModel;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // z is false only when, of the 0x11 bits in changed, just 16 is set; z and bit 0
                // go to shouldExecute, which decides between running the body and skipping the
                // group.
                boolean z = (changed & 0x11) != 16;
                int i = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, i, z)) {
                    // This chip is selected when routeMode is 2; both chips share the enable rule,
                    // so e.g. pendingCount 1 or isBusy true disables them.
                    boolean secondModeSelected = ((ServiceState) uiState.getValue()).routeMode == 2;
                    boolean secondModeEnabled = ((ServiceState) uiState.getValue()).pendingCount == 0 && !((ServiceState) uiState.getValue()).isBusy;
                    boolean modelChanged = composerImpl.changedInstance(viewModel);
                    Object onSecondMode = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The handler is rebuilt when the view model instance changed or the slot is
                    // still empty; otherwise recompositions reuse the cached one.
                    if (modelChanged || onSecondMode == empty) {
                        onSecondMode = new ScreenAction(viewModel, 5);
                        composerImpl.updateRememberedValue(onSecondMode);
                    }
                    ChipKt.FilterChip(secondModeSelected, (Function0) onSecondMode, RouteComposables.secondModeLabel, null, secondModeEnabled, null, null, null, null, null, null, null, composerImpl, 384, 0, 16360);
                    boolean firstModeSelected = ((ServiceState) uiState.getValue()).routeMode == 1;
                    boolean firstModeEnabled = ((ServiceState) uiState.getValue()).pendingCount == 0 && !((ServiceState) uiState.getValue()).isBusy;
                    boolean modelChanged2 = composerImpl.changedInstance(viewModel);
                    Object onFirstMode = composerImpl.rememberedValue();
                    // The second remembered slot is read after the first, so the order of these
                    // reads must stay the same across compositions for each chip to get its own
                    // handler.
                    if (modelChanged2 || onFirstMode == empty) {
                        onFirstMode = new ScreenAction(viewModel, 6);
                        composerImpl.updateRememberedValue(onFirstMode);
                    }
                    ChipKt.FilterChip(firstModeSelected, (Function0) onFirstMode, RouteComposables.firstModeLabel, null, firstModeEnabled, null, null, null, null, null, null, null, composerImpl, 384, 0, 16360);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj2;
                // No skip check here: obj3 is ignored and detailPanel is always called with 0, and
                // uiState must hold a MainUiState, while variant 0 casts it to ServiceState.
                MainScreenPanels.detailPanel((MainUiState) uiState.getValue(), viewModel, composer, 0);
                return unit;
            }
        }
    }
}
