/*
 * The Network page's transition lambdas (one class, the kind picks the body): 23 is the view-mode
 * AnimatedContent's transitionSpec (ChannelSelectionContent: the incoming mode fades and scales in
 * while the outgoing one fades out), 24 and 25 are the slide offsets of the topology's node panel
 * (ChannelListContent: it enters from below and leaves downwards, by its full height).
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.jvm.functions.Function1;

public final class TransitionSpec implements Function1 {
    private final byte kind;

    public TransitionSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 23:
                ((AnimatedContentTransitionScope) arg).getClass();
                return AnimatedContentKt.togetherWith(
                        EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 90, null), 0.0f)
                                .plus(NetworkUi.scaleIn(AnimationSpecKt.tween(220, 90, null), 0.92f)),
                        EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(90, 0, null), 0.0f));
            default:
                // 24 (enter) and 25 (exit): the panel's full height.
                return (Integer) arg;
        }
    }
}
