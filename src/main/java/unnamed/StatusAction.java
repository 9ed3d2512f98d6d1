/*
 * Function0 kinds over one MutableState<Boolean> (MainScreenContent3: `new StatusAction(connectionSheet, 8)`):
 * 8 closes the connection sheet.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public StatusAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind 8: the sheet's dismiss
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
