/*
 * The content of the section list of the Tools and Settings pages (ToolsScreensKt.drawInterfaceList):
 * one RouteTypeItem row per section, handed every value the list captured.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.dorvaza.ui.main.MainScreenViewModel;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class InterfaceListItems implements Function1 {
    public final List list;
    public final boolean isTools;
    public final MainScreenViewModel viewModel;
    public final boolean useFixedWidth;
    public final Map cornerMap;
    public final ToolSection toolSection;
    public final Function1 onSelectedToolChange;
    public final MainUiState mainUiState;

    public InterfaceListItems(List list, boolean isTools, MainScreenViewModel viewModel, boolean useFixedWidth, Map cornerMap, ToolSection toolSection, Function1 onSelectedToolChange, MainUiState mainUiState) {
        this.list = list;
        this.isTools = isTools;
        this.viewModel = viewModel;
        this.useFixedWidth = useFixedWidth;
        this.cornerMap = cornerMap;
        this.toolSection = toolSection;
        this.onSelectedToolChange = onSelectedToolChange;
        this.mainUiState = mainUiState;
    }

    @Override
    public final Object invoke(Object scope) {
        // Icons and the compact rows go with the tools mode and the fixed-width list pane.
        ((LazyListScope) scope).items(this.list.size(), null, (Function1) index -> null,
                (Function4) new ComposableLambdaImpl(1525832497, true, new RouteTypeItem(this.list, this.isTools, this.viewModel, this.useFixedWidth, this.cornerMap, this.toolSection, this.onSelectedToolChange, this.mainUiState)));
        return Unit.INSTANCE;
    }
}
