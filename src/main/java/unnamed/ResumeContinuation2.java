/*
 * Continuation that, when resumed, stores the incoming value in result and calls owner.dispatch
 * with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final HandlerChain owner;
    public Object result;
    public int resultMask;
    public Rect2 sink;
    public int labelIndex;
    public int savedState;
    public Object[] savedLocals;

    public ResumeContinuation2(HandlerChain owner, Continuation callSite) {
        super(callSite);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object arg1) {
        this.result = arg1;
        // Integer.MIN_VALUE sets only bit 31, leaving the lower bits of resultMask as they were.
        this.resultMask |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
