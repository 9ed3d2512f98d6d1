/*
 * The restart block of ToolsScreensKt.drawLabel (moved out of SwitchingComposableLambda, where it was
 * branch 26): draws the label again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String label;

    /**
     * The int argument is never read.
     */
    public LabelLambda(String str, int i) {
        this.label = str;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        String text = this.label;
        // Delegates without checking shouldExecute. It
        // passes the composer unchanged and updateChangedFlags(1) in place of the
        // incoming flags.
        ToolsScreensKt.drawLabel(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
