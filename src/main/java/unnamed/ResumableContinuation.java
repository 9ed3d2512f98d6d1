/*
 * Continuation frame for a SuspendingTask: on resumption it records the result and calls the
 * owner's execute again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public final SuspendingTask owner;
    public Object result;
    public int label;

    public ResumableContinuation(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the low 31 bits, so label 2 becomes 0x80000002 before execute
        // reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
