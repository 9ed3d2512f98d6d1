/*
 * Continuation that resumes WifiSlaveDriver.awaitNetId. On resume it stores the result and marks
 * label, then calls awaitNetId again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitNetIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WifiSlaveDriver owner;

    public AwaitNetIdContinuation(WifiSlaveDriver wifiSlaveDriver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = wifiSlaveDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering awaitNetId. The lower bits are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitNetId(false, null, this);
    }
}
