/*
 * Two handlers work on one jt1 state, and switchIndex selects between them. Case 0 takes a float
 * delta and turns its whole part into a clamped long step. It then shifts the stored zs1 values by
 * that step or, if they cannot be shifted, nudges an offset instead, and returns the amount
 * consumed. The default case runs a batch against state.e inside a snapshot scope that is restored
 * afterwards.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

public final class FloatDeltaHandler implements uo0 {
    public final int switchIndex;
    public final jt1 state;

    public FloatDeltaHandler(jt1 state, int switchIndex) {
        this.switchIndex = switchIndex;
        this.state = state;
    }

    @Override
    public final Object h(Object o) {
        switch (this.switchIndex) {
            case 0: {
                Float boxedDelta = (Float) o;
                float floatValue = boxedDelta;
                jt1 state = this.state;
                long current = qd1.m(state);
                // state.i carries the leftover fraction between calls. With i = 0.3 and a delta of
                // 0.4, accumulated is 0.7, whole is 1 and i becomes -0.3; a following delta of 0.4
                // gives 0.1, so whole is 0 and i becomes 0.1.
                float accumulated = state.i + floatValue;
                long whole = MathKt.roundToLong(accumulated);
                // keep the fractional remainder for the next delta
                state.i = accumulated - whole;
                // A delta under 0.0001 in magnitude is returned unchanged, though the remainder
                // above has already been updated.
                if (!(Math.abs(floatValue) < 0.0001F)) {
                    long target = current + whole;
                    // coerceIn throws if state.h exceeds state.g. For example, current 10, whole 5
                    // and bounds 0 to 12 give a target of 15, a clamped value of 12 and consumed
                    // 2.
                    long clamped = RangesKt.coerceIn(target, state.h, state.g);
                    boolean wasClamped = target != clamped;
                    long consumed = clamped - current;
                    float consumedFloat = consumed;
                    state.j = consumedFloat;
                    long abs = Math.abs(consumed);
                    float fraction = 0.0F;
                    // The two direction flags change only on a nonzero step, so a fully blocked
                    // delta leaves them as they were.
                    if (abs != 0L) {
                        state.D.setValue(consumedFloat > 0.0F);
                        state.E.setValue(consumedFloat < 0.0F);
                    }
                    zs1 snapshot = (zs1) state.m.getValue();
                    int consumedInt = (int) consumed;
                    int shift = -consumedInt;
                    // The shift is the negated step. When a secondary value exists, both shifts
                    // must succeed, and state.b is replaced only in that case.
                    zs1 shifted = snapshot.h(shift);
                    zs1 applied = null;
                    if (shifted != null) {
                        zs1 secondary = state.b;
                        if (secondary != null) {
                            zs1 shiftedSecondary = secondary.h(shift);
                            if (shiftedSecondary != null) {
                                state.b = shiftedSecondary;
                                applied = shifted;
                            }
                        } else {
                            applied = shifted;
                        }
                    }
                    if (applied != null) {
                        state.h(applied, state.a, true);
                        state.z.setValue(Unit.INSTANCE);
                    } else {
                        // Fallback when no shift was applied: the step as a share of
                        // deltaOwner.p() is added to the offset, so a step of 3 over 6 adds 0.5,
                        // and a p() of 0 adds nothing.
                        bt1 delta = state.d;
                        jt1 deltaOwner = delta.a;
                        eu1 offset = delta.c;
                        if (deltaOwner.p() != 0) {
                            fraction = (float) consumedInt / deltaOwner.p();
                        }
                        offset.h(offset.g() + fraction);
                        b21 direction = (b21) state.w.getValue();
                        if (direction != null) {
                            direction.k();
                        }
                    }
                    // The consumed amount is returned only when clamping occurred (2.0 in the
                    // example above); otherwise the original delta comes back with its fraction.
                    Number result = wasClamped ? (Number) Long.valueOf(consumed) : boxedDelta;
                    floatValue = result.floatValue();
                }
                return floatValue;
            }
            default: {
                e51 batch = (e51) o;
                dj2 snapshot = cj2.a();
                uo0 observer = null;
                if (snapshot != null) {
                    observer = snapshot.e();
                }
                dj2 previous = cj2.b(snapshot);
                try {
                    batch.a(this.state.e);
                } finally {
                    cj2.e(snapshot, previous, observer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
