/*
 * Holds performFling's locals across suspension points: counter, job holder, phase, index, target,
 * velocity, reconcile and scroll state, and the start offset. On resume it stores the result,
 * marks label and calls performFling again with itself.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressSuspendState extends ContinuationImpl {
    public ChangeCounter counter;
    public JobHolder jobHolder;
    public Object result;
    public int label;

    public byte phase;
    public int index;
    public float target;
    public float velocity;
    public ReconcileState reconcile;
    public ScrollState scrollState;
    public float startOffset;

    public ProgressSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelUiUtils.performFling(null, 0, null, this);
    }
}
