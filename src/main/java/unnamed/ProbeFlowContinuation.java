/*
 * Resume object that stores the result, sets the sign bit of label, and re-enters
 * StateFactory.update with itself as the last argument and null for the other three.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeFlowContinuation extends ContinuationImpl {
    public ChannelsState state;

    public ProbeResult probeResult;

    public ProbeJob job;

    public Object result;

    public int label;

    public ProbeFlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return StateFactory.update(null, null, null, this);
    }
}
