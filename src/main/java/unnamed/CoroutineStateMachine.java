/*
 * Continuation that holds the suspended state of SafeFlowCollector.emit.
 */
package unnamed;

public final class CoroutineStateMachine extends i80 {
    public Object result;
    public int label;
    public Object L$0;
    public EmitTarget L$2;
    public final SafeFlowCollector this$0;

    public CoroutineStateMachine(SafeFlowCollector safeFlowCollector, h80 continuation) {
        super(continuation);
        this.this$0 = safeFlowCollector;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so emit knows it is resuming this frame and not starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
