/*
 * Unpacks two float halves from scope.d(), works out a ratio from the offset and ratioSource, and
 * paints up to two ramp segments through RampPainter.drawSegment. It then hands the same scope to
 * downstream. Nothing is kept between calls, because every value is read again from scope and
 * ratioSource on each apply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WindowedRampTransform implements Function1 {
    public final boolean enabled;
    public final float offset;
    public final Function0 ratioSource;
    public final long startPos;
    public final long endPos;
    public final Function1 downstream;

    public WindowedRampTransform(
            int enabled,
            float offset,
            Function0 ratioSource,
            long startPos,
            long endPos,
            Function1 downstream
    ) {
        // Any nonzero int counts as enabled, so both 1 and -1 turn it on.
        this.enabled = enabled != 0;
        this.offset = offset;
        this.ratioSource = ratioSource;
        this.startPos = startPos;
        this.endPos = endPos;
        this.downstream = downstream;
    }

    @Override
    public final Object invoke(Object o) {
        yh0 scope = (yh0) o;

        // Read current rect size
        float startPx = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));

        DrawMode.Companion.getClass();
        // Turned back into an int because drawSegment takes the flag in that form.
        int enabledFlag = this.enabled ? 1 : 0;
        float offsetValue = this.offset;

        float rectWidth = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
        float rectHeight = Float.intBitsToFloat((int) (scope.d() >> 32));

        // The offset is extended only when enabled and the low half of the size does not exceed the high half
        float effectiveOffset =
                (enabledFlag != 0 && !(rectWidth > rectHeight))
                        ? (offsetValue + scope.B0(startPx))
                        : offsetValue;

        // The high 32 bits of scope.d(), passed through B0, divide the offset. A zero result gives
        // Infinity or NaN, not an exception.
        float denominator = scope.B0(Float.intBitsToFloat((int) (scope.d() >> 32)));
        float ratio = effectiveOffset / denominator;

        float ratioVal = ((Number) ratioSource.invoke()).floatValue();
        // Worked example: ratioVal 0.3 with ratio 0.5 gives mid 0.6, so the segment [0.6, 1] is
        // drawn. ratioVal 0.6 with ratio 0.5 gives mid 1.1, and that segment is skipped.
        float mid = ratioVal + Math.min(ratioVal, ratio);

        // Skipped when mid is past 1f, which would make an empty or inverted range.
        if (mid <= 1f) {
            RampPainter.drawSegment(
                    scope, mid, 1f,
                    startPos, startPx, enabledFlag
            );
        }

        // Always drawn, from 0 to ratioVal, using endPos instead of startPos.
        RampPainter.drawSegment(
                scope, 0f, ratioVal,
                endPos, startPx, enabledFlag
        );

        // Runs only after both segments have been drawn on the same scope.
        downstream.invoke(scope);
        return Unit.INSTANCE;
    }
}
