/*
 * Draws one tab through a composer, choosing the layout from the ordinal of the wv passed to m.
 * Ordinal 0 passes the stored fields to NetworkPanesBridge.listPane with remembered setters for the pending, expanded
 * and dismiss state holders. Ordinal 2 nests a box and a column around
 * OverviewComposablesKt.renderOverview. Ordinal 1 derives VPN route states, connections, a filter,
 * a topology and the selected node, then renders the topology, an optional channel sheet and an
 * animated panel. Each derived value sits in a composer slot and is rebuilt only when one of its
 * inputs reports a change or the slot is still empty.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ChannelListContent implements Function4 {

    /**
     * compact goes to NetworkPanesBridge.listPane on tab 0. On tab 1 it is one of the two conditions that let the
     * matched channel become the sheet channel.
     */
    public final boolean compact;
    public final float width;
    public final NetworkChannel channel;
    /**
     * uiState supplies the probe, environment, scenario and routing read on tab 1. It is also
     * passed whole to NetworkPanesKt.ChannelSheet, NetworkPanesBridge.listPane and the overview renderer.
     */
    public final MainUiState uiState;
    public final MainScreenViewModel viewModel;
    public final MutableState expandedState;
    public final Function0 onBack;
    public final ComposableLambda content;
    public final boolean horizontal;
    public final MutableState selectedIdState;
    public final State configState;
    /**
     * hotspotState is read as a HotspotUiState, and its route status (the VPN interface the hotspot routes over)
     * and routingActive flag feed the topology build.
     */
    public final State hotspotState;
    public final State rulesState;
    public final MutableState layoutState;
    public final MutableState channelIdState;
    public final MutableState autoSwitchState;
    /**
     * The sheet is drawn only when showSheet is true and the sheet channel is non-null. The flag
     * is also captured by TopologyNodeClick and TopologyNodePanel.
     */
    public final boolean showSheet;
    public final MutableState dismissState;
    public final MutableState pendingState;
    public final Function0 onRetry;

    public ChannelListContent(boolean compact, float width, NetworkChannel channel, MainUiState uiState, MainScreenViewModel viewModel, MutableState expandedState, Function0 onBack, ComposableLambda content, boolean horizontal, MutableState selectedIdState,
            State configState, State hotspotState, State rulesState, MutableState layoutState, MutableState channelIdState, MutableState autoSwitchState, boolean showSheet, MutableState dismissState, MutableState pendingState, Function0 onRetry) {
        this.compact = compact;
        this.width = width;
        this.channel = channel;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
        this.onBack = onBack;
        this.content = content;
        this.horizontal = horizontal;
        this.selectedIdState = selectedIdState;
        this.configState = configState;
        this.hotspotState = hotspotState;
        this.rulesState = rulesState;
        this.layoutState = layoutState;
        this.channelIdState = channelIdState;
        this.autoSwitchState = autoSwitchState;
        this.showSheet = showSheet;
        this.dismissState = dismissState;
        this.pendingState = pendingState;
        this.onRetry = onRetry;
    }

    /**
     * Returns Unit.INSTANCE for every handled ordinal. The arguments are cast up front, so an argument of
     * the wrong type fails with ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object scopeArg, Object tabArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        ScreenTab tab = (ScreenTab) tabArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
        // scope and tab must be non-null, because getClass throws NullPointerException on null.
        // changedArg gets the same check above and is not read anywhere else.
        scope.getClass();
        tab.getClass();
        // Ordinal 0 takes the last else branch, 1 takes the topology branch and 2 takes the
        // overview branch; any other value reaches n4.d.
        int ordinal = tab.ordinal();
        boolean compact = this.compact;
        MainUiState uiState = this.uiState;
        MainScreenViewModel viewModel = this.viewModel;
        MutableState expandedState = this.expandedState;
        Function0 onBack = this.onBack;
        MutableState dismissState = this.dismissState;
        MutableState pendingState = this.pendingState;
        // rememberedValue() returns Composer.Empty for a slot that holds nothing yet. Every remember step below compares
        // with it, computes the value when needed and stores it with updateRememberedValue.
        Object empty = Composer.Companion.getEmpty();
        if (ordinal != 0) {
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (ordinal == 1) {
                Composer composerImpl = (Composer) composer;
                // Opens the tab-1 group. It is closed by the last endReplaceGroup() of this branch, after
                // the column node has been closed with endNode().
                composerImpl.startReplaceGroup(229339031);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                modifierCompanion.getClass();
                Alignment.Companion.getClass();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillMax);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                // When inserting is set, the column node is created through nodeFactory; otherwise useNode
                // reuses the current one. The rs1.X calls then set its measure policy, local map,
                // hash and modifier, in that order.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer hash = hashCode;
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                Updaters.commit(composerImpl);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                composerImpl.startReplaceGroup(-1650589273);
                // Maps each VPN channel id to the ChannelRouteState from RouteStateResolver. Once
                // every channel has been handled, b() turns the builder into routeStates.
                Map routeStatesBuilder = MapsKt.createMapBuilder();
                composerImpl.startReplaceGroup(-1650586943);
                ChannelProbeUiState probe = uiState.channelProbe;
                List channels = probe.channels;
                SystemEnvUiState env = uiState.env;
                ScenarioUiState scenario = uiState.scenario;
                // Only channels whose isVpn is true are collected, in probe order, so non-VPN
                // channels never get a route state.
                ArrayList vpnChannels = new ArrayList<>();
                Iterator iterator = channels.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((NetworkChannel) next).isVpn()) {
                        vpnChannels.add(next);
                    }
                }
                int size = vpnChannels.size();
                int index = 0;
                while (index < size) {
                    Object next = vpnChannels.get(index);
                    index++;
                    NetworkChannel vpnChannel = (NetworkChannel) next;
                    String id = vpnChannel.getId();
                    Integer ownerUid = vpnChannel.getVpnOwnerUid();
                    // Each VPN channel gets its own keyed group. joinKey reuses the key stored in the
                    // current group when it matches the id and owner uid, otherwise joins the two
                    // into a new key that becomes the group key passed to startMovableGroup.
                    Object key = composerImpl.joinKey(id, ownerUid);
                    composerImpl.startMovableGroup(582678524, key);
                    // resolve receives the composer, so its work is recorded inside this channel's
                    // keyed group. The endMovableGroup() below closes that group before the next channel
                    // starts.
                    routeStatesBuilder.put(vpnChannel.getId(), RouteStateResolver.resolve(vpnChannel, channels, scenario, composerImpl));
                    composerImpl.endMovableGroup();
                }
                // Closes the group opened with key -1650586943. The endReplaceGroup() after b() closes the
                // group opened with -1650589273.
                composerImpl.endReplaceGroup();
                Map routeStates = MapsKt.build(routeStatesBuilder);
                composerImpl.endReplaceGroup();
                DualWifiStatus config = (DualWifiStatus) this.configState.getValue();
                ProxyDiagnostics proxyDiagnostics = env.transparentProxyDiagnostics;
                List routes = uiState.routing.apps;
                List allChannels = probe.channels;
                NetworkChannel activeChannel = probe.supportedAndroidVpn;
                // Bitwise | runs every f call on each pass instead of stopping at the first true
                // one. Connections are rebuilt when the routes, channels or scenario changed, or
                // when the slot is still empty.
                boolean connectionsChanged = composerImpl.changed(routes) | composerImpl.changed(allChannels) | composerImpl.changed(scenario);
                Object cachedConnections = composerImpl.rememberedValue();
                if (!connectionsChanged) {
                    Composer.Companion.getClass();
                    if (cachedConnections == empty) {
                        cachedConnections = RouteSnapshotBuilder.buildRuleAssignments(routes, allChannels, scenario);
                        composerImpl.updateRememberedValue(cachedConnections);
                    }
                } else {
                    cachedConnections = RouteSnapshotBuilder.buildRuleAssignments(routes, allChannels, scenario);
                    composerImpl.updateRememberedValue(cachedConnections);
                }
                RuleAssignments connections = (RuleAssignments) cachedConnections;
                // The capacity comes from ko1.U applied to routeStates.j. A LinkedHashMap keeps
                // the summaries in the order in which routeStates iterates its entries.
                LinkedHashMap summaries = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(routeStates.size()));
                for (Map.Entry entry : (Iterable<Map.Entry>) routeStates.entrySet()) {
                    Object entryKey = entry.getKey();
                    ChannelRouteState routeState = (ChannelRouteState) entry.getValue();
                    // Each summary keeps only the status and route of the route state, under the
                    // same channel id.
                    summaries.put(entryKey, new RouteSummary(routeState.status, routeState.route));
                }
                boolean enabled = env.isMultiVpnEnabled;
                Set includedIds = env.multiVpnSecondaryPackages;
                Set excludedIds = env.multiVpnCidrPassthroughPackages;
                Set pinnedIds = env.multiVpnCidrHotspotPackages;
                Map overrides = env.multiVpnCidrOverrides;
                boolean filterChanged = composerImpl.changed(enabled) | composerImpl.changed(includedIds) | composerImpl.changed(excludedIds) | composerImpl.changed(pinnedIds) | composerImpl.changed(overrides);
                Object cachedFilter = composerImpl.rememberedValue();
                // The labeled block exits early only when no filter input changed and the slot
                // already holds a value. Otherwise a new EnvFilter is built from the five env
                // fields and stored.
                rememberFilter: {
                    if (!filterChanged) {
                        Composer.Companion.getClass();
                        if (cachedFilter != empty) {
                            break rememberFilter;
                        }
                    }
                    cachedFilter = new EnvFilter(env.isMultiVpnEnabled, env.multiVpnSecondaryPackages, env.multiVpnCidrPassthroughPackages, env.multiVpnCidrHotspotPackages, env.multiVpnCidrOverrides);
                    composerImpl.updateRememberedValue(cachedFilter);
                }
                EnvFilter filter = (EnvFilter) cachedFilter;
                State hotspotState = this.hotspotState;
                String hotspotName = ((HotspotUiState) hotspotState.getValue()).getRouteStatus();
                boolean hotspotEnabled = ((HotspotUiState) hotspotState.getValue()).getRoutingActive();
                State rulesState = this.rulesState;
                RuleSet rules = (RuleSet) rulesState.getValue();
                Map primaryMappings = probe.channelBackups;
                Map secondaryMappings = probe.activeFailovers;
                // Eleven inputs are compared here and the two probe mappings on the next line. A
                // change in any of these thirteen rebuilds the topology.
                boolean topologyInputsChanged = composerImpl.changed(allChannels) | composerImpl.changed(routes) | composerImpl.changed(connections) | composerImpl.changed(summaries) | composerImpl.changed(config) | composerImpl.changed(hotspotName) | composerImpl.changed(hotspotEnabled)
                        | composerImpl.changed(rules) | composerImpl.changed(proxyDiagnostics) | composerImpl.changed(activeChannel) | composerImpl.changed(filter);
                boolean topologyChanged = composerImpl.changed(primaryMappings) | topologyInputsChanged | composerImpl.changed(secondaryMappings);
                Object cachedTopology = composerImpl.rememberedValue();
                rememberTopology: {
                    if (!topologyChanged) {
                        Composer.Companion.getClass();
                        if (cachedTopology != empty) {
                            break rememberTopology;
                        }
                    }
                    // The build reads rulesState and hotspotState again instead of reusing rules,
                    // hotspotName and hotspotEnabled. It takes filter, connections and summaries
                    // from the steps above.
                    cachedTopology = RouteSnapshotBuilder.buildSnapshot(allChannels, routes, summaries, config, (RuleSet) rulesState.getValue(), proxyDiagnostics, activeChannel, connections, ((HotspotUiState) hotspotState.getValue()).getRouteStatus(), filter,
                            ((HotspotUiState) hotspotState.getValue()).getRoutingActive(), probe.channelBackups, probe.activeFailovers);
                    composerImpl.updateRememberedValue(cachedTopology);
                }
                RouteSnapshot topology = (RouteSnapshot) cachedTopology;
                TopologyOrientation orientation = TopologyOrientation.VERTICAL;
                TopologyOrientation horizontalOrientation = TopologyOrientation.HORIZONTAL;
                TopologyOrientation defaultOrientation = this.horizontal ? horizontalOrientation : orientation;
                MutableState layoutState = this.layoutState;
                // Example: layout "VERTICAL" keeps VERTICAL and "HORIZONTAL" gives HORIZONTAL.
                // Null or any other string gives defaultOrientation, so with horizontal true and
                // no stored layout the result is HORIZONTAL.
                String layout = (String) layoutState.getValue();
                // A stored layout choice overrides the default orientation.
                if (!Intrinsics.areEqual(layout, "VERTICAL")) {
                    if (Intrinsics.areEqual(layout, "HORIZONTAL")) {
                        orientation = horizontalOrientation;
                    } else {
                        orientation = defaultOrientation;
                    }
                }
                MutableState selectedIdState = this.selectedIdState;
                String selectedId = (String) selectedIdState.getValue();
                boolean hasChannels = !allChannels.isEmpty();
                // The hotspot node is drawn from the Wi-Fi status even with no channel, so a hotspot that is on
                // keeps the topology searchable.
                boolean alwaysShowTopology = config.isHotspotEnabled;
                boolean topologyKeyChanged = composerImpl.changed(topology);
                // The selected node is recomputed when the selected id, the topology, whether any
                // channel exists or alwaysShowTopology changes.
                boolean selectionChanged = composerImpl.changed(selectedId) | topologyKeyChanged | composerImpl.changed(hasChannels) | composerImpl.changed(alwaysShowTopology);
                Object cachedSelection = composerImpl.rememberedValue();
                rememberSelection: {
                    if (!selectionChanged) {
                        Composer.Companion.getClass();
                        if (cachedSelection != empty) {
                            break rememberSelection;
                        }
                    }
                    ChannelTarget found;
                    // With no channels and alwaysShowTopology false, nothing is searched and the
                    // selection is null even if an id is stored.
                    if (!allChannels.isEmpty() || config.isHotspotEnabled) {
                        // The list from m00.f1 is scanned from index 0, and the first node whose
                        // getId matches the current selectedIdState value is kept. Running off the
                        // end yields null.
                        List nodes = CollectionsKt.plus(CollectionsKt.plus(topology.channelNodes, topology.routeNodes), topology.endpointNodes);
                        int nodeCount = nodes.size();
                        int nodeIndex = 0;
                        while (true) {
                            Object candidate;
                            if (nodeIndex < nodeCount) {
                                candidate = nodes.get(nodeIndex);
                                nodeIndex++;
                                if (!Intrinsics.areEqual(((ChannelTarget) candidate).getId(), (String) selectedIdState.getValue())) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            found = (ChannelTarget) candidate;
                            break;
                        }
                    } else {
                        found = null;
                    }
                    // The result is stored even when it is null. A stored null differs from the
                    // empty sentinel, so later passes reuse it while the keys are unchanged.
                    composerImpl.updateRememberedValue(found);
                    cachedSelection = found;
                }
                ChannelTarget selectedNode = (ChannelTarget) cachedSelection;
                String currentSelectedId = (String) selectedIdState.getValue();
                String nodeId = selectedNode != null ? selectedNode.getId() : null;
                // cx is rebuilt when the selected node or the id state holder changes. uo1.f then
                // receives the stored id and the found node's id, which differ when a stored id
                // has no matching node.
                boolean effectChanged = composerImpl.changedInstance(selectedNode) | composerImpl.changed(selectedIdState);
                Object cachedEffect = composerImpl.rememberedValue();
                rememberEffect: {
                    if (!effectChanged) {
                        Composer.Companion.getClass();
                        if (cachedEffect != empty) {
                            break rememberEffect;
                        }
                    }
                    cachedEffect = new SelectedNodeCheck(selectedNode, selectedIdState);
                    composerImpl.updateRememberedValue(cachedEffect);
                }
                EffectsKt.LaunchedEffect(currentSelectedId, nodeId, (Function2) cachedEffect, composerImpl, 0);
                // Finds the selected channel that is neither a VPN nor a hotspot.
                Iterator channelIterator = allChannels.iterator();
                MutableState channelIdState;
                Object match;
                NetworkChannel candidateChannel;
                // The do-while stops at the first channel whose id matches channelIdState and that
                // is neither a VPN nor a hotspot; if none qualifies, match is null. channelIdState
                // is assigned inside the loop, so it is set even for an empty list.
                do {
                    boolean hasNext = channelIterator.hasNext();
                    channelIdState = this.channelIdState;
                    if (!hasNext) {
                        match = null;
                        break;
                    }
                    match = channelIterator.next();
                    candidateChannel = (NetworkChannel) match;
                } while (!Intrinsics.areEqual(candidateChannel.getId(), (String) channelIdState.getValue()) || candidateChannel.isVpn() || candidateChannel.isHotspot());
                NetworkChannel matchedChannel = (NetworkChannel) match;
                MutableState autoSwitchState = this.autoSwitchState;
                // The sheet channel is the match only when compact is true and autoSwitchState
                // holds true. For example, compact false always yields null, and the sheet is
                // skipped.
                NetworkChannel sheetChannel = (NetworkChannel) (!compact || !((Boolean) autoSwitchState.getValue()).booleanValue() ? null : match);
                Modifier.Companion modifiers = Modifier.Companion;
                Modifier rowModifier = SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(modifiers, 1.0F, true), 1.0F);
                Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                Alignment.Companion.getClass();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composerImpl, 0);
                int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                // This is the same create-or-reuse step as for the column, here for the row that
                // holds the topology and the sheet.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                Integer rowHash = rowHashCode;
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHash);
                Updaters.commit(composerImpl);
                Updaters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                StateFlow channelTraffic = viewModel.getChannelTraffic();
                StateFlow channelHealth = viewModel.getChannelHealth();
                Map channelInfo = probe.testResults;
                // focusedId is equal to nodeId above; both are null when no node is selected.
                String focusedId = selectedNode != null ? selectedNode.getId() : null;
                Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                // The u1 orientation setter is rebuilt when layoutState or the orientation ordinal
                // changes, so it captures the orientation computed on this pass.
                boolean orientationChanged = composerImpl.changed(layoutState) | composerImpl.changed(orientation.ordinal());
                Object cachedOrientationSetter = composerImpl.rememberedValue();
                TopologyOrientation resolvedOrientation;
                rememberOrientationSetter: {
                    if (!orientationChanged) {
                        Composer.Companion.getClass();
                        if (cachedOrientationSetter != empty) {
                            // resolvedOrientation equals orientation in both branches. It is
                            // assigned here and in the constructor call below so that Java sees it
                            // as definitely assigned after the block.
                            resolvedOrientation = orientation;
                            break rememberOrientationSetter;
                        }
                    }
                    cachedOrientationSetter = new NetworkStateAction(resolvedOrientation = orientation, layoutState, 13);
                    composerImpl.updateRememberedValue(cachedOrientationSetter);
                }
                Function0 onOrientationChange = (Function0) cachedOrientationSetter;
                boolean selectedIdChanged = composerImpl.changed(selectedIdState);
                boolean showSheet = this.showSheet;
                boolean actionsChanged = selectedIdChanged | composerImpl.changed(showSheet) | composerImpl.changed(channelIdState) | composerImpl.changed(autoSwitchState) | composerImpl.changedInstance(viewModel);
                Object cachedActions = composerImpl.rememberedValue();
                MutableState resolvedChannelIdState;
                MainScreenViewModel model;
                Object actions;
                rememberActions: {
                    if (!actionsChanged) {
                        Composer.Companion.getClass();
                        if (cachedActions != empty) {
                            // Both branches give resolvedChannelIdState and model the same values,
                            // channelIdState and viewModel. The sheet and the panel use them
                            // later.
                            resolvedChannelIdState = channelIdState;
                            model = viewModel;
                            actions = cachedActions;
                            break rememberActions;
                        }
                    }
                    actions = new TopologyNodeClick(showSheet, selectedIdState, model = viewModel, resolvedChannelIdState = channelIdState, autoSwitchState);
                    composerImpl.updateRememberedValue(actions);
                }
                Function1 onNodeAction = (Function1) actions;
                boolean clearChanged = composerImpl.changed(selectedIdState);
                Object cachedClear = composerImpl.rememberedValue();
                rememberClear: {
                    if (!clearChanged) {
                        Composer.Companion.getClass();
                        if (cachedClear != empty) {
                            break rememberClear;
                        }
                    }
                    // The ib built from selectedIdState is rebuilt only when that holder changes,
                    // and it is handed to renderTopology as the clear action.
                    cachedClear = new NetworkStateAction(selectedIdState, 9);
                    composerImpl.updateRememberedValue(cachedClear);
                }
                // renderTopology receives the view model's traffic and health q33 objects, the
                // probe's channel info, the orientation and its setter, the node action, the
                // focused id, the clear action and the weight.
                TopologyComposablesKt.renderTopology(topology, channelTraffic, channelHealth, channelInfo, resolvedOrientation, onOrientationChange, onNodeAction, focusedId, (Function0) cachedClear, weight, composerImpl, 0);
                // Each branch opens its own keyed group. The hidden branch opens an empty group
                // and closes it at once.
                if (sheetChannel != null && showSheet) {
                    composerImpl.startReplaceGroup(740115449);
                    NetworkUi.verticalDivider(SizeKt.fillMaxHeight(modifiers, 1.0F), composerImpl, 6);
                    Modifier sheetModifier = SizeKt.fillMaxHeight(NetworkUi.width(modifiers, 340.0F), 1.0F);
                    boolean sheetChannelChanged = composerImpl.changedInstance(sheetChannel);
                    Object cachedDismiss = composerImpl.rememberedValue();
                    rememberDismiss: {
                        if (!sheetChannelChanged) {
                            Composer.Companion.getClass();
                            if (cachedDismiss != empty) {
                                break rememberDismiss;
                            }
                        }
                        // The u1 dismiss action captures the sheet channel and dismissState. It is
                        // rebuilt whenever the sheet channel changes.
                        cachedDismiss = new NetworkStateAction(sheetChannel, dismissState, 14);
                        composerImpl.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    boolean autoSwitchChanged = composerImpl.changed(autoSwitchState);
                    Object cachedAutoSwitch = composerImpl.rememberedValue();
                    rememberAutoSwitch: {
                        if (!autoSwitchChanged) {
                            Composer.Companion.getClass();
                            if (cachedAutoSwitch != empty) {
                                break rememberAutoSwitch;
                            }
                        }
                        // The ib built from autoSwitchState is the sheet's last callback and is
                        // rebuilt only when that holder changes.
                        cachedAutoSwitch = new NetworkStateAction(autoSwitchState, 10);
                        composerImpl.updateRememberedValue(cachedAutoSwitch);
                    }
                    NetworkPanesKt.ChannelSheet(sheetChannel, uiState, model, sheetModifier, null, null, onDismiss, onBack, (Function0) cachedAutoSwitch, composerImpl, 3072, 48);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(740646882);
                    composerImpl.endReplaceGroup();
                }
                // Closes the row node. The column node stays open for the animated panel below.
                composerImpl.endNode();
                Object cachedLastNode = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                // The holder made with mutableStateOf(null) is created once and kept in this slot; nothing
                // here resets it.
                if (cachedLastNode == empty) {
                    cachedLastNode = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(cachedLastNode);
                }
                // Keeps the last selected node so the panel can still render while it animates out.
                MutableState lastSelectedNode = (MutableState) cachedLastNode;
                // It is written only for a non-null node, so after deselection it still holds the
                // previous node while visible becomes false.
                if (selectedNode != null) {
                    lastSelectedNode.setValue(selectedNode);
                }
                boolean visible = selectedNode != null;
                MotionScheme motionScheme = MaterialTheme.INSTANCE.getMotionScheme(composerImpl, 0);
                // The timings come from the d field of the qo1 read through localTheme. f() is
                // used for the slide and c() for tn0.e; the exit transition uses a() and e().
                FiniteAnimationSpec enterSpec = motionScheme.defaultSpatialSpec();
                Object cachedEnterOffset = composerImpl.rememberedValue();
                // tg(24) and tg(25) are checked against no keys, so each is built once. They
                // supply the entering and leaving slide offsets.
                if (cachedEnterOffset == empty) {
                    cachedEnterOffset = new TransitionSpec((byte) 24);
                    composerImpl.updateRememberedValue(cachedEnterOffset);
                }
                Function1 enterOffset = (Function1) cachedEnterOffset;
                EnterTransition enter = EnterExitTransitionKt.slideInVertically(enterSpec, enterOffset);
                FiniteAnimationSpec sizeSpec = NetworkUi.sizeSpec();
                Alignment.Vertical endAlignment = Alignment.Companion.getBottom();
                // The enter transition chains the slide, tn0.d with sizeSpec and end alignment,
                // and then tn0.e. The exit passed to l7.e mirrors it with tn0.k and tn0.f.
                EnterTransition enterTransition = enter.plus(NetworkUi.expandVertically(sizeSpec, endAlignment)).plus(EnterExitTransitionKt.fadeIn(motionScheme.defaultEffectsSpec(), 0.0F));
                FiniteAnimationSpec exitSpec = motionScheme.fastSpatialSpec();
                Object cachedExitOffset = composerImpl.rememberedValue();
                if (cachedExitOffset == empty) {
                    cachedExitOffset = new TransitionSpec((byte) 25);
                    composerImpl.updateRememberedValue(cachedExitOffset);
                }
                Function1 exitOffset = (Function1) cachedExitOffset;
                // TopologyNodePanel is wrapped by qm.p0 under key -96109108. It receives
                // lastSelectedNode as well as selectedNode, so it has a node to draw while visible
                // is false.
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible, null, enterTransition,
                        EnterExitTransitionKt.slideOutVertically(exitSpec, exitOffset).plus(NetworkUi.shrinkVertically(sizeSpec, endAlignment))
                        .plus(EnterExitTransitionKt.fadeOut(motionScheme.fastEffectsSpec(), 0.0F)), null,
                        (Function3) ComposeRuntime.composableLambda(-96109108, new TopologyNodePanel(selectedNode, routeStates, uiState, model, onBack, showSheet, resolvedChannelIdState, autoSwitchState, topology, compact, selectedIdState, lastSelectedNode, pendingState, this.onRetry, expandedState), composerImpl), composerImpl,
                        1572870, 18);
                // Closes the column node, and then the tab-1 group opened with 229339031.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                if (ordinal != 2) {
                    // Any ordinal other than 0, 1 or 2 ends here. n4.d receives the composer and a
                    // group key, and its result is thrown.
                    ((Composer) composer).startReplaceGroup(1947060174);
                    ((Composer) composer).endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(241333644);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                modifierCompanion.getClass();
                Alignment.Companion.getClass();
                // The box uses p4.c alignment. Inside it, a column built with the same
                // create-or-reuse steps hosts the overview.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, fillMax);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updaters.set(composerImpl, setMeasurePolicy, boxPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updaters.set(composerImpl, setLocalMap, localMap);
                Integer hash = hashCode;
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updaters.set(composerImpl, setHash, hash);
                Updaters.commit(composerImpl);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updaters.set(composerImpl, setModifier, modifier);
                // The column modifier starts from yz2.s with 760 and is combined with fillMax. It
                // then passes through ys3.g0 with a value from ys3.Y, and finally through ta0.X
                // with 16 and 8.
                Modifier columnModifier = NetworkUi.padding(ScrollKt.verticalScroll(NetworkUi.widthAtMost(modifierCompanion, 760.0F).then(fillMax), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 16.0F, 8.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
                int columnHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
                Updaters.set(composerImpl, setLocalMap, columnLocalMap);
                // n4.w applies the column hash through setHash, where the box used rs1.X directly.
                Updaters.applyKeyHash(columnHashCode, composerImpl, setHash, composerImpl);
                Updaters.set(composerImpl, setModifier, columnMaterialized);
                OverviewComposablesKt.renderOverview(uiState, viewModel, composerImpl, 0);
                // Closes the column node, then the box node, then the group opened with 241333644.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(242136668);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            modifierCompanion.getClass();
            // The pending setter is checked against no keys, so it is built on the first pass and
            // reused after that.
            Object cachedPendingSetter = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (cachedPendingSetter == empty) {
                cachedPendingSetter = new NetworkStateAction(pendingState, 7);
                composerImpl.updateRememberedValue(cachedPendingSetter);
            }
            Function1 onPendingChange = (Function1) cachedPendingSetter;
            boolean expandedChanged = composerImpl.changed(expandedState);
            Object cachedExpandToggle = composerImpl.rememberedValue();
            // The expand toggle is rebuilt when expandedState changes or when the slot is still
            // empty.
            if (expandedChanged || cachedExpandToggle == empty) {
                cachedExpandToggle = new NetworkStateAction(expandedState, 11);
                composerImpl.updateRememberedValue(cachedExpandToggle);
            }
            Function0 onToggleExpanded = (Function0) cachedExpandToggle;
            Object cachedDismissSetter = composerImpl.rememberedValue();
            // Like the pending setter, the dismiss setter is built only once.
            if (cachedDismissSetter == empty) {
                cachedDismissSetter = new NetworkStateAction(dismissState, 6);
                composerImpl.updateRememberedValue(cachedDismissSetter);
            }
            Function1 onDismissChange = (Function1) cachedDismissSetter;
            // NetworkPanesBridge.listPane receives fillMax, compact, width, channel, uiState and viewModel, then the
            // three remembered callbacks, onBack and content.
            NetworkPanesBridge.listPane(fillMax, compact, this.width, this.channel, uiState, viewModel, onPendingChange, onToggleExpanded, onDismissChange, onBack, this.content, composerImpl, 102236166);
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
