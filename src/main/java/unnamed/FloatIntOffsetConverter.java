/*
 * Maps one float coordinate from the source attach event's space into the target's by transforming
 * a packed point. The point is the float, paired with half the source height, and only the high
 * half of the result is kept.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatIntOffsetConverter extends ConverterBase {
    public static final ConverterCompanion Companion = new ConverterCompanion();

    public FloatIntOffsetConverter(Function2 function2) {
        super(function2);
    }

    @Override
    public final float interpolateFloat(float f, AttachEvent source, AttachEvent target) {
        // Half of the source's low-32-bit size goes into the low half of the packed point, so the
        // high half carries f.
        float halfHeight = (int) (source.getPackedSize() & 0xFFFFFFFFL) / 2f;
        long fBits = Float.floatToRawIntBits(f);
        // packs (f, halfHeight) into one long and returns the transformed high half
        long result = target.transformPosition(source, Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL | fBits << 32);
        return Float.intBitsToFloat((int) (result >> 32));
    }
}
