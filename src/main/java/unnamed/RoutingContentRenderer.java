/*
 * Fills a lazy list with the routing section of a screen, working from a MainUiState snapshot. It
 * always adds a controls header item first, then status items for syncing, loading or incomplete
 * data. Last comes either an empty-state item or a single interval holding every route. The view
 * model, actions, callbacks and flags are only passed on into the item contents built here.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;

import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function4;

public final class RoutingContentRenderer implements Function1 {

    public final MainUiState state;
    public final boolean showHeader;
    public final MainScreenViewModel viewModel;
    public final RouteActions actions;
    public final SixLongValue callbacks;
    public final boolean showEmptyHint;
    public final boolean allowRetry;
    public final State layoutConfig;

    public RoutingContentRenderer(MainUiState state, boolean showHeader, MainScreenViewModel viewModel, RouteActions actions, SixLongValue callbacks, boolean showEmptyHint, boolean allowRetry, State layoutConfig) {
        this.state = state;
        this.showHeader = showHeader;
        this.viewModel = viewModel;
        this.actions = actions;
        this.callbacks = callbacks;
        this.showEmptyHint = showEmptyHint;
        this.allowRetry = allowRetry;
        this.layoutConfig = layoutConfig;
    }

    @Override // unnamed.ContentLambda6
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        ProgressHolder controlsType = new ProgressHolder((byte) 24);
        MainUiState mainUiState = this.state;
        MainScreenViewModel mainScreenViewModel = this.viewModel;
        ComposableLambdaImpl wrapped = new ComposableLambdaImpl(-1327758796, true, new RoutingControls(this.showHeader, mainUiState, mainScreenViewModel, this.actions, this.callbacks, (byte) 0));
        // The header is added on every invocation, ahead of any status or route items.
        scope.item("routing-controls", controlsType, wrapped);
        boolean loading = this.state.routing.loading;
        boolean syncing = this.state.routing.syncing;
        List routes = this.state.routing.items;
        // Syncing is checked independently of loading, so both items can appear together.
        if (syncing) {
            scope.item("routing-syncing", new ProgressHolder((byte) 25), EmptyArrays.placeholder);
        }
        if (loading) {
            ProgressHolder progressHolder = new ProgressHolder((byte) 26);
            ComposableLambdaImpl wrapped2 = new ComposableLambdaImpl(-1019203678, true, new LoadingContent(this.state, (byte) 0));
            scope.item("routing-loading", progressHolder, wrapped2);
        } else if (this.state.routing.incomplete) {
            ProgressHolder progressHolder2 = new ProgressHolder((byte) 27);
            ComposableLambdaImpl wrapped3 = new ComposableLambdaImpl(1182377049, true, new IncompleteContent(this.viewModel, (byte) 0));
            scope.item("routing-incomplete", progressHolder2, wrapped3);
        }
        // While loading with no routes yet, the list stops after the status items and shows no
        // empty-state item: loading with 0 routes yields only the controls and loading items, plus
        // syncing if set.
        if (loading && routes.isEmpty()) {
            return Unit.INSTANCE;
        }
        if (routes.isEmpty()) {
            ProgressHolder progressHolder3 = new ProgressHolder((byte) 28);
            ComposableLambdaImpl wrapped4 = new ComposableLambdaImpl(-141646733, true, new AppListLambdas(this.state, this.viewModel, (byte) 2));
            scope.item("routing-empty", progressHolder3, wrapped4);
        } else {
            AppRuleKey indexHolder = new AppRuleKey((byte) 1);
            int count = routes.size();
            ListIndexLambda renderer = new ListIndexLambda(indexHolder, routes, (byte) 3);
            ListIndexAccessor keyProvider = new ListIndexAccessor(routes, (byte) 0);
            ComposableLambdaImpl wrapped5 = new ComposableLambdaImpl(-1942245546, true, new AppRowItem(routes, this.state, this.showEmptyHint, this.allowRetry, this.viewModel, this.layoutConfig));
            // All routes go into one interval of routes.size() slots, with keys from ListIndexAccessor
            // over the same list; 3 routes add 3 slots after the status items.
            scope.items(count, renderer, keyProvider, (Function4) wrapped5);
        }
        return Unit.INSTANCE;
    }
}
