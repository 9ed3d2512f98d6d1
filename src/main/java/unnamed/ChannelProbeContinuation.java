/*
 * Resume object for ChannelProbeRunner.execute. invokeSuspend stores the result, sets the sign bit
 * of label, and calls execute again with itself. result, label and savedState carry the progress
 * between those calls.
 */
package unnamed;

public final class ChannelProbeContinuation extends ContinuationBase {
    public final ChannelProbeRunner runner;

    public Object result;

    public int label;

    public Object savedState;

    public ChannelProbeContinuation(ChannelProbeRunner runner, ContinuationBase continuation) {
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
