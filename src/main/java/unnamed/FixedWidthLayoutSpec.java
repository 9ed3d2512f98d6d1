/*
 * Splits the available width i into as many columns of at least 350 units, converted to pixels, as
 * fit with gaps of i2.
 */
package unnamed;

import java.util.ArrayList;

public final class FixedWidthLayoutSpec implements SpacingFactory {
    @Override
    public final ArrayList create(UnitConverter converter, int i, int i2) {
        int roundToPx = converter.roundToPx(350.0f);
        // e.g. i 1000, i2 50 and 350 px give (1000+50)/(50+350) = 2 columns; the result is never
        // fewer than one.
        return ListBuilders.split(i, Math.max((i + i2) / (i2 + roundToPx), 1), i2);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FixedWidthLayoutSpec && FloatUtil.equal(350.0f, 350.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(350.0f);
    }
}
