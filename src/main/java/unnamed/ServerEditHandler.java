/*
 * The test-server section's Reset (TestServerSectionLambda): both parts back to the defaults the store falls back
 * to (direct "ipip", VPN "auto"), the custom URLs to "http://" as the first commit's preset card resets them
 * (EffectAction kind 16), the errors and the last result dropped. Written from its call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServerEditHandler implements Function0 {
    public final MutableState presetId;
    public final MutableState customUrl;
    public final MutableState vpnPresetId;
    public final MutableState vpnCustomUrl;
    public final MutableState customError;
    public final MutableState vpnCustomError;
    public final MutableState result;

    public ServerEditHandler(MutableState presetId, MutableState customUrl, MutableState vpnPresetId, MutableState vpnCustomUrl, MutableState customError, MutableState vpnCustomError, MutableState result) {
        this.presetId = presetId;
        this.customUrl = customUrl;
        this.vpnPresetId = vpnPresetId;
        this.vpnCustomUrl = vpnCustomUrl;
        this.customError = customError;
        this.vpnCustomError = vpnCustomError;
        this.result = result;
    }

    @Override
    public Object invoke() {
        this.presetId.setValue("ipip");
        this.customUrl.setValue("http://");
        this.vpnPresetId.setValue("auto");
        this.vpnCustomUrl.setValue("http://");
        this.customError.setValue(Boolean.FALSE);
        this.vpnCustomError.setValue(Boolean.FALSE);
        this.result.setValue(null);
        return Unit.INSTANCE;
    }
}
