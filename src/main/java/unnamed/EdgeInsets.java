/*
 * Holds a single float that equals and hashCode treat as one of five float slots, with the other
 * four fixed at zero. As a result, both methods depend only on value.
 */
package unnamed;

public final class EdgeInsets {
    public final float value;

    public EdgeInsets(float f) {
        this.value = f;
    }

    /**
     * The comparisons against 0.0f always hold, so two instances are equal exactly when
     * FloatUtil.floatEquals accepts their values.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && obj instanceof EdgeInsets) {
                EdgeInsets other = (EdgeInsets) obj;
                if (FloatUtil.floatEquals(0.0f, 0.0f) && FloatUtil.floatEquals(0.0f, 0.0f) && FloatUtil.floatEquals(0.0f, 0.0f) && FloatUtil.floatEquals(this.value, other.value) && FloatUtil.floatEquals(0.0f, 0.0f)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains combineHash with multiplier 31 over constant zeros and value, so equal values give
     * equal hashes.
     */
    public final int hashCode() {
        return Float.hashCode(0.0f) + ResourceText.combineHash(this.value, ResourceText.combineHash(0.0f, ResourceText.combineHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
