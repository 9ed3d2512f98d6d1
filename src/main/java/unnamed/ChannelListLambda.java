/*
 * The restart block of ToolsScreensKt.drawInterfaceList: calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvaza.ui.main.MainScreenViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelListLambda implements Function2 {
    public final MainUiState mainUiState;
    public final MainScreenViewModel viewModel;
    public final boolean isTools;
    public final List list;
    public final ToolSection toolSection;
    public final boolean useFixedWidth;
    public final float cardWidth;
    public final LazyListState listState;
    public final Function1 onSelectedToolChange;
    public final int changed;

    public ChannelListLambda(MainUiState mainUiState, MainScreenViewModel viewModel, boolean isTools, List list, ToolSection toolSection, boolean useFixedWidth, float cardWidth, LazyListState listState, Function1 onSelectedToolChange, int changed) {
        this.mainUiState = mainUiState;
        this.viewModel = viewModel;
        this.isTools = isTools;
        this.list = list;
        this.toolSection = toolSection;
        this.useFixedWidth = useFixedWidth;
        this.cardWidth = cardWidth;
        this.listState = listState;
        this.onSelectedToolChange = onSelectedToolChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ToolsScreensKt.drawInterfaceList(this.mainUiState, this.viewModel, this.isTools, this.list, this.toolSection, this.useFixedWidth, this.cardWidth, this.listState, this.onSelectedToolChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
