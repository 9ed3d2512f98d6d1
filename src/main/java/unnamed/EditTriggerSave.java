/*
 * The edit-trigger dialog's Save: the edited profile keeps its id and takes the new name and
 * trigger (moved out of ComposeLambda3, an R8 merge of unrelated lambdas, where it was kind 25).
 */
package unnamed;

import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditTriggerSave implements Function2 {
    public final Object capturedA;
    public final Object capturedB;

    public EditTriggerSave(MainScreenViewModel viewModel, ScenarioProfile profile) {
        this.capturedA = viewModel;
        this.capturedB = profile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                ((MainScreenViewModel) this.capturedA).saveScenarioDetails(((ScenarioProfile) this.capturedB).getId(), (String) obj, (ScenarioTrigger) obj2);
                return Unit.INSTANCE;
    }
}
