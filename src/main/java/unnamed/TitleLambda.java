/*
 * The restart block of ToolsScreensKt.drawTitleFromResource: calls it again with the same title.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final int titleRes;
    public final int changed;

    public TitleLambda(int titleRes, int changed) {
        this.titleRes = titleRes;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ToolsScreensKt.drawTitleFromResource(this.titleRes, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
