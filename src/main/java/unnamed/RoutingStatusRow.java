/*
 * The routing list's status rows: syncing (the rules are being applied: "Syncing…"), loading (the
 * app scan runs: a progress bar) and incomplete (the scan could not list every installed app: a
 * button that scans again). Was CommonComposables.syncingRow, LoadingContentLambda(uiState, 0) and
 * MainScreenLambda(viewModel, 0); kind 1 is the incomplete button's label.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dorvaza.R;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RoutingStatusRow implements Function3 {
    public static final ComposableLambdaImpl syncingRow = new ComposableLambdaImpl(-1590287405, false, new RoutingStatusRow(null, null, 0));
    public static final ComposableLambdaImpl incompleteLabel = new ComposableLambdaImpl(-1590287406, false, new RoutingStatusRow(null, null, 1));

    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final int kind;

    public RoutingStatusRow(MainUiState uiState, int kind) {
        this(uiState, null, kind);
    }

    public RoutingStatusRow(MainScreenViewModel viewModel, int kind) {
        this(null, viewModel, kind);
    }

    private RoutingStatusRow(MainUiState uiState, MainScreenViewModel viewModel, int kind) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x11) != 16)) {
            Modifier rowModifier = AppListBridges.padding(Modifier.Companion, 16.0F, 8.0F);
            if (this.uiState != null) {
                AppListBridges.linearProgress(rowModifier, composer, 0);
            } else if (this.viewModel != null) {
                MainScreenViewModel model = this.viewModel;
                boolean modelChanged = composer.changedInstance(model);
                Object retry = composer.rememberedValue();
                if (modelChanged || retry == Composer.Companion.getEmpty()) {
                    retry = new AppListReference(0, model, MainScreenViewModel.class, "pullRefreshInstalledApps", "pullRefreshInstalledApps()V", 0, 0);
                    composer.updateRememberedValue(retry);
                }
                ButtonKt.TextButton((Function0) retry, rowModifier, false, null, null, null, null, null, null, (Function3) incompleteLabel, composer, 805306368, 508);
            } else {
                String text = StringResources_androidKt.stringResource(this.kind == 0 ? R.string.app_routing_syncing : R.string.app_list_incomplete, composer, 0);
                AppListBridges.text(text, this.kind == 0 ? rowModifier : null, 0L, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
