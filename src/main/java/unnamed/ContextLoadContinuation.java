/*
 * Keeps the state of a suspended WifiSlaveDriver.start call, including a Context and the last
 * result, and resumes it by calling start again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class ContextLoadContinuation extends ContinuationImpl {
    public int label;
    public Context context;
    public Object result;
    public final WifiSlaveDriver owner;

    public ContextLoadContinuation(WifiSlaveDriver owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument; the Context stays in this object's field.
        return this.owner.start(null, this);
    }
}
