/*
 * The back-to-automatic confirmation's OK (ScenarioDialogsKt.showScenarioPicker): the question
 * closes and the action runs (the sheet's automatic-mode callback).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmedAction implements Function0 {
    public final Function0 action;
    public final MutableState questionState;

    public ConfirmedAction(Function0 action, MutableState questionState) {
        this.action = action;
        this.questionState = questionState;
    }

    @Override
    public final Object invoke() {
        this.questionState.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
