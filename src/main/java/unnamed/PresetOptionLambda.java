/*
 * A tap on a preset row of the test-server list (ProxyPresetContent): kinds 1 and 2 (the VPN layout's global and
 * mainland China rows) make the preset the VPN channels' choice, kinds 0 and 3 (the direct layout's) the direct
 * choice; the choice's URL error and the last test's result are dropped. Written from its calls.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.dorvaza.model.TestServerPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresetOptionLambda implements Function0 {
    public final TestServerPreset preset;
    public final MutableState result;
    public final MutableState vpnTab;
    public final MutableState vpnPresetId;
    public final MutableState vpnCustomError;
    public final MutableState presetId;
    public final MutableState customError;
    public final byte kind;

    public PresetOptionLambda(TestServerPreset preset, MutableState result, MutableState vpnTab, MutableState vpnPresetId, MutableState vpnCustomError, MutableState presetId, MutableState customError, byte kind) {
        this.preset = preset;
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
        if (this.kind == 1 || this.kind == 2) {
            this.vpnPresetId.setValue(this.preset.getId());
            this.vpnCustomError.setValue(Boolean.FALSE);
        } else {
            this.presetId.setValue(this.preset.getId());
            this.customError.setValue(Boolean.FALSE);
        }
        this.result.setValue(null);
        return Unit.INSTANCE;
    }
}
