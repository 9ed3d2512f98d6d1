/*
 * The content of the dual Wi-Fi section's capability-check button (ToolsScreensKt.drawInterfaceCard,
 * kind 7): a small progress ring while a check runs, else the check icon. status is null before the
 * section has a state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CapabilityBlock implements Function2 {
    public final DualWifiStatus status;
    public final byte kind;

    public CapabilityBlock(DualWifiStatus status, byte kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DualWifiUi.capabilityIcon(this.status != null && this.status.capability.checking, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
