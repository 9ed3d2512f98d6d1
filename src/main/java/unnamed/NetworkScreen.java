/*
 * The Network page (page 1 of the main screen's pager): it remembers the page's own states (the
 * channel chosen for the details pane, the view mode, the topology's selected node and layout, the
 * side sheet), collects the states the topology draws from (the dual Wi-Fi status, the hotspot
 * state, the transparent proxy's rules) and lays out ChannelSelectionContent in a full-size
 * BoxWithConstraints, which picks the list/detail breakpoints from the width it is given.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.dorvaza.ui.main.MainScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NetworkScreen {

    public static final void NetworkPage(MainUiState uiState, MainScreenViewModel viewModel, Composer composer, int changed) {
        uiState.getClass();
        Composer composerImpl = composer.startRestartGroup(1183266209);
        int dirty = changed | (composerImpl.changedInstance(uiState) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            Object[] noInputs = new Object[0];
            // Saved across recreation: the channel in the details pane (and the topology's side sheet),
            // the view mode, the topology's selected node, its layout choice and the expanded toggle.
            MutableState selectedChannelId = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, new PageState(0), composerImpl, 0);
            MutableState viewMode = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, new PageState(1), composerImpl, 0);
            MutableState selectedNodeId = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, new PageState(0), composerImpl, 0);
            MutableState topologyLayout = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, new PageState(0), composerImpl, 0);
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, new PageState(2), composerImpl, 0);
            // Kept for the composition only: whether the topology's side sheet shows the selected
            // channel, and the dismissed value the list pane sets through its setter. The list pane's
            // pending value is the channel tapped on a wide screen: the details pane follows it.
            MutableState sheetOpen = remember(composerImpl, 2);
            MutableState dismissed = remember(composerImpl, 0);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The topology reads these three: the dual Wi-Fi status (its hotspot node), the hotspot's
            // route state and the transparent proxy's rules.
            State dualWifiStatus = SnapshotStateKt.collectAsState(ConnectionManager.routeStore, null, composerImpl, 0, 1);
            State hotspotState = SnapshotStateKt.collectAsState(viewModel.getHotspotState(), null, composerImpl, 0, 1);
            State proxyRules = SnapshotStateKt.collectAsState(viewModel.getProxyUpstream$app().getRules(), null, composerImpl, 0, 1);
            // The values left null below are read only by parts still missing (the list pane ta0.d,
            // the topology panel): their sources are not known yet.
            BoxWithConstraintsKt.BoxWithConstraints(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, false,
                    (Function3) ComposeRuntime.composableLambda(-1523590866,
                            new ChannelSelectionContent(uiState.channelProbe.channels, selectedChannelId, null, null, proxyRules, uiState, null,
                                    null, context, viewModel, dualWifiStatus, hotspotState, expanded, null, selectedChannelId, viewMode, sheetOpen,
                                    selectedNodeId, null, topologyLayout, dismissed, null),
                            composerImpl),
                    composerImpl, 3078, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart(uiState, viewModel, changed));
        }
    }

    /** remember { mutableStateOf(initial) } with the initial value of PageState's kind. */
    private static MutableState remember(Composer composer, int kind) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new PageState(kind).invoke();
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    /** The initial states: kind 0 holds null, 1 the list view mode, 2 false. */
    static final class PageState implements Function0 {
        private final int kind;

        PageState(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            Object initial = kind == 1 ? ScreenTab.LIST : kind == 2 ? Boolean.FALSE : null;
            return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    /** Recomposes NetworkPage with the same arguments. */
    static final class Restart implements Function2 {
        private final MainUiState uiState;
        private final MainScreenViewModel viewModel;
        private final int changed;

        Restart(MainUiState uiState, MainScreenViewModel viewModel, int changed) {
            this.uiState = uiState;
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            NetworkPage(uiState, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
