/*
 * Restarts MainNavigation.drawToolIcon with the arguments of its last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolIconBlock implements Function2 {
    public final ToolItem toolItem;
    public final boolean isSelected;
    public final String contentDescription;
    public final int changed;
    public final int defaults;

    public ToolIconBlock(ToolItem toolItem, boolean isSelected, String contentDescription, int changed, int defaults) {
        this.toolItem = toolItem;
        this.isSelected = isSelected;
        this.contentDescription = contentDescription;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        MainNavigation.drawToolIcon(toolItem, isSelected, contentDescription, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
