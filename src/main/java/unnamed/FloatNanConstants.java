/*
 * Holds the shared FloatNanCompanion; the static block computes NaN bit patterns and discards
 * them.
 */
package unnamed;

public abstract class FloatNanConstants {
    public static final FloatNanCompanion Companion = new FloatNanCompanion();

    static {
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
