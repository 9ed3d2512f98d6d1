/*
 * A two-argument composable lambda that re-renders an icon using the icon, description, modifier,
 * tint and flags it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TextContentLambda implements Function2 {
    public final ImageVector icon;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;
    public final int defaults;

    public TextContentLambda(final ImageVector icon, final String contentDescription, final Modifier modifier, final long tint, final int changed, final int defaults) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument is cast to Composer and the second is ignored. The lambda ORs 1 into the
     * captured changed flags, passes them through updateChangedFlags, and hands everything else
     * unchanged to IconHolder.render, defaults included.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        Composer it = (Composer)a;

        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IconHolder.render(this.icon, this.contentDescription, this.modifier, this.tint, it, i, this.defaults);
        return Unit.INSTANCE;
    }
}
