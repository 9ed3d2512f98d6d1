/*
 * Keeps the state of a suspended RouteLoader.load call (resume label, last result and an offset)
 * and continues that call by invoking load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RouteLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public long offset;
    public final RouteLoader owner;

    public RouteLoadContinuation(RouteLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes itself as the continuation, so load receives the saved label and result along
        // with the zero arguments.
        return this.owner.load(0L, 0L, this);
    }
}
