/*
 * A scenario confirmation's Cancel (ScenarioDialogsKt.showScenarioPicker): kind 10 drops the
 * pending manual choice, kind 11 closes the back-to-automatic question; nothing else changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public ConfirmLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 10) {
            this.state.setValue(null);
        } else {
            this.state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
