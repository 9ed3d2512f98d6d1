/*
 * Continuation for a suspending call driven by StateMachineOps.runStateMachine. The spilled fields
 * keep values across suspension points, and result receives the value that each resume delivers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {

    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }

    public Object spilledA;
    public Object spilledB;
    public Object spilledC;
    public Object spilledD;
    public Object spilledE;
    public Object spilledF;
    public Object spilledG;
    public Object spilledH;

    public Object result;

    public int flags;

    public Function1 serializerRef;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of flags is set before re-entering runStateMachine with this object, and
        // every other argument is null.
        this.flags |= Integer.MIN_VALUE;
        return StateMachineOps.runStateMachine(null, null, null, null, null, this);
    }

}
