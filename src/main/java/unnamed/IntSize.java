/*
 * Wraps two 32-bit ints packed into one long, compares sizes by the packed value and prints them
 * as two numbers.
 */
package unnamed;

public final class IntSize {
    public static final IntSizeCompanion Companion = new IntSizeCompanion();
    public final long packedValue;

    public IntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares raw packed longs without allocating IntSize wrappers.
     */
    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static String formatSize(long j) {
        // Prints the high 32 bits, then the low 32 bits, each as a signed int; for example, (3L <<
        // 32) | 4 prints "3 x 4".
        return ((int) (j >> 32)) + " x " + ((int) (j & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntSize) && this.packedValue == ((IntSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatSize(this.packedValue);
    }
}
