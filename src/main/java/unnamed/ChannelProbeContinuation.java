/*
 * Resume object for ChannelProbeRunner.execute. invokeSuspend stores the result, sets the sign bit
 * of label, and calls execute again with itself. result, label and savedState carry the progress
 * between those calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelProbeContinuation extends ContinuationImpl {
    public final ChannelProbeRunner runner;

    public Object result;

    public int label;

    public Object savedState;

    public ChannelProbeContinuation(ChannelProbeRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.runner.execute(this);
    }
}
