/*
 * The detail pane of the Tools and Settings pages (PreferenceNavigationLambda): the card of the
 * shown section. Its back button shows in the narrow layout, and in the wide one only for a tool
 * another page opened (showDetail).
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PaneContentLambda implements Function3 {
    public final ScrollState detailScroll;
    public final MainUiState navHost;
    public final MainScreenViewModel viewModel;
    public final boolean wide;
    public final boolean showDetail;
    public final Function0 onDetailBack;
    public final LazyListState detailState;
    public final ApplicationHolder dualWifiModel;

    public PaneContentLambda(ScrollState detailScroll, MainUiState navHost, MainScreenViewModel viewModel, boolean wide, boolean showDetail, Function0 onDetailBack, LazyListState detailState, ApplicationHolder dualWifiModel) {
        this.detailScroll = detailScroll;
        this.navHost = navHost;
        this.viewModel = viewModel;
        this.wide = wide;
        this.showDetail = showDetail;
        this.onDetailBack = onDetailBack;
        this.detailState = detailState;
        this.dualWifiModel = dualWifiModel;
    }

    @Override
    public final Object invoke(Object section, Object composer, Object changed) {
        ToolsScreensKt.drawInterfaceCard(this.navHost, this.viewModel, (ToolSection) section, this.wide && !this.showDetail, this.onDetailBack, this.detailState, this.dualWifiModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
