/*
 * One class that serves two drawing calls, chosen by kind. The first constructor sets kind 0 and
 * leads to ProgressIndicators.draw, and the second sets kind 1 and leads to ScrollIndicator.draw.
 * receiver, data and closed are shared slots whose types depend on kind, so they are cast back in
 * draw.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawOperation implements Function2 {
    public final byte kind;
    public final Object receiver;
    public final Object data;
    public final Dp brush;
    public final long startOffset;
    public final long endOffset;
    public final boolean closed;
    public final float strokeWidth;

    public DrawOperation(Function0 text, Dp brush, long startOffset, long endOffset, int closed, float strokeWidth, Function1 colorValueCalculator, int cap) {
        this.kind = 0;
        this.receiver = text;
        this.brush = brush;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // The int argument becomes a boolean, where any nonzero value means true.
        this.closed = (closed != 0);
        this.strokeWidth = strokeWidth;
        this.data = colorValueCalculator;
    }

    public DrawOperation(ScrollIndicator scrollState, IndicatorState state, boolean reverseScrolling, Dp brush, long startOffset, long endOffset, float strokeWidth, int flags) {
        this.kind = 1;
        this.receiver = scrollState;
        // Here data holds the IndicatorState and closed holds the reverseScrolling flag.
        this.data = state;
        this.closed = reverseScrolling;
        this.brush = brush;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Object p1X = p1;
        Unit unit = Unit.INSTANCE;
        // Both branches pass changed flags computed from 1.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(1);

        switch (kind) {
            case 0:
                // closed is turned back into 1 or 0 for ProgressIndicators.draw.
                ProgressIndicators.draw((Function0) this.receiver, this.brush, this.startOffset, this.endOffset, this.closed ? 1 : 0, this.strokeWidth, (Function1) this.data, (Composer) p1X, flags1);
                return unit;
            // The default branch covers kind 1, the only other value a constructor sets.
            default:
                ((ScrollIndicator)this.receiver).draw((IndicatorState) this.data, this.closed, this.brush, this.startOffset, this.endOffset, this.strokeWidth, (Composer) p1X, flags1);
                return unit;
        }
    }
}
