/*
 * The title slot of ToolsDialogs.showConfirmationDialogs (moved out of SwitchingComposableLambda,
 * branches 24 and 25): the row's headline (kind 24) and the dialog's title (kind 25), both the
 * label as plain text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {
    public final byte mode;
    public final String label;

    public TitleTextLambda(String str, byte b) {
        this.mode = b;
        this.label = str;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit result = Unit.INSTANCE;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) changedObj;
        switch (this.mode) {
            case 24: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    SharedUi.text(this.label, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            case 25: {
                Composer impl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(impl, intValue & 1, (intValue & 3) != 2)) {
                    SharedUi.text(this.label, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            default:
                return result;
        }
    }
}
