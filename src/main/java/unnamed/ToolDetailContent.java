/*
 * A tab's label: the text of its label resource.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolDetailContent implements Function2 {
    public final ToolItem item;

    public ToolDetailContent(ToolItem item, byte kind) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            SharedUi.text(StringResources_androidKt.stringResource(item.labelRes, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
