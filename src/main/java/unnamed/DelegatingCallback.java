/*
 * A callback of the Tools and Settings pages (ToolsScreensKt.drawDualWifiScreen): kind 4 writes its
 * argument (the open card's title) into the saved state; kinds 24 and 25, made with no state, are the
 * default onBack and onSelectedToolChange, which do nothing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingCallback implements Function1 {
    public final MutableState state;
    public final byte kind;

    public DelegatingCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 4) {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
