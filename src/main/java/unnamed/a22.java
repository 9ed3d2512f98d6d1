/*
 * Inline wrapper plus static helpers for packed float pairs. Each helper unpacks x by shifting the
 * long right 32 bits and y by masking the low 32 bits, does float math on them, and repacks the
 * results. Equality compares the raw bits, so 0.0 and -0.0 differ and identical NaN bit patterns
 * compare equal.
 */
package unnamed;

// Two floats packed into one long: x in the high 32 bits, y in the low 32 bits
public final class a22 {
    public final long a;
    public static final PackedPointCompanion Companion = new PackedPointCompanion();

    public a22(long packed) {
        this.a = packed;
    }

    /**
     * A set mask bit keeps the existing coordinate: bit 1 keeps x, and otherwise x becomes 0. Bit
     * 2 keeps y, and otherwise the given y is used. For example, mask 1 with y = 5 gives (oldX,
     * 5).
     */
    public static long a(long packed, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 4294967295L)) : y;
        // y's bits are masked to 32 bits before the OR, so a y with its top bit set does not
        // sign-extend over x.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 4294967295L;
    }

    /**
     * Divides both components. For example, (6, 4) divided by 2 gives (3, 2).
     */
    public static final long b(float divisor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) / divisor;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) / divisor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
    }

    public static final boolean c(long packed, long other) {
        return packed == other;
    }

    public static final float d(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        // Euclidean length of the vector. For example, (3, 4) gives 5.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final long subtract(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Componentwise sum. For example, (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long add(long packed, long other) {
        float x1 = Float.intBitsToFloat((int) (packed >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + x1;
        float y1 = Float.intBitsToFloat((int) (packed & 4294967295L));
        float y = Float.intBitsToFloat((int) (other & 4294967295L)) + y1;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
    }

    public static final long g(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
    }

    public static String h(long packed) {
        // A value that matches the fixed pattern after masking prints as Offset.Unspecified
        // instead of as two coordinates.
        if ((9223372034707292159L & packed) != 9205357640488583168L) {
            return HashCombiner.concat("Offset(", hl.formatComponent(Float.intBitsToFloat((int) (packed >> 32))), ", ",
                    hl.formatComponent(Float.intBitsToFloat((int) (packed & 4294967295L))), ")");
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof a22) {
            return this.a == ((a22) other).a;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return h(this.a);
    }
}
