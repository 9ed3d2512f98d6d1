/*
 * Computes an offset from the clock, the alignment of the content size and the top-left corner of
 * the bounds, remembering the last clock reading between calls.
 */
package unnamed;

public final class TimeOffsetTracker implements TimedComputation {
   public final AlignmentCompanion source;
   public final Clock clock;
   public long lastOffset;

   public TimeOffsetTracker(AlignmentCompanion source, Clock clock) {
      this.source = source;
      this.clock = clock;
      lastOffset = 0L;
   }

   @Override
   public final long computeDuration(long windowSize, long contentSize, RectValue bounds, CoroutineScope2 direction) {
      long offset = this.clock.now();
      // an unspecified offset falls back to the last known one
      if ((0x7fffffff7fffffffL & offset) == 9205357640488583168L) {
         offset = this.lastOffset;
      }

      this.lastOffset = offset;
      long aligned = this.source.align(contentSize, 0L, direction);
      int left = bounds.left;
      // left goes into the high 32 bits and top into the low 32 bits of one packed long, which is
      // then summed with the clock vector and the alignment.
      return OffsetMath.add(OffsetMath.add(bounds.top & 0xffffffffL | (long) left << 32, ContextUtils.toVector(offset)), aligned);
   }
}
