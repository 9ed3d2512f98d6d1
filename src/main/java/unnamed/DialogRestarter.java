/*
 * Restarts the Tools page (MainScreenPages.toolsPage) with the arguments of its last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogRestarter implements Function2 {
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final Function1 onBack;
    public final Function1 onSelectedToolChange;
    public final String cardTitle;
    public final Function1 onCardTitleChanged;
    public final int changed;

    public DialogRestarter(MainUiState uiState, MainScreenViewModel viewModel, Function1 onBack, Function1 onSelectedToolChange, String cardTitle, Function1 onCardTitleChanged, int changed) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onSelectedToolChange = onSelectedToolChange;
        this.cardTitle = cardTitle;
        this.onCardTitleChanged = onCardTitleChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        MainScreenPages.toolsPage(uiState, viewModel, onBack, onSelectedToolChange, cardTitle, onCardTitleChanged, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
