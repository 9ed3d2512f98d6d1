/*
 * Holds the arguments for one renderZoomableCanvas call so it can be stored and run later as a
 * composable function. Each apply passes the stored values back into that call with the current
 * composer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentBlock implements Function2 {
    public final ComposableLambda animationSpec;
    public final Brush brush;
    public final Function0 colors;
    public final int flags;
    public final boolean enabled;
    public final float thickness;
    public final Modifier shape;

    public ContentBlock(float thickness, Brush brush, boolean enabled, Function0 colors, Modifier shape, ComposableLambda animationSpec, int flags) {
        this.thickness = thickness;
        this.brush = brush;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.animationSpec = animationSpec;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before updateChangedFlags. For example, stored flags 6 become 7
        // before conversion.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TopologyComposablesKt.renderZoomableCanvas(this.thickness, this.brush, this.enabled, this.colors, this.shape, this.animationSpec, composer2, updatedFlags);
        return Unit.INSTANCE;
    }
}
