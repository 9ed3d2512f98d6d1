package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;

import com.dorvaza.ui.main.MainScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The routing controls' actions (beside the search field, or below the chips when not compact): an
 * AnimatedContent "batchHeaderRow" over the selection mode, whose content (MainScreenContent4) is the
 * select-all button until a selection starts and the app count row while selecting. Was MainScreenLambda3 kind 0. Beside it the
 * scenario button opens the scenario sheet.
 */
public final class PanelActionsContent implements Function2 {
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final boolean enabled;

    public PanelActionsContent(MainUiState state, MainScreenViewModel viewModel, boolean enabled) {
        this.uiState = state;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object empty = Composer.Companion.getEmpty();
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
                MainUiState state = this.uiState;
                MainScreenViewModel viewModel = this.viewModel;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Bit 0 forces the body to run. The body is skipped only when the low bits equal
                // 2.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, forceFlag, shouldRun)) {
                    Boolean headerState = !state.routing.isSelectionMode;
                    Object rememberedValue = impl.rememberedValue();
                    // This factory is created once per composition slot and never rebuilt, because
                    // no input is checked.
                    if (rememberedValue == empty) {
                        // IntKeyedFactory(29) is not in the tree: the Apps page's fade transition stands for it.
                        rememberedValue = new AppListTransitions((byte) 0);
                        impl.updateRememberedValue(rememberedValue);
                    }
                    AnimatedContentKt.AnimatedContent(headerState, null, (Function1) rememberedValue, null, "batchHeaderRow", null,
                            (Function4) ComposeRuntime.composableLambda(1031160585, new MainScreenContent4(state, viewModel, enabled), impl), impl, 1597824, 42);
                    boolean modelChanged = impl.changedInstance(viewModel);
                    Object openSheet = impl.rememberedValue();
                    if (modelChanged || openSheet == empty) {
                        openSheet = new ScreenAction(viewModel, 0);
                        impl.updateRememberedValue(openSheet);
                    }
                    ScenarioUi.scenarioButton(state.scenario.activeScenarioId != null, (Function0) openSheet, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
    }
}
