/*
 * Turns raw device command output and stored hotspot and VPN settings into tethered-client
 * records, routing targets and shell scripts, and runs those scripts only when their inputs
 * change. buildNeighbourEntries parses tagged neighbour and station blocks into one record per
 * client. findRouteTarget and getRoutableChannels decide which channels traffic may use.
 * reconcileHotspot and applyRoutingRules each build a fingerprint string from their inputs and
 * compare it with lastHotspotScript or lastRoutingRules; they run a DualWifiPolicy script through
 * executeCommand only when the fingerprint differs or checkChanged is set, and they update the
 * cache only after a successful run. The three mutexes serialise the hotspot, collection and
 * policy paths.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Reconciles desired route/policy state with the device.
 * Holds state caches and mutexes for hotspot and routing enforcement.
 */
object RouteReconciler {

    // Cache state for hotspot enforcement
    @Volatile var lastHotspotScript: String? = null
    /**
     * Read by reconcileHotspot to decide whether the TTL value is applied and to fill
     * StateUpdate.supported; this object only reads it, and it starts false.
     */
    @Volatile var hotspotSupported: Boolean = false

    // Cache state for routing rule application
    @Volatile var lastRoutingRules: String? = null

    @Volatile var routingEnabled: Boolean = false

    // Mutexes for concurrency control
    val hotspotMutex = Mutex()
    /**
     * routingMutex wraps the data collection in shouldReconcileHotspot, while hotspotMutex wraps
     * reconcileHotspot, so those two paths do not share a lock.
     */
    val routingMutex = Mutex()
    /**
     * Held for the whole of applyRoutingRules, so comparing and updating lastRoutingRules cannot
     * interleave between two calls.
     */
    val policyMutex = Mutex()

    /**
     * Build a list of tethered client records from interface and neighbor data.
     */
    fun buildNeighbourEntries(
        ifaces: List<TetherInterface>,
        rawCommands: List<String>,
        txMap: Map<String, Pair<*, *>>
    ): List<TetherClientRecord> {
        // Both maps go from interface name to lines; getOrPut means a repeated tag for the same
        // interface appends to the earlier block instead of replacing it.
        val neighBlocks = mutableMapOf<String, MutableList<String>>()
        val iwBlocks = mutableMapOf<String, MutableList<String>>()
        // Starts null, so any untagged lines that come before the first tag are dropped.
        var currentBlock: MutableList<String>? = null

        // Parse raw output lines into blocks keyed by interface name.
        // Two kinds of tagged blocks are expected:
        //   __MR_NEIGH__:<iface>  - neighbour lines
        //   __MR_IW__:<iface>    - station lines
        // Lines without a tag are appended to whatever block is currently open.
        rawCommands.forEach { line ->
            val neighBlock = line.startsWith("__MR_NEIGH__:")
            // The neighbour tag is tested first, so a line is never treated as both kinds of tag.
            val iwBlock = !neighBlock && line.startsWith("__MR_IW__:")
            when {
                neighBlock -> {
                    val iface = line.substringAfter("__MR_NEIGH__:").trim()
                    currentBlock = neighBlocks.getOrPut(iface) { mutableListOf() }
                }
                iwBlock -> {
                    val iface = line.substringAfter("__MR_IW__:").trim()
                    currentBlock = iwBlocks.getOrPut(iface) { mutableListOf() }
                }
                else -> currentBlock?.add(line)
            }
        }

        val entries = mutableListOf<TetherClientRecord>()
        // Each interface is handled on its own; an interface with no tagged neighbour block gets
        // an empty list through orEmpty.
        ifaces.forEach { tether ->
            val iface = tether.name
            val type = tether.type
            val neighRecord = neighBlocks[iface].orEmpty()
            // Keyed by normalised MAC, so several neighbour lines for one client (an IPv4 address
            // and two IPv6 addresses, say) merge into one record.
            val neighbors = mutableMapOf<String, TetherClientRecord>()

            // Parse neighbour lines to discover MAC addresses, addresses and reachability state.
            neighRecord.forEach { neighLine ->
                val line = neighLine.trim()
                // Lines that do not match neighborRegex, or whose MAC fails normalisation, are
                // skipped; group 1 is the address, group 2 the MAC and group 3 the state.
                val match = TetherInterfaceParser.neighborRegex.find(line) ?: return@forEach
                val ip = match.groupValues[1] // IPv4 or IPv6 address
                val mac = TetherInterfaceParser.normalizeMac(match.groupValues[2]) ?: return@forEach
                val state = match.groupValues[3].uppercase(Locale.US)
                // Skip states listed as failed
                if (state in TetherInterfaceParser.failedStates) return@forEach
                // Any address containing a colon is treated as IPv6; fe80-prefixed IPv6 addresses
                // count as link-local.
                val isIpv6 = ip.contains(':') 
                val isLinkLocal = isIpv6 && ip.startsWith("fe80", ignoreCase = true)
                val reachable = state in TetherInterfaceParser.reachableStates
                val existing = neighbors[mac]
                // Link-local IPv6 addresses are not recorded; the state is only
                // replaced when the client first becomes reachable.
                if (existing == null) {
                    neighbors[mac] = TetherClientRecord(
                        mac = mac,
                        ipv4 = if (!isIpv6) ip else null,
                        ipv6 = if (isIpv6 && !isLinkLocal) listOf(ip) else emptyList(),
                        iface = iface,
                        channelType = type,
                        state = state,
                        reachable = reachable
                    )
                } else {
                    // Merge rules: the first IPv4 address seen wins, new non-link-local IPv6
                    // addresses are appended without duplicates, and reachable is ORed. If the
                    // first line gave a state outside reachableStates and a later line gives one
                    // inside it, the later state replaces it; once the record is reachable, later
                    // states are ignored.
                    val ipv4 = existing.ipv4 ?: if (!isIpv6) ip else null
                    val ipv6 = existing.ipv6
                    val ipv6Updated = if (isIpv6 && !isLinkLocal && ip !in ipv6) ipv6 + ip else ipv6
                    val reachableUpdated = existing.reachable || reachable
                    val stateUpdated = if (reachable && !existing.reachable) state else existing.state
                    neighbors[mac] = existing.copy(
                        ipv4 = ipv4,
                        ipv6 = ipv6Updated,
                        state = stateUpdated,
                        reachable = reachableUpdated
                    )
                }
            }

            // Snapshot of the merged neighbour records; the station merge below builds a fresh map
            // from it.
            val neighborList = neighbors.values.toList()

            // For WiFi interfaces, parse station lines to extract per-client metrics.
            // signal: from "signal: ..." line (dBm)
            // tx/rx bitrate: from "tx bitrate:" / "rx bitrate:" lines (Mbps)
            val stationMetrics = if (type == TetherType.WIFI) {
                // Station lines exist only in the __MR_IW__ block for this interface; if there is
                // none, the result is an empty map.
                val stationLines = iwBlocks[iface].orEmpty()
                val iwStations = mutableMapOf<String, StationMetrics>()
                // A station header must carry a full 17-character colon-separated MAC directly
                // after "Station".
                val stationRegex = Regex("^Station\\s+([0-9a-fA-F:]{17})\\b")
                val signalRegex = Regex("^signal:\\s*(-?\\d+)\\s+dBm")
                val txRegex = Regex("^tx bitrate:\\s*([0-9]+(?:\\.[0-9]+)?)\\s*MBit/s")
                val rxRegex = Regex("^rx bitrate:\\s*([0-9]+(?:\\.[0-9]+)?)\\s*MBit/s")

                // These accumulate the metrics of the station being read until the next Station
                // header or the end of the block.
                var currentMac: String? = null
                var signal: Int? = null
                var tx: Float? = null
                var rx: Float? = null
                stationLines.forEach { rawLine ->
                    val line = rawLine.trim()
                    val match = stationRegex.find(line)
                    if (match != null) {
                        // flush previous station record before advancing
                        if (currentMac != null) {
                            // Saves the previous station before its variables are reset for the
                            // new header.
                            iwStations[currentMac!!] = StationMetrics(signal, tx, rx)
                        }
                        // If normalizeMac rejects the header's MAC, currentMac becomes null and
                        // the lines under that header are ignored until the next valid header.
                        currentMac = TetherInterfaceParser.normalizeMac(match.groupValues[1])
                        signal = null
                        tx = null
                        rx = null
                    }
                    // Lines before the first valid Station header carry no MAC and are skipped.
                    if (currentMac == null) return@forEach
                    // A later line of the same kind overwrites an earlier one. "signal: -52 dBm"
                    // gives -52 and "tx bitrate: 866.7 MBit/s" gives 866.7f; a value that fails to
                    // parse becomes null.
                    signalRegex.find(line)?.let { signal = it.groupValues[1].toIntOrNull() }
                    txRegex.find(line)?.let { tx = it.groupValues[1].toFloatOrNull() }
                    rxRegex.find(line)?.let { rx = it.groupValues[1].toFloatOrNull() }
                }
                // flush last station record
                if (currentMac != null) {
                    // The last station has no following header to trigger a flush, so it is saved
                    // here.
                    iwStations[currentMac!!] = StationMetrics(signal, tx, rx)
                }
                iwStations
            } else {
                emptyMap()
            }

            // Merge station metrics into the neighbor list.
            // A station without a neighbour entry gets a record without addresses.
            val combined = mutableMapOf<String, TetherClientRecord>()
            // Neighbour records go in first, so the station data below either enriches them or
            // adds new entries.
            neighborList.forEach { record -> combined[record.mac] = record }
            stationMetrics.forEach { (mac, metrics) ->
                val existing = combined[mac]
                // A station with no neighbour line gets state "ASSOCIATED" and no addresses; in
                // both branches reachable is set to true and the signal and bitrate values from
                // the station replace any earlier ones.
                if (existing == null) {
                    combined[mac] = TetherClientRecord(
                        mac = mac,
                        iface = iface,
                        channelType = type,
                        state = "ASSOCIATED",
                        signalDbm = metrics.signalDbm,
                        txBitrateMbps = metrics.txBitrateMbps,
                        rxBitrateMbps = metrics.rxBitrateMbps,
                        reachable = true
                    )
                } else {
                    combined[mac] = existing.copy(
                        signalDbm = metrics.signalDbm,
                        txBitrateMbps = metrics.txBitrateMbps,
                        rxBitrateMbps = metrics.rxBitrateMbps,
                        reachable = true
                    )
                }
            }

            // Sort: IPv4-addressed clients first, then IPv6-only, both alphabetical by MAC.
            // Layer in IPv4/hostname from txMap where the record is missing them.
            val combinedList = combined.values.toList()
                .sortedWith(compareBy<TetherClientRecord> { it.ipv4 == null }
                    .thenBy { it.mac })
                .map { r ->
                    val (dhcpIp, dhcpHost) = txMap[r.mac]?.let { Pair(it.first as String?, it.second as String?) } ?: return@map r
                    r.copy(
                        ipv4 = r.ipv4 ?: dhcpIp,
                        hostname = r.hostname ?: dhcpHost
                    )
                }
            // Each interface's clients are collected here, and the final sort below decides the
            // overall order.
            entries.addAll(combinedList)
        }
        // false sorts before true, so non-WiFi clients come first, then clients are ordered by
        // interface name and then by MAC.
        return entries.sortedWith(compareBy<TetherClientRecord> { it.channelType == TetherType.WIFI }
            .thenBy { it.iface }
            .thenBy { it.mac })
    }

    /**
     * Resolve the routing target (interface and optional DNS address) from a policy target string.
     * Supports formats: "default", interface names, VPN names, SIM subscription IDs/keys.
     * Excludes hotspot interfaces from matching.
     * Returns null if target is invalid or empty.
     */
    fun findRouteTarget(target: String, channels: List<NetworkChannel>): RouteTarget? {
        val trimmed = target.trim()
        // "default" or empty means do not override - return null to fall through
        if (trimmed.isEmpty() || trimmed.equals("default", ignoreCase = true)) {
            // null tells the caller to leave this client on its normal route.
            return null
        }
        // Hotspot channels are never returned as a target.
        val routable = channels.filterNot { it.isHotspot }
        
        // Try matching by SIM subscription ID or key
        val subscriptionId = trimmed.toIntOrNull()
        // A parsed subscription ID decides the outcome: if no channel has it, null is returned
        // without trying name matching.
        if (subscriptionId != null) {
            val match = routable.firstOrNull { it.subscriptionId == subscriptionId }
            return match?.let { RouteTarget(it.interfaceName, dnsServer = null, isVpn = false) }
        }
        // The key form is "sim_" followed by 64 lowercase hex characters, and it matches either
        // the channel id or its subscriptionKey.
        if (trimmed.matches(Regex("^sim_[0-9a-f]{64}$"))) {
            val match = routable.firstOrNull { it.id == trimmed || it.subscriptionKey == trimmed }
            return match?.let { RouteTarget(it.interfaceName, dnsServer = null, isVpn = false) }
        }
        
        // Try matching by interface name or channel ID
        val match = routable.firstOrNull { candidate ->
            candidate.interfaceName.contains(trimmed) || candidate.id.contains(trimmed)
        } ?: return null
        // The match above is a substring test in list order, so "wlan" hits the first channel
        // whose interface name or id contains it, such as "wlan0". A tunnel-named interface counts
        // as VPN even when the channel's isVpn flag is false.
        val isVpn = match.isVpn || MultiRouteScripts.isTunnelInterface(match.interfaceName)
        // A DNS server is chosen only for VPN targets: the first entry that passes isInterfaceName
        // once "/32" is appended to it.
        val dnsServer = if (isVpn) {
            match.dnsServers.firstOrNull { MultiRouteScripts.isInterfaceName(it + "/32")}
        } else {
            null
        }
        return RouteTarget(match.interfaceName, dnsServer, isVpn)
    }

    /**
     * Filter and prepare list of VPN channels eligible for hotspot routing.
     * Considers multi-VPN enabled state, routing pause flag, selected packages, CIDR overrides.
     */
    fun getRoutableChannels(context: Context, channels: List<NetworkChannel>): List<NetworkChannel> {
        // Multi-VPN must be enabled
        if (!RouteConfigProvider.isMultiVpnEnabled(context)) {
            // With multi-VPN off, no channel is eligible, whatever the other settings are.
            return emptyList()
        }
        // The routing_paused flag in the multiroute_scenarios preferences also empties the result.
        if (context.getSharedPreferences("multiroute_scenarios", Context.MODE_PRIVATE)
            .getBoolean("routing_paused", false)) {
            return emptyList()
        }
        // A VPN is eligible if it was selected for any of the three allow-lists
        val selectedPackages = RouteConfigProvider.getMultiVpnSecondaryPackages(context)
            .union(RouteConfigProvider.getMultiVpnCidrPassthroughPackages(context))
            .union(RouteConfigProvider.getMultiVpnCidrHotspotPackages(context))
        // A VPN must appear in at least one of the three package sets to be kept, so an empty
        // union means nothing is eligible.
        if (selectedPackages.isEmpty()) {
            return emptyList()
        }
        // Networks of all channels and the per-channel CIDR overrides
        val rawNetworks = IpRangeUtils.instance.collectNetworks(channels)
        // Only channels whose id has an entry here get their routedNetworks rewritten.
        val cidrOverrides = RouteConfigProvider.getMultiVpnCidrOverrides(context)
        // Only VPN channels with a selected id are kept, and the result is sorted by id so the
        // same input always gives the same order.
        return channels.asSequence()
            .filter { it.isVpn && it.id in selectedPackages }
            .map { channel ->
                if (channel.id !in cidrOverrides) {
                    channel
                } else {
                    // applyCidrRules receives the networks gathered from every channel, not just
                    // this one, along with the whole override map.
                    channel.copy(vpnRoutePrefixes = IpRangeUtils.applyCidrRules(channel, rawNetworks, cidrOverrides))
                }
            }
            .sortedBy { it.id }
            .toList()
    }

    /**
     * Extract report lines between specified markers.
     */
    fun sliceBetweenMarkers(start: String, end: String?, lines: List<String>): List<String> {
        // Markers are compared after trimming and the first occurrence is used. For example,
        // ["A","x","B"] with start "A" and end "B" gives ["x"].
        val startIndex = lines.indexOfFirst { it.trim() == start }
        if (startIndex < 0) {
            return emptyList()
        }
        val endIndex = if (end == null) {
            lines.size
        } else {
            // If the end marker is missing, or appears at or before the start marker, the slice
            // runs to the end of the list.
            lines.indexOfFirst { it.trim() == end }.let { if (it > startIndex) it else lines.size }
        }
        // subList returns a view backed by lines, not a copy; if the start marker is the last
        // line, the result is empty.
        return lines.subList(startIndex + 1, endIndex)
    }

    /**
     * Run hotspot reconciliation if needed.
     * Returns true right away when nothing is active and no state was applied before;
     * otherwise returns the result of the reconciliation.
     */
    suspend fun shouldReconcileHotspot(context: Context, force: Boolean): Boolean {
        // Policies and config are loaded through the application context rather than the caller's
        // context.
        val appContext = context.applicationContext
        val policies = HotspotPolicyStore.loadPolicies(appContext)
        val config = HotspotPolicyStore.loadConfig(appContext)
        // Check if hotspot is actively in use and needs enforcement
        val hasActiveTether = config.vpnShareTarget.isNotBlank() ||
            config.clientStatsEnabled ||
            config.fixedTtlEnabled ||
            config.clientIsolationEnabled ||
            (RouteConfigProvider.isMultiVpnEnabled(appContext) &&
                RouteConfigProvider.getMultiVpnSecondaryPackages(appContext)
                    .union(RouteConfigProvider.getMultiVpnCidrPassthroughPackages(appContext))
                    .union(RouteConfigProvider.getMultiVpnCidrHotspotPackages(appContext))
                    .isNotEmpty())
        // A policy counts when it blocks the client or names a route target other than blank or
        // "default".
        val hasPolicies = policies.values.any { it.blocked || (it.routeTarget.isNotBlank() && it.routeTarget != "default") }
        // A non-null cache means rules were applied earlier, so collection still runs even when
        // nothing is configured now.
        val hasCache = lastHotspotScript != null || lastRoutingRules != null
        if (!hasActiveTether && !hasPolicies && !hasCache) {
            // Returns true without taking the lock or touching the IO dispatcher.
            return true
        }
        // Collection holds routingMutex and runs on the IO dispatcher.
        return routingMutex.withLock {
            withContext(Dispatchers.IO) {
                TetherDataCollector(appContext, policies, config, force)
            }
        }
    }

    /**
     * Apply hotspot configuration: client blocking, routing, and topology settings.
     * Generates and executes a dynamic script based on hotspot state and policy.
     * Returns update with applied state and VPN target information.
     */
    suspend fun reconcileHotspot(
        tetheredIfaces: List<TetherInterface>,
        clients: List<TetherClientRecord>,
        policyMap: Map<String, HotspotClientPolicy>,
        config: TetherConfig,
        channels: List<NetworkChannel>,
        force: Boolean,
        routableChannels: List<NetworkChannel>
    ): StateUpdate {
        // The whole body runs under hotspotMutex, so the fingerprint check, the script run and the
        // cache update happen as one step for each call.
        return hotspotMutex.withLock {
            val blockedClients = mutableListOf<BlockedClient>()
            val routeEntries = mutableListOf<RouteEntry>()

            // Resolve the configured VPN channel by interface name or channel ID
            val vpnChannel = config.vpnShareTarget.takeIf { it.isNotBlank() }?.let { target ->
                channels.firstOrNull { channel ->
                    (channel.isVpn || MultiRouteScripts.isTunnelInterface(channel.interfaceName)) &&
                        (channel.interfaceName.contains(target) || channel.id.contains(target))
                }
            }
            // A VPN target exists only when tetheredIfaces is non-empty and config.vpnInterface
            // matched a VPN or tunnel channel by substring.
            val vpnTarget = if (tetheredIfaces.isEmpty() || vpnChannel == null) {
                null
            } else {
                val physInterface = vpnChannel.interfaceName
                val dnsServer = vpnChannel.dnsServers.firstOrNull { MultiRouteScripts.isInterfaceName(it + "/32")}
                VpnTarget(physInterface, dnsServer)
            }

            // Build blocked/routed client lists by cross-referencing connected clients
            // with their policies. Only clients present in the client list are actionable.
            if (tetheredIfaces.isNotEmpty()) {
                // If two client records share a MAC, the later one in the list wins.
                val clientsByMac = mutableMapOf<String, TetherClientRecord>()
                clients.forEach { client ->
                    clientsByMac[client.mac] = client
                }
                // Policies for MACs not currently connected are skipped. Blocking takes precedence
                // over routing, and a route entry also needs a resolvable target and a non-blank
                // IPv4 address.
                policyMap.forEach { (mac, policy) ->
                    val client = clientsByMac[mac] ?: return@forEach
                    if (policy.blocked) {
                        blockedClients.add(BlockedClient(mac, client.iface))
                    } else {
                        val target = findRouteTarget(policy.routeTarget, channels)
                        val ipv4 = client.ipv4
                        if (target != null && ipv4 != null && ipv4.isNotBlank()) {
                            val routeInterface = target.interfaceName
                            val isVpn = target.isVpn
                            // Fallback is allowed when the route itself goes over a VPN, or when a
                            // hotspot-wide VPN target was resolved.
                            val allowCellularFallback = isVpn || vpnTarget != null
                            routeEntries.add(
                                RouteEntry(
                                    mac = mac,
                                    ipAddress = ipv4,
                                    interfaceName = client.iface,
                                    upstream = routeInterface,
                                    blockIpv6 = allowCellularFallback,
                                    overrideDns = isVpn,
                                    dnsServer = target.dnsServer
                                )
                            )
                        }
                    }
                }
            }

            // Clamp the configured value to 1..255
            val mssValue = if (config.fixedTtlEnabled && hotspotSupported && tetheredIfaces.isNotEmpty()) {
                // Set only when TTL is enabled, hotspotSupported is true and there are enabled
                // VPNs. For example, a fixedTtlValue of 0 becomes 1, 300 becomes 255 and 64 stays 64.
                config.fixedTtlValue.coerceIn(1, 255)
            } else {
                null
            }
            val clampMss = config.clientIsolationEnabled && tetheredIfaces.isNotEmpty()
            // True only when a VPN interface is configured and the kill switch is on, but no VPN
            // target could be resolved.
            val cellularFailover = tetheredIfaces.isNotEmpty() && config.vpnShareTarget.isNotBlank() &&
                config.vpnKillSwitchEnabled && vpnTarget == null

            val scriptHash = if (vpnTarget == null) {
                ""
            } else {
                "${vpnTarget.upstream}:${vpnTarget.dnsServer ?: ""}"
            }
            // The fingerprint covers every argument passed to buildTetherRules, so an equal string
            // means an equal script. Blocked and route entries enter through their toString output
            // in policyMap iteration order, so a change in that order changes the fingerprint.
            val hash = buildString {
                append(tetheredIfaces.joinToString(",") { it.name })
                append("|V:")
                append(scriptHash)
                append("|VC:")
                append(routableChannels.joinToString(",") { "${it.interfaceName}=${it.vpnRoutePrefixes.joinToString("+")}" })
                append("|K:")
                append(cellularFailover)
                append("|S:")
                append(config.clientStatsEnabled)
                append("|T:")
                append(mssValue ?: 0)
                append("|I:")
                append(clampMss)
                append("|B:")
                append(blockedClients.joinToString(",") { it.toString() })
                append("|R:")
                append(routeEntries.joinToString(",") { it.toString() })
            }
            // Count of applied items: one per blocked client, route entry and command line, plus
            // one for each of VPN target, failover, TTL and clamping when present.
            val appliedSummary = blockedClients.size + routeEntries.size +
                (if (vpnTarget != null) 1 else 0) + routableChannels.size +
                (if (cellularFailover) 1 else 0) + (if (mssValue != null) 1 else 0) + (if (clampMss) 1 else 0)
            // Skip expensive re-apply if the generated script hash hasn't changed
            if (!force && hash == lastHotspotScript) {
                // Returns the same counts as a real apply, with applied set to true, without
                // running anything.
                return@withLock StateUpdate(
                    applied = true,
                    active = appliedSummary,
                    vpnInterface = vpnTarget?.upstream,
                    supported = hotspotSupported,
                    vpnReady = cellularFailover
                )
            }

            val script = TetherRules.buildTetherRules(
                tetheredIfaces,
                blockedClients,
                routeEntries,
                vpnTarget,
                mssValue,
                config.clientStatsEnabled,
                clampMss,
                cellularFailover,
                routableChannels
            )
            // The script runs on the IO dispatcher while hotspotMutex is still held.
            val ok = withContext(Dispatchers.IO) {
                executeCommand(script, false)
            }
            // The cache is updated only on success, so a failed apply is attempted again on the
            // next call even when force is false.
            if (ok) {
                lastHotspotScript = hash
            } else {
                Log.w("HotspotReconciler", "Failed to apply hotspot policy script")
            }
            StateUpdate(
                applied = ok,
                active = appliedSummary,
                vpnInterface = vpnTarget?.upstream,
                supported = hotspotSupported,
                vpnReady = cellularFailover
            )
        }
    }

    /**
     * Apply the traffic stats rules for the tethered clients (TetherRules.buildStatsRules).
     * Returns true if rules are successfully applied or unchanged.
     */
    suspend fun applyRoutingRules(
        vpnChannels: List<TetherClientRecord>,
        enabled: Boolean,
        checkChanged: Boolean
    ): Boolean {
        return policyMutex.withLock {
            // If disabled or no clients, generate "OFF" state for comparison
            val state = if (!enabled || vpnChannels.isEmpty()) {
                "OFF"
            } else {
                // Sorting by MAC makes the fingerprint independent of input order, e.g.
                // "<mac>:wlan0:<ipv4>:[<ipv6>]"; every disabled or empty case collapses to "OFF".
                vpnChannels.sortedBy { it.mac }
                    .joinToString(",") { "${it.mac}:${it.iface}:${it.ipv4}:${it.ipv6}" }
            }
            // Skip re-application if the generated rule hash is identical to last apply
            if (!checkChanged && state == lastRoutingRules) {
                // An unchanged state counts as success without running any script.
                return@withLock true
            }
            // The enabled flag passed on is true only when routing is enabled and at least one
            // channel exists, the same condition that yields "OFF".
            val script = TetherRules.buildStatsRules(vpnChannels.map { TetherStatsClient(it.mac, it.ipv4, it.ipv6, it.iface) }, enabled && vpnChannels.isNotEmpty()).joinToString(" ")
            val ok = withContext(Dispatchers.IO) {
                executeCommand(script, false)
            }
            // As in reconcileHotspot, a failed run leaves the cache alone so the next call tries
            // again.
            if (ok) {
                lastRoutingRules = state
            }
            ok
        }
    }

    /** Runs a rule script in the root shell; true when it exits 0 within 30 seconds. */
    private fun executeCommand(script: String, logFailure: Boolean): Boolean =
        SuHelper.getShell().execCheck(script, 30L, logFailure)
}
