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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Holds the twelve values passed at construction. d reads uiState, connectionSheetVisible and
 * thirdPageScrollEnabled through getValue() on each call, so changes to their contents need no new
 * instance.
 */
public final class MainScreenContent3 implements zo0 {
    public final q60 pagerState;
    public final sj0 snapAnimationSpec;
    public final MainScreenViewModel viewModel;
    public final MutableState connectionSheetVisible;
    public final n40 coroutineScope;
    public final gv hostState;
    public final MutableState uiState;
    public final MutableState twoPaneState;
    public final MutableState thirdPageScrollEnabled;
    public final v72 screenState;
    public final uo0 onAction;
    public final MutableState expandedState;

    public MainScreenContent3(q60 pagerState, sj0 snapAnimationSpec, MainScreenViewModel viewModel, MutableState connectionSheetVisible, n40 coroutineScope, gv hostState, MutableState uiState, MutableState twoPaneState, MutableState thirdPageScrollEnabled, v72 screenState, uo0 onAction, MutableState expandedState) {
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
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        tm boxScope = (tm) scope;
        mz composer = (mz) composerArg;
        int changed = (Integer) changedArg;

        // When neither bit of mask 6 is set yet, 4 or 2 is added from f(boxScope), so the check
        // below always sees one of them.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(boxScope) ? 4 : 2;
        }

        // 0x13 is 19, so this is false only when bits 16 and 2 are set and bit 1 is clear, for
        // example changed = 18. Bit 1 goes to Q separately as forceFlag.
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;

        if (ComposeRuntime.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
            // The same isTwoPaneLayout value reaches StateUpdater and ConnectionContent.show, so
            // both follow one 760 cut-off. A result of 0 from ea0.a counts as two-pane.
            boolean isTwoPaneLayout = ea0.a(boxScope.b(), 760.0F) >= 0;
            boolean layoutChanged = composerImpl.changed(isTwoPaneLayout);
            Object layoutUpdater = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // A new StateUpdater is stored only when g() reports that isTwoPaneLayout changed or
            // L() returned the lz.b marker. py0.t gets the stored one on every pass.
            if (layoutChanged || layoutUpdater == empty) {
                layoutUpdater = new StateUpdater(isTwoPaneLayout, this.twoPaneState, 2);
                composerImpl.updateRememberedValue(layoutUpdater);
            }

            py0.t((jo0) layoutUpdater, composerImpl);
            gj0 modifier = uh2.c;
            boolean scrollLocked = ((MainUiState) this.uiState.getValue()).routing.scrollLocked;
            q60 pagerState = this.pagerState;
            // Worked case for the rule below: not locked, k() returns 2 and thirdPageScrollEnabled
            // holds true gives userScrollEnabled false. With that flag false the result is true.
            // scrollLocked true always gives false.
            MutableState thirdPageScrollEnabled = this.thirdPageScrollEnabled;
            // Swiping is blocked while locked, and on page 2 unless that page allows it
            boolean userScrollEnabled = !scrollLocked && (pagerState.k() != 2 || !(Boolean) thirdPageScrollEnabled.getValue());
            et1 snapPosition = new et1();
            o50 decaySpec = ok2.a(composerImpl);
            sj0 flingSpec;

            if ((0x16 & 8) != 0) {
                flingSpec = f7.M(0.0F, 400.0F, 1.0F, 1);
            } else {
                flingSpec = this.snapAnimationSpec;
            }

            t70 density = (t70) composerImpl.consume(i00.h);
            h11 layoutDirection = (h11) composerImpl.consume(i00.n);
            // Uses | rather than ||, so every f() and d() call runs on each pass whatever earlier
            // ones return. With the literal 0 masks, 0 ^ 6 = 6 > 4 and 0 ^ 0x30 = 48 > 32, so
            // pagerState and snapPosition always go to f().
            boolean specsChanged = ((0 & 0xe ^ 6) > 4 && composerImpl.changed(pagerState) || (0 & 6) == 4) | composerImpl.changed(decaySpec) | composerImpl.changed(flingSpec);
            boolean flingChanged = ((0 & 0x70 ^ 0x30) > 32 && composerImpl.changed(snapPosition) || (0 & 0x30) == 32) | specsChanged | composerImpl.changed(density) | composerImpl.changed(layoutDirection.ordinal());
            Object cachedFling = composerImpl.rememberedValue();

            // The wi2 is rebuilt when any input checked above changed. b4 and cw0 receive
            // pagerState, and b4 also receives layoutDirection, before wi2 combines them with
            // decaySpec and flingSpec.
            if (flingChanged || cachedFling == empty) {
                b4 layoutInfo = new b4(pagerState, layoutDirection);
                cw0 snapProvider = new cw0();
                snapProvider.b = pagerState;
                snapProvider.c = layoutInfo;
                wi2 behavior = new wi2(snapProvider, decaySpec, flingSpec);
                composerImpl.updateRememberedValue(behavior);
                cachedFling = behavior;
            }

            wi2 flingBehavior = (wi2) cachedFling;
            Object cachedKey = composerImpl.rememberedValue();

            // No inputs are checked, so NoopAction(7) is built once and the same instance reaches
            // af2.a on every later pass.
            if (cachedKey == empty) {
                cachedKey = new NoopAction(7);
                composerImpl.updateRememberedValue(cachedKey);
            }

            uo0 pageKey = (uo0) cachedKey;
            MainScreenViewModel viewModel = this.viewModel;
            // Not cached: a new ScreenContentLambda is made on every pass and wrapped by ll.b0
            // together with -936890513.
            ScreenContentLambda header = new ScreenContentLambda(this.screenState, viewModel, this.onAction, this.expandedState, this.uiState, thirdPageScrollEnabled);
            State state = this.uiState;

            af2.a(pagerState, modifier, null, null, null, flingBehavior, userScrollEnabled, pageKey, null, null, null, ll.b0(-936890513, header, composerImpl), composerImpl, 48);

            // Each optional dialog below opens with Z and closes with q(false) in both branches.
            // This keeps the calls paired even when the dialog is not shown, and each branch uses
            // its own number.
            if (((MainUiState) state.getValue()).navigation.appForChannelPicker != null) {
                composerImpl.startReplaceGroup(1700821375);
                AppItem app = ((MainUiState) state.getValue()).navigation.appForChannelPicker;
                Iterable allChannels = ((MainUiState) state.getValue()).probe.channels;
                ArrayList channels = new ArrayList<>();

                // Hotspot channels are left out of the picker. The batch dialog applies the same
                // filter.
                for (Object candidate : allChannels) {
                    if (!((NetworkChannel) candidate).isHotspot()) {
                        channels.add(candidate);
                    }
                }

                // onSelect and onClear depend on both viewModel and app, so switching app rebuilds
                // them. They differ only in the last ChannelToggleLambda argument, 0 or 1.
                boolean selectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(app);
                Object onSelect = composerImpl.rememberedValue();

                if (selectChanged || onSelect == empty) {
                    onSelect = new ChannelToggleLambda(viewModel, app, 0);
                    composerImpl.updateRememberedValue(onSelect);
                }

                uo0 onSelectChannel = (uo0) onSelect;
                boolean clearChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(app);
                Object onClear = composerImpl.rememberedValue();

                if (clearChanged || onClear == empty) {
                    onClear = new ChannelToggleLambda(viewModel, app, 1);
                    composerImpl.updateRememberedValue(onClear);
                }

                uo0 onClearChannel = (uo0) onClear;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new MainScreenAction(viewModel, 16);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                ChannelUiUtils.appChannelSection(app, channels, onSelectChannel, onClearChannel, (jo0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1701456596);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).routing.showBatchDialog) {
                composerImpl.startReplaceGroup(1701616153);
                Iterable allChannels = ((MainUiState) state.getValue()).probe.channels;
                ArrayList channels = new ArrayList<>();

                for (Object candidate : allChannels) {
                    if (!((NetworkChannel) candidate).isHotspot()) {
                        channels.add(candidate);
                    }
                }

                // size and vpnCounts come from the current batchSelection. vpnCounts is recomputed
                // on every pass with no caching.
                int size = ((MainUiState) state.getValue()).routing.batchSelection.size();
                Map<String, Integer> vpnCounts = viewModel.blockedBatchVpnCounts(channels, ((MainUiState) state.getValue()).routing.batchSelection);
                boolean applyChanged = composerImpl.changedInstance(viewModel);
                Object onApply = composerImpl.rememberedValue();

                if (applyChanged || onApply == empty) {
                    onApply = new SettingsLambda(viewModel, 8);
                    composerImpl.updateRememberedValue(onApply);
                }

                uo0 onApplyBatch = (uo0) onApply;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new MainScreenAction(viewModel, 18);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                ChannelUiUtils.buildChannelSection(size, channels, vpnCounts, onApplyBatch, (jo0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1702257140);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).navigation.detailsChannel != null) {
                composerImpl.startReplaceGroup(1702420355);
                NetworkChannel channel = ((MainUiState) state.getValue()).navigation.detailsChannel;
                String id = channel.getId();
                List apps = ((MainUiState) state.getValue()).routing.apps;
                // The filtered list is stored, and rebuilt only when f() flags the channel id or
                // the apps list, or L() returns the lz.b marker.
                boolean appsChanged = composerImpl.changed(id) | composerImpl.changed(apps);
                Object cachedApps = composerImpl.rememberedValue();

                if (appsChanged || cachedApps == empty) {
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

                    composerImpl.updateRememberedValue(cachedApps);
                }

                List appsForChannel = (List) cachedApps;
                // An id absent from channelNamespaces yields null here, and that null is passed on
                // to launchChannel.
                String nsName = (String) ((MainUiState) state.getValue()).probe.channelNamespaces.get(channel.getId());
                boolean isActive = ((MainUiState) state.getValue()).probe.isActive;
                bl2 channelTraffic = viewModel.getChannelTraffic();
                String serverName = ((MainUiState) state.getValue()).probe.testServerConfig.displayName((Context) composerImpl.consume(g7.b));
                String activeUrl = ((MainUiState) state.getValue()).probe.testServerConfig.getActiveUrl();
                // onToggle depends on channel as well as viewModel, so opening details for another
                // channel rebuilds it. onDismiss depends on viewModel only.
                boolean toggleChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(channel);
                Object cachedToggle = composerImpl.rememberedValue();

                if (toggleChanged || cachedToggle == empty) {
                    cachedToggle = new ChannelAction(viewModel, channel, 1);
                    composerImpl.updateRememberedValue(cachedToggle);
                }

                jo0 onToggle = (jo0) cachedToggle;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new MainScreenAction(viewModel, 19);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                CoroutineLauncher.launchChannel(channel, appsForChannel, nsName, isActive, channelTraffic, serverName, activeUrl, onToggle, (jo0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1703482260);
                composerImpl.endReplaceGroup();
            }

            MutableState connectionSheet = this.connectionSheetVisible;

            if ((Boolean) connectionSheet.getValue()) {
                composerImpl.startReplaceGroup(1578973357);
                MainUiState value = (MainUiState) state.getValue();
                // onDismiss depends on connectionSheet only. onConfirm also depends on viewModel,
                // since ChannelRemoveLambda receives both.
                boolean sheetChanged = composerImpl.changed(connectionSheet);
                Object cachedDismiss = composerImpl.rememberedValue();

                if (sheetChanged || cachedDismiss == empty) {
                    cachedDismiss = new StatusAction(connectionSheet, 8);
                    composerImpl.updateRememberedValue(cachedDismiss);
                }

                jo0 onDismiss = (jo0) cachedDismiss;
                boolean confirmChanged = composerImpl.changed(connectionSheet) | composerImpl.changedInstance(viewModel);
                Object onConfirm = composerImpl.rememberedValue();

                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new ChannelRemoveLambda(viewModel, connectionSheet, 2);
                    composerImpl.updateRememberedValue(onConfirm);
                }

                // isTwoPaneLayout from the 760 check is passed so the sheet follows the same
                // layout choice as the pager.
                ConnectionContent.show(value, viewModel, isTwoPaneLayout, onDismiss, (jo0) onConfirm, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1703809620);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).navigation.showErrorDialog) {
                composerImpl.startReplaceGroup(1703914121);
                String errorMessage = ((MainUiState) state.getValue()).navigation.errorMessage;
                boolean canRetry = ((MainUiState) state.getValue()).navigation.canRetry;
                n40 coroutineScope = this.coroutineScope;
                boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
                gv hostState = this.hostState;
                // The retry action captures coroutineScope, viewModel, hostState and the uiState
                // holder itself rather than its current value. It is rebuilt when any of the four
                // changes.
                boolean retryChanged = scopeChanged | composerImpl.changedInstance(hostState) | composerImpl.changed(state) | composerImpl.changedInstance(viewModel);
                Object cachedRetry = composerImpl.rememberedValue();

                if (retryChanged || cachedRetry == empty) {
                    cachedRetry = new ConnectionAction(coroutineScope, viewModel, hostState, state, 4);
                    composerImpl.updateRememberedValue(cachedRetry);
                }

                jo0 onRetry = (jo0) cachedRetry;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new MainScreenAction(viewModel, 9);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                ConnectionToggle.retryDialog(errorMessage, canRetry, onRetry, (jo0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1704508980);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).navigation.showTestServerDialog) {
                composerImpl.startReplaceGroup(1704615372);
                TestServerConfig serverConfig = ((MainUiState) state.getValue()).probe.testServerConfig;
                boolean saveChanged = composerImpl.changedInstance(viewModel);
                Object cachedSave = composerImpl.rememberedValue();

                if (saveChanged || cachedSave == empty) {
                    cachedSave = new ViewModelLambda(viewModel, 0, (byte) 0);
                    composerImpl.updateRememberedValue(cachedSave);
                }

                yo0 onSave = (yo0) cachedSave;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new MainScreenAction(viewModel, 10);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                ServerConfigScreen.ServerConfigContent(serverConfig, onSave, (jo0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1705022836);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).scenario.showScenarioDialog) {
                composerImpl.startReplaceGroup(1705168815);
                List profiles = ((MainUiState) state.getValue()).scenario.profiles;
                boolean overridesActive = ((MainUiState) state.getValue()).scenario.overridesActive;
                Set manualOverrides = ((MainUiState) state.getValue()).scenario.manualOverrides;
                List channels = ((MainUiState) state.getValue()).probe.channels;
                // Every scenario callback below depends on viewModel only, so they are rebuilt
                // together when it changes and kept otherwise.
                boolean manualChanged = composerImpl.changedInstance(viewModel);
                Object cachedManual = composerImpl.rememberedValue();

                if (manualChanged || cachedManual == empty) {
                    // The name and JVM descriptor refer to
                    // MainScreenViewModel.setScenarioManualMode taking a Set and returning void.
                    // Keep both strings matching that method.
                    cachedManual = new ViewModelFunctionReference(1, viewModel, MainScreenViewModel.class, "setScenarioManualMode",
                            "setScenarioManualMode(Ljava/util/Set;)V", 0, 4);
                    composerImpl.updateRememberedValue(cachedManual);
                }

                uo0 onManualOverridesChanged = (uo0) cachedManual;
                Set promptEnabledIds = ((MainUiState) state.getValue()).scenario.promptEnabledIds;
                Map dnsMap = ((MainUiState) state.getValue()).scenario.dnsMap;
                boolean globalChanged = composerImpl.changedInstance(viewModel);
                Object cachedGlobal = composerImpl.rememberedValue();

                if (globalChanged || cachedGlobal == empty) {
                    cachedGlobal = new SettingsLambda(viewModel, 4);
                    composerImpl.updateRememberedValue(cachedGlobal);
                }

                uo0 onGlobalSettingsChanged = (uo0) cachedGlobal;
                boolean addChanged = composerImpl.changedInstance(viewModel);
                Object cachedAdd = composerImpl.rememberedValue();

                if (addChanged || cachedAdd == empty) {
                    cachedAdd = new MainScreenAction(viewModel, 11);
                    composerImpl.updateRememberedValue(cachedAdd);
                }

                jo0 addScenarioProfile = (jo0) cachedAdd;
                boolean updateChanged = composerImpl.changedInstance(viewModel);
                Object cachedUpdate = composerImpl.rememberedValue();

                if (updateChanged || cachedUpdate == empty) {
                    cachedUpdate = new MainScreenAction(viewModel, 12);
                    composerImpl.updateRememberedValue(cachedUpdate);
                }

                jo0 updateScenarioProfile = (jo0) cachedUpdate;
                boolean promptChanged = composerImpl.changedInstance(viewModel);
                Object cachedPrompt = composerImpl.rememberedValue();

                if (promptChanged || cachedPrompt == empty) {
                    cachedPrompt = new SettingsLambda(viewModel, 5);
                    composerImpl.updateRememberedValue(cachedPrompt);
                }

                uo0 scenarioPromptEnabledChanged = (uo0) cachedPrompt;
                boolean dnsChanged = composerImpl.changedInstance(viewModel);
                Object cachedDns = composerImpl.rememberedValue();

                if (dnsChanged || cachedDns == empty) {
                    cachedDns = new SettingsLambda(viewModel, 6);
                    composerImpl.updateRememberedValue(cachedDns);
                }

                uo0 scenarioDnsMapChanged = (uo0) cachedDns;
                boolean urlChanged = composerImpl.changedInstance(viewModel);
                Object cachedUrl = composerImpl.rememberedValue();

                if (urlChanged || cachedUrl == empty) {
                    cachedUrl = new SettingsLambda(viewModel, 7);
                    composerImpl.updateRememberedValue(cachedUrl);
                }

                uo0 scenarioUpdateUrlChanged = (uo0) cachedUrl;
                boolean nsIpChanged = composerImpl.changedInstance(viewModel);
                Object cachedNsIp = composerImpl.rememberedValue();

                if (nsIpChanged || cachedNsIp == empty) {
                    cachedNsIp = new ViewModelLambda(viewModel, 1, (byte) 0);
                    composerImpl.updateRememberedValue(cachedNsIp);
                }

                yo0 scenarioNsIpUpdate = (yo0) cachedNsIp;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new MainScreenAction(viewModel, 13);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                ScenarioDialogsKt.showScenarioPicker(profiles, overridesActive, manualOverrides, channels, onManualOverridesChanged, promptEnabledIds, dnsMap, onGlobalSettingsChanged, addScenarioProfile, updateScenarioProfile, scenarioPromptEnabledChanged, scenarioDnsMapChanged, scenarioUpdateUrlChanged, scenarioNsIpUpdate, (jo0) onDismiss, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1706342196);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).scenario.showAddTriggerDialog) {
                composerImpl.startReplaceGroup(1706413899);
                // SSIDs that are null, or for which rl2.q0 returns true, are dropped before ov.S0
                // and ov.Q0 build the options. The edit dialog repeats this step.
                Iterable allChannels = ((MainUiState) state.getValue()).probe.channels;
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

                List options = CollectionsKt.toList(CollectionsKt.toMutableSet(ssids));
                boolean wifiChanged = composerImpl.changedInstance(viewModel);
                Object cachedWifi = composerImpl.rememberedValue();

                if (wifiChanged || cachedWifi == empty) {
                    cachedWifi = new ViewModelLambda(viewModel, 2, (byte) 0);
                    composerImpl.updateRememberedValue(cachedWifi);
                }

                yo0 onWifiChanged = (yo0) cachedWifi;
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();

                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new MainScreenAction(viewModel, 14);
                    composerImpl.updateRememberedValue(onDismiss);
                }

                // The add dialog passes 0, null and null where the edit dialog passes a title
                // resource, a name and a trigger. It also passes 56 instead of 0 as the last
                // argument.
                ScenarioDialogsKt.showTriggerRow(options, onWifiChanged, (jo0) onDismiss, 0, null, null, composerImpl, 0, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1706883828);
                composerImpl.endReplaceGroup();
            }

            if (((MainUiState) state.getValue()).scenario.showEditTriggerDialog) {
                composerImpl.startReplaceGroup(1707013594);
                // profile ends as the first entry whose id matches editingProfileId under qy0.i.
                // It is null when the id is null or nothing matches.
                String profileId = ((MainUiState) state.getValue()).scenario.editingProfileId;
                ScenarioProfile profile;

                if (profileId != null) {
                    Iterator iterator = ((MainUiState) state.getValue()).scenario.profiles.iterator();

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

                // With no matching profile the inner branch builds nothing, but the q(false) after
                // it still closes the Z opened for the outer branch.
                if (profile != null) {
                    composerImpl.startReplaceGroup(1707261005);
                    String name = profile.getName();
                    ScenarioTrigger trigger = profile.getTrigger();
                    Iterable allChannels = ((MainUiState) state.getValue()).probe.channels;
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

                    List options = CollectionsKt.toList(CollectionsKt.toMutableSet(ssids));
                    // Rebuilt when the edited profile changes as well as viewModel, since
                    // ComposeLambda3 captures both.
                    boolean wifiChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(profile);
                    Object cachedWifi = composerImpl.rememberedValue();

                    if (wifiChanged || cachedWifi == empty) {
                        cachedWifi = new ComposeLambda3(25, viewModel, profile);
                        composerImpl.updateRememberedValue(cachedWifi);
                    }

                    yo0 onWifiChanged = (yo0) cachedWifi;
                    boolean dismissChanged = composerImpl.changedInstance(viewModel);
                    Object onDismiss = composerImpl.rememberedValue();

                    if (dismissChanged || onDismiss == empty) {
                        onDismiss = new MainScreenAction(viewModel, 15);
                        composerImpl.updateRememberedValue(onDismiss);
                    }

                    ScenarioDialogsKt.showTriggerRow(options, onWifiChanged, (jo0) onDismiss, R.string.dialog_edit_trigger_profile, name, trigger, composerImpl, 0, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1708000820);
                    composerImpl.endReplaceGroup();
                }

                // Closes the Z(1707013594) opened at the start of this branch, after the inner
                // pair.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1708022644);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Q returned false: T() is called and none of the values above are created or read.
            composerImpl.skipToGroupEnd();
        }

        return ry2.a;
    }
}
