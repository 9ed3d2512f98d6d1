/*
 * Suspended-call state for ThemeColors.load, holding spilled locals, the last resumed result and a
 * state label; resuming re-enters load with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public StateRef spilledState;
    public ValueRef spilledValue;
    public Object result;
    public int label;
    public final ThemeColors owner;

    public ContinuationWrapper2(ThemeColors owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the coroutine convention by which load recognises a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
