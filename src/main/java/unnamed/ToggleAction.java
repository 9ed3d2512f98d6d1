/*
 * Zero-argument action on a ToggleState: kind 0 flips the isOn state, and any other kind switches
 * it off; both return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final byte kind;
    public final ToggleState state;

    public ToggleAction(ToggleState toggleState, byte b) {
        this.kind = b;
        this.state = toggleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState flag = this.state.isOn;
                // Reads the current value and then writes its opposite, so two toggles in a row
                // restore the original state.
                if ((Boolean) flag.getValue()) {
                    flag.setValue(Boolean.FALSE);
                } else {
                    flag.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                this.state.isOn.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
