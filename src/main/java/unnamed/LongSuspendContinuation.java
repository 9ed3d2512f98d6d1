/*
 * Suspension frame for TimedOps.b that keeps its channel and flow between suspension points.
 * invokeSuspend stores the result, sets label's sign bit to mark a resume, and calls b again with
 * null and 0, because its state lives in this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LongSuspendContinuation extends ContinuationImpl {
    public ScanKey channel;
    public ProgressHolder flow;
    public Object result;
    public int label;

    public LongSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimedOps.b(null, 0L, this);
    }
}
