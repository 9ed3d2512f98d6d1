package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvaza.R;
import com.dorvaza.ui.main.MainScreenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The search field's slots: kind 0 the label, 1 the placeholder, 2 the trailing clear button, shown while there is a
 * query (it empties the query).
 */
public final class RoutingFieldSlot implements Function2 {
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final int kind;

    public RoutingFieldSlot(MainUiState uiState, MainScreenViewModel viewModel, int kind) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
            switch (this.kind) {
                case 0:
                    RoutingControlsBridges.text(StringResources_androidKt.stringResource(R.string.apps_search_label, composer, 0), composer, 0);
                    break;
                case 1:
                    RoutingControlsBridges.text(StringResources_androidKt.stringResource(R.string.apps_search_placeholder, composer, 0), composer, 0);
                    break;
                default:
                    if (this.uiState.routing.searchQuery.length() > 0) {
                        MainScreenViewModel model = this.viewModel;
                        RoutingControlsBridges.clearButton(StringResources_androidKt.stringResource(R.string.apps_search_clear, composer, 0),
                                () -> {
                                    model.setSearchQuery("");
                                    return Unit.INSTANCE;
                                }, composer, 0);
                    }
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
