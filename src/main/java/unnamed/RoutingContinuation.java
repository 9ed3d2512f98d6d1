/*
 * Continuation for AdbPolicyManager.runAdbStateChange: it keeps working fields between calls and,
 * on resume, hands itself back to that method with the new result.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoutingContinuation extends ContinuationImpl {
    public Context context;
    public AdbConnectionMode state;
    public ReconcileState pending;
    public boolean flagA;
    public boolean flagB;
    public int indexA;
    public int indexB;
    public int indexC;
    public int indexD;
    public Object result;
    public int resumeBits;
    public final AdbPolicyManager owner;

    public RoutingContinuation(AdbPolicyManager adbPolicyManager, Continuation completion) {
        super(completion);
        this.owner = adbPolicyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the top bit, leaving the other bits of resumeBits as they were; the
        // remaining arguments to runAdbStateChange are fixed values, with this continuation passed
        // last.
        this.resumeBits |= Integer.MIN_VALUE;
        return this.owner.runAdbStateChange(null, false, null, 0, this);
    }
}
