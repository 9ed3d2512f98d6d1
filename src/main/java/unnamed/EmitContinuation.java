/*
 * Continuation for a suspended emit on KeyedLookupFlow. On resumption it stores the result, sets
 * the label's sign bit to mark a resumed call, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KeyedLookupFlow flow;

    public EmitContinuation(KeyedLookupFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
