/*
 * Computes where a child of a given packed size sits inside a packed available space, placing it
 * by a pair of bias values. The horizontal bias is mirrored for layout directions other than
 * left-to-right. Sizes and the result pack the width or x into the high 32 bits and the height or
 * y into the low 32 bits. Equality, hashing and text depend only on the two bias values.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long computeOffset(long size, long space, LayoutDirection layoutDirection) {
        // Half of the leftover space along the low halves; e.g. a space height of 100 and a size
        // height of 40 give 30.
        float halfHeight = ((int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL)) / 2.0f;
        float halfWidth = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float horizontalBias = this.horizontalBias;
        // Negating the bias in right-to-left layouts makes the same value pull the child toward
        // the opposite side.
        if (layoutDirection != LayoutDirection.Ltr) {
            horizontalBias *= -1.0f;
        }
        // A bias of -1 gives factor 0 (start edge), 0 gives factor 1 (centre) and 1 gives factor 2
        // (end edge); e.g. bias 0.5 with halfWidth 30 gives round(1.5 * 30) = 45.
        float horizontalFactor = 1.0f + horizontalBias;
        float verticalFactor = 1.0f + this.verticalBias;
        int x = Math.round(horizontalFactor * halfWidth);
        // x in the high 32 bits, y in the low 32 bits
        return Math.round(verticalFactor * halfHeight) & 0xFFFFFFFFL | (long) x << 32;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 &&
                Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.horizontalBias);
        int result2 = Float.hashCode(this.verticalBias);
        return result2 + result * 31;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias +
                ", verticalBias=" + verticalBias + ")";
    }
}
