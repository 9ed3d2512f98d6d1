/*
 * Nested scroll hooks for a pager. scheduleAt aborts a source-2 event that still carries
 * horizontal motion. delayBetween wraps a velocity derived from available in OffsetUtils.
 * timeoutFor turns an available horizontal delta into a consumed one, bounded by the pager's snap
 * bounds and shaped by its decay curve.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public final class FlingScrollConnection implements NestedScrollHandler {
   public final PagerStateHolder scrollState;
   public final LayoutDir layoutDirection;

   public FlingScrollConnection(PagerStateHolder scrollState, LayoutDir layoutDirection) {
      this.scrollState = scrollState;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final long scheduleAt(long consumed, long available, int source) {
      // For source 2 any nonzero x in the high 32 bits throws CancellationException; every other
      // case returns 0.
      if (source == 2 && Float.intBitsToFloat((int) (available >> 32)) != 0.0F) {
         throw new CancellationException("Scroll cancelled");
      }
      return 0L;
   }

   @Override
   public final Object delayBetween(long consumed, long available, Continuation continuation) {
      long velocity = OffsetUtils.scaleVelocity(available, 0.0F, 0.0F, 1);
      return new OffsetUtils(velocity);
   }

   @Override
   public final long timeoutFor(int source, long available) {
      if (source == 1) {
         PagerStateHolder state = this.scrollState;
         // Only source 1 with a nonzero scroll velocity and nonzero x is handled; otherwise 0 is
         // returned, which packs both x and y as 0.
         if (Math.abs(state.getScrollVelocity()) > 1e-06) {
            int xBits = (int) (available >> 32);
            if (Math.abs(Float.intBitsToFloat(xBits)) > 0.0F) {
               PageBounds bounds = state.getSnapBounds();
               float start = state.getScrollVelocity() * state.getPageSize();
               // The range runs from velocity times page size, moved against the velocity's sign
               // by the summed snap bounds; for positive velocity the ends are swapped so start is
               // not above end. E.g. velocity 1, page 100, bounds summing 30 gives 100 and 70,
               // swapped to 70..100.
               float end = (bounds.leading + bounds.trailing) * -Math.signum(state.getScrollVelocity()) + start;
               if (state.getScrollVelocity() > 0.0F) {
                  float swap = start;
                  start = end;
                  end = swap;
               }

               float clamped = RangesKt.coerceIn(Float.intBitsToFloat(xBits), start, end);
               boolean rtl = this.layoutDirection == LayoutDir.Rtl;
               DecayCurve curve = state.decayCurve;
               // In RTL the decay curve is applied to x directly; otherwise it is applied to -x
               // and negated, mirroring the direction.
               float consumedX = rtl ? curve.evaluate(clamped) : -curve.evaluate(-clamped);
               // y is carried through unchanged from the low 32 bits.
               float y = Float.intBitsToFloat((int) (available & 0xffffffffL));
               long xPacked = Float.floatToRawIntBits(consumedX);
               // Packs x into the high and y into the low 32 bits
               return Float.floatToRawIntBits(y) & 0xffffffffL | xPacked << 32;
            }
         }
      }
      return 0L;
   }
}
