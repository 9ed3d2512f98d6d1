/*
 * Suspension frame for FlowCollectorOps.g: the public fields keep g's locals between suspension
 * points, and label records where to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendContinuation extends ContinuationImpl {
    public Object receiver;
    public Object value;
    public Sink flow;
    public Object collector;
    public Object state;
    public Object scope;
    public Object key;
    public Object accumulator;
    public Object previous;
    public SelectionBounds job;
    public SsidCache owner;
    public LockState lock;
    public boolean cancelled;
    public float progress;
    public Object result;
    public int label;

    public FlowSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's coroutine convention, the sign bit of label marks a resumed call, so g reads
        // its state from this frame and not from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return FlowCollectorOps.g(null, null, null, null, null, null, null, this);
    }
}
