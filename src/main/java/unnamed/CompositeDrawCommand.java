/*
 * Captures every argument that CompositeDrawContent.render needs and replays them when draw is
 * called. The first argument to draw is used as the Composer, the second is ignored, and draw
 * always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CompositeDrawCommand implements Function2 {

    public final ComposableLambda layoutInfo;
    public final Dp brush;
    public final Function2 child;
    public final ComposableLambda offset;
    public final float width;
    public final Insets density;
    public final DrawModifier modifier;
    public final Placement placement;
    public final int startIndex;
    public final int endIndex;

    public CompositeDrawCommand(ComposableLambda layoutInfo, Dp brushes, Function2 child, ComposableLambda offset, float width, Insets density, DrawModifier modifier, Placement placement, int startIndex, int endIndex) {
        this.layoutInfo = layoutInfo;
        this.brush = brushes;
        this.child = child;
        this.offset = offset;
        this.width = width;
        this.density = density;
        this.modifier = modifier;
        this.placement = placement;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i3 = startIndex;
        // startIndex with its low bit set goes through StateFactory.updateChangedFlags, while
        // endIndex is passed to render unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i3 | 1);
        CompositeDrawContent.render(layoutInfo, brush, child, offset, width, density, modifier, placement, composer, updateChangedFlags, endIndex);
        return Unit.INSTANCE;
    }
}
