/*
 * The manual-choice confirmation's OK (ScenarioDialogsKt.showScenarioPicker): the pending choice is
 * cleared, so the dialog closes, and the chosen ids go to onSelect (setScenarioManualMode). Moved
 * out of EffectAction, an R8 merge of unrelated callbacks, where it was kind 14.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplyChoiceAction implements Function0 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ApplyChoiceAction(Function1 onSelect, Set ids, MutableState pendingState) {
        this.arg1 = onSelect;
        this.arg2 = ids;
        this.arg3 = pendingState;
    }

    @Override
    public final Object invoke() {
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Unit unit = Unit.INSTANCE;
                Function1 function1 = (Function1) arg1;
                Set set = (Set) arg2;
                ((MutableState) arg3).setValue(null);
                function1.invoke(set);
                return unit;
    }
}
