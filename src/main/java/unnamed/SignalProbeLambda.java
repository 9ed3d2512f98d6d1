/*
 * The test-server list's header (ProxyPresetContent's "header" item, kind 2; the merged class's other kinds are
 * not in the tree): the title and the direct / VPN switch, ServerConfigScreen.header. Written from its call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SignalProbeLambda implements Function3 {
    public final MutableState vpnTab;
    public final MutableState result;
    public final byte kind;

    public SignalProbeLambda(MutableState vpnTab, MutableState result, byte kind) {
        this.vpnTab = vpnTab;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerConfigScreen.header(this.vpnTab, this.result, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
