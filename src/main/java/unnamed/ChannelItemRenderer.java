/*
 * A two-argument callback that keeps route state, the view model, an enabled flag, three
 * callbacks, a title, flags and a mode. It forwards all of them, with the given composer, to
 * ToolsScreensKt.drawDualWifiScreen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorvaza.ui.main.MainScreenViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChannelItemRenderer implements Function2 {
    public final MainUiState routeState;
    public final MainScreenViewModel viewModel;
    public final boolean enabled;
    public final Function1 header;
    public final Function1 body;
    public final String title;
    public final Function1 footer;
    public final int flags;
    public final byte mode;

    /**
     * mode is narrowed to a byte, so values outside -128 to 127 wrap; for example, 300 is stored
     * as 44.
     */
    public ChannelItemRenderer(MainUiState routeState, MainScreenViewModel viewModel, boolean enabled,
                        Function1 header, Function1 body, String title, Function1 footer,
                        int flags, int mode) {
        this.routeState = routeState;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.header = header;
        this.body = body;
        this.title = title;
        this.footer = footer;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked, and bit 0 of flags is forced on before
        // packing.
        int packed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ToolsScreensKt.drawDualWifiScreen(this.routeState, this.viewModel, this.enabled, this.header,
                this.body, this.title, this.footer, composer, packed, this.mode);
        return Unit.INSTANCE;
    }
}
