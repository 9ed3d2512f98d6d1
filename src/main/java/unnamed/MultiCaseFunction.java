/*
 * Packs three unrelated callbacks into one Function1, with the branch chosen by which constructor
 * set caseId. Case 0 runs an effect under a recorder that is temporarily scaled and set to a 45
 * angle. Case 1 places a measured child at an x offset. Case 2 advances a float animation by one
 * frame and passes the change to a callback. The meaning of the single invoke argument depends on
 * the case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction implements Function1 {
    public final int caseId;
    public final float scale;
    public final Object receiver;
    public final Object target;

    public MultiCaseFunction(float scale, Scope receiver, Action target) {
        this.caseId = 0;
        this.scale = scale;
        this.receiver = receiver;
        this.target = target;
    }

    public MultiCaseFunction(Placeable receiver, Owner target, float scale) {
        this.caseId = 1;
        this.receiver = receiver;
        this.target = target;
        this.scale = scale;
    }

    public MultiCaseFunction(AnimationRun receiver, float scale, Function1 target) {
        this.caseId = 2;
        this.receiver = receiver;
        this.scale = scale;
        this.target = target;
    }

    @Override
    public final Object invoke(Object frameTime) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        float scale = this.scale;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0: {
                Scope scope = (Scope) receiver;
                Action action = (Action) target;
                StateHolder holder = (StateHolder) frameTime;
                holder.begin();
                Recorder recorder = holder.session.recorder;
                // The recorder is saved before the transform and restored in finally, so the
                // restore runs even when Effects.apply throws.
                long saved = recorder.save();
                recorder.getState().flush();
                try {
                    Setter setter = (Setter) recorder.target;
                    setter.setScale(scale, 0.0f);
                    setter.setAngle(45.0f, 0L);
                    Effects.apply(holder, scope, action);
                } finally {
                    ResourceText.restore(recorder, saved);
                }
                return unit;
            }
            case 1: {
                Placeable placeable = (Placeable) receiver;
                Owner owner = (Owner) target;
                PlacementHost host = (PlacementHost) frameTime;
                ClockHolder clock = owner.clock;
                PlacementHost.place(host, placeable,
                        clock != null ? (int) ((Number) clock.now()).floatValue() : (int) scale, 0);
                return unit;
            }
            default: {
                AnimationRun run = (AnimationRun) receiver;
                Function1 updateBlock = (Function1) target;
                long frameTimeNanos = (Long) frameTime;
                long startTime = run.startTime;
                // Long.MIN_VALUE marks a run that has not seen a frame yet. The first frame
                // becomes its start, so the elapsed time for that frame is 0.
                if (startTime == Long.MIN_VALUE) {
                    run.startTime = frameTimeNanos;
                    startTime = frameTimeNanos;
                }
                float current = run.current;
                FloatValue start = new FloatValue(current);
                FloatValue typeConverter = AnimationRun.typeConverter;
                // A zero scale takes the play time from the spec's initialVelocity call instead of
                // the division. Otherwise the elapsed nanos are divided by scale, so 16,000,000 ns
                // at scale 2 gives 8,000,000.
                long playTime = scale == 0.0f
                        ? run.spec.initialVelocity(new FloatValue(current), typeConverter, run.velocity)
                        : ComposeUtils2.roundToLong((frameTimeNanos - startTime) / scale);
                float value = ((FloatValue) run.spec.valueAt(playTime, start, typeConverter, run.velocity)).value;
                run.velocity = (FloatValue) run.spec.velocityAt(playTime, start, typeConverter, run.velocity);
                // Each frame becomes the new start, and the current value is the new start value,
                // so the next play time is measured from this frame only.
                run.startTime = frameTimeNanos;
                // The callback gets the old value minus the new one: moving from 10 to 7.5 passes
                // 2.5.
                float delta = run.current - value;
                run.current = value;
                updateBlock.invoke(delta);
                return unit;
            }
        }
    }
}
