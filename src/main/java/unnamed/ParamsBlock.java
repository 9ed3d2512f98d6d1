/*
 * Stores the arguments of one FlowOps.composeParams call so it can be replayed as a two-argument
 * function of a Composer and an Integer. invoke forwards every stored value unchanged and
 * recomputes only the changed mask, taking it from the stored changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ParamsBlock implements Function2 {
    public final boolean enabled;
    public final ShapeSpec shape;
    public final bg1 brush;
    public final long minSize;
    public final long maxSize;
    public final long cornerRadius;
    public final long strokeWidth;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ParamsBlock(boolean enabled, ShapeSpec shape, bg1 brush, long minSize, long maxSize, long cornerRadius, long strokeWidth, Function0 content, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.shape = shape;
        this.brush = brush;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException unless the first argument is a Composer, and the
        // Integer argument is only type-checked.
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        // Sets the lowest bit of the stored flags before updating them. defaultFlags goes through
        // unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments follow constructor order, then come the composer, the computed mask and
        // defaultFlags; for example, stored changedFlags of 6 becomes 7 before it is passed to
        // updateChangedFlags.
        FlowOps.composeParams(this.enabled, this.shape, this.brush, this.minSize, this.maxSize, this.cornerRadius, this.strokeWidth, this.content, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
