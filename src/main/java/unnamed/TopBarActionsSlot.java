/*
 * Composable content for a row of top-bar actions that swaps them with AnimatedContent whenever
 * routing.isSelectionMode in the observed MainUiState changes. The transition spec is remembered
 * across passes. The threshold, state, actionState, view model and enabled flag are handed
 * unchanged to TopBarActionsLambda, which draws the actions for each target value.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class TopBarActionsSlot implements Function3 {
    /**
     * Read through getValue on each pass, so a new MainUiState shows up as a new target value.
     */
    public final State state;
    public final MainScreenViewModel viewModel;
    public final boolean enabled;
    public final float threshold;
    public final MutableState actionState;

    public TopBarActionsSlot(float threshold, State state, MutableState actionState, MainScreenViewModel viewModel, boolean enabled) {
        this.state = state;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.threshold = threshold;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        rowScope.getClass();
        Composer composerImpl = (Composer) composer;
        // The body runs unless obj3 & 17 equals exactly 16, in which case shouldExecute may skip
        // it through skipToGroupEnd.
        if (ComposeRuntime.shouldExecute(composerImpl, iIntValue & 1, (iIntValue & 17) != 16)) {
            State state = this.state;
            // routing.isSelectionMode is read from the state's current value on every pass.
            Boolean boolValueOf = ((MainUiState) state.getValue()).routing.isSelectionMode;
            Object objL = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The fade transition is built once and reused on later passes.
            if (objL == Composer.Companion.getEmpty()) {
                objL = new AppListTransitions((byte) 0);
                composerImpl.updateRememberedValue(objL);
            }
            // In Compose's AnimatedContent signature, 42 (2 + 8 + 32) marks the modifier, content
            // alignment and content key as defaulted. Because only the null and non-null values
            // passed here reach them, the label "topBarActions" and the remembered transition are
            // the fixed inputs.
            AnimatedContentKt.AnimatedContent(boolValueOf, null, (Function1) objL, null, "topBarActions", null, (Function4) ComposeRuntime.composableLambda(1659992491, new TopBarActionsLambda(this.threshold, state, this.actionState, this.viewModel, this.enabled), composerImpl), composerImpl, 1597824, 42);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
