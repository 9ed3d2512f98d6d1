/*
 * Publishes a value computed during composition into a state after the composition applies (the
 * two-pane flag of the main screen's width: kind 2); kinds 16 and 17 open and close ToolsDialogs'
 * dialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0 {
    public final boolean value;
    public final MutableState state;

    public StateUpdater(boolean value, MutableState state, int kind) {
        this.value = value;
        this.state = state;
        this.state.getClass();
    }

    @Override
    public final Object invoke() {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
