/*
 * Function1 kinds over the main view model (MainScreenContent3: `new SettingsLambda(viewModel, kind)`):
 * the scenario sheet's 4 switches a scenario on or off by hand, 5 deletes it, 6 opens its per-app overrides editor,
 * 7 opens its edit dialog (each takes the scenario id); 8 assigns the batch selection to the chosen channel id (the
 * batch-assign sheet's apply). The same actions as MainScreenActions' kinds 5 to 9.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsLambda implements Function1 {
    public final MainScreenViewModel viewModel;
    public final int kind;

    public SettingsLambda(MainScreenViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 4:
                String toggledId = (String) arg;
                toggledId.getClass();
                this.viewModel.toggleScenarioManually(toggledId);
                return Unit.INSTANCE;
            case 5:
                String deletedId = (String) arg;
                deletedId.getClass();
                this.viewModel.deleteScenario(deletedId);
                return Unit.INSTANCE;
            case 6:
                String overridesId = (String) arg;
                overridesId.getClass();
                this.viewModel.openScenarioOverrides(overridesId);
                return Unit.INSTANCE;
            case 7:
                String detailsId = (String) arg;
                detailsId.getClass();
                this.viewModel.openScenarioDetails(detailsId);
                return Unit.INSTANCE;
            default:
                // kind 8: the batch-assign sheet's apply
                this.viewModel.batchAssignChannel((String) arg);
                return Unit.INSTANCE;
        }
    }
}
