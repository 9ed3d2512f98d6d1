/*
 * Flow collector step for slider values. Each ValueChange first reports its source to the
 * ActionHandler; its fraction is then clamped to 0..1 and emitted to the target as a Float. Both
 * kind branches run the same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.RangesKt;

public final class SliderValueCollector implements Transform {

    public final int kind;
    public final ClockHolder target;
    public final ActionHandler state;

    public SliderValueCollector(ClockHolder target, ActionHandler state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Continuation continuation) {
        Object unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ValueChange valueChange = (ValueChange) first;
                this.state.onValue(valueChange.source);
                // Worked example: 1.3 becomes 1.0 and -0.2 becomes 0.0; values inside the range
                // pass unchanged.
                float coerced = RangesKt.coerceIn(valueChange.fraction, 0.0f, 1.0f);
                Object emitResult = this.target.emit(continuation, new Float(coerced));
                // Returning COROUTINE_SUSPENDED tells the caller that the emit suspended;
                // otherwise the step has finished and Unit is returned.
                return emitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? emitResult : unitValue;
            }
            default: {
                ValueChange valueChange = (ValueChange) first;
                this.state.onValue(valueChange.source);
                float coerced = RangesKt.coerceIn(valueChange.fraction, 0.0f, 1.0f);
                Object emitResult = this.target.emit(continuation, new Float(coerced));
                return emitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? emitResult : unitValue;
            }
        }
    }

}
