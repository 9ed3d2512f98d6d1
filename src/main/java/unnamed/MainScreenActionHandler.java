package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * インデックスで選ばれた ViewModel のアクションを実行する
 */
public final class MainScreenActionHandler implements Function0 {

    public final int actionId;
    public final MainScreenViewModel viewModel;

    public MainScreenActionHandler(MainScreenViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    /**
     * Ids 0 and 1 were the view model's own lazy initializers (static accessors to its private
     * members, merged into this class by R8); the view model builds its parts when it is made, so
     * nothing makes them any more and they return Unit. Ids 2 to 6 and the default return Unit.
     */
    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        switch (actionId) {
            case 0:
            case 1:
                return done;
            case 2:
                viewModel.openTestServerDialog();
                return done;
            case 3:
                viewModel.exportConfigToFile();
                return done;
            case 4:
                viewModel.exportConfigToClipboard();
                return done;
            case 5:
                viewModel.requestImportFromClipboard();
                return done;
            case 6:
                viewModel.confirmConfigImport();
                return done;
            // Any other id, including a negative one, cancels the config import.
            default:
                viewModel.cancelConfigImport();
                return done;
        }
    }
}
