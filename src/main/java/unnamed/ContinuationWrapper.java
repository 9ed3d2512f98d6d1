/*
 * Continuation object for DualSimDaemonManager.restartDaemon: resuming it stores the result and
 * calls restartDaemon again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class ContinuationWrapper extends ContinuationImpl {
    public Context context;
    public String text;
    public int index;
    public int count;
    public boolean flag;
    public Object result;
    public int state;
    public final DualSimDaemonManager owner;

    public ContinuationWrapper(DualSimDaemonManager daemonManager, Continuation continuation) {
        super(continuation);
        this.owner = daemonManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the top bit of state and keeps the lower bits. The
        // call then passes null, 0 and false, with this object as the continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.restartDaemon(null, 0, false, this);
    }
}
