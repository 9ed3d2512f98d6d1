/*
 * Mutable holder of the density, layout direction, canvas and packed size for a drawing pass, with
 * value-style equality over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Canvas;

public final class DrawParams {
    public UnitConverter density;
    public CoroutineScope2 layoutDirection;
    public Canvas canvas;
    public long size;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawParams)) return false;
        DrawParams that = (DrawParams) other;
        if (!Intrinsics.areEqual(this.density, that.density)) return false;
        // layoutDirection is compared by identity, while density and canvas use null-tolerant
        // equals.
        if (this.layoutDirection != that.layoutDirection) return false;
        if (!Intrinsics.areEqual(this.canvas, that.canvas)) return false;
        // size is a packed long compared through SizeUtil.
        return SizeUtil.sizeEquals(this.size, that.size);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences each object field, so it throws NullPointerException while any of
        // them is unset, whereas equals accepts nulls.
        int result = this.density.hashCode();
        result = (31 * result) + this.layoutDirection.hashCode();
        result = (31 * result) + this.canvas.hashCode();
        return (31 * result) + Long.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + SizeUtil.sizeToString(this.size) + ')';
    }
}
