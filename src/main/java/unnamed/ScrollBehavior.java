/*
 * Nested-scroll handler tied to a paged scroll state: during a scroll from source 1 while the
 * state sits between pages, it consumes horizontal delta only up to the neighbouring page, and a
 * post fling from source 2 with nonzero horizontal velocity is cancelled. Offsets and velocities
 * arrive packed as two float bit patterns in one long, with x in the high half and y in the low
 * half.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class ScrollBehavior implements NestedScrollHandler {

    public final ProviderHost state;

    public final LayoutDirection layoutDirection;

    public ScrollBehavior(ProviderHost providerHost, LayoutDirection layoutDirection) {
        this.state = providerHost;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long onPostFling(long j, long j2, int i) {
        ScrollSource.Companion.getClass();
        // The high 32 bits are the horizontal velocity; any nonzero value from source 2 aborts
        // with CancellationException.
        if (i == 2 && Float.intBitsToFloat((int) (j2 >> 32)) != 0.0f) {
            throw new CancellationException("Scroll cancelled");
        }
        FloatBits.Companion.getClass();
        // 0L packs two zero floats, so nothing is reported as consumed.
        return 0L;
    }

    @Override
    public final Object onPreFling(long j, long j2, Continuation continuation) {
        long velocity = PackedVelocity.copy(j2, 0.0f, 0.0f, 1);
        return new PackedVelocity(velocity);
    }

    @Override
    public final long onScroll(int i, long j) {
        ScrollSource.Companion.getClass();
        if (i == 1) {
            PagedScrollState scrollState = this.state;
            // A fraction within 1e-6 of zero counts as resting on a page, and nothing is consumed.
            if (Math.abs(scrollState.offsetFraction()) > 1.0E-6d) {
                int xBits = (int) (j >> 32);
                if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0f) {
                    LayoutInfo layoutInfo = scrollState.layoutInfo();
                    float lower = scrollState.offsetFraction() * scrollState.itemSize();
                    // The clamp runs from the current partial offset to the adjacent page, one item
                    // size away. For example, fraction 0.25 and item 100 give 25 and -75; the
                    // swap orders them as [-75, 25].
                    float upper = scrollState.itemSize() * -Math.signum(scrollState.offsetFraction()) + lower;
                    if (scrollState.offsetFraction() > 0.0f) {
                        float swap = lower;
                        lower = upper;
                        upper = swap;
                    }
                    // For a negative fraction the bounds need no swap: fraction -0.25 and item
                    // size 100 give [-25, 75].
                    float coerced = RangesKt.coerceIn(Float.intBitsToFloat(xBits), lower, upper);
                    int isRtl = this.layoutDirection != LayoutDirection.Rtl ? 0 : 1;
                    ScrollDelegate scrollDelegate = scrollState.scrollDelegate;
                    // RTL passes the clamped delta through, while LTR negates both the argument
                    // and the result.
                    float consumedX = isRtl != 0 ? scrollDelegate.consume(coerced) : -scrollDelegate.consume(-coerced);
                    // The low 32 bits carry y, which is returned unchanged beside the consumed x.
                    float y = Float.intBitsToFloat((int) (j & 4294967295L));
                    long xPart = Float.floatToRawIntBits(consumedX);
                    // Packs the consumed x with the unchanged y into one offset
                    return Float.floatToRawIntBits(y) & 4294967295L | xPart << 32;
                }
            }
        }
        FloatBits.Companion.getClass();
        return 0L;
    }
}
