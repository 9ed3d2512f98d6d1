/*
 * A DensityScope singleton that always returns fixed values: left-to-right direction, a
 * SizeValue(1, 1) as its Density, and one constant packed size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class UnitDensity implements DensityScope {
    /**
     * Shared instance. Every getter returns the same static values regardless of which object is
     * called.
     */
    public static final UnitDensity instance = new UnitDensity();
    public static final LayoutDirection direction;
    public static final SizeValue size;

    static {
        SizeUtil.Companion.getClass();
        direction = LayoutDirection.Ltr;
        size = new SizeValue(1.0f, 1.0f);
    }

    @Override
    public final Density getDensity() {
        return size;
    }

    @Override
    public final long getPackedSize() {
        // Returns the same packed constant on every call.
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return direction;
    }
}
