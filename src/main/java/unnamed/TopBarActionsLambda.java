/*
 * The top bar's actions (TopBarActionsSlot's AnimatedContent over the Apps page's selection mode): the main menu.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TopBarActionsLambda implements Function4 {
    public final float threshold;
    public final State state;
    public final MutableState actionState;
    public final MainScreenViewModel viewModel;
    public final boolean enabled;

    public TopBarActionsLambda(float threshold, State state, MutableState actionState, MainScreenViewModel viewModel, boolean enabled) {
        this.threshold = threshold;
        this.state = state;
        this.actionState = actionState;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object selectionMode, Object composer, Object changed) {
        MainMenuItemKt.MainMenu((Boolean) selectionMode, actionState, viewModel, enabled, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
