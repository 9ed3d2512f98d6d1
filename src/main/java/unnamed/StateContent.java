/*
 * The test-server section's Test button label (TestServerSectionLambda): "Testing…" while the probe runs.
 * Written from its call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.dorvaza.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateContent implements Function3 {
    public final MutableState testing;
    public final byte kind;

    public StateContent(MutableState testing, byte kind) {
        this.testing = testing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerConfigScreen.label((Boolean) this.testing.getValue() ? R.string.dialog_test_server_testing : R.string.dialog_test_server_test, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
