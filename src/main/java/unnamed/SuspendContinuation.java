/*
 * Continuation for a suspending onPreFling call: it stores the value it is resumed with and calls
 * the connection's onPreFling again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlingNestedScrollConnection connection;

    public SuspendContinuation(FlingNestedScrollConnection connection, ContinuationImpl completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.connection.onPreFling(null, 0.0f, this);
    }
}
