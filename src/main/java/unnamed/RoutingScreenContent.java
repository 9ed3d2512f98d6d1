package unnamed;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ToggleButtonColors;
import androidx.compose.material3.ToggleButtonShapes;
import androidx.compose.runtime.State;

/**
 * Builds the routing list's lazy items from the main UI state. A controls row comes first,
 * followed by a syncing row while a sync runs, then a loading row or an incomplete-apps row, and
 * finally the app rows or an empty-list row. Each single item gets a fixed key and a content type
 * object. The app rows take their keys from the rule key factory and their content from AppRowItem
 * with the captured display flags, view model and upstream state.
 */
public final class RoutingScreenContent implements Function1 {
    public final MainUiState host;
    public final boolean controlsExpanded;
    public final MainScreenViewModel viewModel;
    public final ToggleButtonShapes screenStatus;
    public final ToggleButtonColors screenActions;
    public final boolean showRowDetails;
    public final boolean rowsEnabled;
    /** The proxy upstream's gateway apps (their rule keys), which the app rows mark. */
    public final State upstream;

    public RoutingScreenContent(MainUiState navHost, boolean controlsExpanded, MainScreenViewModel mainScreenViewModel, ToggleButtonShapes screenStatus, ToggleButtonColors screenActions, boolean showRowDetails, boolean rowsEnabled, State upstream) {
        this.host = navHost;
        this.controlsExpanded = controlsExpanded;
        this.viewModel = mainScreenViewModel;
        this.screenStatus = screenStatus;
        this.screenActions = screenActions;
        this.showRowDetails = showRowDetails;
        this.rowsEnabled = rowsEnabled;
        this.upstream = upstream;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyScope = (LazyListScope) obj;
        lazyScope.getClass();
        MainUiState navHost = this.host;
        MainScreenViewModel mainScreenViewModel = this.viewModel;
        // The controls item is added unconditionally and keeps a fixed key, so the lazy list can
        // keep its state across recompositions.
        lazyScope.item("routing-controls", new RoutingRowType(4), (Function3) new ComposableLambdaImpl(-140294664, true, new RoutingControls(this.controlsExpanded, navHost, mainScreenViewModel, this.screenStatus, this.screenActions)));
        AppRoutingUiState appRoutingUiState = navHost.routing;
        boolean isLoading = appRoutingUiState.isLoadingApps;
        if (appRoutingUiState.isSyncing) {
            lazyScope.item("routing-syncing", new RoutingRowType(24), (Function3) RoutingStatusRow.syncingRow);
        }
        List apps = appRoutingUiState.apps;
        // Loading takes precedence: the incomplete notice appears only once loading has finished.
        if (isLoading) {
            lazyScope.item("routing-loading", new RoutingRowType(25), (Function3) new ComposableLambdaImpl(-1301553846, true, new RoutingStatusRow(navHost, 0)));
        } else if (appRoutingUiState.isInstalledAppsIncomplete) {
            lazyScope.item("routing-incomplete", new RoutingRowType(26), (Function3) new ComposableLambdaImpl(-171734285, true, new RoutingStatusRow(mainScreenViewModel, 0)));
        }
        // While loading with no apps yet, neither the empty row nor app rows are added, so only
        // the status rows show; once loading ends, an empty list shows the empty row. Example:
        // isLoading true with three apps already present still renders those three rows.
        if (!isLoading || !apps.isEmpty()) {
            if (apps.isEmpty()) {
                lazyScope.item("routing-empty", new RoutingRowType(27), (Function3) new ComposableLambdaImpl(-851395815, true, new AppListLambdas(navHost, mainScreenViewModel, 1)));
            } else {
                AppRuleKey keyFactory = new AppRuleKey(1);
                int size = apps.size();
                // In the items call this supplies the key for each index, and listIndexAccessor
                // supplies the content type for each index.
                ListIndexLambda itemsSpec = new ListIndexLambda(keyFactory, apps, (byte) 3);
                ListIndexAccessor listIndexAccessor = new ListIndexAccessor(0, apps);
                AppRowItem rowContent = new AppRowItem(apps, navHost, this.showRowDetails, this.rowsEnabled, mainScreenViewModel, this.upstream);
                ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1942245546, true, rowContent);
                lazyScope.items(size, itemsSpec, listIndexAccessor, (Function4) composableLambda);
            }
        }
        return Unit.INSTANCE;
    }
}
