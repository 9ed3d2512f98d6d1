/*
 * Stores the resumed result and calls eh0.e again, passing itself back as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the suspending call to eh0.e. */
public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Function1 continuation;
    public ChannelsState scopeHolder;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering eh0.e; the other arguments are null and
        // zero.
        this.label |= Integer.MIN_VALUE;
        return eh0.e(null, 0L, null, this);
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
