/*
 * Continuation frame for TimedOperations.run: on resume it stores the result, sets the sign bit of
 * resumeFlags, and re-enters run with null, 0L and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public ScopeHandle savedScope;
    public ValueRef savedRef;
    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call for the state machine.
        resumeFlags |= 0x80000000;
        return TimedOperations.run(null, 0L, this);
    }

    public SuspendResumeContinuation(Continuation continuation) {
        super(continuation);
    }
}
