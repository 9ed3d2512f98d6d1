/*
 * Restarts MainNavigation.drawNavRailItem with the arguments of its last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavRailItemBlock implements Function2 {
    public final int selectedIndex;
    public final Function1 onSelect;
    public final NavRailPlacement placement;
    public final int changed;

    public NavRailItemBlock(int selectedIndex, Function1 onSelect, NavRailPlacement placement, int changed) {
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.placement = placement;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        MainNavigation.drawNavRailItem(selectedIndex, onSelect, placement, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
