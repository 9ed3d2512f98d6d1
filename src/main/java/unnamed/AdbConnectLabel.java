/*
 * The connect button's label on Tools › Wireless debugging (ServiceStatusContent, kind 4):
 * ComposeLambdaWrapper's default kind, moved here verbatim (the wrapper's other kinds, a text-selection
 * handle and list bodies, cannot build). Connecting… while the panel is busy, else Connect (flag) or
 * Reconnect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AdbConnectLabel implements Function3 {
    public final Object payload;
    public final boolean flag;
    public final int kind;

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            default: {
                Composer composer = (Composer) p1;
                int i = (Integer) p2;


                boolean flag = ((i & 0x11) != 16);
                int andW = i & 0x1;
                Composer composerImpl = (Composer) composer;
                if (ComposeRuntime.shouldExecute(composerImpl, andW, flag)) {
                    MutableState flow = (MutableState) payload;
                    // A true flow state wins over flag. Otherwise flag chooses between the other
                    // two strings.
                    String text = StringResources_androidKt.stringResource(((Boolean) flow.getValue()).booleanValue() ? 2131427359 : (this.flag ? 2131427349 : 2131427354), composerImpl, 0);
                    TextBridges.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any kind outside 0 to 3 falls through to the default branch.
     */
    public AdbConnectLabel(boolean flag, Object isDark, int kind) {
        this.kind = kind;
        this.flag = flag;
        payload = isDark;
    }
}
