/*
 * Timing hooks whose defaults ignore their arguments: both delay methods return a new
 * OffsetUtils(0L) and timeoutFor returns 0L, so implementers need only supply scheduleAt.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface cy1 {
    default Object delayFor(long j, Continuation continuation) {
        OffsetUtils.Companion.getClass();
        return new OffsetUtils(0L);
    }

    default Object delayBetween(long j, long j2, Continuation continuation) {
        OffsetUtils.Companion.getClass();
        return new OffsetUtils(0L);
    }

    long scheduleAt(long j, long j2, int i);

    default long timeoutFor(int n, long lastResync) {
        a22.Companion.getClass();
        return 0L;
    }
}
