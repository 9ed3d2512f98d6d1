/*
 * Suspension frame for EqualityPolicyKind.awaitConnectionType that keeps the handler it resumes
 * into, three boolean arguments and the state-machine label. On resume it records the result,
 * flags the label and calls awaitConnectionType on the handler again, with this frame as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RulesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EqualityPolicyKind handler;
    public boolean firstArg;
    public boolean secondArg;
    public boolean thirdArg;

    public RulesContinuation(EqualityPolicyKind equalityPolicyKind, Continuation completion) {
        super(completion);
        this.handler = equalityPolicyKind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.handler.awaitConnectionType(false, false, false, null, this);
    }
}
