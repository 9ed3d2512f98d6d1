/*
 * Recomposition lambda that redraws a divider from the stored modifier, dimension and color by
 * calling ArrayUtil.divider with the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedModifier implements Function2 {
    public final Modifier modifier;
    public final float dimension;
    public final long color;
    public final byte changed;
    public final byte defaults;

    public SpacedModifier(Modifier modifier2, float f, long color, int changed, int defaults) {
        this.modifier = modifier2;
        this.dimension = f;
        this.color = color;
        this.changed = (byte) changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the saved changed flags before updateChangedFlags normalizes them.
        // The second argument is only checked for its type.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier2 = this.modifier;
        float f = this.dimension;
        ArrayUtil.divider(modifier2, f, this.color, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
