/*
 * Builds a display snapshot of how apps, the hotspot and proxy targets reach network exits. It
 * splits channels into physical targets and VPN routes, groups apps by their resolved exit
 * channel, and records directed edges from summary nodes to exit nodes, each with a reason and an
 * edge style. buildSnapshot drives the whole process. It calls addRouteEdge to append to one
 * shared LinkedHashSet of edges, and getOrCreateNode to reuse one placeholder node per unknown
 * target id. buildRuleAssignments produces the app-to-target map that buildSnapshot takes as
 * ruleAssignments. interpolateOffset spaces items along a padded span, and collectReachable walks
 * edges breadth-first from a start id.
 */
package unnamed;

import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.ScenarioObservation;
import com.dorvaza.model.ScenarioProfile;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class RouteSnapshotBuilder {

    /**
     * The steps run in a fixed order because later steps read earlier results: physical targets
     * and VPN routes come first, then lookup maps, app groups, the default group, other exit
     * groups, the hotspot, VPN anchors and finally the proxy. The result holds the summaries, the
     * VPN routes with the proxy status appended, the exit nodes (physical targets then
     * placeholders), the edges in insertion order, and the scenario names.
     */
    public static final RouteSnapshot buildSnapshot(List channels, List apps, LinkedHashMap<String, RouteSummary> ruleEntries, DualWifiStatus configState, RuleSet routingState, ProxyDiagnostics policyState, NetworkChannel hotspotChannel, RuleAssignments ruleAssignments, String hotspotTargetChannelId, EnvFilter vpnPolicy, boolean hotspotClientsKnown, Map<String, String> sharedOwnerLabels, Map<String, String> physicalChannelAliases) {
        ProxySettings proxySettings = routingState.proxy;
        Map targets = routingState.targets;
        boolean policyEnabled = vpnPolicy.enabled;
        // One shared immutable empty list is used wherever a section has no data, so nothing may
        // be added to it.
        List emptyList = EmptyList.INSTANCE;
        // Physical channels are those that are neither VPN nor hotspot, kept in input order.
        ArrayList physicalChannels = new ArrayList();
        for (Object element : channels) {
            NetworkChannel ch = (NetworkChannel) element;
            if (!ch.isVpn() && !ch.isHotspot()) {
                physicalChannels.add(element);
            }
        }
        ArrayList<PhysicalChannelTarget> physicalTargets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(physicalChannels, 10));
        Iterator it = physicalChannels.iterator();
        while (it.hasNext()) {
            NetworkChannel networkChannel = (NetworkChannel) it.next();
            // The alias is looked up by channel id first and by interface name only when the id
            // has no entry. For example, with no id entry and "wlan0" mapped to "rmnet0", the
            // target's alias is "rmnet0".
            String orDefault = physicalChannelAliases.get(networkChannel.getId());
            if (orDefault == null) {
                orDefault = physicalChannelAliases.get(networkChannel.getInterfaceName());
            }
            physicalTargets.add(new PhysicalChannelTarget(networkChannel, orDefault, sharedOwnerLabels.get(networkChannel.getId())));
        }
        // VPN channels exclude hotspot channels, so a channel that is both is left out of both
        // lists.
        ArrayList vpnChannels = new ArrayList();
        for (Object element2 : channels) {
            NetworkChannel ch2 = (NetworkChannel) element2;
            if (ch2.isVpn() && !ch2.isHotspot()) {
                vpnChannels.add(element2);
            }
        }
        List knownNetworks;
        // Known networks are gathered only when at least one VPN exists and the policy is enabled;
        // otherwise partitioning gets an empty list.
        if (!vpnChannels.isEmpty() && policyEnabled) {
            knownNetworks = IpRangeUtils.instance.collectNetworks(channels);
        } else {
            knownNetworks = emptyList;
        }
        ArrayList<ChannelRoute> vpnRoutes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vpnChannels, 10));
        Iterator it2 = vpnChannels.iterator();
        while (it2.hasNext()) {
            NetworkChannel ch3 = (NetworkChannel) it2.next();
            RouteSummary ruleEntry = (RouteSummary) ruleEntries.get(ch3.getId());
            String ownerKey = ch3.getVpnOwnerPackage();
            SelectionMode mode;
            // The mode is SECONDARY when the policy is on and the owner is listed as shared.
            // Otherwise it is PRIMARY if the policy is on and there are two or more VPNs, else
            // SINGLE. For example, with the policy on, two VPNs and an unshared owner, the mode is
            // PRIMARY; with the policy off it is always SINGLE.
            if (policyEnabled && ownerKey != null && vpnPolicy.secondaryPackages.contains(ownerKey)) {
                mode = SelectionMode.SECONDARY;
            } else {
                mode = (policyEnabled && vpnChannels.size() > 1) ? SelectionMode.PRIMARY : SelectionMode.SINGLE;
            }
            VpnRouteSummary routeTable;
            // Only SECONDARY routes with an owner get a computed route summary; all others get
            // status NONE with zero counts.
            if (mode == SelectionMode.SECONDARY && ownerKey != null) {
                CidrOverride packageRule = (CidrOverride) vpnPolicy.cidrOverrides.get(ownerKey);
                if (packageRule == null) {
                    // A missing package rule becomes a new PackageRule, so partitioning still runs
                    // using that object's include and exclude lists.
                    packageRule = new CidrOverride(emptyList, emptyList);
                }
                Partition partition = IpRangeUtils.partitionAddresses(ch3.getVpnRoutePrefixes(), ch3.getDnsServers(), ch3.getAllIpAddresses(), knownNetworks, packageRule.extra, packageRule.exclude);
                List selected = partition.routes;
                boolean isPausedOwner = vpnPolicy.cidrPassthroughPackages.contains(ownerKey);
                // routes without ':' are IPv4
                int selectedIpv4Count = 0;
                // Counts the selected IPv4 routes. A count of zero keeps isInactive false below.
                if (!selected.isEmpty()) {
                    Iterator it3 = selected.iterator();
                    while (it3.hasNext()) {
                        if (!StringsKt.contains((String) it3.next(), ':', false)) {
                            selectedIpv4Count++;
                            if (selectedIpv4Count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // isInactive needs all four conditions: the owner is paused, the selection does
                // not cover the default route, the owner is in activeOwners, and at least one IPv4
                // route is selected.
                boolean isInactive = isPausedOwner && !partition.coversDefaultRoute() && vpnPolicy.cidrHotspotPackages.contains(ownerKey) && selectedIpv4Count > 0;
                VpnRouteStatus status;
                // Status order: a covered default route with a paused owner gives GLOBAL_PAUSED.
                // An owner that is not paused, or an empty selection, gives READY when routes
                // exist and NONE otherwise. A paused owner with routes gives ACTIVE. For example,
                // a paused owner with 3 non-default routes is ACTIVE, and the same routes with the
                // owner not paused are READY.
                if (partition.coversDefaultRoute() && isPausedOwner) {
                    status = VpnRouteStatus.GLOBAL_PAUSED;
                } else if (!isPausedOwner || selected.isEmpty()) {
                    status = !selected.isEmpty() ? VpnRouteStatus.READY : VpnRouteStatus.NONE;
                } else {
                    status = VpnRouteStatus.ACTIVE;
                }
                int routeCount = selected.size();
                // Only the first two selected routes are kept as samples; the full count and the
                // excluded count are stored alongside them.
                List sampleRoutes = CollectionsKt.take(selected, 2);
                int excludedCount = partition.primaryRoutes.size();
                routeTable = new VpnRouteSummary(status, routeCount, sampleRoutes, excludedCount, isInactive);
            } else {
                routeTable = new VpnRouteSummary(VpnRouteStatus.NONE, 0, emptyList, 0, false);
            }
            // The label comes from the rule entry keyed by channel id, and is null when there is
            // no entry.
            String target = ruleEntry != null ? ruleEntry.label : null;
            // The route is the hotspot anchor only when the hotspot channel's id equals this VPN's
            // id and their owner uids also match.
            boolean isHotspotAnchor = Intrinsics.areEqual(hotspotChannel != null ? hotspotChannel.getId() : null, ch3.getId()) && hotspotChannel.getVpnOwnerUid() == ch3.getVpnOwnerUid();
            vpnRoutes.add(new ChannelRoute(ch3, target, isHotspotAnchor, mode, routeTable));
        }
        // Both lookups are keyed by interface name and by id. Ids are inserted second, so when one
        // channel's interface name equals another channel's id, the id mapping wins.
        LinkedHashMap physicalLookup = new LinkedHashMap();
        LinkedHashMap vpnLookup = new LinkedHashMap();
        for (PhysicalChannelTarget physicalTarget : physicalTargets) {
            physicalLookup.put(physicalTarget.channel.getInterfaceName(), physicalTarget);
        }
        for (PhysicalChannelTarget physicalTarget2 : physicalTargets) {
            physicalLookup.put(physicalTarget2.channel.getId(), physicalTarget2);
        }
        for (ChannelRoute route : vpnRoutes) {
            vpnLookup.put(route.channel.getInterfaceName(), route);
        }
        for (ChannelRoute route2 : vpnRoutes) {
            vpnLookup.put(route2.channel.getId(), route2);
        }
        // The capacity is raised to at least 16. This map is keyed only by interface name, so a
        // later target with the same interface replaces an earlier one.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(physicalTargets, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap physicalTargetsByInterface = new LinkedHashMap(mapCapacity);
        for (PhysicalChannelTarget element3 : physicalTargets) {
            physicalTargetsByInterface.put(element3.channel.getInterfaceName(), element3);
        }
        LinkedHashMap offlineNodes = new LinkedHashMap();
        ArrayList summaries = new ArrayList();
        LinkedHashSet rules = new LinkedHashSet();
        // Assignments map app rule keys to target ids, and are null when no ruleAssignments was
        // given.
        Map assignments = ruleAssignments != null ? ruleAssignments.targets : null;
        LinkedHashMap groups = new LinkedHashMap();
        for (Object element4 : apps) {
            // An app's target is its assignment by rule key, falling back to the app's own target
            // id. It is then normalized to the channel id through the physical lookup and then the
            // VPN lookup, or kept as is (such as "default" or an unknown id). For example, a
            // target "wlan0" matching a physical channel with id "p1" is grouped under "p1".
            String chId = assignments != null ? (String) assignments.get(((AppItem) element4).getRuleKey()) : null;
            if (chId == null) {
                chId = ((AppItem) element4).getTargetChannelId();
            }
            PhysicalChannelTarget physicalChannelTarget = (PhysicalChannelTarget) physicalLookup.get(chId);
            String physicalId;
            if (physicalChannelTarget != null && (physicalId = physicalChannelTarget.channel.getId()) != null) {
                chId = physicalId;
            } else {
                ChannelRoute channelRoute = (ChannelRoute) vpnLookup.get(chId);
                if (channelRoute != null) {
                    chId = channelRoute.channel.getId();
                }
            }
            // Groups keep first-seen order, and each list keeps the apps' input order.
            Object orPut = groups.get(chId);
            if (orPut == null) {
                orPut = new ArrayList();
                groups.put(chId, orPut);
            }
            ((List) orPut).add(element4);
        }
        // The fallback exit is the first non-SECONDARY VPN route that qualifies, so channel order
        // decides ties. A route qualifies if its channel is default and either has default routes
        // or has an underlying interface with no prefixes, or if it has default routes and no
        // physical channel is default.
        ChannelRoute fallbackExitChannel = null;
        for (ChannelRoute channelRoute2 : vpnRoutes) {
            NetworkChannel channel = channelRoute2.channel;
            // Default routes count if the channel flag says so or if its prefixes alone cover the
            // default route, partitioned with every other input empty.
            boolean hasTheoreticalDefaultRoutes = channel.getVpnHasDefaultRoute() || IpRangeUtils.partitionAddresses(channel.getVpnRoutePrefixes(), emptyList, emptyList, emptyList, emptyList, emptyList).coversDefaultRoute();
            if (channelRoute2.mode != SelectionMode.SECONDARY) {
                if (channel.isDefault() && (hasTheoreticalDefaultRoutes || (channel.getUnderlyingIface() != null && channel.getVpnRoutePrefixes().isEmpty()))) {
                    fallbackExitChannel = channelRoute2;
                    break;
                }
                // a default physical channel takes precedence over this VPN
                boolean physicalDefaultExists = false;
                for (PhysicalChannelTarget physicalTarget3 : physicalTargets) {
                    if (physicalTarget3.channel.isDefault()) {
                        physicalDefaultExists = true;
                        break;
                    }
                }
                if (!physicalDefaultExists && hasTheoreticalDefaultRoutes) {
                    fallbackExitChannel = channelRoute2;
                    break;
                }
            }
        }
        List appsToDefault = (List) groups.get("default");
        // A summary item is produced only when some app resolved to the literal group "default".
        if (appsToDefault != null) {
            String customApplicationLabel;
            if (fallbackExitChannel != null) {
                NetworkChannel channel2 = fallbackExitChannel.channel;
                // The label falls back in order: the normalized route label, then a non-blank VPN
                // app label, then the interface name.
                customApplicationLabel = LabelUtils.normalizeLabel(fallbackExitChannel.label);
                if (customApplicationLabel == null) {
                    customApplicationLabel = channel2.getVpnAppLabel();
                    if (customApplicationLabel == null || StringsKt.isBlank(customApplicationLabel)) {
                        customApplicationLabel = null;
                    }
                    if (customApplicationLabel == null) {
                        customApplicationLabel = channel2.getInterfaceName();
                    }
                }
            } else {
                customApplicationLabel = null;
            }
            int size3 = appsToDefault.size();
            // missingVpnExit marks the case where VPNs exist but none qualified as the fallback
            // exit.
            boolean missingVpnExit = fallbackExitChannel == null && !vpnChannels.isEmpty();
            SummaryItem summaryItem = new SummaryItem(size3, customApplicationLabel, missingVpnExit);
            summaries.add(summaryItem);
            if (fallbackExitChannel != null) {
                addRouteEdge(rules, summaryItem, fallbackExitChannel, RouteDecisionReason.VPN_DEFAULT, 0);
            } else {
                // only a single default physical channel is used
                PhysicalChannelTarget physicalChannelTarget2 = null;
                boolean defaultFound = false;
                // A second default physical channel resets the choice to null and stops the loop,
                // so with two defaults no SYSTEM_DEFAULT edge is drawn.
                for (PhysicalChannelTarget candidate : physicalTargets) {
                    if (!candidate.channel.isDefault()) {
                        continue;
                    }
                    if (defaultFound) {
                        physicalChannelTarget2 = null;
                        break;
                    }
                    physicalChannelTarget2 = candidate;
                    defaultFound = true;
                }
                if (physicalChannelTarget2 != null) {
                    addRouteEdge(rules, summaryItem, physicalChannelTarget2, RouteDecisionReason.SYSTEM_DEFAULT, 0);
                }
            }
            ArrayList<ChannelRoute> notifyVpns = new ArrayList<>();
            // Every other VPN in ACTIVE status gets a CIDR_PASSTHROUGH edge from the default
            // group, with its route count passed as the priority.
            for (ChannelRoute channelRoute3 : vpnRoutes) {
                if (!Intrinsics.areEqual(channelRoute3, fallbackExitChannel) && channelRoute3.summary.status == VpnRouteStatus.ACTIVE) {
                    notifyVpns.add(channelRoute3);
                }
            }
            for (ChannelRoute channelRoute4 : notifyVpns) {
                addRouteEdge(rules, summaryItem, channelRoute4, RouteDecisionReason.CIDR_PASSTHROUGH, channelRoute4.summary.routeCount);
            }
        }
        // Non-default group keys are sorted before use, so summary and edge order do not depend on
        // app order.
        ArrayList exitIds = new ArrayList();
        for (Object key : groups.keySet()) {
            if (!Intrinsics.areEqual((String) key, "default")) {
                exitIds.add(key);
            }
        }
        for (String chId2 : (List<String>) CollectionsKt.sorted(exitIds)) {
            List<AppItem> groupApps = (List) MapsKt.getValue(groups, chId2);
            PhysicalChannelTarget exitPhysicalChannel = (PhysicalChannelTarget) physicalLookup.get(chId2);
            ChannelRoute exitVpnChannel = (ChannelRoute) vpnLookup.get(chId2);
            List samples;
            // Sample names are produced only for groups of 1 to 3 apps. A blank app name falls
            // back to the package name, and the names are deduplicated and sorted; a group of 5
            // apps gets no samples.
            if (1 <= groupApps.size() && groupApps.size() < 4) {
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupApps, 10));
                for (AppItem appItem : groupApps) {
                    String name = appItem.getAppName();
                    if (StringsKt.isBlank(name)) {
                        name = appItem.getPackageName();
                    }
                    names.add(name);
                }
                samples = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(names)));
            } else {
                samples = emptyList;
            }
            int size4 = groupApps.size();
            // The exit channel prefers a physical match over a VPN match, and is null when the id
            // matches neither.
            NetworkChannel resolveExitChannel = exitPhysicalChannel != null ? exitPhysicalChannel.channel : exitVpnChannel != null ? exitVpnChannel.channel : null;
            AppRouteItem appRouteItem = new AppRouteItem(chId2, size4, resolveExitChannel, samples);
            summaries.add(appRouteItem);
            // For a physical exit, the alias is looked up by id and then by interface name. If the
            // alias resolves to a different physical target, the exit is drawn OFFLINE and the
            // alias as FAILOVER_ACTIVE.
            if (exitPhysicalChannel != null) {
                NetworkChannel exitChannel = exitPhysicalChannel.channel;
                String orDefault2 = physicalChannelAliases.get(exitChannel.getId());
                if (orDefault2 == null) {
                    orDefault2 = physicalChannelAliases.get(exitChannel.getInterfaceName());
                }
                PhysicalChannelTarget backupChannel = orDefault2 != null ? (PhysicalChannelTarget) physicalLookup.get(orDefault2) : null;
                // An alias that resolves back to the same target counts as having no backup.
                if (backupChannel != null && backupChannel.equals(exitPhysicalChannel)) {
                    backupChannel = null;
                }
                if (backupChannel != null) {
                    addRouteEdge(rules, appRouteItem, exitPhysicalChannel, RouteDecisionReason.OFFLINE, 0);
                    addRouteEdge(rules, appRouteItem, backupChannel, RouteDecisionReason.FAILOVER_ACTIVE, 0);
                } else {
                    // Without a backup, the reason is APP_RULE unless policyState reports this
                    // interface as bypassed, in which case it is POSSIBLE_BYPASS.
                    RouteDecisionReason routeDecisionReason = (policyState == null || !policyState.isInterfaceMatch(exitChannel.getInterfaceName())) ? RouteDecisionReason.APP_RULE : RouteDecisionReason.POSSIBLE_BYPASS;
                    addRouteEdge(rules, appRouteItem, exitPhysicalChannel, routeDecisionReason, 0);
                }
            } else if (exitVpnChannel != null) {
                addRouteEdge(rules, appRouteItem, exitVpnChannel, RouteDecisionReason.APP_RULE, 0);
            } else {
                // An id matching no channel gets a shared placeholder node and an OFFLINE edge. A
                // failover is looked up by the raw id only.
                addRouteEdge(rules, appRouteItem, getOrCreateNode(offlineNodes, chId2), RouteDecisionReason.OFFLINE, 0);
                String orDefault3 = physicalChannelAliases.get(chId2);
                PhysicalChannelTarget backupChannel2 = orDefault3 != null ? (PhysicalChannelTarget) physicalLookup.get(orDefault3) : null;
                if (backupChannel2 != null) {
                    addRouteEdge(rules, appRouteItem, backupChannel2, RouteDecisionReason.FAILOVER_ACTIVE, 0);
                }
            }
        }
        // Only the first hotspot channel in input order is used.
        NetworkChannel configuredHotspot = null;
        Iterator it9 = channels.iterator();
        while (it9.hasNext()) {
            NetworkChannel candidate = (NetworkChannel) it9.next();
            if (candidate.isHotspot()) {
                configuredHotspot = candidate;
                break;
            }
        }
        // The hotspot section runs when a hotspot channel exists or the configuration enables the
        // hotspot.
        if (configuredHotspot != null || configState.isHotspotEnabled) {
            ChannelRoute hotspotRoute;
            if (hotspotTargetChannelId != null) {
                // A blank target id is treated as null. Only the VPN lookup is consulted, so an id
                // naming a physical channel yields no hotspotRoute.
                String hotspotRouteChannelId = !StringsKt.isBlank(hotspotTargetChannelId) ? hotspotTargetChannelId : null;
                if (hotspotRouteChannelId != null) {
                    hotspotRoute = (ChannelRoute) vpnLookup.get(hotspotRouteChannelId);
                } else {
                    hotspotRoute = null;
                }
            } else {
                hotspotRoute = null;
            }
            // The interface comes from the hotspot channel, or from the configuration when no
            // channel exists.
            String resolvedTargetChannelId = configuredHotspot != null ? configuredHotspot.getInterfaceName() : null;
            if (resolvedTargetChannelId == null) {
                resolvedTargetChannelId = configState.hotspotIface;
            }
            HotspotItem hotspotItem = new HotspotItem(resolvedTargetChannelId, hotspotClientsKnown, hotspotRoute != null);
            summaries.add(hotspotItem);
            if (hotspotRoute != null) {
                addRouteEdge(rules, hotspotItem, hotspotRoute, RouteDecisionReason.HOTSPOT_ACTIVE, 0);
            } else {
                // Each trimmed entry of the comma-separated list is matched by interface name, and
                // names with no physical target are skipped.
                List<String> exitIfaces = StringsKt.split(configState.hotspotUpstreamActive, new char[]{','}, false, 0);
                ArrayList<PhysicalChannelTarget> monitorTargets = new ArrayList<>();
                for (String iface : exitIfaces) {
                    PhysicalChannelTarget physicalChannelTarget3 = (PhysicalChannelTarget) physicalTargetsByInterface.get(StringsKt.trim(iface).toString());
                    if (physicalChannelTarget3 != null) {
                        monitorTargets.add(physicalChannelTarget3);
                    }
                }
                for (PhysicalChannelTarget physicalChannelTarget4 : monitorTargets) {
                    addRouteEdge(rules, hotspotItem, physicalChannelTarget4, RouteDecisionReason.HOTSPOT_ACTIVE, 0);
                }
                String hotspotId = configState.hotspotUpstreamTarget;
                // The configured target is ignored when it is "default", "cellular" or blank.
                // Otherwise it resolves to a physical target or a placeholder, and no edge is
                // added if it is already a monitored exit.
                if (!Intrinsics.areEqual(hotspotId, "default") && !Intrinsics.areEqual(hotspotId, "cellular") && !StringsKt.isBlank(hotspotId)) {
                    ChannelTarget configuredTarget = (PhysicalChannelTarget) physicalLookup.get(hotspotId);
                    if (configuredTarget == null) {
                        configuredTarget = getOrCreateNode(offlineNodes, hotspotId);
                    }
                    if (!monitorTargets.contains(configuredTarget)) {
                        addRouteEdge(rules, hotspotItem, configuredTarget, RouteDecisionReason.HOTSPOT_CONFIGURED, 0);
                    }
                }
            }
            ArrayList<ChannelRoute> exitVpns = new ArrayList<>();
            // Every other VPN whose summary has hotspotPassthrough set gets a passthrough edge
            // carrying its route count.
            for (ChannelRoute channelRoute5 : vpnRoutes) {
                if (!Intrinsics.areEqual(channelRoute5, hotspotRoute) && channelRoute5.summary.hotspotPassthrough) {
                    exitVpns.add(channelRoute5);
                }
            }
            for (ChannelRoute channelRoute6 : exitVpns) {
                addRouteEdge(rules, hotspotItem, channelRoute6, RouteDecisionReason.HOTSPOT_CIDR_PASSTHROUGH, channelRoute6.summary.routeCount);
            }
        }
        for (ChannelRoute chAnchor : vpnRoutes) {
            String underlyingIface = chAnchor.channel.getUnderlyingIface();
            // The physical channel named as the VPN's underlying interface gets a VPN_REPORTED
            // edge. Without an underlying interface, or with no match, the lookup gives null.
            PhysicalChannelTarget exitPhysicalChannel2 = (PhysicalChannelTarget) physicalTargetsByInterface.get(underlyingIface);
            if (exitPhysicalChannel2 != null) {
                addRouteEdge(rules, chAnchor, exitPhysicalChannel2, RouteDecisionReason.VPN_REPORTED, 0);
            }
            RouteSummary ruleEntry3 = (RouteSummary) ruleEntries.get(chAnchor.channel.getId());
            String explicitRuleId = ruleEntry3 != null ? ruleEntry3.targetChannelId : null;
            // An explicit rule target other than "default" or blank resolves to a physical target
            // or a placeholder. It is skipped when it equals the reported physical channel.
            if (explicitRuleId != null && !explicitRuleId.equals("default") && !StringsKt.isBlank(explicitRuleId)) {
                ChannelTarget ruleTarget = (PhysicalChannelTarget) physicalLookup.get(explicitRuleId);
                if (ruleTarget == null) {
                    ruleTarget = getOrCreateNode(offlineNodes, explicitRuleId);
                }
                if (!ruleTarget.equals(exitPhysicalChannel2)) {
                    // The reason is VPN_CONFIGURED when no underlying interface is reported, and
                    // VPN_RECHECK when the reported one differs from the rule.
                    addRouteEdge(rules, chAnchor, ruleTarget, underlyingIface == null ? RouteDecisionReason.VPN_CONFIGURED : RouteDecisionReason.VPN_RECHECK, 0);
                }
            }
        }
        boolean policyActive;
        // The policy counts as active if any VPN rule is active or the summary count is positive,
        // and is always inactive without a policyState.
        if (policyState != null) {
            policyActive = false;
            for (Object rule : policyState.vpnRules) {
                if (((VpnRule) rule).active) {
                    policyActive = true;
                    break;
                }
            }
            if (!policyActive) {
                policyActive = policyState.summary.count > 0;
            }
        } else {
            policyActive = false;
        }
        ProxyStatus proxyStatus;
        // The proxy status is omitted only when the policy is inactive, there are no proxy
        // settings and there are no targets.
        if (!policyActive && proxySettings == null && targets.isEmpty()) {
            proxyStatus = null;
        } else {
            // targets without a non-blank lookup entry
            int unresolvedCount = 0;
            // For example, with targets a→"x" and b→"y" and a lookup holding only a non-blank "x",
            // unresolvedCount is 1.
            for (Object value : targets.values()) {
                CharSequence text = (CharSequence) routingState.getLookup().get((String) value);
                if (text == null || StringsKt.isBlank(text)) {
                    unresolvedCount++;
                    if (unresolvedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            proxyStatus = new ProxyStatus(targets.size(), unresolvedCount, policyActive);
        }
        if (proxyStatus != null) {
            int targetCount = proxyStatus.targetCount;
            // A proxy summary item and its edge appear only when there is at least one target; the
            // status node itself may still get edges below.
            if (targetCount > 0) {
                ProxyItem proxyItem = new ProxyItem(targetCount, proxyStatus.unresolvedCount);
                summaries.add(proxyItem);
                addRouteEdge(rules, proxyItem, proxyStatus, RouteDecisionReason.PROXY_DRAFT, 0);
            }
            ProxySelection selector = routingState.selector;
            String selectedProxyId = selector != null ? selector.id : null;
            // Keeps only those proxyByChannel entries whose value equals the selector's id. A
            // missing selector or map leaves nothing selected.
            Map selectedIds = proxySettings != null ? proxySettings.proxyByChannel : null;
            if (selectedIds == null) {
                selectedIds = MapsKt.emptyMap();
            }
            LinkedHashMap selectedIds2 = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) selectedIds.entrySet()) {
                if (Intrinsics.areEqual((String) entry.getValue(), selectedProxyId)) {
                    selectedIds2.put(entry.getKey(), entry.getValue());
                }
            }
            Set selectedChannelKeys = selectedIds2.keySet();
            // only a single matching physical channel counts as selected
            PhysicalChannelTarget selectedPhysicalChannel = null;
            boolean selectedFound = false;
            // Two physical channels matching the selected keys cancel each other, so no
            // PROXY_SELECTED edge is drawn.
            for (PhysicalChannelTarget candidate : physicalTargets) {
                if (!selectedChannelKeys.contains(ChannelKeys.channelKeyOf(candidate.channel))) {
                    continue;
                }
                if (selectedFound) {
                    selectedPhysicalChannel = null;
                    break;
                }
                selectedPhysicalChannel = candidate;
                selectedFound = true;
            }
            if (selectedPhysicalChannel != null) {
                addRouteEdge(rules, proxyStatus, selectedPhysicalChannel, RouteDecisionReason.PROXY_SELECTED, 0);
            }
            ArrayList pairs = new ArrayList();
            // Physical targets with a null channel key are left out of the key-to-target map.
            for (PhysicalChannelTarget physicalTarget4 : physicalTargets) {
                String channelKeyOf = ChannelKeys.channelKeyOf(physicalTarget4.channel);
                Pair channelSnapshot3 = null;
                if (channelKeyOf != null) {
                    channelSnapshot3 = new Pair(channelKeyOf, physicalTarget4);
                }
                if (channelSnapshot3 != null) {
                    pairs.add(channelSnapshot3);
                }
            }
            Map technicalTargets = MapsKt.toMap(pairs);
            // Distinct target values are visited in sorted order. Each resolves by channel key,
            // then by id or interface name, then to a placeholder.
            for (String t : (TreeSet<String>) CollectionsKt.toSortedSet(targets.values())) {
                ChannelTarget resolvedTarget = (PhysicalChannelTarget) technicalTargets.get(t);
                if (resolvedTarget == null && (resolvedTarget = (PhysicalChannelTarget) physicalLookup.get(t)) == null) {
                    resolvedTarget = getOrCreateNode(offlineNodes, t);
                }
                addRouteEdge(rules, proxyStatus, resolvedTarget, RouteDecisionReason.PROXY_DRAFT, 0);
            }
        }
        List summaryItems = CollectionsKt.toList(summaries);
        // The proxy status is appended after the VPN routes. Placeholders follow the physical
        // targets in the order they were created.
        List vpnRoutes2 = CollectionsKt.plus(vpnRoutes, proxyStatus != null ? CollectionsKt.listOf(proxyStatus) : emptyList);
        Collection values = offlineNodes.values();
        List exitNodes = CollectionsKt.plus(physicalTargets, values);
        List edgeList = CollectionsKt.toList(rules);
        List assignmentNames = ruleAssignments != null ? ruleAssignments.scenarioNames : null;
        if (assignmentNames == null) {
            assignmentNames = emptyList;
        }
        return new RouteSnapshot(summaryItems, vpnRoutes2, exitNodes, edgeList, assignmentNames);
    }

    /**
     * The style is chosen by the enum constant's declaration position, so reordering
     * RouteDecisionReason constants changes the styles drawn. Positions not listed get SOLID. The
     * edge stores only the two node ids, the style, the reason and the priority.
     */
    public static final void addRouteEdge(LinkedHashSet edges, ChannelTarget node, ChannelTarget exit, RouteDecisionReason reason, int priority) {
        EdgeStyle visualWeight;
        switch (reason.ordinal()) {
            case 3:
            case 4:
                visualWeight = EdgeStyle.CIDR_PASSTHROUGH;
                break;
            case 5:
            case 7:
            case 9:
            case 10:
            case 12:
                visualWeight = EdgeStyle.DASHED;
                break;
            case 13:
            case 14:
                visualWeight = EdgeStyle.WARNING;
                break;
            default:
                visualWeight = EdgeStyle.SOLID;
                break;
        }
        edges.add(new RouteEdge(node.getId(), exit.getId(), visualWeight, reason, priority));
    }

    /**
     * Returns the existing placeholder for an id, or creates and stores one. This ensures repeated
     * unknown ids within one snapshot share a single node.
     */
    public static final OfflineFeatureId getOrCreateNode(LinkedHashMap linkedHashMap, String value) {
        Object orDefault = linkedHashMap.get(value);
        if (orDefault == null) {
            orDefault = new OfflineFeatureId(value);
            linkedHashMap.put(value, orDefault);
        }
        return (OfflineFeatureId) orDefault;
    }

    /**
     * Padding of 10 times scale is removed from both ends, and the end is clamped so it never
     * falls before the padded start. Slot index+1 of count+1 then places the item, with count
     * below 1 treated as 1. For example, scale 1, length 100, start 0, index 0 and count 3 give 10
     * + 0.25 × 80 = 30.
     */
    public static final float interpolateOffset(float scale, float length, float start, int index, int count) {
        float pad = scale * 10.0f;
        float pad2 = start + pad;
        float end = (start + length) - pad;
        if (end < pad2) {
            end = pad2;
        }
        return (((index + 1.0f) / ((count < 1 ? 1 : count) + 1.0f)) * (end - pad2)) + pad2;
    }

    public static final RuleAssignments buildRuleAssignments(List apps, List knownVpnRoutes, ScenarioUiState options) {
        // While routing is paused, every app maps to "default" and no scenario names are reported.
        if (options.routingPaused) {
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(apps, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
            Iterator it = apps.iterator();
            while (it.hasNext()) {
                linkedHashMap.put(((AppItem) it.next()).getRuleKey(), "default");
            }
            return new RuleAssignments(linkedHashMap, EmptyList.INSTANCE);
        }
        ScenarioObservation observed = ScenarioObservation.Companion.fromChannels(knownVpnRoutes);
        List activeProfiles = ScenarioResolver.resolve(options.scenarioProfiles, observed, options.scenarioMode, options.manualScenarioIds);
        ArrayList knownVpnIds = new ArrayList();
        // Each known VPN contributes both its id and its interface name as a valid identifier.
        for (Object element0 : knownVpnRoutes) {
            NetworkChannel networkChannel = (NetworkChannel) element0;
            knownVpnIds.add(networkChannel.getId());
            knownVpnIds.add(networkChannel.getInterfaceName());
        }
        Set knownVpnIdentifiers = CollectionsKt.toSet(knownVpnIds);
        int mapCapacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(apps, 10));
        if (mapCapacity2 < 16) {
            mapCapacity2 = 16;
        }
        // Apps are keyed by rule key, so a later app with the same key replaces an earlier one.
        LinkedHashMap appsByRuleKey = new LinkedHashMap(mapCapacity2);
        for (Object element : apps) {
            appsByRuleKey.put(((AppItem) element).getRuleKey(), element);
        }
        LinkedHashMap technicalRuleResults = new LinkedHashMap();
        boolean baseRulesBypassed = false;
        // Profiles apply in order, and later ones override earlier results for the same uid. A
        // profile that bypasses base rules discards all earlier results and makes every app's base
        // target "default".
        for (ScenarioProfile profile : (List<ScenarioProfile>) activeProfiles) {
            if (profile.getBypassBaseRules()) {
                technicalRuleResults.clear();
                baseRulesBypassed = true;
            }
            Map<String, String> overrides = profile.getOverrides();
            ArrayList mutableOverrides = new ArrayList();
            for (Map.Entry<String, String> entry : overrides.entrySet()) {
                String packageName = entry.getKey();
                String value = entry.getValue();
                // Override keys are matched against app rule keys. Only apps with a positive uid
                // yield an entry, so results are keyed by uid.
                AppItem app = (AppItem) appsByRuleKey.get(packageName);
                Pair channelSnapshot2 = null;
                if (app != null) {
                    Integer valueOf = Integer.valueOf(app.getUid());
                    Integer num = valueOf.intValue() > 0 ? valueOf : null;
                    if (num != null) {
                        channelSnapshot2 = new Pair(Integer.valueOf(num.intValue()), value);
                    }
                }
                if (channelSnapshot2 != null) {
                    mutableOverrides.add(channelSnapshot2);
                }
            }
            Map resolvedRouteMap = MapsKt.toMap(mutableOverrides);
            for (Map.Entry entry2 : (Set<Map.Entry>) resolvedRouteMap.entrySet()) {
                int uid = ((Number) entry2.getKey()).intValue();
                String rawTargetId = (String) entry2.getValue();
                // Each target is resolved against the observation, and a null result skips the
                // override.
                String validTargetId = ScenarioResolver.resolveTarget(rawTargetId, observed);
                if (validTargetId == null) {
                    continue;
                }
                if (!validTargetId.equals("default")) {
                    Pattern pattern = Pattern.compile("^sim_[0-9a-f]{64}$");
                    // A non-default target is kept if it matches "sim_" plus 64 lowercase hex
                    // digits, passes the interface name check, or is a known VPN identifier. When
                    // no VPN identifiers are known, every resolved target is kept.
                    if (!pattern.matcher(validTargetId).matches() && !RouteConfigProvider.SAFE_CHANNEL_REGEX.matches(validTargetId) && !knownVpnIdentifiers.isEmpty() && !knownVpnIdentifiers.contains(validTargetId)) {
                        continue;
                    }
                }
                technicalRuleResults.put(Integer.valueOf(uid), validTargetId);
            }
        }
        int mapCapacity3 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(apps, 10));
        if (mapCapacity3 < 16) {
            mapCapacity3 = 16;
        }
        LinkedHashMap combinedRuleAssignments = new LinkedHashMap(mapCapacity3);
        Iterator it2 = apps.iterator();
        while (it2.hasNext()) {
            AppItem appItem2 = (AppItem) it2.next();
            // For example, an app with uid 10123 and target "wlan0" plus an override "vpnA" for
            // 10123 ends up with "vpnA"; without the override it keeps "wlan0", or "default" when
            // base rules are bypassed.
            String targetToUse = baseRulesBypassed ? "default" : appItem2.getTargetChannelId();
            String name = appItem2.getRuleKey();
            String value2 = (String) technicalRuleResults.get(Integer.valueOf(appItem2.getUid()));
            if (value2 != null) {
                targetToUse = value2;
            }
            combinedRuleAssignments.put(name, targetToUse);
        }
        // Scenario names follow the order of the active profiles.
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeProfiles, 10));
        for (ScenarioProfile scenarioProfile : (List<ScenarioProfile>) activeProfiles) {
            names.add(scenarioProfile.getName());
        }
        return new RuleAssignments(combinedRuleAssignments, names);
    }

    /**
     * Breadth-first walk from start over edgesByType, an adjacency map keyed by node id. select
     * picks the next id from each edge. Edges leading outside allIds are neither recorded nor
     * followed. The visited set stops re-queueing, so cycles end, and the start id enters nodes
     * only if an edge reaches it. Results accumulate into the caller's edges and nodes sets.
     */
    public static final void collectReachable(String start, LinkedHashSet allIds, LinkedHashSet edges, LinkedHashSet nodes, LinkedHashMap edgesByType, Function1 select) {
        ArrayDeque queue = new ArrayDeque();
        queue.addLast(start);
        Set visited = SetsKt.mutableSetOf(new String[]{start});
        while (!queue.isEmpty()) {
            Iterable outgoing = (List) edgesByType.get((String) queue.removeFirst());
            // An id with no outgoing edges is handled as an empty list, so dead ends simply end
            // that branch.
            if (outgoing == null) {
                outgoing = EmptyList.INSTANCE;
            }
            for (RouteEdge routeEdge : (Iterable<RouteEdge>) outgoing) {
                String nodeId = (String) select.invoke(routeEdge);
                if (allIds.contains(nodeId)) {
                    edges.add(routeEdge);
                    nodes.add(nodeId);
                    if (visited.add(nodeId)) {
                        queue.addLast(nodeId);
                    }
                }
            }
        }
    }
}
