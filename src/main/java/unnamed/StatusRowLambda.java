/*
 * The restart block of ToolsScreensKt.settingsRow: calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusRowLambda implements Function2 {
    public final String title;
    public final String summary;
    public final int iconRes;
    public final boolean selected;
    public final int index;
    public final int count;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public StatusRowLambda(String title, String summary, int iconRes, boolean selected, int index, int count, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.summary = summary;
        this.iconRes = iconRes;
        this.selected = selected;
        this.index = index;
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ToolsScreensKt.settingsRow(this.title, this.summary, this.iconRes, this.selected, this.index, this.count, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
