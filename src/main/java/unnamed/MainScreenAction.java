/*
 * A two-argument callback that renders the main screen for a view model with the given composer. A
 * mode byte chooses between two render functions.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MainScreenAction implements Function2 {
    public final byte mode;
    public final MainScreenViewModel viewModel;
    public final int flags;

    public MainScreenAction(MainScreenViewModel vm, int i, byte b) {
        this.mode = b;
        this.viewModel = vm;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer)obj;
        ((Integer) obj2).getClass();
        MainScreenViewModel mainScreenViewModel = this.viewModel;
        // Bit 0 is always set in the value passed on. For example, flags 6 becomes 7 before
        // Flags.pack.
        int iPack = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (b) {
            case 0:
                MainScreenComposables.render(mainScreenViewModel, composer, iPack);
                return unit;
            // Mode 0 uses MainScreenComposables.render, and every other byte value falls through
            // to ComposeUtils.renderWrapped.
            default:
                ComposeUtils.renderWrapped(mainScreenViewModel, composer, iPack);
                return unit;
        }
    }
}
