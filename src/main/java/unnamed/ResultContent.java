/*
 * The test-server section's result panel (TestServerSectionLambda's AnimatedVisibility): the last probe's outcome
 * (ServerConfigScreen.resultContent); nothing while the panel leaves after the result was dropped. Written from
 * its call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResultContent implements Function3 {
    public final MutableState result;
    public final MutableState vpnTab;
    public final byte kind;

    public ResultContent(MutableState result, MutableState vpnTab, byte kind) {
        this.result = result;
        this.vpnTab = vpnTab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerTestResult value = (ServerTestResult) this.result.getValue();
        if (value != null) {
            ServerConfigScreen.resultContent(value, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
