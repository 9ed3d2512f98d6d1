/*
 * The section titles of the test-server list (ProxyPresetContent's "sec-…" items; written from their calls):
 * the VPN channels' choice, the global presets and the mainland China presets, in the VPN and the direct layout.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.dorvaza.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeGroup implements Function3 {
    public static final ComposableLambdaImpl VPN_MODE_HEADER = new ComposableLambdaImpl(-1406270201, false, new ComposeGroup(R.string.dialog_test_server_vpn_mode));
    public static final ComposableLambdaImpl VPN_OVERSEAS_HEADER = new ComposableLambdaImpl(-1406270202, false, new ComposeGroup(R.string.dialog_test_server_overseas));
    public static final ComposableLambdaImpl VPN_DOMESTIC_HEADER = new ComposableLambdaImpl(-1406270203, false, new ComposeGroup(R.string.dialog_test_server_domestic));
    public static final ComposableLambdaImpl DIRECT_DOMESTIC_HEADER = new ComposableLambdaImpl(-1406270204, false, new ComposeGroup(R.string.dialog_test_server_domestic));
    public static final ComposableLambdaImpl DIRECT_OVERSEAS_HEADER = new ComposableLambdaImpl(-1406270205, false, new ComposeGroup(R.string.dialog_test_server_overseas));

    public final int title;

    private ComposeGroup(int title) {
        this.title = title;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ServerConfigScreen.sectionTitle(this.title, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
