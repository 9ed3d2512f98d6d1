/*
 * The Network page's small state callbacks (one class, the kind picks the body; ChannelListContent
 * remembers them): 6 and 7 store the value they get (the list pane's dismissed and pending values),
 * 9 clears the topology's selected node id, 10 turns the side sheet's auto switch off, 11 toggles
 * the list pane's expanded flag, 13 flips the topology's stored layout away from the orientation
 * it was built with, 14 records the side sheet's channel as dismissed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NetworkStateAction implements Function0, Function1 {
    private final Object captured;
    private final MutableState state;
    private final int kind;

    public NetworkStateAction(MutableState state, int kind) {
        this(null, state, kind);
    }

    public NetworkStateAction(Object captured, MutableState state, int kind) {
        this.captured = captured;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                state.setValue(null);
                break;
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            case 11:
                state.setValue(!((Boolean) state.getValue()));
                break;
            case 13:
                state.setValue(captured == TopologyOrientation.VERTICAL ? "HORIZONTAL" : "VERTICAL");
                break;
            default:
                state.setValue(captured);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
