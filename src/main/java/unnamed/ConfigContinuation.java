package unnamed;

/**
 * Resume frame for ConfigFlowCollector.collect. The collector is kept across suspension.
 */
public final class ConfigContinuation extends SuspendFrame {
    public ValueCollector collector;
    public int label;
    public Object result;

    public ConfigContinuation(ResumeTarget completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return ConfigFlowCollector.collect(null, this);
    }
}
