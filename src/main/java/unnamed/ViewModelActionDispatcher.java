/*
 * Zero-argument function bound to one MainScreenViewModel and one kind code. invoke switches on
 * that code. Codes 0 to 10 return a value read through a static accessor on the view model. Codes
 * 11 to 19 run one view-model action and return Unit. Any other code refreshes the traffic
 * history. One class covers every case, so callers choose the behaviour by passing a number, not
 * by picking a type.
 */
package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionDispatcher implements Function0 {
    /**
     * Fixed at construction. Because byte is signed, any value outside 0 to 19, negatives
     * included, falls to the default branch.
     */
    public final byte kind;
    public final MainScreenViewModel viewModel;

    public ViewModelActionDispatcher(MainScreenViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MainScreenViewModel mainScreenViewModel = this.viewModel;
        // Only the first eleven cases return something other than Unit. The action cases all
        // return the same Unit.INSTANCE.
        switch (b) {
            case 0:
                return MainScreenViewModel.trafficFlow(mainScreenViewModel);
            case 1:
                return MainScreenViewModel.getStartAvailability(mainScreenViewModel);
            case 2:
                return MainScreenViewModel.getPermissionStatus(mainScreenViewModel);
            case 3:
                return MainScreenViewModel.getState(mainScreenViewModel);
            case 4:
                return MainScreenViewModel.getLoading(mainScreenViewModel);
            case 5:
                return MainScreenViewModel.getHasUnsavedChanges(mainScreenViewModel);
            case 6:
                return MainScreenViewModel.getMessages(mainScreenViewModel);
            case 7:
                return MainScreenViewModel.getImportPreview(mainScreenViewModel);
            case 8:
                return MainScreenViewModel.getError(mainScreenViewModel);
            case 9:
                return MainScreenViewModel.getEnvironmentIssues(mainScreenViewModel);
            case 10:
                return MainScreenViewModel.getDiagnostics(mainScreenViewModel);
            case 11:
                // This case runs two calls: the environment refresh first, then the transparent
                // proxy diagnostics refresh with true.
                mainScreenViewModel.refreshEnvironment();
                mainScreenViewModel.refreshTransparentProxyDiagnostics$app(true);
                return unit;
            case 12:
                // Cases 12 and 13 call the same method and differ only in the boolean they pass.
                mainScreenViewModel.openTestServerDialog(false);
                return unit;
            case 13:
                mainScreenViewModel.openTestServerDialog(true);
                return unit;
            case 14:
                mainScreenViewModel.exportConfigToFile();
                return unit;
            case 15:
                mainScreenViewModel.exportConfigToClipboard();
                return unit;
            case 16:
                mainScreenViewModel.requestImportFromClipboard();
                return unit;
            case 17:
                mainScreenViewModel.confirmConfigImport();
                return unit;
            case 18:
                mainScreenViewModel.cancelConfigImport();
                return unit;
            case 19:
                mainScreenViewModel.toggleTrafficBackgroundSnapshot();
                return unit;
            // Reached for kind 20 and for every value not listed above.
            default:
                mainScreenViewModel.refreshTrafficHistory(true);
                return unit;
        }
    }
}
