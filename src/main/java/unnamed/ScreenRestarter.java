/*
 * Restarts the main screen (kind 10) with the arguments of its last call when its restart scope is
 * invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRestarter implements Function2 {
    public final Function1 startDestination;
    public final Modifier modifier;
    public final MainScreenViewModel viewModel;
    public final int changed;
    public final int kind;

    public ScreenRestarter(Function1 startDestination, Modifier modifier, MainScreenViewModel viewModel, int changed, int kind, boolean unused) {
        this.startDestination = startDestination;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        MainScreenShell.showMainScreenContent(startDestination, modifier, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
