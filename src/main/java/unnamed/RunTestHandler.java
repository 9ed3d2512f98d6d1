/*
 * The test-server section's Test (TestServerSectionLambda): the URL shown, the one the part on screen (direct or
 * VPN) resolves to, is probed from this device (ServerConfigScreen.runServerTest) under the part's label; an
 * invalid custom URL is flagged on its part and not probed. Written from its call.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.dorvaza.model.TestServerConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class RunTestHandler implements Function0 {
    public final String directLabel;
    public final String vpnLabel;
    public final CoroutineScope scope;
    public final MutableState vpnTab;
    public final MutableState vpnCustomError;
    public final MutableState customError;
    public final MutableState testing;
    public final MutableState result;
    public final Context context;
    public final String url;

    public RunTestHandler(String directLabel, String vpnLabel, CoroutineScope scope, MutableState vpnTab, MutableState vpnCustomError, MutableState customError, MutableState testing, MutableState result, Context context, String url) {
        this.directLabel = directLabel;
        this.vpnLabel = vpnLabel;
        this.scope = scope;
        this.vpnTab = vpnTab;
        this.vpnCustomError = vpnCustomError;
        this.customError = customError;
        this.testing = testing;
        this.result = result;
        this.context = context;
        this.url = url;
    }

    @Override
    public Object invoke() {
        boolean vpn = (Boolean) this.vpnTab.getValue();
        if (!TestServerConfig.Companion.isValidCustomUrl(this.url)) {
            (vpn ? this.vpnCustomError : this.customError).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        ServerConfigScreen.runServerTest(this.scope, vpn ? this.vpnLabel : this.directLabel, this.url, this.testing, this.result);
        return Unit.INSTANCE;
    }
}
