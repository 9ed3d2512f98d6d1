/*
 * Composes the main screen inside a BoxWithConstraints. It picks a one- or two-pane layout from
 * the available width, hosts the swipeable pager of pages, and then places over it whichever
 * sheets and dialogs the current MainUiState asks for. The constructor only stores the state
 * holders, view model, scope and callbacks, and invoke reads them on every composition pass. Each
 * pass reads uiState many times and keeps event callbacks in the composer's remembered slots,
 * keyed by the view model and any other captured objects. Every optional dialog sits in its own
 * replace group, and the callbacks mostly forward to MainScreenViewModel.
 */
package unnamed;

import android.content.Context;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.ScenarioProfile;
import com.dorvaza.model.ScenarioTrigger;
import com.dorvaza.model.TestServerConfig;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.foundation.pager.PagerSnapDistance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Runs as the content lambda of a BoxWithConstraints. invoke casts its three Object arguments to
 * the scope, the Composer and the int change flags, and returns Unit.INSTANCE.
 */
public final class MainScreenContent3 implements Function3 {
    public final PagerState pagerState;
    public final AnimationSpec snapAnimationSpec;
    public final MainScreenViewModel viewModel;
    /**
     * Drives the connection sheet: ConnectionContent is shown while its value is true, and the
     * sheet's dismiss and confirm callbacks are both built around this same state object.
     */
    public final MutableState connectionSheetVisible;
    public final CoroutineScope coroutineScope;
    public final SnackbarHostState hostState;
    public final State uiState;
    /**
     * Never read here; it is only handed, together with the current layout flag, to the
     * StateUpdater that runs as a side effect.
     */
    public final MutableState twoPaneState;
    /**
     * Its Boolean value gates pager swiping on page 2, and the same state object is passed to
     * MainScreenPages.
     */
    public final MutableState thirdPageScrollEnabled;
    public final ScrollState screenState;
    public final Function1 onAction;
    /**
     * Holds a String value that the narrow tool overlay receives; the same state also goes to
     * PageCallback and to MainScreenPages.
     */
    public final MutableState expandedState;

    /**
     * Stores every argument as given, with no null checks. invoke reads these fields again on each
     * pass, so a caller that wants new values must build a new instance.
     */
    public MainScreenContent3(PagerState pagerState, AnimationSpec snapAnimationSpec, MainScreenViewModel viewModel, MutableState connectionSheetVisible, CoroutineScope coroutineScope, SnackbarHostState hostState, State uiState, MutableState twoPaneState, MutableState thirdPageScrollEnabled, ScrollState screenState, Function1 onAction, MutableState expandedState) {
        this.pagerState = pagerState;
        this.snapAnimationSpec = snapAnimationSpec;
        this.viewModel = viewModel;
        this.connectionSheetVisible = connectionSheetVisible;
        this.coroutineScope = coroutineScope;
        this.hostState = hostState;
        this.uiState = uiState;
        this.twoPaneState = twoPaneState;
        this.thirdPageScrollEnabled = thirdPageScrollEnabled;
        this.screenState = screenState;
        this.onAction = onAction;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // Bits 1 and 2 describe the scope argument. When the caller set neither, the composer is
        // asked: changed(boxScope) gives 4 if the scope differs from the last pass and 2 if it is
        // the same.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(boxScope) ? 4 : 2;
        }

        // The mask 0x13 keeps bits 0, 1 and 4, and only the pattern 18 (scope the same, bit 4 set,
        // force bit 0 clear) permits skipping. Example: changed 16 with an unchanged scope becomes
        // 18, so shouldCompose is false; changed 0 with a new scope becomes 4, and 4 & 0x13 is 0,
        // so shouldCompose is true.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;

        // When shouldExecute reports false, the whole body is passed over through skipToGroupEnd,
        // and every remembered value from the last pass stays as it was.
        if (ComposeRuntime.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
            // The same isTwoPaneLayout value reaches StateUpdater and ConnectionContent.show, so
            // both follow one 760 cut-off. A result of 0 from Float.compare counts as two-pane.
            boolean isTwoPaneLayout = Float.compare(SharedUi.maxWidth(boxScope), 760.0F) >= 0;
            // changed records the flag in the composer's next slot, so the following pass compares
            // against this value. It has to run on every pass, before rememberedValue, so that the
            // positional slots line up the same way each time.
            boolean layoutChanged = composerImpl.changed(isTwoPaneLayout);
            Object layoutUpdater = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // A new StateUpdater is stored only when changed() reports that isTwoPaneLayout changed or
            // rememberedValue() returned the Composer.Empty marker. EffectsKt.SideEffect gets the stored one on every pass.
            if (layoutChanged || layoutUpdater == empty) {
                // The updater captures the flag computed on this pass along with twoPaneState and
                // the number 2. It is replaced only when the flag flips, so on a 760 boundary
                // crossing the new value is what reaches the side effect.
                layoutUpdater = new StateUpdater(isTwoPaneLayout, this.twoPaneState, 2);
                composerImpl.updateRememberedValue(layoutUpdater);
            }

            // SideEffect runs the stored updater after this pass has been applied, so whatever it
            // does with twoPaneState happens after composition rather than during it.
            EffectsKt.SideEffect((Function0) layoutUpdater, composerImpl, 0);
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Selection mode in the routing state locks swiping on every page, whatever the
            // current page is.
            boolean scrollLocked = ((MainUiState) this.uiState.getValue()).routing.isSelectionMode;
            PagerState pagerState = this.pagerState;
            MutableState thirdPageScrollEnabled = this.thirdPageScrollEnabled;
            // Swiping is blocked while locked, and on page 2 unless that page allows it
            boolean userScrollEnabled = !scrollLocked && (pagerState.getCurrentPage() != 2 || !(Boolean) thirdPageScrollEnabled.getValue());
            // atMost(1) limits a fling to one page away from where it started. The flingBehavior
            // call below also passes 0.5F as the positional threshold, so a release past half a
            // page settles on the neighbouring page.
            PagerSnapDistance snapPosition = PagerSnapDistance.Companion.atMost(1);
            // The decay spec is remembered by the composer and kept across passes; like every
            // remembered read in this body, it must stay at this point in the call order.
            DecayAnimationSpec decaySpec = SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay(composerImpl, 0);
            AnimationSpec flingSpec;

            if ((0x16 & 8) != 0) {
                // A damping ratio of 1.0F settles without overshoot, a stiffness of 400.0F sets
                // the speed, and the animation ends once the value is within 1.0F of its target.
                flingSpec = AnimationSpecKt.spring(1.0F, 400.0F, Float.valueOf(1.0F));
            } else {
                flingSpec = this.snapAnimationSpec;
            }

            // PagerDefaults.flingBehavior: snaps at most one page per fling with the theme's motion.
            TargetedFlingBehavior flingBehavior = PagerDefaults.INSTANCE.flingBehavior(pagerState, snapPosition, decaySpec, flingSpec, 0.5F, composerImpl, 0, 0);
            Object cachedKey = composerImpl.rememberedValue();

            // No inputs are checked, so NoopAction(7) is built once and the same instance reaches
            // the pager on every later pass.
            if (cachedKey == empty) {
                cachedKey = new NoopAction(7);
                composerImpl.updateRememberedValue(cachedKey);
            }

            Function1 pageKey = (Function1) cachedKey;
            MainScreenViewModel viewModel = this.viewModel;
            // Not cached: a new MainScreenPages is made on every pass and wrapped by composableLambda
            // together with -936890513.
            MainScreenPages header = new MainScreenPages(this.screenState, viewModel, this.onAction, this.expandedState, this.uiState, thirdPageScrollEnabled);
            State state = this.uiState;

            // composableLambda pairs header with the fixed key -936890513. pageKey, flingBehavior,
            // userScrollEnabled and the full-size modifier all reach the pager through this one
            // call.
            SharedUi.horizontalPager(pagerState, modifier, null, null, null, flingBehavior, userScrollEnabled, pageKey, null, null, null, (Function4) ComposeRuntime.composableLambda(-936890513, header, composerImpl), composerImpl, 48, 0);
            // A narrow Tools page shows its open section over the list (a wide one has the detail pane beside it);
            // closing it clears the card title and returns to the tab that opened the tool.
            composerImpl.startReplaceGroup(1700821374);
            if (!isTwoPaneLayout && pagerState.getCurrentPage() == 2) {
                // The flag given to BackHandlerAction is true only when
                // navigation.networkToolReturnTab is non-null, and PageCallback receives
                // expandedState together with the number 2.
                ToolsScreensKt.drawToolDetailOverlay((MainUiState) state.getValue(), viewModel, (String) this.expandedState.getValue(),
                        new BackHandlerAction(new PageCallback(this.expandedState, 2), ((MainUiState) state.getValue()).navigation.networkToolReturnTab != null, viewModel), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();

            // Each optional dialog below opens with startReplaceGroup and closes with endReplaceGroup() in both branches.
            // This keeps the calls paired even when the dialog is not shown, and each branch uses
            // its own number.
            if (((MainUiState) state.getValue()).navigation.selectedAppForSheet != null) {
                composerImpl.startReplaceGroup(1700821375);
                // app cannot be null here, because the branch checked selectedAppForSheet first;
                // both channel callbacks below capture this same instance.
                AppItem app = ((MainUiState) state.getValue()).navigation.selectedAppForSheet;
                Iterable allChannels = ((MainUiState) state.getValue()).channelProbe.channels;
                // Hotspot channels are filtered out again on every pass rather than cached. With
                // no probed channels, an empty list is passed on and the sheet is still called.
                ArrayList channels = new ArrayList<>();

                for (Object candidate : allChannels) {
                    if (!((NetworkChannel) candidate).isHotspot()) {
                        channels.add(candidate);
                    }
                }

                // The non-short-circuit | makes both changedInstance calls run on every pass, so
                // each one records its value in its own slot; || would skip the second call and
                // shift every later slot. changedInstance compares by reference, whereas changed
                // compares with equals.
                boolean selectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(app);
                Object onSelect = composerImpl.rememberedValue();

                if (selectChanged || onSelect == empty) {
                    // Select and clear share AppRouteAction and differ only in the byte, 0 here
                    // and 1 below. Each has its own remembered slot and is rebuilt when viewModel
                    // or app is a new instance.
                    onSelect = new AppRouteAction(viewModel, app, (byte) 0);
                    composerImpl.updateRememberedValue(onSelect);
                }

                Function1 onSelectChannel = (Function1) onSelect;
                boolean clearChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(app);
                Object onClear = composerImpl.rememberedValue();

                if (clearChanged || onClear == empty) {
                    onClear = new AppRouteAction(viewModel, app, (byte) 1);
                    composerImpl.updateRememberedValue(onClear);
                }

                Function1 onClearChannel = (Function1) onClear;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    // Most dismiss callbacks are a ScreenAction over viewModel that differ only in
                    // the number passed: 16 here, then 18, 19, 9, 10, 13, 14 and 15 below.
                    onDismiss = new ScreenAction(viewModel, 16);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                AppChannelSheetKt.appChannelSection(app, channels, onSelectChannel, onClearChannel, (Function0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1701456596);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).routing.showBatchAssignSheet) {
                composerImpl.startReplaceGroup(1701616153);
                Iterable allChannels = ((MainUiState) state.getValue()).channelProbe.channels;
                ArrayList channels = new ArrayList<>();

                for (Object candidate : allChannels) {
                    if (!((NetworkChannel) candidate).isHotspot()) {
                        channels.add(candidate);
                    }
                }

                // size is the count of selected rule keys on this pass, so it is 0 if the sheet is
                // open with nothing selected.
                int size = ((MainUiState) state.getValue()).routing.selectedRuleKeys.size();
                // Unlike the callbacks, the counts are recomputed on every pass from the
                // non-hotspot channels and the same selected keys, so a change in either shows up
                // on the next pass.
                Map<String, Integer> vpnCounts = viewModel.blockedBatchVpnCounts(channels, ((MainUiState) state.getValue()).routing.selectedRuleKeys);
                boolean applyChanged = composerImpl.changedInstance(viewModel);
                Object onApply = composerImpl.rememberedValue();

                if (applyChanged || onApply == empty) {
                    // Only viewModel is captured, so this apply callback and the dismiss below are
                    // rebuilt only when the view model instance changes.
                    onApply = new SettingsLambda(viewModel, 8);
                    composerImpl.updateRememberedValue(onApply);
                }

                Function1 onApplyBatch = (Function1) onApply;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ScreenAction(viewModel, 18);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                AppChannelSheetKt.buildChannelSection(size, channels, vpnCounts, onApplyBatch, (Function0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1702257140);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).navigation.selectedChannelForDetail != null) {
                composerImpl.startReplaceGroup(1702420355);
                NetworkChannel channel = ((MainUiState) state.getValue()).navigation.selectedChannelForDetail;
                String id = channel.getId();
                List apps = ((MainUiState) state.getValue()).routing.apps;
                // The filtered app list is remembered against the channel id and the apps list,
                // both compared with equals. The loop below therefore runs only on the first pass
                // of this branch or when either value differs.
                boolean appsChanged = composerImpl.changed(id) | composerImpl.changed(apps);
                Object cachedApps = composerImpl.rememberedValue();

                if (appsChanged || cachedApps == empty) {
                    // allApps is read from state again, and it is the same routing.apps list that
                    // was passed to changed above.
                    Iterable allApps = ((MainUiState) state.getValue()).routing.apps;
                    ArrayList matching = new ArrayList<>();
                    cachedApps = matching;

                    // Apps routed to this channel by id or by interface name
                    for (Object candidate : allApps) {
                        AppItem item = (AppItem) candidate;

                        if (!Intrinsics.areEqual(item.getTargetChannelId(), channel.getId())
                                && !Intrinsics.areEqual(item.getTargetChannelId(), channel.getInterfaceName())) {
                            continue;
                        }

                        matching.add(candidate);
                    }

                    // The list is stored in its slot before it is used below, so later passes
                    // reuse the same list object until the id or the apps list changes.
                    composerImpl.updateRememberedValue(cachedApps);
                }

                List appsForChannel = (List) cachedApps;
                // An id absent from channelNamespaces yields null here, and that null is passed on
                // to the details dialog.
                String nsName = (String) ((MainUiState) state.getValue()).channelProbe.channelNamespaces.get(channel.getId());
                boolean isActive = ((MainUiState) state.getValue()).channelProbe.isTestingSingleChannel;
                StateFlow channelTraffic = viewModel.getChannelTraffic();
                // consume reads the Android Context from the composition locals, and displayName
                // uses it to build the server label; activeUrl comes from the same
                // testServerConfig.
                String serverName = ((MainUiState) state.getValue()).channelProbe.testServerConfig.displayName((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                String activeUrl = ((MainUiState) state.getValue()).channelProbe.testServerConfig.getActiveUrl();
                boolean toggleChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(channel);
                Object cachedToggle = composerImpl.rememberedValue();

                if (toggleChanged || cachedToggle == empty) {
                    // The toggle captures the channel object itself, so a new channel instance
                    // rebuilds it even when its id is unchanged.
                    cachedToggle = new ChannelAction(viewModel, channel, 1);
                    composerImpl.updateRememberedValue(cachedToggle);
                }

                Function0 onToggle = (Function0) cachedToggle;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ScreenAction(viewModel, 19);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                ChannelDetailsDialog.show(channel, appsForChannel, nsName, isActive, channelTraffic, serverName, activeUrl, onToggle, (Function0) onDismiss, (MainUiState) state.getValue(), viewModel, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1703482260);
                composerImpl.endReplaceGroup();
            }

            MutableState connectionSheet = this.connectionSheetVisible;

            if ((Boolean) connectionSheet.getValue()) {
                composerImpl.startReplaceGroup(1578973357);
                MainUiState value = (MainUiState) state.getValue();
                // Both sheet callbacks capture the connectionSheet state object, and changed
                // compares that object with the one seen on the last pass, so a new state instance
                // rebuilds them.
                boolean sheetChanged = composerImpl.changed(connectionSheet);
                Object cachedDismiss = composerImpl.rememberedValue();

                if (sheetChanged || cachedDismiss == empty) {
                    // StatusAction holds only the sheet state and the number 8, so dismissing the
                    // sheet does not involve the view model.
                    cachedDismiss = new StatusAction(connectionSheet, 8);
                    composerImpl.updateRememberedValue(cachedDismiss);
                }

                Function0 onDismiss = (Function0) cachedDismiss;
                boolean confirmChanged = composerImpl.changed(connectionSheet) | composerImpl.changedInstance(viewModel);
                Object onConfirm = composerImpl.rememberedValue();

                if (confirmChanged || onConfirm == empty) {
                    // The confirm callback captures the view model and the sheet state, and it is
                    // rebuilt if either of them changes.
                    onConfirm = new ChannelRemoveLambda(viewModel, connectionSheet, 2);
                    composerImpl.updateRememberedValue(onConfirm);
                }

                // isTwoPaneLayout is the same value computed at the top of this pass, so the sheet
                // and the layout updater agree on the layout.
                ConnectionContent.show(value, viewModel, isTwoPaneLayout, onDismiss, (Function0) onConfirm, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1703809620);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).navigation.showErrorDialog) {
                composerImpl.startReplaceGroup(1703914121);
                String errorMessage = ((MainUiState) state.getValue()).navigation.errorMessage;
                boolean canRetry = ((MainUiState) state.getValue()).navigation.canRetry;
                CoroutineScope coroutineScope = this.coroutineScope;
                boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
                SnackbarHostState hostState = this.hostState;
                // All four objects that ConnectionAction captures are checked, and every check
                // runs because of |. A retry therefore uses the current scope, snackbar host,
                // state object and view model whenever any of them is replaced.
                boolean retryChanged = scopeChanged | composerImpl.changedInstance(hostState) | composerImpl.changed(state) | composerImpl.changedInstance(viewModel);
                Object cachedRetry = composerImpl.rememberedValue();

                if (retryChanged || cachedRetry == empty) {
                    cachedRetry = new ConnectionAction(coroutineScope, viewModel, hostState, state, 4);
                    composerImpl.updateRememberedValue(cachedRetry);
                }

                Function0 onRetry = (Function0) cachedRetry;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ScreenAction(viewModel, 9);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                ConnectionToggle.retryDialog(errorMessage, canRetry, onRetry, (Function0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1704508980);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).navigation.showTestServerDialog) {
                composerImpl.startReplaceGroup(1704615372);
                TestServerConfig serverConfig = ((MainUiState) state.getValue()).channelProbe.testServerConfig;
                boolean saveChanged = composerImpl.changedInstance(viewModel);
                Object cachedSave = composerImpl.rememberedValue();

                if (saveChanged || cachedSave == empty) {
                    // ViewModelLambda with 0 yields a two-argument save callback; the dialog
                    // receives the current testServerConfig on every pass.
                    cachedSave = new ViewModelLambda(viewModel, 0, (byte) 0);
                    composerImpl.updateRememberedValue(cachedSave);
                }

                Function2 onSave = (Function2) cachedSave;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ScreenAction(viewModel, 10);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                ServerConfigScreen.ServerConfigContent(serverConfig, onSave, (Function0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1705022836);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).navigation.showLogsDialog) {
                composerImpl.startReplaceGroup(1705096530);
                // Only the navigation part of the state is passed, together with the view model;
                // no callbacks are cached for this dialog.
                LogsSection.logsDialog(((MainUiState) state.getValue()).navigation, viewModel, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1705110412);
                composerImpl.endReplaceGroup();
            }

            // A config file read for import waits: the import preview (written host, ConfigImportDialog).
            if (((MainUiState) state.getValue()).config.preview != null) {
                composerImpl.startReplaceGroup(1705120412);
                // The dialog gets the whole state and the view model, and nothing is remembered
                // here.
                ConfigImportDialog.show((MainUiState) state.getValue(), viewModel, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1705130412);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).scenario.showScenarioSheet) {
                composerImpl.startReplaceGroup(1705168815);
                // Eleven callbacks follow, each keyed only on viewModel and kept in its own
                // remembered slot. Their order is the same on every pass, which the positional
                // slots rely on, so a new callback must not be added inside a condition.
                List profiles = ((MainUiState) state.getValue()).scenario.scenarioProfiles;
                boolean overridesActive = ((MainUiState) state.getValue()).scenario.activeScenarioManual;
                Set manualOverrides = ((MainUiState) state.getValue()).scenario.manualScenarioIds;
                List channels = ((MainUiState) state.getValue()).channelProbe.channels;
                boolean manualChanged = composerImpl.changedInstance(viewModel);
                Object cachedManual = composerImpl.rememberedValue();

                if (manualChanged || cachedManual == empty) {
                    // This is a function reference to MainScreenViewModel.setScenarioManualMode,
                    // which takes a Set and returns void; the name and descriptor strings identify
                    // that method.
                    cachedManual = new ViewModelFunctionReference(1, viewModel, MainScreenViewModel.class, "setScenarioManualMode",
                            "setScenarioManualMode(Ljava/util/Set;)V", 0, 4);
                    composerImpl.updateRememberedValue(cachedManual);
                }

                Function1 onManualOverridesChanged = (Function1) cachedManual;
                Set activeIds = ((MainUiState) state.getValue()).scenario.activeScenarioIds;
                Map conflicts = ((MainUiState) state.getValue()).scenario.scenarioConflicts;
                boolean manualToggleChanged = composerImpl.changedInstance(viewModel);
                Object cachedManualToggle = composerImpl.rememberedValue();

                if (manualToggleChanged || cachedManualToggle == empty) {
                    // SettingsLambda with 4, 5, 6 and 7 gives the toggle, delete, overrides and
                    // details callbacks, and each is cast to a one-argument function.
                    cachedManualToggle = new SettingsLambda(viewModel, 4);
                    composerImpl.updateRememberedValue(cachedManualToggle);
                }

                Function1 onToggleManually = (Function1) cachedManualToggle;
                boolean addChanged = composerImpl.changedInstance(viewModel);
                Object cachedAdd = composerImpl.rememberedValue();

                if (addChanged || cachedAdd == empty) {
                    // ScreenAction 11 and 12 are the add and update callbacks; both are cast to
                    // functions that take no argument.
                    cachedAdd = new ScreenAction(viewModel, 11);
                    composerImpl.updateRememberedValue(cachedAdd);
                }

                Function0 addScenarioProfile = (Function0) cachedAdd;
                boolean updateChanged = composerImpl.changedInstance(viewModel);
                Object cachedUpdate = composerImpl.rememberedValue();

                if (updateChanged || cachedUpdate == empty) {
                    cachedUpdate = new ScreenAction(viewModel, 12);
                    composerImpl.updateRememberedValue(cachedUpdate);
                }

                Function0 updateScenarioProfile = (Function0) cachedUpdate;
                boolean deleteChanged = composerImpl.changedInstance(viewModel);
                Object cachedDelete = composerImpl.rememberedValue();

                if (deleteChanged || cachedDelete == empty) {
                    cachedDelete = new SettingsLambda(viewModel, 5);
                    composerImpl.updateRememberedValue(cachedDelete);
                }

                Function1 onDeleteScenario = (Function1) cachedDelete;
                boolean overridesChanged = composerImpl.changedInstance(viewModel);
                Object cachedOverrides = composerImpl.rememberedValue();

                if (overridesChanged || cachedOverrides == empty) {
                    cachedOverrides = new SettingsLambda(viewModel, 6);
                    composerImpl.updateRememberedValue(cachedOverrides);
                }

                Function1 onOpenOverrides = (Function1) cachedOverrides;
                boolean detailsChanged = composerImpl.changedInstance(viewModel);
                Object cachedDetails = composerImpl.rememberedValue();

                if (detailsChanged || cachedDetails == empty) {
                    cachedDetails = new SettingsLambda(viewModel, 7);
                    composerImpl.updateRememberedValue(cachedDetails);
                }

                Function1 onOpenDetails = (Function1) cachedDetails;
                boolean enabledChanged = composerImpl.changedInstance(viewModel);
                Object cachedEnabled = composerImpl.rememberedValue();

                if (enabledChanged || cachedEnabled == empty) {
                    // ViewModelLambda with 1 gives the two-argument callback for changes to a
                    // scenario's enabled state.
                    cachedEnabled = new ViewModelLambda(viewModel, 1, (byte) 0);
                    composerImpl.updateRememberedValue(cachedEnabled);
                }

                Function2 onEnabledChanged = (Function2) cachedEnabled;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ScreenAction(viewModel, 13);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                // The sheet's drag reorder: MainScreenViewModel.reorderScenarios taking the ids in
                // their new order (ActionHandler kind 13 records the same name and descriptor).
                boolean reorderChanged = composerImpl.changedInstance(viewModel);
                Object cachedReorder = composerImpl.rememberedValue();

                if (reorderChanged || cachedReorder == empty) {
                    cachedReorder = new ViewModelFunctionReference(1, viewModel, MainScreenViewModel.class, "reorderScenarios",
                            "reorderScenarios(Ljava/util/List;)V", 0, 13);
                    composerImpl.updateRememberedValue(cachedReorder);
                }

                // The sheet's Disabled mode chip (MainScreenContent kind 0): no scenario applies.
                boolean disableChanged = composerImpl.changedInstance(viewModel);
                Object cachedDisable = composerImpl.rememberedValue();

                if (disableChanged || cachedDisable == empty) {
                    // The lambda captures the local viewModel, which is why it is rebuilt whenever
                    // changedInstance reports a new instance.
                    cachedDisable = (Function0) () -> {
                        viewModel.setScenarioModeDisabled();
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(cachedDisable);
                }

                // scenarioMode is read straight from state at call time and is not cached, like
                // the lists and sets passed before the callbacks.
                ScenarioDialogsKt.showScenarioPicker(profiles, overridesActive, manualOverrides, channels, onManualOverridesChanged, activeIds, conflicts, onToggleManually, addScenarioProfile, updateScenarioProfile, onDeleteScenario, onOpenOverrides, onOpenDetails, onEnabledChanged, (Function0) onDismiss, (Function1) cachedReorder,
                        ((MainUiState) state.getValue()).scenario.scenarioMode, (Function0) cachedDisable, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1706342196);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).scenario.showScenarioSaveDialog) {
                composerImpl.startReplaceGroup(1706413899);
                // SSIDs that are null, or for which StringsKt.isBlank returns true, are dropped before CollectionsKt.toMutableSet
                // and CollectionsKt.toList build the options. The edit dialog repeats this step.
                Iterable allChannels = ((MainUiState) state.getValue()).channelProbe.channels;
                ArrayList ssids = new ArrayList<>();

                for (NetworkChannel networkChannel : (Iterable<NetworkChannel>) allChannels) {
                    String ssid = networkChannel.getSsid();

                    if (ssid == null || StringsKt.isBlank(ssid)) {
                        ssid = null;
                    }

                    if (ssid != null) {
                        ssids.add(ssid);
                    }
                }

                // Example: SSIDs home, blank, home, null and office first become home, home and
                // office. toMutableSet keeps the first-seen order and drops the repeat, so the
                // options list is home, office.
                List options = CollectionsKt.toList(CollectionsKt.toMutableSet(ssids));
                boolean wifiChanged = composerImpl.changedInstance(viewModel);
                Object cachedWifi = composerImpl.rememberedValue();

                if (wifiChanged || cachedWifi == empty) {
                    cachedWifi = new ViewModelLambda(viewModel, 2, (byte) 0);
                    composerImpl.updateRememberedValue(cachedWifi);
                }

                Function2 onWifiChanged = (Function2) cachedWifi;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ScreenAction(viewModel, 14);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                ScenarioDialogsKt.showTriggerRow(options, onWifiChanged, (Function0) onDismiss, 0, null, null, composerImpl, 0, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1706883828);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).scenario.showScenarioDetailsDialog) {
                composerImpl.startReplaceGroup(1707013594);
                // profile ends as the first entry whose id matches scenarioDetailsId under Intrinsics.areEqual.
                // It is null when the id is null or nothing matches.
                String profileId = ((MainUiState) state.getValue()).scenario.scenarioDetailsId;
                ScenarioProfile profile;

                // Example: with profile ids a, b, b and profileId b, the second entry is returned;
                // with profileId c the iterator runs out and profile is null.
                if (profileId != null) {
                    Iterator iterator = ((MainUiState) state.getValue()).scenario.scenarioProfiles.iterator();

                    while (true) {
                        Object candidate;

                        if (iterator.hasNext()) {
                            candidate = iterator.next();

                            if (!Intrinsics.areEqual(((ScenarioProfile) candidate).getId(), profileId)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }

                        profile = (ScenarioProfile) candidate;
                        break;
                    }
                } else {
                    profile = null;
                }

                // With no matching profile the inner branch builds nothing, but the endReplaceGroup() after
                // it still closes the startReplaceGroup opened for the outer branch.
                if (profile != null) {
                    composerImpl.startReplaceGroup(1707261005);
                    String name = profile.getName();
                    ScenarioTrigger trigger = profile.getTrigger();
                    Iterable allChannels = ((MainUiState) state.getValue()).channelProbe.channels;
                    ArrayList ssids = new ArrayList<>();

                    for (NetworkChannel networkChannel : (Iterable<NetworkChannel>) allChannels) {
                        String ssid = networkChannel.getSsid();

                        if (ssid == null || StringsKt.isBlank(ssid)) {
                            ssid = null;
                        }

                        if (ssid != null) {
                            ssids.add(ssid);
                        }
                    }

                    // The options are rebuilt from the current channels on every pass, in the same
                    // way as in the save dialog above.
                    List options = CollectionsKt.toList(CollectionsKt.toMutableSet(ssids));
                    // Rebuilt when the edited profile changes as well as viewModel, since
                    // the save captures both: the details editor's (ScenarioEditorContent kind 1,
                    // moved to ScenarioFieldsSave) in place of the name-and-trigger dialog's.
                    boolean wifiChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(profile);
                    Object cachedWifi = composerImpl.rememberedValue();

                    if (wifiChanged || cachedWifi == empty) {
                        // The save is built with byte 1 and the profile, then cast to a
                        // four-argument callback.
                        cachedWifi = new ScenarioFieldsSave(viewModel, profile, (byte) 1);
                        composerImpl.updateRememberedValue(cachedWifi);
                    }

                    Function4 onWifiChanged = (Function4) cachedWifi;
                    boolean dismissChanged = composerImpl.changedInstance(viewModel);
                    Object onDismiss = composerImpl.rememberedValue();

                    if (dismissChanged || onDismiss == empty) {
                        onDismiss = new ScreenAction(viewModel, 15);
                        composerImpl.updateRememberedValue(onDismiss);
                    }

                    // The scenario details editor (name, trigger, default channel, VPN condition):
                    // the first commit's form, RouteSettingsLambda kind 0, in its written host, with
                    // the networks seen as its saved SSIDs. The name-and-trigger edit dialog it
                    // replaces was ScenarioDialogsKt.showTriggerRow(options, EditTriggerSave,
                    // onDismiss, R.string.dialog_edit_trigger_profile, name, trigger).
                    ScenarioDetailsDialog.show(profile, options, onWifiChanged, (Function0) onDismiss, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1708000820);
                    composerImpl.endReplaceGroup();
                }

                // Closes the startReplaceGroup(1707013594) opened at the start of this branch, after the inner
                // pair.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1708022644);
                composerImpl.endReplaceGroup();
            }

            // The sheet's Apps (SettingsLambda 6, openScenarioOverrides): the per-app overrides editor
            // (RouteSelectors.ScenarioEditor) for that profile, with the profiles, the apps and the
            // channels. Written host: the first commit's reader of the overrides id is not in the tree.
            String overridesId = ((MainUiState) state.getValue()).scenario.scenarioOverridesId;
            // overridesId is read once and used for both the lookup and the branch choice. If no
            // profile id matches it, overridesProfile stays null and the editor is still shown
            // with that null.
            if (overridesId != null) {
                composerImpl.startReplaceGroup(1708122644);
                ScenarioProfile overridesProfile = null;
                for (Object candidate : ((MainUiState) state.getValue()).scenario.scenarioProfiles) {
                    if (Intrinsics.areEqual(((ScenarioProfile) candidate).getId(), overridesId)) {
                        overridesProfile = (ScenarioProfile) candidate;
                        break;
                    }
                }
                // vpnFor compares the channel's VPN owner uid with the app's uid; for example,
                // owner 10123 and app uid 10123 give true.
                Function2 vpnFor = (channel, app) -> ((NetworkChannel) channel).getVpnOwnerUid() == ((AppItem) app).getUid();
                // These callbacks are plain lambdas and are not remembered, so new instances are
                // made on every pass; getInstalledApps is also called again on each pass for the
                // editor below.
                Function3 setOverrides = (id, keys, target) -> {
                    viewModel.setScenarioOverrides((String) id, (Set) keys, (String) target);
                    return Unit.INSTANCE;
                };
                // Removing calls the same setScenarioOverrides, passing a null target in place of
                // a channel.
                Function2 removeOverrides = (id, keys) -> {
                    viewModel.setScenarioOverrides((String) id, (Set) keys, null);
                    return Unit.INSTANCE;
                };
                Function0 clearMessage = () -> Unit.INSTANCE;
                Function0 close = () -> {
                    viewModel.closeScenarioOverrides();
                    return Unit.INSTANCE;
                };
                // Every installed app, system apps too: the editor's own chips filter them (RouteSelectors.EditorScreen).
                RouteSelectors.ScenarioEditor(overridesProfile, ((MainUiState) state.getValue()).scenario.scenarioProfiles,
                        viewModel.getInstalledApps(), ((MainUiState) state.getValue()).channelProbe.channels, null,
                        vpnFor, setOverrides, removeOverrides, clearMessage, close, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1708132644);
                composerImpl.endReplaceGroup();
            }
        } else {
            // None of the body ran, so no slots were read; the composer jumps past this group and
            // keeps its contents.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
