/*
 * Computes sizes for an OffsetAnimatingModifier's states, chosen by mode. Mode 0 receives a
 * TransitionSegment and returns the animation spec from the initial state's size to the target
 * state's size, taken from the modifier's SizeTransform when one is set and returns a spec, else a
 * default spring. Any other mode receives a state key and returns that state's size as
 * Constraints. Both modes look sizes up in config.targetSizes, using the last recorded size or
 * anchorOffset for the current state and 0 for states with no entry.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetSpecProvider extends Lambda implements Function1 {
    public final long anchorOffset;
    public final OffsetAnimatingModifier owner;
    public final int mode;

    public OffsetSpecProvider(OffsetAnimatingModifier offsetAnimatingModifier, long anchorOffset, int mode){
        super(1);
        this.mode = mode;
        this.owner = offsetAnimatingModifier;
        this.anchorOffset = anchorOffset;
    }

    @Override
    public final Object invoke(Object p0) {
        int mode = this.mode;
        long anchor = this.anchorOffset;
        OffsetAnimatingModifier owner = this.owner;
        switch(mode) {
            case 0: {
                TransitionSegment transform = (TransitionSegment) p0;
                long offset = 0L;
                Object initial = transform.getInitialState();
                if (Intrinsics.areEqual(initial, owner.config.getCurrentState())) {
                    // For the current state, lastOffset is used unless it equals this constant, in
                    // which case the anchorOffset given to the constructor stays the start size.
                    if (!Constraints.isEqual(owner.lastOffset, -9223372034707292160L)) {
                        anchor = owner.lastOffset;
                    }
                } else {
                    State initialSize = (State) owner.config.targetSizes.get(initial);
                    if (initialSize != null) {
                        anchor = ((Constraints) initialSize.getValue()).value;
                    } else {
                        // An initial state with no stored size starts from 0.
                        Constraints.Companion.getClass();
                        anchor = 0L;
                    }
                }

                State targetSize = (State) owner.config.targetSizes.get(transform.getTargetState());
                if (targetSize != null) {
                    offset = ((Constraints) targetSize.getValue()).value;
                } else {
                    Constraints.Companion.getClass();
                }

                SizeTransform offsetSpec = (SizeTransform) owner.offsetState.getValue();
                if (offsetSpec != null) {
                    Constraints from = new Constraints(anchor);
                    Constraints to = new Constraints(offset);
                    // The spec factory receives both sizes; if it returns null, the default spring
                    // below is used.
                    FiniteAnimation animationCandidate = (FiniteAnimation) offsetSpec.specFactory.invoke(from, to);
                    if (animationCandidate != null) {
                        return animationCandidate;
                    }
                }

                FiniteAnimation animation2 = AnimationSpec.spring(0.0f, 400.0f, null, 5);
                return animation2;
            }
            default: {
                Object key = p0;
                long offset2 = 0L;
                if (Intrinsics.areEqual(key, owner.config.getCurrentState())) {
                    if (!Constraints.isEqual(owner.lastOffset, -9223372034707292160L)) {
                        anchor = owner.lastOffset;
                    }

                    // The current state's size is lastOffset when recorded, else anchorOffset;
                    // other states read their stored size or stay at 0.
                    offset2 = anchor;
                } else {
                    State size = (State) owner.config.targetSizes.get(key);
                    if (size != null) {
                        offset2 = ((Constraints) size.getValue()).value;
                    } else {
                        Constraints.Companion.getClass();
                    }
                }

                return new Constraints(offset2);
            }
        }
    }
}
