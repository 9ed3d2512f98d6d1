/*
 * Suspension frame for ModalSheetHost.T that keeps its scope, flow, collector and delay between
 * suspension points. invokeSuspend stores the result, sets label's sign bit to mark a resume, and
 * calls T again with nulls and 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedSuspendContinuation extends ContinuationImpl {
    public TimedScope scope;
    public ConfigUri flow;
    public SelectionBounds collector;
    public long delay;
    public Object result;
    public int label;

    public TimedSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ModalSheetHost.T(null, null, null, 0, this);
    }
}
