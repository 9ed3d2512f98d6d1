/*
 * Draws one tab through a composer, choosing the layout from the ordinal of the wv passed to m.
 * Ordinal 0 passes the stored fields to ta0.d with remembered setters for the pending, expanded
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

public final class ChannelListContent implements Function4 {

    /**
     * compact goes to ta0.d on tab 0. On tab 1 it is one of the two conditions that let the
     * matched channel become the sheet channel.
     */
    public final boolean compact;
    public final float width;
    public final NetworkChannel channel;
    /**
     * uiState supplies the probe, environment, scenario and routing read on tab 1. It is also
     * passed whole to ta0.c, ta0.d and the overview renderer.
     */
    public final ChannelListState uiState;
    public final MainScreenViewModel viewModel;
    public final pu1 expandedState;
    public final Function0 onBack;
    public final z20 content;
    public final boolean horizontal;
    public final pu1 selectedIdState;
    public final pu1 configState;
    /**
     * hotspotState is read as a Scheduler2, and its name and enabled flag feed the topology build.
     */
    public final p33 hotspotState;
    public final pu1 rulesState;
    public final pu1 layoutState;
    public final pu1 channelIdState;
    public final pu1 autoSwitchState;
    /**
     * The sheet is drawn only when showSheet is true and the sheet channel is non-null. The flag
     * is also captured by MainScreenActions2 and MainScreenContent2.
     */
    public final boolean showSheet;
    public final pu1 dismissState;
    public final pu1 pendingState;
    public final Function0 onRetry;

    public ChannelListContent(boolean compact, float width, NetworkChannel channel, ChannelListState uiState, MainScreenViewModel viewModel, pu1 expandedState, Function0 onBack, z20 content, boolean horizontal, pu1 selectedIdState,
            pu1 configState, p33 hotspotState, pu1 rulesState, pu1 layoutState, pu1 channelIdState, pu1 autoSwitchState, boolean showSheet, pu1 dismissState, pu1 pendingState, Function0 onRetry) {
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
        tc scope = (tc) scopeArg;
        wv tab = (wv) tabArg;
        o40 composer = (o40) composerArg;
        ((Integer) changedArg).getClass();
        qh topArrangement = th3.k;
        // scope and tab must be non-null, because getClass throws NullPointerException on null.
        // changedArg gets the same check above and is not read anywhere else.
        scope.getClass();
        tab.getClass();
        c32 compositionLocal = r40.a;
        // Ordinal 0 takes the last else branch, 1 takes the topology branch and 2 takes the
        // overview branch; any other value reaches n4.d.
        int ordinal = tab.ordinal();
        boolean compact = this.compact;
        ChannelListState uiState = this.uiState;
        MainScreenViewModel viewModel = this.viewModel;
        pu1 expandedState = this.expandedState;
        Function0 onBack = this.onBack;
        pu1 dismissState = this.dismissState;
        pu1 pendingState = this.pendingState;
        // P() returns n40.b for a slot that holds nothing yet. Every remember step below compares
        // with it, computes the value when needed and stores it with m0.
        ot2 empty = n40.b;
        if (ordinal != 0) {
            kl startAlignment = p4.n;
            i50 nodeFactory = zb1.Q;
            if (ordinal == 1) {
                uw0 composerImpl = (uw0) composer;
                // Opens the tab-1 group. It is closed by the last q(false) of this branch, after
                // the column node has been closed with q(true).
                composerImpl.d0(229339031);
                wq1 modifierCompanion = zq1.Companion;
                zp0 fillMax = yz2.c;
                modifierCompanion.getClass();
                s4.Companion.getClass();
                m10 columnPolicy = k10.a(topArrangement, startAlignment, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.T);
                r92 localMap = composerImpl.l();
                zq1 modifier = gl.R(composerImpl, fillMax);
                g40.Companion.getClass();
                f40 nodeSetters = f40.a;
                composerImpl.g0();
                // When S is set, the column node is created through nodeFactory; otherwise p0
                // reuses the current one. The rs1.X calls then set its measure policy, local map,
                // hash and modifier, in that order.
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                rs1.X(composerImpl, f40.e, columnPolicy);
                rs1.X(composerImpl, f40.d, localMap);
                Integer hash = hashCode;
                rs1.X(composerImpl, f40.f, hash);
                f40 nodeSetters2 = f40.a;
                rs1.U(composerImpl);
                rs1.X(composerImpl, f40.c, modifier);
                composerImpl.d0(-1650589273);
                // Maps each VPN channel id to the ChannelRouteState from RouteStateResolver. Once
                // every channel has been handled, b() turns the builder into routeStates.
                bo1 routeStatesBuilder = new bo1();
                composerImpl.d0(-1650586943);
                SystemEnvUiState probe = uiState.channelProbe;
                List channels = probe.channels;
                EnvironmentState env = uiState.env;
                Options scenario = uiState.scenario;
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
                    d03 reader = composerImpl.G;
                    int groupIndex = reader.g;
                    // Each VPN channel gets its own keyed group.
                    Object key = ys3.K(groupIndex < reader.h ? reader.p(reader.b, groupIndex) : null, id, ownerUid);
                    // If ys3.K returns null, a new j91 built from the id and owner uid becomes the
                    // group key passed to b0.
                    if (key == null) {
                        key = new j91(id, ownerUid);
                    }
                    composerImpl.b0(582678524, key);
                    // resolve receives the composer, so its work is recorded inside this channel's
                    // keyed group. The q(false) below closes that group before the next channel
                    // starts.
                    routeStatesBuilder.put(vpnChannel.getId(), RouteStateResolver.resolve(vpnChannel, channels, scenario, composerImpl));
                    composerImpl.q(false);
                }
                // Closes the group opened with key -1650586943. The q(false) after b() closes the
                // group opened with -1650589273.
                composerImpl.q(false);
                bo1 routeStates = routeStatesBuilder.b();
                composerImpl.q(false);
                ChannelConfig config = (ChannelConfig) this.configState.getValue();
                ProxyDiagnostics proxyDiagnostics = env.transparentProxyDiagnostics;
                List routes = uiState.routing.routes;
                List allChannels = probe.channels;
                NetworkChannel activeChannel = probe.activeChannel;
                // Bitwise | runs every f call on each pass instead of stopping at the first true
                // one. Connections are rebuilt when the routes, channels or scenario changed, or
                // when the slot is still empty.
                boolean connectionsChanged = composerImpl.f(routes) | composerImpl.f(allChannels) | composerImpl.f(scenario);
                Object cachedConnections = composerImpl.P();
                if (!connectionsChanged) {
                    o40.Companion.getClass();
                    if (cachedConnections == empty) {
                        cachedConnections = TopologyBuilder.buildConnections(routes, allChannels, scenario);
                        composerImpl.m0(cachedConnections);
                    }
                } else {
                    cachedConnections = TopologyBuilder.buildConnections(routes, allChannels, scenario);
                    composerImpl.m0(cachedConnections);
                }
                ConnectionSet connections = (ConnectionSet) cachedConnections;
                // The capacity comes from ko1.U applied to routeStates.j. A LinkedHashMap keeps
                // the summaries in the order in which routeStates iterates its entries.
                LinkedHashMap summaries = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(routeStates.j));
                for (Map.Entry entry : (Iterable<Map.Entry>) (co1) routeStates.entrySet()) {
                    Object entryKey = entry.getKey();
                    ChannelRouteState routeState = (ChannelRouteState) entry.getValue();
                    // Each summary keeps only the status and route of the route state, under the
                    // same channel id.
                    summaries.put(entryKey, new RouteSummary(routeState.status, routeState.route));
                }
                boolean enabled = env.enabled;
                Set includedIds = env.includedIds;
                Set excludedIds = env.excludedIds;
                Set pinnedIds = env.pinnedIds;
                Map overrides = env.overrides;
                boolean filterChanged = composerImpl.g(enabled) | composerImpl.f(includedIds) | composerImpl.f(excludedIds) | composerImpl.f(pinnedIds) | composerImpl.f(overrides);
                Object cachedFilter = composerImpl.P();
                // The labeled block exits early only when no filter input changed and the slot
                // already holds a value. Otherwise a new EnvFilter is built from the five env
                // fields and stored.
                rememberFilter: {
                    if (!filterChanged) {
                        o40.Companion.getClass();
                        if (cachedFilter != empty) {
                            break rememberFilter;
                        }
                    }
                    cachedFilter = new EnvFilter(env.enabled, env.includedIds, env.excludedIds, env.pinnedIds, env.overrides);
                    composerImpl.m0(cachedFilter);
                }
                EnvFilter filter = (EnvFilter) cachedFilter;
                p33 hotspotState = this.hotspotState;
                String hotspotName = ((Scheduler2) hotspotState.getValue()).name;
                boolean hotspotEnabled = ((Scheduler2) hotspotState.getValue()).enabled;
                p33 rulesState = this.rulesState;
                RuleSet rules = (RuleSet) rulesState.getValue();
                Map primaryMappings = probe.primaryMappings;
                Map secondaryMappings = probe.secondaryMappings;
                // Eleven inputs are compared here and the two probe mappings on the next line. A
                // change in any of these thirteen rebuilds the topology.
                boolean topologyInputsChanged = composerImpl.f(allChannels) | composerImpl.f(routes) | composerImpl.f(connections) | composerImpl.f(summaries) | composerImpl.f(config) | composerImpl.f(hotspotName) | composerImpl.g(hotspotEnabled)
                        | composerImpl.f(rules) | composerImpl.f(proxyDiagnostics) | composerImpl.f(activeChannel) | composerImpl.f(filter);
                boolean topologyChanged = composerImpl.f(primaryMappings) | topologyInputsChanged | composerImpl.f(secondaryMappings);
                Object cachedTopology = composerImpl.P();
                rememberTopology: {
                    if (!topologyChanged) {
                        o40.Companion.getClass();
                        if (cachedTopology != empty) {
                            break rememberTopology;
                        }
                    }
                    // The build reads rulesState and hotspotState again instead of reusing rules,
                    // hotspotName and hotspotEnabled. It takes filter, connections and summaries
                    // from the steps above.
                    cachedTopology = TopologyBuilder.build(allChannels, routes, summaries, config, (RuleSet) rulesState.getValue(), proxyDiagnostics, activeChannel, connections, ((Scheduler2) hotspotState.getValue()).name, filter,
                            ((Scheduler2) hotspotState.getValue()).enabled, probe.primaryMappings, probe.secondaryMappings);
                    composerImpl.m0(cachedTopology);
                }
                ChannelTopology topology = (ChannelTopology) cachedTopology;
                LayoutOrientation orientation = LayoutOrientation.VERTICAL;
                LayoutOrientation horizontalOrientation = LayoutOrientation.HORIZONTAL;
                LayoutOrientation defaultOrientation = this.horizontal ? horizontalOrientation : orientation;
                p33 layoutState = this.layoutState;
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
                pu1 selectedIdState = this.selectedIdState;
                String selectedId = (String) selectedIdState.getValue();
                boolean hasChannels = !allChannels.isEmpty();
                boolean alwaysShowTopology = config.alwaysShowTopology;
                boolean topologyKeyChanged = composerImpl.f(topology);
                // The selected node is recomputed when the selected id, the topology, whether any
                // channel exists or alwaysShowTopology changes.
                boolean selectionChanged = composerImpl.f(selectedId) | topologyKeyChanged | composerImpl.g(hasChannels) | composerImpl.g(alwaysShowTopology);
                Object cachedSelection = composerImpl.P();
                rememberSelection: {
                    if (!selectionChanged) {
                        o40.Companion.getClass();
                        if (cachedSelection != empty) {
                            break rememberSelection;
                        }
                    }
                    FocusedNode found;
                    // With no channels and alwaysShowTopology false, nothing is searched and the
                    // selection is null even if an id is stored.
                    if (!allChannels.isEmpty() || config.alwaysShowTopology) {
                        // The list from m00.f1 is scanned from index 0, and the first node whose
                        // getId matches the current selectedIdState value is kept. Running off the
                        // end yields null.
                        ArrayList nodes = CollectionsKt.plus(CollectionsKt.plus(topology.channelNodes, topology.routeNodes), topology.endpointNodes);
                        int nodeCount = nodes.size();
                        int nodeIndex = 0;
                        while (true) {
                            Object candidate;
                            if (nodeIndex < nodeCount) {
                                candidate = nodes.get(nodeIndex);
                                nodeIndex++;
                                if (!Intrinsics.areEqual(((FocusedNode) candidate).getId(), (String) selectedIdState.getValue())) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            found = (FocusedNode) candidate;
                            break;
                        }
                    } else {
                        found = null;
                    }
                    // The result is stored even when it is null. A stored null differs from the
                    // empty sentinel, so later passes reuse it while the keys are unchanged.
                    composerImpl.m0(found);
                    cachedSelection = found;
                }
                FocusedNode selectedNode = (FocusedNode) cachedSelection;
                String currentSelectedId = (String) selectedIdState.getValue();
                String nodeId = selectedNode != null ? selectedNode.getId() : null;
                // cx is rebuilt when the selected node or the id state holder changes. uo1.f then
                // receives the stored id and the found node's id, which differ when a stored id
                // has no matching node.
                boolean effectChanged = composerImpl.h(selectedNode) | composerImpl.f(selectedIdState);
                Object cachedEffect = composerImpl.P();
                rememberEffect: {
                    if (!effectChanged) {
                        o40.Companion.getClass();
                        if (cachedEffect != empty) {
                            break rememberEffect;
                        }
                    }
                    cachedEffect = new cx(selectedNode, selectedIdState, null, (byte) 1);
                    composerImpl.m0(cachedEffect);
                }
                uo1.f(currentSelectedId, nodeId, (Function2) cachedEffect, composerImpl);
                // Finds the selected channel that is neither a VPN nor a hotspot.
                Iterator channelIterator = allChannels.iterator();
                pu1 channelIdState;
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
                pu1 autoSwitchState = this.autoSwitchState;
                // The sheet channel is the match only when compact is true and autoSwitchState
                // holds true. For example, compact false always yields null, and the sheet is
                // skipped.
                NetworkChannel sheetChannel = (NetworkChannel) (!compact || !((Boolean) autoSwitchState.getValue()).booleanValue() ? null : match);
                wq1 modifiers = zq1.Companion;
                zq1 rowModifier = yz2.e(n10.a(modifiers), 1.0F);
                ph startArrangement = th3.i;
                s4.Companion.getClass();
                dn2 rowPolicy = cn2.a(startArrangement, p4.k, composerImpl, 0);
                c32 rowCompositionLocal = r40.a;
                int rowHashCode = Long.hashCode(composerImpl.T);
                r92 rowLocalMap = composerImpl.l();
                zq1 rowMaterialized = gl.R(composerImpl, rowModifier);
                g40.Companion.getClass();
                f40 rowSetters = f40.a;
                composerImpl.g0();
                // This is the same create-or-reuse step as for the column, here for the row that
                // holds the topology and the sheet.
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                rs1.X(composerImpl, f40.e, rowPolicy);
                rs1.X(composerImpl, f40.d, rowLocalMap);
                Integer rowHash = rowHashCode;
                rs1.X(composerImpl, f40.f, rowHash);
                f40 rowSetters2 = f40.a;
                rs1.U(composerImpl);
                rs1.X(composerImpl, f40.c, rowMaterialized);
                q33 channelTraffic = viewModel.getChannelTraffic();
                q33 channelHealth = viewModel.getChannelHealth();
                Map channelInfo = probe.channelInfo;
                // focusedId is equal to nodeId above; both are null when no node is selected.
                String focusedId = selectedNode != null ? selectedNode.getId() : null;
                pc1 weight = new pc1(1.0F, true);
                // The u1 orientation setter is rebuilt when layoutState or the orientation ordinal
                // changes, so it captures the orientation computed on this pass.
                boolean orientationChanged = composerImpl.f(layoutState) | composerImpl.d(orientation.ordinal());
                Object cachedOrientationSetter = composerImpl.P();
                LayoutOrientation resolvedOrientation;
                rememberOrientationSetter: {
                    if (!orientationChanged) {
                        o40.Companion.getClass();
                        if (cachedOrientationSetter != empty) {
                            // resolvedOrientation equals orientation in both branches. It is
                            // assigned here and in the constructor call below so that Java sees it
                            // as definitely assigned after the block.
                            resolvedOrientation = orientation;
                            break rememberOrientationSetter;
                        }
                    }
                    cachedOrientationSetter = new u1(resolvedOrientation = orientation, layoutState, (byte) 13);
                    composerImpl.m0(cachedOrientationSetter);
                }
                Function0 onOrientationChange = (Function0) cachedOrientationSetter;
                boolean selectedIdChanged = composerImpl.f(selectedIdState);
                boolean showSheet = this.showSheet;
                boolean actionsChanged = selectedIdChanged | composerImpl.g(showSheet) | composerImpl.f(channelIdState) | composerImpl.f(autoSwitchState) | composerImpl.h(viewModel);
                Object cachedActions = composerImpl.P();
                pu1 resolvedChannelIdState;
                MainScreenViewModel model;
                Object actions;
                rememberActions: {
                    if (!actionsChanged) {
                        o40.Companion.getClass();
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
                    actions = new MainScreenActions2(showSheet, selectedIdState, model = viewModel, resolvedChannelIdState = channelIdState, autoSwitchState);
                    composerImpl.m0(actions);
                }
                Function1 onNodeAction = (Function1) actions;
                boolean clearChanged = composerImpl.f(selectedIdState);
                Object cachedClear = composerImpl.P();
                rememberClear: {
                    if (!clearChanged) {
                        o40.Companion.getClass();
                        if (cachedClear != empty) {
                            break rememberClear;
                        }
                    }
                    // The ib built from selectedIdState is rebuilt only when that holder changes,
                    // and it is handed to renderTopology as the clear action.
                    cachedClear = new ib(selectedIdState, (byte) 9);
                    composerImpl.m0(cachedClear);
                }
                // renderTopology receives the view model's traffic and health q33 objects, the
                // probe's channel info, the orientation and its setter, the node action, the
                // focused id, the clear action and the weight.
                TopologyComposablesKt.renderTopology(topology, channelTraffic, channelHealth, channelInfo, resolvedOrientation, onOrientationChange, onNodeAction, focusedId, (Function0) cachedClear, weight, composerImpl, 0);
                // Each branch opens its own keyed group. The hidden branch opens an empty group
                // and closes it at once.
                if (sheetChannel != null && showSheet) {
                    composerImpl.d0(740115449);
                    qm.p(yz2.c(modifiers, 1.0F), 0.0F, 0L, composerImpl, 6);
                    zq1 sheetModifier = yz2.c(yz2.q(modifiers, 340.0F), 1.0F);
                    boolean sheetChannelChanged = composerImpl.h(sheetChannel);
                    Object cachedDismiss = composerImpl.P();
                    rememberDismiss: {
                        if (!sheetChannelChanged) {
                            o40.Companion.getClass();
                            if (cachedDismiss != empty) {
                                break rememberDismiss;
                            }
                        }
                        // The u1 dismiss action captures the sheet channel and dismissState. It is
                        // rebuilt whenever the sheet channel changes.
                        cachedDismiss = new u1(sheetChannel, dismissState, (byte) 14);
                        composerImpl.m0(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    boolean autoSwitchChanged = composerImpl.f(autoSwitchState);
                    Object cachedAutoSwitch = composerImpl.P();
                    rememberAutoSwitch: {
                        if (!autoSwitchChanged) {
                            o40.Companion.getClass();
                            if (cachedAutoSwitch != empty) {
                                break rememberAutoSwitch;
                            }
                        }
                        // The ib built from autoSwitchState is the sheet's last callback and is
                        // rebuilt only when that holder changes.
                        cachedAutoSwitch = new ib(autoSwitchState, (byte) 10);
                        composerImpl.m0(cachedAutoSwitch);
                    }
                    ta0.c(sheetChannel, uiState, model, sheetModifier, null, null, onDismiss, onBack, (Function0) cachedAutoSwitch, composerImpl, 3072, 48);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(740646882);
                    composerImpl.q(false);
                }
                // Closes the row node. The column node stays open for the animated panel below.
                composerImpl.q(true);
                Object cachedLastNode = composerImpl.P();
                o40.Companion.getClass();
                // The holder made with ex1.C(null) is created once and kept in this slot; nothing
                // here resets it.
                if (cachedLastNode == empty) {
                    cachedLastNode = ex1.C(null);
                    composerImpl.m0(cachedLastNode);
                }
                // Keeps the last selected node so the panel can still render while it animates out.
                pu1 lastSelectedNode = (pu1) cachedLastNode;
                // It is written only for a non-null node, so after deselection it still holds the
                // previous node while visible becomes false.
                if (selectedNode != null) {
                    lastSelectedNode.setValue(selectedNode);
                }
                boolean visible = selectedNode != null;
                il0 localTheme = to1.b;
                // The timings come from the d field of the qo1 read through localTheme. f() is
                // used for the slide and c() for tn0.e; the exit transition uses a() and e().
                f33 enterSpec = ((qo1) composerImpl.j(localTheme)).d.f();
                Object cachedEnterOffset = composerImpl.P();
                // tg(24) and tg(25) are checked against no keys, so each is built once. They
                // supply the entering and leaving slide offsets.
                if (cachedEnterOffset == empty) {
                    cachedEnterOffset = new tg((byte) 24);
                    composerImpl.m0(cachedEnterOffset);
                }
                Function1 enterOffset = (Function1) cachedEnterOffset;
                sh3 converter = tn0.a;
                sn0 slideIn = new sn0(enterOffset, (byte) 1);
                zn0 enter = new ao0(new sg3(null, new c03(enterSpec, slideIn), null, null, null, 125));
                f33 sizeSpec = of.b;
                ll endAlignment = p4.m;
                // The enter transition chains the slide, tn0.d with sizeSpec and end alignment,
                // and then tn0.e. The exit passed to l7.e mirrors it with tn0.k and tn0.f.
                ao0 enterTransition = enter.a(tn0.d(sizeSpec, endAlignment, 12)).a(tn0.e(((qo1) composerImpl.j(localTheme)).d.c(), 2));
                f33 exitSpec = ((qo1) composerImpl.j(localTheme)).d.a();
                Object cachedExitOffset = composerImpl.P();
                if (cachedExitOffset == empty) {
                    cachedExitOffset = new tg((byte) 25);
                    composerImpl.m0(cachedExitOffset);
                }
                Function1 exitOffset = (Function1) cachedExitOffset;
                sn0 slideOut = new sn0(exitOffset, (byte) 3);
                // MainScreenContent2 is wrapped by qm.p0 under key -96109108. It receives
                // lastSelectedNode as well as selectedNode, so it has a node to draw while visible
                // is false.
                l7.e(visible, null, enterTransition,
                        new kp0(new sg3(null, new c03(exitSpec, slideOut), null, null, null, 125)).a(tn0.k(sizeSpec, endAlignment, 12))
                        .a(tn0.f(((qo1) composerImpl.j(localTheme)).d.e(), 2)), null,
                        qm.p0(-96109108, new MainScreenContent2(selectedNode, routeStates, uiState, model, onBack, showSheet, resolvedChannelIdState, autoSwitchState, topology, compact, selectedIdState, lastSelectedNode, pendingState, this.onRetry, expandedState), composerImpl), composerImpl,
                        1572870);
                // Closes the column node, and then the tab-1 group opened with 229339031.
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                if (ordinal != 2) {
                    // Any ordinal other than 0, 1 or 2 ends here. n4.d receives the composer and a
                    // group key, and its result is thrown.
                    throw n4.d((uw0) composer, 1947060174, false);
                }
                uw0 composerImpl = (uw0) composer;
                composerImpl.d0(241333644);
                wq1 modifierCompanion = zq1.Companion;
                zp0 fillMax = yz2.c;
                modifierCompanion.getClass();
                s4.Companion.getClass();
                // The box uses p4.c alignment. Inside it, a column built with the same
                // create-or-reuse steps hosts the overview.
                cp1 boxPolicy = sn.c(p4.c, false);
                int hashCode = Long.hashCode(composerImpl.T);
                r92 localMap = composerImpl.l();
                zq1 modifier = gl.R(composerImpl, fillMax);
                g40.Companion.getClass();
                f40 nodeSetters = f40.a;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                m30 setMeasurePolicy = f40.e;
                rs1.X(composerImpl, setMeasurePolicy, boxPolicy);
                m30 setLocalMap = f40.d;
                rs1.X(composerImpl, setLocalMap, localMap);
                Integer hash = hashCode;
                m30 setHash = f40.f;
                rs1.X(composerImpl, setHash, hash);
                f40 nodeSetters2 = f40.a;
                rs1.U(composerImpl);
                m30 setModifier = f40.c;
                rs1.X(composerImpl, setModifier, modifier);
                // The column modifier starts from yz2.s with 760 and is combined with fillMax. It
                // then passes through ys3.g0 with a value from ys3.Y, and finally through ta0.X
                // with 16 and 8.
                zq1 columnModifier = ta0.X(ys3.g0(yz2.s(modifierCompanion, 760.0F, 1).c(fillMax), ys3.Y(composerImpl), false, 14), 16.0F, 8.0F);
                m10 columnPolicy = k10.a(topArrangement, startAlignment, composerImpl, 0);
                int columnHashCode = Long.hashCode(composerImpl.T);
                r92 columnLocalMap = composerImpl.l();
                zq1 columnMaterialized = gl.R(composerImpl, columnModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.p0();
                }
                rs1.X(composerImpl, setMeasurePolicy, columnPolicy);
                rs1.X(composerImpl, setLocalMap, columnLocalMap);
                // n4.w applies the column hash through setHash, where the box used rs1.X directly.
                n4.w(columnHashCode, composerImpl, setHash, composerImpl);
                rs1.X(composerImpl, setModifier, columnMaterialized);
                OverviewComposablesKt.renderOverview(uiState, viewModel, composerImpl, 0);
                // Closes the column node, then the box node, then the group opened with 241333644.
                composerImpl.q(true);
                composerImpl.q(true);
                composerImpl.q(false);
            }
        } else {
            uw0 composerImpl = (uw0) composer;
            composerImpl.d0(242136668);
            wq1 modifierCompanion = zq1.Companion;
            zp0 fillMax = yz2.c;
            modifierCompanion.getClass();
            // The pending setter is checked against no keys, so it is built on the first pass and
            // reused after that.
            Object cachedPendingSetter = composerImpl.P();
            o40.Companion.getClass();
            if (cachedPendingSetter == empty) {
                cachedPendingSetter = new jb(pendingState, (byte) 7);
                composerImpl.m0(cachedPendingSetter);
            }
            Function1 onPendingChange = (Function1) cachedPendingSetter;
            boolean expandedChanged = composerImpl.f(expandedState);
            Object cachedExpandToggle = composerImpl.P();
            // The expand toggle is rebuilt when expandedState changes or when the slot is still
            // empty.
            if (expandedChanged || cachedExpandToggle == empty) {
                cachedExpandToggle = new ib(expandedState, (byte) 11);
                composerImpl.m0(cachedExpandToggle);
            }
            Function0 onToggleExpanded = (Function0) cachedExpandToggle;
            Object cachedDismissSetter = composerImpl.P();
            // Like the pending setter, the dismiss setter is built only once.
            if (cachedDismissSetter == empty) {
                cachedDismissSetter = new jb(dismissState, (byte) 6);
                composerImpl.m0(cachedDismissSetter);
            }
            Function1 onDismissChange = (Function1) cachedDismissSetter;
            // ta0.d receives fillMax, compact, width, channel, uiState and viewModel, then the
            // three remembered callbacks, onBack and content.
            ta0.d(fillMax, compact, this.width, this.channel, uiState, viewModel, onPendingChange, onToggleExpanded, onDismissChange, onBack, this.content, composerImpl, 102236166);
            composerImpl.q(false);
        }
        return Unit.INSTANCE;
    }
}
