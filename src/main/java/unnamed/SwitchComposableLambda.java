package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds four composable bodies in one class. kind 0 renders ToggleControls; 1 and 2 render a
 * section with contentModifier or alternateContent; any other kind renders one with extraContent.
 */
public final class SwitchComposableLambda implements Function2 {
    public final int kind;
    public final ActionCallback callback;

    public SwitchComposableLambda(ActionCallback actionCallback, int i) {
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
                    ToggleControls.render(this.callback, null, false, null, null, ToggleControls.defaultContent, composerImpl, 1572864, 62);
                    break;
                } else {
                    // Skipping jumps past the whole group, leaving what it composed earlier in
                    // place.
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (ComposeRuntime.shouldExecute(composerImpl2, intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The three section branches differ only in the content they pass; the
                    // callback and the fixed arguments are shared.
                    CoroutineOps.renderSection(this.callback, null, false, null, null, null, MainScreenContent.contentModifier, composerImpl2, 805306368, 510);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (ComposeRuntime.shouldExecute(composerImpl3, intValue3 & 1, (intValue3 & 3) != 2)) {
                    CoroutineOps.renderSection(this.callback, null, false, null, null, null, MainScreenContent.alternateContent, composerImpl3, 805306368, 510);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                Composer composerImpl4 = (Composer) composer4;
                if (ComposeRuntime.shouldExecute(composerImpl4, intValue4 & 1, (intValue4 & 3) != 2)) {
                    CoroutineOps.renderSection(this.callback, null, false, null, null, null, MainScreenContent.extraContent, composerImpl4, 805306368, 510);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
        }
        // Every branch returns the Unit instance.
        Unit unitValue = Unit.INSTANCE;
        return unitValue;
    }
}
