/*
 * The restart block of ToolsScreensKt.drawInterfaceCard: calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualWifiSectionLambda implements Function2 {
    public final MainUiState mainUiState;
    public final MainScreenViewModel viewModel;
    public final ToolSection section;
    public final boolean hideBackButton;
    public final Function0 onNavigateBack;
    public final LazyListState listState;
    public final ApplicationHolder applicationHolder;
    public final int changed;

    public DualWifiSectionLambda(MainUiState mainUiState, MainScreenViewModel viewModel, ToolSection section, boolean hideBackButton, Function0 onNavigateBack, LazyListState listState, ApplicationHolder applicationHolder, int changed) {
        this.mainUiState = mainUiState;
        this.viewModel = viewModel;
        this.section = section;
        this.hideBackButton = hideBackButton;
        this.onNavigateBack = onNavigateBack;
        this.listState = listState;
        this.applicationHolder = applicationHolder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ToolsScreensKt.drawInterfaceCard(this.mainUiState, this.viewModel, this.section, this.hideBackButton, this.onNavigateBack, this.listState, this.applicationHolder, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
