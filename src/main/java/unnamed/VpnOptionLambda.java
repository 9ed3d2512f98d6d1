/*
 * A tap on one of the VPN layout's two fixed rows of the test-server list (ProxyPresetContent): kind 1 "auto",
 * kind 2 "follow_direct" becomes the VPN channels' choice; its URL error and the last result are dropped.
 * Written from its calls.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VpnOptionLambda implements Function0 {
    public final MutableState result;
    public final MutableState vpnTab;
    public final MutableState vpnPresetId;
    public final MutableState vpnCustomError;
    public final MutableState presetId;
    public final MutableState customError;
    public final byte kind;

    public VpnOptionLambda(MutableState result, MutableState vpnTab, MutableState vpnPresetId, MutableState vpnCustomError, MutableState presetId, MutableState customError, byte kind) {
        this.result = result;
        this.vpnTab = vpnTab;
        this.vpnPresetId = vpnPresetId;
        this.vpnCustomError = vpnCustomError;
        this.presetId = presetId;
        this.customError = customError;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.vpnPresetId.setValue(this.kind == 1 ? "auto" : "follow_direct");
        this.vpnCustomError.setValue(Boolean.FALSE);
        this.result.setValue(null);
        return Unit.INSTANCE;
    }
}
