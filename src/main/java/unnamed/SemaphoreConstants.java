/*
 * Holds semaphore tuning values and state markers. The two ints come from ix1.H, given the shown
 * numbers and kotlinx.coroutines property names. The four StateKind markers share the same byte,
 * so only their name strings and their identity set them apart.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles;
    public static final StateKind permit;
    public static final StateKind taken;
    public static final StateKind broken;
    public static final StateKind cancelled;
    public static final int segmentSize;

    static {
        maxSpinCycles = ix1.H(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        permit = new StateKind("PERMIT", (byte) 1);
        taken = new StateKind("TAKEN", (byte) 1);
        broken = new StateKind("BROKEN", (byte) 1);
        cancelled = new StateKind("CANCELLED", (byte) 1);
        segmentSize = ix1.H(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
