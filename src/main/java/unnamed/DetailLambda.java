/*
 * The content of the tool detail overlay (ToolsScreensKt.drawToolDetailOverlay) for the shown tool:
 * the tool's card, closing through onDismiss, inside the frame that follows the back gesture. Nothing
 * is shown while no tool is open.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class DetailLambda implements Function4, Function2 {
    public final Animatable progress;
    public final MutableIntState swipeEdge;
    public final ScrollState scrollState;
    public final MainUiState mainUiState;
    public final MainScreenViewModel viewModel;
    public final Function0 onDismiss;
    public final LazyListState listState;
    public final ApplicationHolder dualWifiModel;
    /** The tool this instance draws the card of (the inner content); null on the overlay's own. */
    public final ToolSection section;

    public DetailLambda(Animatable progress, MutableIntState swipeEdge, ScrollState scrollState, MainUiState mainUiState, MainScreenViewModel viewModel, Function0 onDismiss, LazyListState listState, ApplicationHolder dualWifiModel) {
        this(progress, swipeEdge, scrollState, mainUiState, viewModel, onDismiss, listState, dualWifiModel, null);
    }

    private DetailLambda(Animatable progress, MutableIntState swipeEdge, ScrollState scrollState, MainUiState mainUiState, MainScreenViewModel viewModel, Function0 onDismiss, LazyListState listState, ApplicationHolder dualWifiModel, ToolSection section) {
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.scrollState = scrollState;
        this.mainUiState = mainUiState;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.listState = listState;
        this.dualWifiModel = dualWifiModel;
        this.section = section;
    }

    @Override
    public final Object invoke(Object scope, Object section, Object composer, Object changed) {
        if (section != null) {
            Composer c = (Composer) composer;
            DetailLambda card = new DetailLambda(this.progress, this.swipeEdge, this.scrollState, this.mainUiState, this.viewModel, this.onDismiss, this.listState, this.dualWifiModel, (ToolSection) section);
            ToolsUi.backGestureFrame((Float) this.progress.getValue(), this.swipeEdge.getIntValue(), (Function2) ComposeRuntime.composableLambda(1613210678, card, c), c, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ToolsScreensKt.drawInterfaceCard(this.mainUiState, this.viewModel, this.section, false, this.onDismiss, this.listState, this.dualWifiModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
