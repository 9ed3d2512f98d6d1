/*
 * Holds the suspended locals of StateMachine.resume between suspension points. On resumption it
 * feeds the result back into that same method, passing this frame as the last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public ProgressHolder sink;
    public IpInfo owner;
    public ScanKey scope;
    public StateMachine stateMachine;
    public IpInfo parent;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit follows the Kotlin coroutine convention that lets the resumed
        // method tell a re-entry with this frame from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        Object result = StateMachine.resume(null, null, null, null, null, 0L, this);
        return result;
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
