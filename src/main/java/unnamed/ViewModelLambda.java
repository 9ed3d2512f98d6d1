/*
 * Function2 kinds over the main view model (MainScreenContent3: `new ViewModelLambda(viewModel, kind, (byte) 0)`):
 * 0 saves the test-server dialog's choice (presetId, customUrl), 1 switches a scenario on or off (id, enabled: the
 * scenario sheet's switch), 2 adds a scenario (name, trigger: the add-scenario dialog's Save).
 */
package unnamed;

import com.dorvaza.model.ScenarioTrigger;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelLambda implements Function2 {
    public final MainScreenViewModel viewModel;
    public final int kind;

    public ViewModelLambda(MainScreenViewModel viewModel, int kind, byte unused) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // the test-server dialog's Save
                this.viewModel.saveTestServerConfig((String) first, (String) second);
                return Unit.INSTANCE;
            case 1:
                String scenarioId = (String) first;
                scenarioId.getClass();
                this.viewModel.setScenarioEnabled(scenarioId, ((Boolean) second).booleanValue());
                return Unit.INSTANCE;
            default:
                // kind 2: the add-scenario dialog's Save
                String name = (String) first;
                name.getClass();
                ScenarioTrigger trigger = (ScenarioTrigger) second;
                trigger.getClass();
                this.viewModel.addScenario(name, trigger);
                return Unit.INSTANCE;
        }
    }
}
