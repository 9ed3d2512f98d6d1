package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Holds four composable bodies in one class. kind 0 renders an IconButton with ToggleControls content; 1, 2 and the others
 * (the scenario dialogs' buttons) moved to DialogButtonLambda.
 */
public final class SwitchComposableLambda implements Function2 {
    public final int kind;
    public final Function0 callback;

    public SwitchComposableLambda(Function0 actionCallback, int i) {
        this.kind = i;
        this.callback = actionCallback;
    }

    // (flags & 3) != 2 means the group has to run rather than be skipped.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, intValue & 1, (intValue & 3) != 2)) {
                    // Only the callback varies here; every other argument is fixed for this
                    // branch.
                    IconButtonKt.IconButton(this.callback, null, false, null, null, null, ToggleControls.defaultContent, composerImpl, 1572864, 62);
                    break;
                } else {
                    // Skipping jumps past the whole group, leaving what it composed earlier in
                    // place.
                    composerImpl.skipToGroupEnd();
                    break;
                }
        }
        // Every branch returns the Unit instance.
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }
}
