/*
 * Builds per-app routing rules that send app UIDs to proxy outbounds, in the text format of the
 * chosen vpnType, and reports a status entry for every app rule or existing route it does not
 * export. run reads the channels, probes the IPv4 and IPv6 ip rule tables through a root shell,
 * reads a cached rules file and resolves the current scenario. It then passes each appRules entry
 * through an ordered chain of checks, keeps the surviving UID to interface pairs and merges them
 * with routes already present. Finally it renders the rule text and adds leftover entries for UIDs
 * that are already routed but not exported. findExcludedUidRanges and parseUidRanges are used only
 * when wlanOnly supplies a VPN channel.
 */
package unnamed

import android.util.Log

import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper

import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

/**
 * appRules maps package keys to channel keys, and outboundNames maps channel keys to outbound
 * names. wlanOnly requires a VPN channel and limits routing to WLAN channels.
 */
internal class RouteSyncTask(
    private val config: ChannelRepository,
    private val wlanOnly: Boolean,
    private val dispatcher: CoroutineScope,
    private val appRules: Map<String, String>,
    private val vpnType: VpnType,
    private val outboundNames: Map<String, String>,
) {
    /**
     * Each appRules entry that fails a check gets exactly one skip entry and goes no further, so
     * the order of checks decides the status that is reported. For example, an app with an unknown
     * channel is reported CHANNEL_UNAVAILABLE even if it also owns a VPN.
     */
    suspend fun run(): SyncResult {
        val context = config.context
        val channels = ChannelDefaults.loadChannels(context)
        // In wlanOnly mode a missing VPN channel aborts the run with an exception. Otherwise
        // vpnChannel stays null and every VPN-specific check below is bypassed.
        val vpnChannel =
            if (wlanOnly) {
                ChannelPatterns.findVpnChannel(context, channels)
                    ?: throw MissingVpnChannelException()
            } else {
                null
            }
        // This is null both when there is no VPN channel and when the ranges could not be read.
        // The loop tells these cases apart by testing vpnChannel first.
        val excludedUidRanges =
            vpnChannel?.let { findExcludedUidRanges(it) }

        val wlanChannels = if (wlanOnly) channels.filter { it.transportType.equals("WLAN", ignoreCase = true) } else channels
        // Maps each interface name to its outbound for channels that have both a rule key and an
        // outboundNames entry. If two channels share an interface name, toMap keeps the later one.
        val interfaceNames = wlanChannels.mapNotNull { channel ->
            val key = channel.ruleKeyOf() ?: return@mapNotNull null
            val outbound = outboundNames[key] ?: return@mapNotNull null
            channel.interfaceName to outbound
        }.toMap()
        // Outbounds reached by more than one WLAN interface. For example, values [a, a, b] count
        // as {a=2, b=1}, which gives {a}.
        val duplicateOutbounds = if (wlanOnly) interfaceNames.values.groupingBy { it }.eachCount().filterValues { it > 1 }.keys else emptySet()
        // A null text, meaning the file could not be read, is kept apart from the parsed map. The
        // loop treats an unreadable cache as unknown state for UIDs listed in uidChannels.
        val cachedRulesText = SuHelper.readFile(RULES_CACHE_PATH)
        val cachedRules = MultiRouteScripts.parseMappings(cachedRulesText)
        // Because of &&, the echo runs only if ip succeeds, so the marker line shows the listing
        // finished. A failure yields an empty list, which counts as not ready.
        val secondaryGatewayOutput = runCatching {
            SuHelper.runShellLines(
                "/system/bin/ip -4 rule show pref 14500 && echo $GATEWAY4_PROBE_OK",
                timeout = 3,
                maxLines = 4,
            )
        }.getOrDefault(emptyList())
        val secondaryGatewayReady = secondaryGatewayOutput.contains(GATEWAY4_PROBE_OK)
        val secondaryGatewayRoutes = if (secondaryGatewayReady) {
            MultiRouteScripts.parseRuleTable(secondaryGatewayOutput, ipv6 = false)
        } else {
            emptyMap()
        }
        // The IPv6 probe runs only when there are app rules and the IPv4 probe succeeded. The
        // result stays null unless its own marker appears.
        val secondaryGatewayIpv6Output = secondaryGatewayOutput.takeIf { appRules.isNotEmpty() && secondaryGatewayReady }
            ?.let {
                runCatching {
                    SuHelper.runShellLines(
                        "/system/bin/ip -6 rule show pref 14500 && echo $GATEWAY6_PROBE_OK",
                        timeout = 3,
                        maxLines = 4,
                    )
                }.getOrDefault(emptyList())
            }
            ?.takeIf { it.contains(GATEWAY6_PROBE_OK) }
        // Rule tables are trusted only when every probe that was needed finished.
        val gatewayRulesReady = secondaryGatewayReady && (appRules.isEmpty() || secondaryGatewayIpv6Output != null)
        val secondaryGatewayIpv6Routes = secondaryGatewayIpv6Output
            ?.let { MultiRouteScripts.parseRuleTable(it, ipv6 = true) }
            ?: emptyMap()
        // With no app rules, these lookups are skipped. A failing policy snapshot gives an empty
        // UID list instead of stopping the run.
        val uidChannels = if (appRules.isNotEmpty()) RouteConfigProvider.loadUidChannelMap(context) else emptyMap()
        val installedUids = if (appRules.isNotEmpty()) {
            runCatching { SuHelper.getConfigService().queryUidTables() }.getOrDefault(emptyList<SecondaryUserInstalls>())
        } else {
            emptyList()
        }
        // resolveScenario is not wrapped in runCatching, so an exception here propagates out of
        // run.
        val scenarioResolution = if (appRules.isEmpty()) {
            null
        } else {
            SuHelper.getStatusService().resolveScenario(
                context,
                uidChannels,
                ScenarioJson.loadScenarios(context),
            )
        }
        // channelByKey is built from all channels, while outboundByKey uses only wlanChannels. In
        // wlanOnly mode a rule can therefore find a non-WLAN channel and be reported
        // VPN_WIFI_ONLY.
        val channelByKey = channels.mapNotNull { channel -> channel.ruleKeyOf()?.let { it to channel } }.toMap()
        val outboundByKey = wlanChannels.mapNotNull { channel ->
            channel.ruleKeyOf()?.let { it to channel.interfaceName }
        }.toMap()
        // Only interfaces returned here pass the final NO_DEFAULT_ROUTE check. Any failure gives
        // an empty set, so every rule that reaches that check is skipped.
        val defaultRouteIfaces = if (appRules.isEmpty()) {
            emptySet()
        } else {
            runCatching {
                SuHelper.getStatusService().filterInterfaces(
                    outboundByKey.values.filter { it in interfaceNames.keys }.distinct(),
                    emptySet(),
                )
            }.getOrDefault(emptySet())
        }
        // uidInterfaces collects every interface accepted for a UID, so the code after the loop
        // can find package keys that resolve to one UID but pick different interfaces. uidRuleKeys
        // records which rule keys produced each pair.
        val uidInterfaces = mutableMapOf<Int, MutableSet<String>>()
        val uidRuleKeys = mutableMapOf<Pair<Int, String>, MutableList<String>>()
        val routeEntries = mutableListOf<RouteEntry>()
        // putIfAbsent keeps the first rule key seen per UID, in appRules iteration order. This key
        // labels leftover entries later.
        val ruleKeyByUid = mutableMapOf<Int, String>()

        for ((ruleKey, channelKey) in appRules) {
            val packageName = ruleKey
            if (!RouteConfigProvider.isValidPackageKey(ruleKey)) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.APP_UNAVAILABLE)
                continue
            }
            val uid = SuHelper.resolveUid(context, packageName, installedUids)
            if (uid < 0) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.APP_UNAVAILABLE)
                continue
            }
            if (!MultiRouteScripts.isAppUid(uid)) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.INVALID_UID, uid = uid)
                continue
            }
            // The key is recorded before the channel checks, so a UID skipped for channel reasons
            // still has a label for the leftover entries.
            ruleKeyByUid.putIfAbsent(uid, ruleKey)
            val channel = channelByKey[channelKey]
            if (channel == null) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.CHANNEL_UNAVAILABLE, uid = uid)
                continue
            }
            if (wlanOnly && !channel.transportType.equals("WLAN", ignoreCase = true)) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.VPN_WIFI_ONLY, uid = uid, channel = channel.interfaceName)
                continue
            }
            val sourceIface = channel.interfaceName
            val upstream = interfaceNames[sourceIface]
            if (upstream == null) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.OUTBOUND_UNMAPPED, uid = uid, channel = sourceIface)
                continue
            }
            if (upstream in duplicateOutbounds) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.VPN_OUTBOUND_SHARED, uid = uid, channel = sourceIface)
                continue
            }
            // Because && binds tighter than ||, the cache clause needs both an unreadable cache
            // and a UID present in uidChannels. A failed gateway probe alone is enough to skip the
            // rule.
            if (!gatewayRulesReady || cachedRulesText == null && uid in uidChannels) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.ROUTE_STATE_UNCERTAIN, uid = uid, channel = sourceIface)
                continue
            }
            // Apps that own any VPN channel are never exported.
            if (channels.any { it.isVpn && it.vpnOwnerUid == uid }) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.VPN_OWNER, uid = uid, channel = sourceIface)
                continue
            }
            val uidIface = cachedRules[uid]
            val gatewayIface = secondaryGatewayRoutes[uid]
            val effectiveIface = scenarioResolution?.effectiveRules?.get(uid)
            // If the scenario already sends this UID to the VPN channel, by id or interface name,
            // the rule continues only when the cache and the IPv4 table both name the VPN
            // interface. The IPv6 entry must also be absent, the VPN interface, or "unreachable".
            if (
                vpnChannel != null && (effectiveIface == vpnChannel.id || effectiveIface == vpnChannel.interfaceName)
            ) {
                val gatewayIpv6Iface = secondaryGatewayIpv6Routes[uid]
                if (
                    uidIface != vpnChannel.interfaceName ||
                        gatewayIface != vpnChannel.interfaceName ||
                        gatewayIpv6Iface != null &&
                        gatewayIpv6Iface != vpnChannel.interfaceName &&
                        gatewayIpv6Iface != "unreachable"
                ) {
                    routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.ROUTE_STATE_UNCERTAIN, uid = uid, channel = sourceIface)
                    continue
                }
            } else if (uid in secondaryGatewayIpv6Routes) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.PHYSICAL_ROUTE_ACTIVE, uid = uid, channel = sourceIface)
                continue
            } else if (uidIface != null || gatewayIface != null) {
                val status =
                    if (uidIface != null && uidIface == gatewayIface) {
                        RouteStatus.PHYSICAL_ROUTE_ACTIVE
                    } else {
                        RouteStatus.ROUTE_STATE_UNCERTAIN
                    }
                routeEntries += channelKey.skipped(outboundNames, ruleKey, status, uid = uid, channel = sourceIface)
                continue
            } else if (effectiveIface != null && effectiveIface != "default") {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.PHYSICAL_ROUTE_ACTIVE, uid = uid, channel = sourceIface)
                continue
            }
            // Example: ranges [100..199] accept UID 150 and reject UID 250. An empty range list
            // rejects every UID as VPN_APP_EXCLUDED.
            if (vpnChannel != null) {
                val ranges = excludedUidRanges
                if (ranges == null) {
                    routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.VPN_CAPTURE_UNKNOWN, uid = uid, channel = sourceIface)
                    continue
                }
                if (ranges.none { uid in it }) {
                    routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.VPN_APP_EXCLUDED, uid = uid, channel = sourceIface)
                    continue
                }
            }
            if (sourceIface !in defaultRouteIfaces) {
                routeEntries += channelKey.skipped(outboundNames, ruleKey, RouteStatus.NO_DEFAULT_ROUTE, uid = uid, channel = sourceIface)
                continue
            }
            // Only UIDs that passed every check reach this point. A UID can collect several
            // interfaces when different package keys resolve to it.
            uidInterfaces.getOrPut(uid) { mutableSetOf() }.add(sourceIface)
            uidRuleKeys.getOrPut(uid to sourceIface) { mutableListOf() }.add(ruleKey)
        }

        // A UID with more than one interface is dropped, and every rule key behind it is reported.
        // For example, two rules for one UID picking wlan0 and wlan1 give two SHARED_UID_CONFLICT
        // entries and no route.
        val uidRoutes = uidInterfaces.mapNotNull { (uid, ifaces) ->
            if (ifaces.size != 1) {
                Log.w(
                    "ProxyUpstreamController",
                    "Skipping gateway app UID $uid with conflicting channel selections: $ifaces",
                )
                for (iface in ifaces) {
                    uidRuleKeys[uid to iface].orEmpty().forEach { ruleKey ->
                        routeEntries += RouteEntry(
                            ruleKey,
                            uid,
                            iface,
                            interfaceNames[iface],
                            RouteStatus.SHARED_UID_CONFLICT,
                        )
                    }
                }
                null
            } else {
                uid to ifaces.single()
            }
        }.toMap()
        // In wlanOnly mode existing table entries are ignored, so every accepted UID is exported
        // as new.
        val freshRoutes = if (wlanOnly) emptyMap() else cachedRules
        val gatewayRoutes = if (wlanOnly) emptyMap() else secondaryGatewayRoutes
        // Existing routes are kept only where the cache and the IPv4 table name the same
        // interface. For MIHOMO_ANDROID_VPN, no existing routes are kept.
        val overwrittenRoutes =
            if (vpnType == VpnType.MIHOMO_ANDROID_VPN) {
                emptyMap()
            } else {
                freshRoutes.filter { (uid, iface) -> gatewayRoutes[uid] == iface }
            }
        // New UIDs already present in either table are dropped, so the two maps never share a key.
        val routes = overwrittenRoutes + uidRoutes.filterNot { (uid, _) ->
            freshRoutes.containsKey(uid) || gatewayRoutes.containsKey(uid)
        }

        // The map is sorted by outbound name, which gives the rendered text a stable order.
        // usedOutbounds collects the source interfaces of routes kept from existing tables.
        val rulesByIface = sortedMapOf<String, MutableList<Int>>()
        val usedOutbounds = linkedSetOf<String>()
        val records = mutableListOf<RuleRecord>()
        routes.forEach { (uid, sourceIface) ->
            if (!MultiRouteScripts.isAppUid(uid)) return@forEach
            val outbound = interfaceNames[sourceIface] ?: return@forEach
            rulesByIface.getOrPut(outbound) { mutableListOf() } += uid
            val overwritten = uid in overwrittenRoutes
            if (overwritten) usedOutbounds += sourceIface
            records += RuleRecord(uid, sourceIface, outbound, overwritten)
        }

        // rules stays null when no UID survives, so no rule text is produced.
        val rules = rulesByIface.takeIf { it.isNotEmpty() }?.let { ruleMap ->
            val text = when (vpnType) {
                // Each outbound becomes one route rule with its UIDs in ascending order, printed
                // with an indent of 2.
                VpnType.SING_BOX -> JSONObject()
                    .put(
                        "route",
                        JSONObject().put(
                            "rules",
                            JSONArray().also { array ->
                                ruleMap.forEach { (outbound, uids) ->
                                    array.put(
                                        JSONObject()
                                            .put("user_id", JSONArray(uids.sorted()))
                                            .put("action", "route")
                                            .put("outbound", outbound),
                                    )
                                }
                            },
                        ),
                    )
                    .toString(2)
                VpnType.MIHOMO -> describeRules(ruleMap)
                // Writes one comment line per outbound, in sorted order, giving an android-vpn:
                // interface name, then appends the same text that MIHOMO produces.
                VpnType.MIHOMO_ANDROID_VPN -> buildString {
                    append("# Requires a compatible Android VPN client.\n")
                    append("# Set interface-name on each existing outbound before adding these rules:\n")
                    val rulesText = describeRules(ruleMap)
                    // Each outbound must map to exactly one interface with a valid name.
                    records.groupBy { it.outbound }.toSortedMap().forEach { (outbound, group) ->
                        val iface = group.map { it.iface }.distinct().singleOrNull()
                            ?: throw AmbiguousOutboundInterfaceException()
                        // Names of 1 to 15 letters, digits, underscores, dots or dashes pass.
                        // Anything else throws IllegalArgumentException and aborts the run.
                        require(Pattern.compile("[a-zA-Z0-9_.-]{1,15}").matcher(iface).matches())
                        append("# ${JSONObject.quote(outbound)} -> interface-name: android-vpn:$iface")
                        append('\n')
                    }
                    append(rulesText)
                }
            }
            // ruleCount counts UIDs across all outbounds. records list UIDs below 10000 first,
            // then each group in ascending UID order.
            RuleResult(
                text = text,
                ruleCount = ruleMap.values.sumOf { it.size },
                outboundCount = ruleMap.size,
                overwrittenIfaces = usedOutbounds,
                records = records.sortedWith(compareByDescending<RuleRecord> { it.uid < 10000 }.thenBy { it.uid }),
            )
        }

        val exportUids = rules?.records?.map { it.uid }?.toSet() ?: emptySet()
        val enabledIfaces = channels.mapTo(mutableSetOf()) { it.interfaceName }
        // Reports UIDs found in the cached rules or the IPv4 table that were not exported. This is
        // skipped in wlanOnly mode, where those tables were ignored.
        if (!wlanOnly) {
            val manualEntries = mutableListOf<RouteEntry>()
            (cachedRules.keys + secondaryGatewayRoutes.keys).sorted().forEach { uid ->
                if (uid in exportUids) return@forEach
                val freshIface = freshRoutes[uid]
                val gatewayIface = secondaryGatewayRoutes[uid]
                val iface = freshIface ?: gatewayIface
                // The first matching case wins. Agreeing tables on an interface that has a channel
                // and an outbound still fall through to ROUTE_STATE_UNCERTAIN.
                val status = when {
                    !MultiRouteScripts.isAppUid(uid) -> RouteStatus.INVALID_UID
                    !gatewayRulesReady ||
                        (freshIface != null && freshIface != gatewayIface) ||
                        (gatewayIface != null && gatewayIface != freshIface) -> RouteStatus.ROUTE_STATE_UNCERTAIN
                    iface == null || iface !in enabledIfaces -> RouteStatus.CHANNEL_UNAVAILABLE
                    iface !in interfaceNames -> RouteStatus.OUTBOUND_UNMAPPED
                    else -> RouteStatus.ROUTE_STATE_UNCERTAIN
                }
                // Avoids repeating a skip the loop already recorded for this UID. Any INVALID_UID
                // or VPN_OWNER entry suppresses it, as does an uncertain entry when this one is
                // also uncertain, or an entry with the same status and interface.
                if (
                    routeEntries.any {
                        it.uid == uid &&
                            (
                                it.skipReason == RouteStatus.INVALID_UID ||
                                    it.skipReason == RouteStatus.VPN_OWNER ||
                                    it.skipReason == RouteStatus.ROUTE_STATE_UNCERTAIN &&
                                    status == RouteStatus.ROUTE_STATE_UNCERTAIN ||
                                    it.skipReason == status && it.channel == iface
                                )
                    }
                ) {
                    return@forEach
                }
                // The rule key is null for UIDs that no appRules entry resolved to.
                manualEntries += RouteEntry(
                    ruleKeyByUid[uid],
                    uid,
                    iface,
                    iface?.let { interfaceNames[it] },
                    status,
                )
            }
            routeEntries += manualEntries
        }

        // Exported entries carry a null status and come before the skip entries. The rule key is
        // null when no app rule produced that UID and interface pair.
        val exportEntries = rules?.records?.map {
            RouteEntry(
                uidRuleKeys[it.uid to it.iface]?.first(),
                it.uid,
                it.iface,
                it.outbound,
                null,
            )
        }.orEmpty()
        return SyncResult(
            rules,
            channels.filter { it.isUsable() }.map { it.interfaceName },
            exportEntries + routeEntries,
        )
    }

    // Reads the UID ranges of the VPN from its single matching network agent line.
    private fun findExcludedUidRanges(vpnChannel: NetworkChannel): List<IntRange>? {
        // A failed command gives an empty list, which leads to a null result.
        val lines = runCatching {
            SuHelper.runShellLines(
                "dumpsys connectivity | grep 'NetworkAgentInfo{'",
                timeout = 5,
                maxLines = 4,
            )
        }.getOrDefault(emptyList())
        // A line must pass both name patterns, and its interface and base-10 owner UID must equal
        // the VPN channel's.
        val matches = lines.filter { line ->
            line.matches(ChannelPatterns.tunnelNames) &&
                line.matches(ChannelPatterns.vpnNames) &&
                ChannelPatterns.ifaceNamePattern.find(line)?.groupValues?.get(1) ==
                vpnChannel.interfaceName &&
                ChannelPatterns.ownerUidPattern.find(line)?.groupValues?.get(1)
                    ?.toIntOrNull(10) == vpnChannel.vpnOwnerUid
        }
        // Zero or several matching lines give null, because the ranges cannot be tied to one
        // agent.
        val rangeLine = matches.singleOrNull() ?: return null
        val rawRange = ChannelPatterns.rangePattern.find(rangeLine)?.groupValues?.get(1) ?: return null
        // A blank range list gives an empty list, which later excludes every UID.
        if (rawRange.isBlank()) return emptyList()
        return rawRange.parseUidRanges()
    }

    // Parses "a-b,c" style ranges; any malformed part makes the whole result null.
    private fun String.parseUidRanges(): List<IntRange>? =
        split(',').map { rawRange ->
            val bounds = rawRange.trim().split('-', limit = 2)
            // Negative starts and ends below their start are rejected. For example, "5-3" makes
            // the whole result null.
            val start = bounds[0].toIntOrNull()?.takeIf { it >= 0 } ?: return null
            val end = if (bounds.size == 1) {
                start
            } else {
                bounds[1].toIntOrNull()?.takeIf { it >= start } ?: return null
            }
            start..end
        }

    // The outbound is looked up by the channel key the receiver holds.
    private fun String.skipped(
        outboundNames: Map<String, String>,
        appKey: String,
        status: RouteStatus,
        uid: Int? = null,
        channel: String = this,
    ): RouteEntry = RouteEntry(appKey, uid, channel, outboundNames[this], status)

    private companion object {
        const val GATEWAY4_PROBE_OK = "__MR_GATEWAY4_OK"
        const val GATEWAY6_PROBE_OK = "__MR_GATEWAY6_OK"
        const val RULES_CACHE_PATH = "/data/system/multiroute_rules_cache"
    }
}
