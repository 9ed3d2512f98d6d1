/*
 * The custom-server section of the test-server list (ProxyPresetContent's "sec-custom" item): the custom choice
 * of the part shown, direct or VPN, with its URL field (ServerConfigScreen.customSection). Written from its call;
 * the flag the list hands on (showAdvanced there) has no use that any file shows, and the frame passes false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CustomServerLambda implements Function3 {
    public final String directLabel;
    public final MutableState vpnTab;
    public final MutableState result;
    public final MutableState vpnPresetId;
    public final MutableState vpnCustomError;
    public final MutableState presetId;
    public final MutableState customError;
    public final String vpnLabel;
    public final boolean flag;
    public final MutableState vpnCustomUrl;
    public final MutableState customUrl;

    public CustomServerLambda(String directLabel, MutableState vpnTab, MutableState result, MutableState vpnPresetId, MutableState vpnCustomError, MutableState presetId, MutableState customError, String vpnLabel, boolean flag, MutableState vpnCustomUrl, MutableState customUrl) {
        this.directLabel = directLabel;
        this.vpnTab = vpnTab;
        this.result = result;
        this.vpnPresetId = vpnPresetId;
        this.vpnCustomError = vpnCustomError;
        this.presetId = presetId;
        this.customError = customError;
        this.vpnLabel = vpnLabel;
        this.flag = flag;
        this.vpnCustomUrl = vpnCustomUrl;
        this.customUrl = customUrl;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if ((Boolean) this.vpnTab.getValue()) {
            ServerConfigScreen.customSection(this.vpnLabel, this.vpnPresetId, this.vpnCustomUrl, this.vpnCustomError, this.result, (Composer) composer, 0);
        } else {
            ServerConfigScreen.customSection(this.directLabel, this.presetId, this.customUrl, this.customError, this.result, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
