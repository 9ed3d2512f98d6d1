/*
 * A two-float callback that starts a ValueTransitionWorker in the stored scope, passing it the
 * first float together with the stored sensitivity, config and flow. It returns Unit at once and
 * does not wait for the worker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatActionHandler implements Function2 {
    public final n40 scope;
    public final float sensitivity;
    public final SignalSource config;

    public final SignalKey flow;

    public FloatActionHandler(n40 scope, float sensitivity, SignalSource config, SignalKey flow) {
        super();
        this.scope = scope;
        this.sensitivity = sensitivity;
        this.config = config;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        float value = (Float) p0;
        ((Float) p1).getClass();

        ValueTransitionWorker worker = new ValueTransitionWorker(value, this.sensitivity, this.config, this.flow, null);
        FileIO.launch(this.scope, null, null, worker, 3);
        return Unit.INSTANCE;
    }
}
