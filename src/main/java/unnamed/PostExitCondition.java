/*
 * Two-argument predicate over transition states that is true only when both states are PostExit
 * and the owner's config is not exiting. The owner is cast to StateHolder, so it must be one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PostExitCondition extends Lambda implements Function2 {
    public final StateOwner stateOwner;

    public PostExitCondition(StateOwner stateOwner) {
        super(2);
        this.stateOwner = stateOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TransitionState transitionState = (TransitionState) obj;
        TransitionState transitionState2 = (TransitionState) obj2;
        TransitionState transitionState3 = TransitionState.PostExit;
        return Boolean.valueOf(transitionState == transitionState3 && transitionState2 == transitionState3 && !((StateHolder) this.stateOwner).config.isExiting);
    }
}
