/*
 * Holds the suspended state of ConfigFlowCollector.collect, including the captured collector, the
 * state-machine label and the resumed value, and re-enters collect with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public ValueCollector collector;
    public int label;
    public Object result;

    public ConfigContinuation(Continuation completion) {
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
