/*
 * Composes a single tab icon by passing the captured ToolItem and enabled flag to
 * MainNavigation.drawToolIcon, unless the composer reports that the call can be skipped. The kind
 * byte picks a switch branch, and kind 0 and every other value take the same path.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable DSL lambda */

public final class SimpleComposeLambda implements Function2 {

    public final byte kind;
    public final ToolItem content;
    public final boolean enabled;

    public SimpleComposeLambda(ToolItem content, boolean enabled, byte kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean defaultValue = false;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                // Execution is required unless the low two bits of changed equal exactly 2. For
                // example, changed = 2 allows a skip, while 0, 1 or 3 force drawing.
                boolean needsExecute = (3 & changed) != 2 ? true : defaultValue;
                int bit0 = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, bit0, needsExecute)) {
                    MainNavigation.drawToolIcon(this.content, this.enabled, null, impl, 0, 4);
                } else {
                    // A skipped call leaves the previously drawn icon in place.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean needsExecute = (3 & changed) != 2 ? true : defaultValue;
                int bit0 = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, bit0, needsExecute)) {
                    MainNavigation.drawToolIcon(this.content, this.enabled, null, impl, 0, 4);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
