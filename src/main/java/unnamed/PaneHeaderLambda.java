/*
 * The list pane of the Tools and Settings pages (PreferenceNavigationLambda): the section list with
 * the values the layout chose (selection, fixed width and pane width in the wide layout).
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import com.dorvaza.ui.main.MainScreenViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaneHeaderLambda implements Function2 {
    public final MainUiState navHost;
    public final MainScreenViewModel viewModel;
    public final boolean isTools;
    public final List list;
    public final ToolSection selected;
    public final boolean wide;
    public final float paneWidth;
    public final LazyListState listState;
    public final Function1 onSelect;

    public PaneHeaderLambda(MainUiState navHost, MainScreenViewModel viewModel, boolean isTools, List list, ToolSection selected, boolean wide, float paneWidth, LazyListState listState, Function1 onSelect) {
        this.navHost = navHost;
        this.viewModel = viewModel;
        this.isTools = isTools;
        this.list = list;
        this.selected = selected;
        this.wide = wide;
        this.paneWidth = paneWidth;
        this.listState = listState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ToolsScreensKt.drawInterfaceList(this.navHost, this.viewModel, this.isTools, this.list, this.selected, this.wide, this.paneWidth, this.listState, this.onSelect, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
