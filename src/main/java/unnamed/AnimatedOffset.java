/*
 * Accumulates a packed two-float offset and measures it against a threshold, either along the one
 * axis chosen by orientation or as a full distance when orientation is null. applyDelta adds each
 * delta to the stored value, then returns the part beyond the threshold; reset clears the
 * accumulation.
 */
package unnamed;

import java.io.Serializable;
import androidx.compose.ui.geometry.Offset;

public final class AnimatedOffset {
    public Serializable orientation;
    public long value;

    public AnimatedOffset(Orientation orientation) {
        this(0L, orientation);
    }

    public AnimatedOffset() {
    }

    public AnimatedOffset(long value, Orientation orientation) {
        this.orientation = orientation;
        this.value = value;
    }

    /**
     * The stored value always keeps the full sum; only the returned offset is reduced. Horizontal
     * example: stored high word 10 and low word 3 with threshold 4 give magnitude 10, so adjusted
     * is 10 - 1 * 4 = 6 and the result is (6, 3), with the cross axis kept.
     */
    public static long applyDelta(AnimatedOffset offset, long delta, float threshold) {
        long newValue = Offset.plus(offset.value, delta);
        offset.value = newValue;
        float magnitude;
        if ((Orientation) offset.orientation == null) {
            magnitude = Offset.getDistance(newValue);
        } else {
            magnitude = Math.abs(offset.getComponent(newValue));
        }
        if (magnitude > 0.0f && magnitude >= threshold) {
            Orientation orientation = (Orientation) offset.orientation;
            long value = offset.value;
            if (orientation == null) {
                // With no orientation, the step is built from the whole offset and its distance,
                // so both components are reduced together.
                long step = Offset.times(threshold, Offset.div(Offset.getDistance(value), value));
                return Offset.minus(offset.value, step);
            }
            float adjusted = offset.getComponent(value) - Math.signum(offset.getComponent(offset.value)) * threshold;
            long packed = offset.value;
            Orientation currentOrientation = (Orientation) offset.orientation;
            Orientation horizontal = Orientation.Horizontal;
            // This word is the cross axis. getComponent reads the high word for horizontal, so
            // here the low word is taken and written back unchanged beside adjusted.
            int word = currentOrientation == horizontal
                    ? (int) (packed & 0xFFFFFFFFL)
                    : (int) (packed >> 32);
            float component = Float.intBitsToFloat(word);
            if ((Orientation) offset.orientation == horizontal) {
                return (long) Float.floatToRawIntBits(adjusted) << 32
                        | (long) Float.floatToRawIntBits(component) & 0xFFFFFFFFL;
            }
            long high = (long) Float.floatToRawIntBits(component) << 32;
            return high | (long) Float.floatToRawIntBits(adjusted) & 0xFFFFFFFFL;
        }
        Offset.Companion.getClass();
        // Reached when the magnitude is zero or below the threshold; the delta still stays
        // accumulated in value.
        return 0x7FC000007FC00000L;
    }

    public static void reset(AnimatedOffset offset) {
        // Zero bits decode as 0.0f in both halves of the packed long.
        offset.value = 0L;
    }

    /**
     * Horizontal reads the high 32 bits as a float; vertical and any other value, including null,
     * read the low 32 bits.
     */
    public float getComponent(long position) {
        Orientation currentOrientation = (Orientation) orientation;
        Orientation horizontal = Orientation.Horizontal;
        int word = currentOrientation == horizontal
                ? (int) (position >> 32)
                : (int) (position & 0xFFFFFFFFL);
        return Float.intBitsToFloat(word);
    }
}
