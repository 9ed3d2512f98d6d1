/*
 * Sizes grid columns against a fixed 350 width; all instances compare equal and share one hash.
 */
package unnamed;

import java.util.ArrayList;

public final class GridColumnSizing implements RangeListSource {
    @Override
    public final ArrayList loadItems(Density2 density2, int i, int i2) {
        // With i = 1000, i2 = 20 and R(350) = 350, this gives (1000 + 20) / (350 + 20) = 2
        // columns. A small i still yields 1.
        return gl.x(i, Math.max((i + i2) / (density2.R(350.0f) + i2), 1), i2);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GridColumnSizing) && FloatEquality.b(350.0f, 350.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(350.0f);
    }
}
