/*
 * The Apps page's remembered transition lambdas (was tg): kind 0 the channel badge's
 * AnimatedContent transitionSpec (the new label fades in as the old one fades out), kinds 3 and 4
 * the selection bar's vertical slide offsets (in from and out to its full height below).
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function1;

public final class AppListTransitions implements Function1 {
    public final byte kind;

    public AppListTransitions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(null, 0.0F), EnterExitTransitionKt.fadeOut(null, 0.0F));
            default:
                return ((Number) arg).intValue();
        }
    }
}
