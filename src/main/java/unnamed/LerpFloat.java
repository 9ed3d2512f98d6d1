/*
 * Converter that evaluates two converters for the same size and blends them linearly. With start
 * 10, end 20 and fraction 0.25 it returns 12.5; fraction 0 gives start and fraction 1 gives end.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

public final class LerpFloat implements FloatConverter {
    public final FloatConverter start;
    public final FloatConverter end;
    public final float fraction;

    public LerpFloat(FloatConverter start, FloatConverter end, float fraction) {
        this.start = start;
        this.end = end;
        this.fraction = fraction;
    }

    @Override
    public final float convert(long size, UnitConverter converter) {
        return MathHelpersKt.lerp(
                this.start.convert(size, converter),
                this.end.convert(size, converter),
                this.fraction);
    }
}
