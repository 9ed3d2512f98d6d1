/*
 * Wraps one float dp value. equals compares dp with FloatComparator.approxEquals, and hashCode
 * folds dp into a 31-multiplier chain whose other inputs are all zero.
 */
package unnamed;

public final class DimensionValue {
    public final float dp;

    public DimensionValue(float v) {
        this.dp = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the dp comparison depends on the two instances; the other calls always receive two
        // zeros.
        return obj != null && (obj instanceof DimensionValue) && FloatComparator.approxEquals(0.0f, 0.0f) && FloatComparator.approxEquals(0.0f, 0.0f) && FloatComparator.approxEquals(0.0f, 0.0f) && FloatComparator.approxEquals(this.dp, ((DimensionValue) obj).dp) && FloatComparator.approxEquals(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + ComposeHelpers.hashFloat(this.dp, ComposeHelpers.hashFloat(0.0f, ComposeHelpers.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
