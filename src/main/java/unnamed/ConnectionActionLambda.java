/*
 * Two-branch lambda that calls a UI function again with the captured channel, network list, UI
 * state and action. kind 0 calls qm.r, and any other kind calls ta0.q. The incoming Integer is
 * unboxed but not passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.dorvaza.model.NetworkChannel;

import java.util.List;

public final class ConnectionActionLambda implements Function2 {
    public final byte kind;
    public final NetworkChannel $channel;
    public final ScenarioUiState $uiState;
    public final Function0 $onAction;
    public final List $networks;

    /**
     * The int parameter is never stored; only the byte decides which target g calls.
     */
    public ConnectionActionLambda(NetworkChannel networkChannel, List list, ScenarioUiState scenarioUiState, Function0 function0, int i, byte b) {
        this.kind = b;
        this.$channel = networkChannel;
        this.$networks = list;
        this.$uiState = scenarioUiState;
        this.$onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on always come from ex1.P(1), whatever integer the caller
                // supplied.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                qm.r(this.$channel, this.$networks, this.$uiState, this.$onAction, composer, changedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ta0.q(this.$channel, this.$networks, this.$uiState, this.$onAction, composer2, changedFlags2);
                return unit;
        }
    }
}
