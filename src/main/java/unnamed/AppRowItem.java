/*
 * One app row of the routing list (the items content RoutingScreenContent builds): the app at the
 * index as an AppRow among the current channels, segmented by its place in the list, selected when
 * its rule key is in the selection; tap opens the app's channel sheet (in selection mode it toggles
 * the selection), long press enters selection mode with it (AppItemAction 0, 1, 2). An app among
 * the proxy upstream's gateway apps (upstream: their rule keys, the State the first commit's
 * AppListContent collects and RoutingContentRenderer hands its row content) is marked in the row's label.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import com.dorvaza.model.AppItem;
import com.dorvaza.ui.main.MainScreenViewModel;
import com.dorvaza.R;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class AppRowItem implements Function4 {
    public final List apps;
    public final MainUiState uiState;
    public final boolean compact;
    public final boolean expanded;
    public final MainScreenViewModel viewModel;
    public final State upstream;

    public AppRowItem(List apps, MainUiState uiState, boolean compact, boolean expanded, MainScreenViewModel viewModel, State upstream) {
        this.apps = apps;
        this.uiState = uiState;
        this.compact = compact;
        this.expanded = expanded;
        this.viewModel = viewModel;
        this.upstream = upstream;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        int changed = (Integer) changedArg;
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (ComposeRuntime.shouldExecute(composer, changed & 1, (changed & 0x91) != 144)) {
            AppItem app = (AppItem) this.apps.get(index);
            AppRoutingUiState routing = this.uiState.routing;
            MainScreenViewModel model = this.viewModel;
            boolean appChanged = composer.changedInstance(model) | composer.changedInstance(app);
            Object toggle = composer.rememberedValue();
            if (appChanged || toggle == Composer.Companion.getEmpty()) {
                toggle = new AppItemAction(model, app, (byte) 0);
                composer.updateRememberedValue(toggle);
            }
            Object click = composer.rememberedValue();
            if (appChanged || click == Composer.Companion.getEmpty()) {
                click = new AppItemAction(model, app, (byte) 1);
                composer.updateRememberedValue(click);
            }
            Object longClick = composer.rememberedValue();
            if (appChanged || longClick == Composer.Companion.getEmpty()) {
                longClick = new AppItemAction(model, app, (byte) 2);
                composer.updateRememberedValue(longClick);
            }
            Set gateways = (Set) this.upstream.getValue();
            String label = gateways != null && gateways.contains(app.getRuleKey())
                    ? StringResources_androidKt.stringResource(R.string.apps_proxy_gateway, composer, 0) : null;
            AppListUiKt.AppRow(app, this.uiState.getChannels(), this.compact, Modifier.Companion, index, this.apps.size(), routing.isSelectionMode,
                    routing.selectedRuleKeys.contains(app.getRuleKey()), this.expanded, label, (kotlin.jvm.functions.Function0) toggle,
                    (kotlin.jvm.functions.Function0) click, (kotlin.jvm.functions.Function0) longClick, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
