/*
 * The main screen's view-model actions by kind, as the screen's buttons and dialogs pass them (the call
 * sites' `MainScreenAction(vm, kind)`; MainScreenAction.java is another class, a restart block):
 * 0 opens the scenario sheet, 3 leaves multi-selection, 8 opens the test-server dialog, 9 closes the error dialog, 10 closes the test-server
 * dialog, 11 puts the scenarios back to automatic (the scenario sheet's confirmed question), 12 opens the add-scenario
 * dialog, 13 closes the scenario sheet, 14 closes the add-scenario dialog, 15 closes the edit-trigger dialog,
 * 16 closes the per-app channel picker, 18 closes the batch-assign sheet, 19 closes the channel details.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenAction implements Function0 {
    public final MainScreenViewModel viewModel;
    public final int kind;

    public ScreenAction(MainScreenViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.openScenarioSheet();
                break;
            case 3:
                viewModel.exitSelectionMode();
                break;
            case 8:
                viewModel.openTestServerDialog(false);
                break;
            case 9:
                viewModel.dismissErrorDialog();
                break;
            case 10:
                viewModel.closeTestServerDialog();
                break;
            case 11:
                viewModel.setScenarioAutoMode();
                break;
            case 12:
                viewModel.openScenarioSaveDialog();
                break;
            case 13:
                viewModel.closeScenarioSheet();
                break;
            case 14:
                viewModel.closeScenarioSaveDialog();
                break;
            case 15:
                viewModel.closeScenarioDetails();
                break;
            case 16:
                viewModel.closeAppSheet();
                break;
            case 18:
                viewModel.closeBatchAssignSheet();
                break;
            default:
                viewModel.closeChannelDetail();
                break;
        }
        return Unit.INSTANCE;
    }
}
