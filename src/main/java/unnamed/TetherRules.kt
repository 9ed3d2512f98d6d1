/*
 * The tethering rule builders of DualWifiPolicy's companion (moved here unchanged so they build
 * apart from its Compose members), and the records they take. RouteReconciler runs what they
 * return through one root shell.
 */
package unnamed

import com.dorvaza.model.NetworkChannel
import java.util.ArrayList
import java.util.HashSet

/** A client blocked on a tether interface, by MAC. */
data class BlockedClient(val mac: String, val interfaceName: String)

/**
 * A client routed from its tether interface to an upstream table; blockIpv6 rejects its IPv6,
 * overrideDns sends its DNS to dnsServer and keeps it out of the kill switch's exemptions.
 */
data class RouteEntry(
    val mac: String,
    val ipAddress: String,
    val interfaceName: String,
    val upstream: String,
    val blockIpv6: Boolean,
    val overrideDns: Boolean,
    val dnsServer: String?
)

/** The hotspot-wide VPN upstream and its DNS server. */
data class VpnTarget(val upstream: String, val dnsServer: String?)

/** A tethered client whose traffic the stats chain counts. */
data class TetherStatsClient(
    val mac: String,
    val ipv4Address: String?,
    val ipv6Addresses: List<String>,
    val interfaceName: String
)

object TetherRules {
        /**
         * Turns the tethering settings into a single shell command line. It always begins with a
         * full teardown of everything it may have added. If any valid setting remains, it then
         * adds chains in a fixed order. Every input is filtered first, so a malformed MAC,
         * interface or address silently drops its own record instead of failing the whole build.
         */
        @JvmStatic
        fun buildTetherRules(
            availableInterfaces: List<TetherInterface>,
            blockedClients: List<BlockedClient>,
            clientRoutes: List<RouteEntry>,
            tethererHotspot: VpnTarget?,
            maxClientTtl: Int?,
            selfTether: Boolean,
            isolateClients: Boolean,
            mobileKillSwitch: Boolean,
            tethererRoutes: List<NetworkChannel>
        ): String {
            // Commands are collected in order and joined with spaces at the end. Each one ends in
            // a semicolon, so the joined string runs as a sequence in one shell.
            val rules = ArrayList<String>()

            val teardownRules = ArrayList<String>()

            // These are the ip rule preferences this method installs. Deleting in a loop until ip
            // fails removes every duplicate left by earlier runs, for both IPv4 and IPv6.
            val myPrefs = listOf(14250, 14275, 14300, 14350)
            myPrefs.forEach { p ->
                teardownRules.add("while /system/bin/ip rule del pref $p 2>/dev/null; do :; done;")
                teardownRules.add("while /system/bin/ip -6 rule del pref $p 2>/dev/null; do :; done;")
            }

            // For each filter chain in both families, every FORWARD jump is detached, then the
            // chain is flushed, then deleted. The order matters because iptables refuses to delete
            // a chain that is still referenced or not empty. The 2>/dev/null and || true keep
            // absent chains from printing errors or leaving a failing status.
            listOf("/system/bin/iptables", "/system/bin/ip6tables").forEach { tool ->
                listOf(
                    "MULTIROUTE_TETHER_BLOCK",
                    "MULTIROUTE_TETHER_ISO",
                    "MULTIROUTE_TETHER_KILL",
                    "MULTIROUTE_TETHER_FWD"
                ).forEach { c ->
                    teardownRules.add("while $tool -t filter -D FORWARD -j $c 2>/dev/null; do :; done;")
                    teardownRules.add("$tool -t filter -F $c 2>/dev/null || true;")
                    teardownRules.add("$tool -t filter -X $c 2>/dev/null || true;")
                }
            }
            // Writes 0 to every writable bridge-port isolated flag under ap_br_* and wlan*
            // bridges, undoing what the isolation step writes later.
            teardownRules.add("for p in /sys/class/net/ap_br_*/brif/*/isolated /sys/class/net/wlan*/brif/*/isolated; do [ -w \"\$p\" ] && echo 0 > \"\$p\" 2>/dev/null; done || true;")
            // The nat, IPv6 DNS and mangle chains follow the same detach, flush, delete order;
            // only the table, hook and family differ.
            teardownRules.add("while /system/bin/iptables -t nat -D POSTROUTING -j MULTIROUTE_TETHER_NAT 2>/dev/null; do :; done;")
            teardownRules.add("/system/bin/iptables -t nat -F MULTIROUTE_TETHER_NAT 2>/dev/null || true;")
            teardownRules.add("/system/bin/iptables -t nat -X MULTIROUTE_TETHER_NAT 2>/dev/null || true;")
            teardownRules.add("while /system/bin/iptables -t nat -D PREROUTING -j MULTIROUTE_TETHER_DNS 2>/dev/null; do :; done;")
            teardownRules.add("/system/bin/iptables -t nat -F MULTIROUTE_TETHER_DNS 2>/dev/null || true;")
            teardownRules.add("/system/bin/iptables -t nat -X MULTIROUTE_TETHER_DNS 2>/dev/null || true;")
            teardownRules.add("while /system/bin/ip6tables -t filter -D INPUT -j MULTIROUTE_TETHER_DNS6 2>/dev/null; do :; done;")
            teardownRules.add("/system/bin/ip6tables -t filter -F MULTIROUTE_TETHER_DNS6 2>/dev/null || true;")
            teardownRules.add("/system/bin/ip6tables -t filter -X MULTIROUTE_TETHER_DNS6 2>/dev/null || true;")
            teardownRules.add("while /system/bin/iptables -t mangle -D FORWARD -j MULTIROUTE_TETHER_TTL 2>/dev/null; do :; done;")
            teardownRules.add("/system/bin/iptables -t mangle -F MULTIROUTE_TETHER_TTL 2>/dev/null || true;")
            teardownRules.add("/system/bin/iptables -t mangle -X MULTIROUTE_TETHER_TTL 2>/dev/null || true;")

            // Teardown always comes first, so each call rebuilds from an empty state and running
            // the output twice leaves the same rules in place.
            rules.addAll(teardownRules)

            // Only interfaces whose name passes MultiRouteScripts.isPackageName take part. Every
            // later section reads interface names from this list or from records checked the same
            // way, so unchecked names never reach the command text.
            val validRoutes = availableInterfaces.filter { route ->
                MultiRouteScripts.isPackageName(route.name)
            }

            // A blocked client is kept only when its MAC normalizes and its interface name passes
            // the check. The stored MAC is the normalized form, so the duplicate check below
            // compares like with like.
            val sortedBlockedClients = ArrayList<BlockedClient>()
            for (blockedClient in blockedClients) {
                val normalizedMac = TetherInterfaceParser.normalizeMac(blockedClient.mac)
                val record = if (normalizedMac != null && MultiRouteScripts.isPackageName(blockedClient.interfaceName)) {
                    BlockedClient(normalizedMac, blockedClient.interfaceName)
                } else null
                if (record != null) {
                    sortedBlockedClients.add(record)
                }
            }

            // Drops repeats of the same MAC and interface pair, keeping the first, then sorts by
            // MAC so equal input sets give the same output. One MAC listed on two different
            // interfaces keeps both entries.
            val seenPairs = HashSet<Pair<String, String>>()
            val validBlockedClients = ArrayList<BlockedClient>()
            for (client in sortedBlockedClients) {
                if (seenPairs.add(Pair(client.mac, client.interfaceName))) {
                    validBlockedClients.add(client)
                }
            }
            val distinctBlockedClients = validBlockedClients.sortedWith(compareBy { it.mac })

            // A client route is kept only when its MAC normalizes, its interface and upstream pass
            // the name check and differ, and its address is accepted as a /32. A DNS server that
            // fails the same /32 check becomes null instead of dropping the route.
            val sortedClientRoutes = ArrayList<RouteEntry>()
            for (clientRoute in clientRoutes) {
                val normalizedMac = TetherInterfaceParser.normalizeMac(clientRoute.mac)
                val record = if (normalizedMac != null && MultiRouteScripts.isPackageName(clientRoute.interfaceName) && MultiRouteScripts.isPackageName(clientRoute.upstream) && clientRoute.interfaceName != clientRoute.upstream && MultiRouteScripts.isInterfaceName("${clientRoute.ipAddress}/32")) {
                    val g = clientRoute.dnsServer?.takeIf { MultiRouteScripts.isInterfaceName("$it/32") }
                    RouteEntry(normalizedMac, clientRoute.ipAddress, clientRoute.interfaceName, clientRoute.upstream, clientRoute.blockIpv6, clientRoute.overrideDns, g)
                } else null
                if (record != null) {
                    sortedClientRoutes.add(record)
                }
            }

            val seenClientPairs = HashSet<Pair<String, String>>()
            val validClientRoutes = ArrayList<RouteEntry>()
            for (route in sortedClientRoutes) {
                if (seenClientPairs.add(Pair(route.ipAddress, route.interfaceName))) {
                    validClientRoutes.add(route)
                }
            }
            // The sort is stable, so routes on the same interface keep their input order.
            val distinctClientRoutes = validClientRoutes.sortedWith(compareBy { it.interfaceName })

            // The upstream of the hotspot must not be one of the tethering interfaces
            val validHotspot = tethererHotspot?.let { hotspot ->
                val matchedUpstream = if (validRoutes.isNotEmpty() && MultiRouteScripts.isPackageName(hotspot.upstream) && validRoutes.none { it.name == hotspot.upstream }) {
                    hotspot
                } else null
                // The hotspot survives only when at least one tether interface exists and its
                // upstream passes the name check. It is rebuilt with a DNS server that passes the
                // /32 check, or with null. A bad DNS value therefore disables the DNS override but
                // keeps the routing.
                matchedUpstream?.let { upstream ->
                    val validDns = upstream.dnsServer?.takeIf { MultiRouteScripts.isInterfaceName("$it/32") }
                    VpnTarget(upstream.upstream, validDns)
                }
            }

            // A TTL outside 1–255 is ignored, as is any TTL when there is no tether interface. For
            // example, 0 or 300 gives null and skips the TTL section.
            val validMaxTtl = maxClientTtl?.takeIf { it in 1..<256 && validRoutes.isNotEmpty() }
            // Isolation needs at least one tether interface to act on.
            val applyIsolateClients = isolateClients && validRoutes.isNotEmpty()
            // The kill switch is dropped whenever a valid hotspot exists, so the two never appear
            // together in one build.
            val applyKillSwitch = mobileKillSwitch && validHotspot == null && validRoutes.isNotEmpty()

            // A whitelist entry keeps its upstream only if that upstream passes the name check and
            // is neither a tether interface nor the hotspot upstream. Its prefixes are normalized,
            // blanks removed, deduplicated and sorted, and an entry left with no prefixes is
            // dropped. Entries are sorted by upstream; two entries with the same upstream both
            // remain.
            val validVpnWhitelist = if (validRoutes.isEmpty()) {
                emptyList()
            } else {
                tethererRoutes.mapNotNull { route ->
                    val iface = route.interfaceName
                    if (MultiRouteScripts.isPackageName(iface) && validRoutes.none { it.name == iface } &&
                        iface != validHotspot?.upstream) {
                        val prefixes = route.vpnRoutePrefixes.asSequence()
                            .mapNotNull(PrefixNormalizer.INSTANCE::normalizePrefix)
                            .filter { it.isNotEmpty() }
                            .distinct()
                            .sorted()
                            .toList()
                        if (prefixes.isEmpty()) null else route.copy(vpnRoutePrefixes = prefixes)
                    } else null
                }.sortedWith { first, second -> first.interfaceName.compareTo(second.interfaceName) }
            }

            // With any interface-wide feature active, every valid tether interface is targeted.
            // Otherwise only the interfaces named by blocked clients or client routes are
            // targeted. Example: a block on wlan1 and a route on ap_br0 give [ap_br0, wlan1].
            val targetInterfaces = if (validHotspot != null || validVpnWhitelist.isNotEmpty() || selfTether || validMaxTtl != null || applyIsolateClients || applyKillSwitch) {
                validRoutes.map { it.name }.distinct().sorted()
            } else {
                val ifaces1 = distinctBlockedClients.map { it.interfaceName }
                val ifaces2 = distinctClientRoutes.map { it.interfaceName }
                (ifaces1 + ifaces2).distinct().sorted()
            }

            // Nothing valid is left to apply, so the result is the teardown alone.
            if (distinctBlockedClients.isEmpty() && distinctClientRoutes.isEmpty() && validHotspot == null && validVpnWhitelist.isEmpty() && validMaxTtl == null && !applyIsolateClients && !applyKillSwitch) {
                // selfTether alone makes targetInterfaces every valid interface, and it adds no
                // chain of its own. Its only effect on this path is removing those interfaces'
                // ingress tc filters.
                if (selfTether && targetInterfaces.isNotEmpty()) {
                    targetInterfaces.forEach {
                        rules.add("/system/bin/tc filter del dev $it ingress 2>/dev/null || true;")
                    }
                }
                return rules.joinToString(" ")
            }

            // This is the next FORWARD insert position for filter jumps. Each section that is
            // present bumps it, so the jumps keep the order block, isolation, kill switch,
            // forward. Example: with a block and the kill switch only, BLOCK goes to 1, KILL to 2
            // and FWD to 3.
            var priority = 1

            // Ingress tc filters on every target interface are removed before the new rules;
            // nothing in this method adds tc filters back.
            targetInterfaces.forEach {
                rules.add("/system/bin/tc filter del dev $it ingress 2>/dev/null || true;")
            }

            // MAC Block
            if (distinctBlockedClients.isNotEmpty()) {
                // The block chain is created if absent and flushed, then gets one DROP per MAC and
                // interface pair, in both families. Its jump goes to FORWARD position 1, ahead of
                // every other chain this method inserts there.
                listOf("/system/bin/iptables", "/system/bin/ip6tables").forEach { tool ->
                    rules.add("$tool -t filter -N MULTIROUTE_TETHER_BLOCK 2>/dev/null || true;")
                    rules.add("$tool -t filter -F MULTIROUTE_TETHER_BLOCK;")
                    distinctBlockedClients.forEach { client ->
                        rules.add("$tool -t filter -A MULTIROUTE_TETHER_BLOCK -i ${client.interfaceName} -m mac --mac-source ${client.mac} -j DROP;")
                    }
                    rules.add("$tool -t filter -I FORWARD 1 -j MULTIROUTE_TETHER_BLOCK;")
                }
                priority++
            }

            // Isolation
            if (applyIsolateClients) {
                // Isolation drops forwarding between every pair of target interfaces, including an
                // interface to itself. With interfaces a and b that is four rules per family: a to
                // a, a to b, b to a and b to b.
                val invalidIface = targetInterfaces
                listOf("/system/bin/iptables", "/system/bin/ip6tables").forEach { tool ->
                    rules.add("$tool -t filter -N MULTIROUTE_TETHER_ISO 2>/dev/null || true;")
                    rules.add("$tool -t filter -F MULTIROUTE_TETHER_ISO;")
                    invalidIface.forEach { inIface ->
                        invalidIface.forEach { outIface ->
                            rules.add("$tool -t filter -A MULTIROUTE_TETHER_ISO -i $inIface -o $outIface -j DROP;")
                        }
                    }
                    rules.add("$tool -t filter -I FORWARD $priority -j MULTIROUTE_TETHER_ISO;")
                }
                // Also sets the isolated flag on each writable bridge port of the target
                // interfaces; the teardown resets these flags to 0 on the next run.
                invalidIface.forEach { iface ->
                    rules.add("for p in /sys/class/net/$iface/brif/*/isolated; do [ -w \"\$p\" ] && echo 1 > \"\$p\" 2>/dev/null; done || true;")
                }
                priority++
            }

            // Kill Switch
            if (applyKillSwitch) {
                // Clients without a DNS override are matched by MAC in both families and sent back
                // to FORWARD with RETURN. Everything else arriving from each target interface is
                // then rejected with an admin-prohibited ICMP error. Rules are appended in order,
                // so the RETURN exemptions must be written before the REJECT lines.
                val ifaces = targetInterfaces
                listOf("/system/bin/iptables", "/system/bin/ip6tables").forEach { tool ->
                    rules.add("$tool -t filter -N MULTIROUTE_TETHER_KILL 2>/dev/null || true;")
                    rules.add("$tool -t filter -F MULTIROUTE_TETHER_KILL;")
                    distinctClientRoutes.forEach { record ->
                        if (!record.overrideDns) {
                            rules.add("$tool -t filter -A MULTIROUTE_TETHER_KILL -i ${record.interfaceName} -m mac --mac-source ${record.mac} -j RETURN;")
                        }
                    }
                }
                ifaces.forEach {
                    rules.add("/system/bin/iptables -t filter -A MULTIROUTE_TETHER_KILL -i $it -j REJECT --reject-with icmp-admin-prohibited;")
                    rules.add("/system/bin/ip6tables -t filter -A MULTIROUTE_TETHER_KILL -i $it -j REJECT --reject-with icmp6-adm-prohibited;")
                }
                // The jump is inserted only after the chain is filled, at the current priority in
                // each family.
                listOf("/system/bin/iptables", "/system/bin/ip6tables").forEach { tool ->
                    rules.add("$tool -t filter -I FORWARD $priority -j MULTIROUTE_TETHER_KILL;")
                }
                priority++
            }

            // Client Routes & Hotspot Routes & Forward & NAT
            if (distinctClientRoutes.isNotEmpty() || validHotspot != null || validVpnWhitelist.isNotEmpty()) {
                // Maps each valid tether interface to its subnet. A repeated name keeps the last
                // subnet seen.
                val routeCounts = LinkedHashMap<String, String?>()
                validRoutes.forEach { route -> routeCounts[route.name] = route.subnet }

                // Whole-interface features route every valid tether interface; client routes alone
                // touch only the interfaces they name.
                val applyToTetherers = if (validHotspot != null || validVpnWhitelist.isNotEmpty()) {
                    validRoutes.map { it.name }.distinct().sorted()
                } else {
                    distinctClientRoutes.map { it.interfaceName }.distinct().sorted()
                }

                // For each routed interface whose subnet is accepted by isInterfaceName, traffic
                // to that subnet is looked up in the table named after the interface. Preference
                // 14250 is the lowest used here, and ip evaluates lower preferences first. Local
                // traffic therefore matches before the 14275, 14300 and 14350 rules can redirect
                // it.
                applyToTetherers.forEach { iface ->
                    val pingStr = routeCounts[iface]
                    if (pingStr != null && MultiRouteScripts.isInterfaceName(pingStr)) {
                        rules.add("/system/bin/ip rule add iif $iface to $pingStr lookup $iface pref 14250;")
                    }
                }

                // The IPv4 forward and NAT chains are created or flushed whenever this section
                // runs. Their jumps are added only at the end, after all rules are appended.
                rules.add("/system/bin/iptables -t filter -N MULTIROUTE_TETHER_FWD 2>/dev/null || true;")
                rules.add("/system/bin/iptables -t filter -F MULTIROUTE_TETHER_FWD;")
                rules.add("/system/bin/iptables -t nat -N MULTIROUTE_TETHER_NAT 2>/dev/null || true;")
                rules.add("/system/bin/iptables -t nat -F MULTIROUTE_TETHER_NAT;")

                // The IPv6 forward chain is needed only when a hotspot exists or a client blocks
                // IPv6, the only cases that add ip6tables rules to it below.
                val hasIpv6 = if (validHotspot != null) true else distinctClientRoutes.any { it.blockIpv6 }
                if (hasIpv6) {
                    rules.add("/system/bin/ip6tables -t filter -N MULTIROUTE_TETHER_FWD 2>/dev/null || true;")
                    rules.add("/system/bin/ip6tables -t filter -F MULTIROUTE_TETHER_FWD;")
                }

                distinctClientRoutes.forEach { r ->
                    val iface = r.interfaceName
                    val mac = r.mac
                    val upstream = r.upstream
                    val ip = r.ipAddress
                    rules.add("/system/bin/ip rule add iif $iface from $ip/32 lookup $upstream pref 14300;")
                    rules.add("/system/bin/iptables -t filter -A MULTIROUTE_TETHER_FWD -i $iface -s $ip/32 -o $upstream -j ACCEPT;")
                    rules.add("/system/bin/iptables -t filter -A MULTIROUTE_TETHER_FWD -i $upstream -d $ip/32 -o $iface -m conntrack --ctstate ESTABLISHED,RELATED -j ACCEPT;")
                    rules.add("/system/bin/iptables -t nat -A MULTIROUTE_TETHER_NAT -s $ip/32 -o $upstream -j MASQUERADE;")

                    // A client that blocks IPv6 is rejected by MAC. Otherwise, when a hotspot is
                    // present, a RETURN leaves the chain before the hotspot's per-interface IPv6
                    // REJECT appended later. That blanket reject therefore never reaches such a
                    // client.
                    if (r.blockIpv6) {
                        rules.add("/system/bin/ip6tables -t filter -A MULTIROUTE_TETHER_FWD -i $iface -m mac --mac-source $mac -j REJECT --reject-with icmp6-adm-prohibited;")
                    } else if (validHotspot != null) {
                        rules.add("/system/bin/ip6tables -t filter -A MULTIROUTE_TETHER_FWD -i $iface -m mac --mac-source $mac -j RETURN;")
                    }
                }

                // Each whitelist entry is applied to every tether interface in name order.
                // Destinations in its prefixes are routed to the entry's upstream at preference
                // 14275, forwarded both ways, and masqueraded. The -s flag limits NAT to the
                // interface's subnet when one is valid; without a subnet, the NAT rule matches any
                // source.
                validVpnWhitelist.forEach { route ->
                    validRoutes.sortedWith { first, second -> first.name.compareTo(second.name) }.forEach { routeRecord ->
                        val ifaceMain = routeRecord.name
                        val pingStr = routeRecord.subnet
                        val validPing = pingStr?.takeIf { MultiRouteScripts.isInterfaceName(it) }
                        val sFlag = if (validPing != null) "-s $validPing " else ""
                        val table = route.interfaceName
                        route.vpnRoutePrefixes.forEach { sOut ->
                            rules.add("/system/bin/ip rule add iif $ifaceMain to $sOut lookup $table pref 14275;")
                            rules.add("/system/bin/iptables -t filter -A MULTIROUTE_TETHER_FWD -i $ifaceMain -d $sOut -o $table -j ACCEPT;")
                            rules.add("/system/bin/iptables -t filter -A MULTIROUTE_TETHER_FWD -i $table -s $sOut -o $ifaceMain -m conntrack --ctstate ESTABLISHED,RELATED -j ACCEPT;")
                            rules.add("/system/bin/iptables -t nat -A MULTIROUTE_TETHER_NAT ${sFlag}-d $sOut -o $table -j MASQUERADE;")
                        }
                    }
                }

                // A hotspot sends all traffic from every tether interface to its upstream table at
                // preference 14350, the highest used. The narrower subnet, whitelist and client
                // rules are therefore matched first. IPv6 arriving on those interfaces is rejected
                // unless a client rule returned earlier.
                if (validHotspot != null) {
                    val table = validHotspot.upstream
                    validRoutes.sortedWith { first, second -> first.name.compareTo(second.name) }.forEach { route ->
                        val ifaceMain = route.name
                        rules.add("/system/bin/ip rule add iif $ifaceMain lookup $table pref 14350;")
                        rules.add("/system/bin/iptables -t filter -A MULTIROUTE_TETHER_FWD -i $ifaceMain -o $table -j ACCEPT;")
                        rules.add("/system/bin/iptables -t filter -A MULTIROUTE_TETHER_FWD -i $table -o $ifaceMain -m conntrack --ctstate ESTABLISHED,RELATED -j ACCEPT;")
                        val validPing = route.subnet?.takeIf { MultiRouteScripts.isInterfaceName(it) }
                        val sFlag = if (validPing != null) "-s $validPing " else ""
                        rules.add("/system/bin/iptables -t nat -A MULTIROUTE_TETHER_NAT ${sFlag}-o $table -j MASQUERADE;")
                        rules.add("/system/bin/ip6tables -t filter -A MULTIROUTE_TETHER_FWD -i $ifaceMain -j REJECT --reject-with icmp6-adm-prohibited;")
                    }
                }

                // Jumps are inserted last so each chain is complete before traffic reaches it. The
                // IPv6 jump only exists when its chain was created, and the NAT jump goes to
                // POSTROUTING position 1.
                rules.add("/system/bin/iptables -t filter -I FORWARD $priority -j MULTIROUTE_TETHER_FWD;")
                if (hasIpv6) {
                    rules.add("/system/bin/ip6tables -t filter -I FORWARD $priority -j MULTIROUTE_TETHER_FWD;")
                }
                rules.add("/system/bin/iptables -t nat -I POSTROUTING 1 -j MULTIROUTE_TETHER_NAT;")
            }

            // DNS Override
            if (((validHotspot?.let { it.dnsServer != null }) ?: false) || distinctClientRoutes.any { it.overrideDns && it.dnsServer != null }) {
                rules.add("/system/bin/iptables -t nat -N MULTIROUTE_TETHER_DNS 2>/dev/null || true;")
                rules.add("/system/bin/iptables -t nat -F MULTIROUTE_TETHER_DNS;")

                // Clients without an override return first, so the hotspot DNAT lines below skip
                // them. An overriding client gets its own DNAT to its server for UDP and TCP port
                // 53.
                distinctClientRoutes.forEach { r ->
                    val ip = r.ipAddress
                    val iface = r.interfaceName
                    if (!r.overrideDns) {
                        rules.add("/system/bin/iptables -t nat -A MULTIROUTE_TETHER_DNS -i $iface -s $ip/32 -j RETURN;")
                    } else {
                        // An overriding client with no valid server adds nothing and falls through
                        // to the hotspot redirect, if there is one; return@forEach skips only this
                        // client.
                        val g = r.dnsServer ?: return@forEach
                        listOf("udp", "tcp").forEach { prot ->
                            rules.add("/system/bin/iptables -t nat -A MULTIROUTE_TETHER_DNS -i $iface -s $ip/32 -p $prot --dport 53 -j DNAT --to-destination $g:53;")
                        }
                    }
                }

                // The hotspot server takes port 53 from every tether interface. These rules come
                // after the per-client ones, so per-client choices match first.
                val gHS = validHotspot?.dnsServer
                if (gHS != null) {
                    validRoutes.sortedWith { first, second -> first.name.compareTo(second.name) }.forEach { route ->
                        listOf("udp", "tcp").forEach { prot ->
                            rules.add("/system/bin/iptables -t nat -A MULTIROUTE_TETHER_DNS -i ${route.name} -p $prot --dport 53 -j DNAT --to-destination $gHS:53;")
                        }
                    }
                }

                // Inserted at PREROUTING position 1 only after the chain is complete.
                rules.add("/system/bin/iptables -t nat -I PREROUTING 1 -j MULTIROUTE_TETHER_DNS;")

                // IPv6 DNS is not redirected. Instead, a filter chain on INPUT blocks it for
                // overriding clients that have a server and, when there is a hotspot server, for
                // every tether interface. Clients without an override return first.
                rules.add("/system/bin/ip6tables -t filter -N MULTIROUTE_TETHER_DNS6 2>/dev/null || true;")
                rules.add("/system/bin/ip6tables -t filter -F MULTIROUTE_TETHER_DNS6;")
                distinctClientRoutes.forEach { r ->
                    val mac = r.mac
                    val iface = r.interfaceName
                    if (!r.overrideDns) {
                        rules.add("/system/bin/ip6tables -t filter -A MULTIROUTE_TETHER_DNS6 -i $iface -m mac --mac-source $mac -j RETURN;")
                    } else if (r.dnsServer != null) {
                        // Ports 53 and 853 are rejected for both UDP and TCP, UDP with
                        // port-unreachable and TCP with a reset, so queries are refused rather
                        // than silently dropped.
                        for (dport in listOf(53, 853)) {
                            rules.add("/system/bin/ip6tables -t filter -A MULTIROUTE_TETHER_DNS6 -i $iface -m mac --mac-source $mac -p udp --dport $dport -j REJECT --reject-with icmp6-port-unreachable;")
                            rules.add("/system/bin/ip6tables -t filter -A MULTIROUTE_TETHER_DNS6 -i $iface -m mac --mac-source $mac -p tcp --dport $dport -j REJECT --reject-with tcp-reset;")
                        }
                    }
                }
                if (gHS != null) {
                    validRoutes.sortedWith { first, second -> first.name.compareTo(second.name) }.forEach { route ->
                        for (dport in listOf(53, 853)) {
                            rules.add("/system/bin/ip6tables -t filter -A MULTIROUTE_TETHER_DNS6 -i ${route.name} -p udp --dport $dport -j REJECT --reject-with icmp6-port-unreachable;")
                            rules.add("/system/bin/ip6tables -t filter -A MULTIROUTE_TETHER_DNS6 -i ${route.name} -p tcp --dport $dport -j REJECT --reject-with tcp-reset;")
                        }
                    }
                }
                rules.add("/system/bin/ip6tables -t filter -I INPUT 1 -j MULTIROUTE_TETHER_DNS6;")
            }

            // TTL Override
            if (validMaxTtl != null) {
                // Every packet forwarded from a tether interface gets its TTL set to the validated
                // value, for example 65. The jump goes to mangle FORWARD position 1.
                rules.add("/system/bin/iptables -t mangle -N MULTIROUTE_TETHER_TTL 2>/dev/null || true;")
                rules.add("/system/bin/iptables -t mangle -F MULTIROUTE_TETHER_TTL;")
                validRoutes.sortedWith { first, second -> first.name.compareTo(second.name) }.forEach { route ->
                    rules.add("/system/bin/iptables -t mangle -A MULTIROUTE_TETHER_TTL -i ${route.name} -j TTL --ttl-set $validMaxTtl;")
                }
                rules.add("/system/bin/iptables -t mangle -I FORWARD 1 -j MULTIROUTE_TETHER_TTL;")
            }

            return rules.joinToString(" ")
        }

        /**
         * Builds a per-client accounting chain in the mangle table for both families and returns
         * the commands as a list instead of a joined string. With includeIpv6 false every client
         * is ignored, and only teardown commands come back, exactly as with an empty or fully
         * invalid list.
         */
        @JvmStatic
        fun buildStatsRules(clientRoutes: List<TetherStatsClient>, includeIpv6: Boolean): ArrayList<String> {
            // A client needs a normalized MAC and a checked interface name. A bad IPv4 address
            // becomes null, while IPv6 addresses that fail the /128 check are dropped one by one
            // and the rest kept.
            val validItems: List<TetherStatsClient> = if (!includeIpv6) {
                emptyList()
            } else {
                val sorted = ArrayList<TetherStatsClient>()
                for (route in clientRoutes) {
                    val normalizedMac = TetherInterfaceParser.normalizeMac(route.mac)
                    val record = if (normalizedMac != null && MultiRouteScripts.isPackageName(route.interfaceName)) {
                        val v4 = route.ipv4Address?.takeIf { MultiRouteScripts.isInterfaceName("$it/32") }
                        val v6 = route.ipv6Addresses.filter { MultiRouteScripts.isInterfaceName("$it/128") }
                        route.copy(normalizedMac, v4, v6)
                    } else null
                    if (record != null) sorted.add(record)
                }
                val seen = HashSet<Pair<String, String>>()
                // filter keeps the first of each MAC and interface pair because HashSet.add
                // returns false for a repeat; the survivors are sorted by MAC.
                sorted.filter { seen.add(Pair(it.mac, it.interfaceName)) }.sortedWith(compareBy { it.mac })
            }

            val rules = ArrayList<String>()
            // With no valid items, both families are detached, flushed and deleted. Otherwise the
            // chain is created if needed and flushed, ready for fresh rules.
            listOf("/system/bin/iptables", "/system/bin/ip6tables").forEach { tool ->
                if (validItems.isEmpty()) {
                    rules.add("while $tool -t mangle -D FORWARD -j MULTIROUTE_TETHER_STATS 2>/dev/null; do :; done;")
                    rules.add("$tool -t mangle -F MULTIROUTE_TETHER_STATS 2>/dev/null || true;")
                    rules.add("$tool -t mangle -X MULTIROUTE_TETHER_STATS 2>/dev/null || true;")
                } else {
                    rules.add("$tool -t mangle -N MULTIROUTE_TETHER_STATS 2>/dev/null || true;")
                    rules.add("$tool -t mangle -F MULTIROUTE_TETHER_STATS;")
                    // -C checks for an existing jump first, so repeated runs insert it only once,
                    // at position 1.
                    rules.add("$tool -t mangle -C FORWARD -j MULTIROUTE_TETHER_STATS 2>/dev/null || $tool -t mangle -I FORWARD 1 -j MULTIROUTE_TETHER_STATS;")
                }
            }

            // Every rule ends in RETURN, so the chain never changes a packet's verdict. Upload
            // traffic is matched by MAC on the incoming interface, and download traffic by
            // destination address on the outgoing one. iptables keeps packet and byte counters on
            // each rule.
            if (validItems.isNotEmpty()) {
                validItems.forEach { item ->
                    listOf("/system/bin/iptables", "/system/bin/ip6tables").forEach { tool ->
                        rules.add("$tool -t mangle -A MULTIROUTE_TETHER_STATS -i ${item.interfaceName} -m mac --mac-source ${item.mac} -j RETURN;")
                    }
                    val ipv4 = item.ipv4Address
                    val tetherIface = item.interfaceName
                    if (ipv4 != null) {
                        rules.add("/system/bin/iptables -t mangle -A MULTIROUTE_TETHER_STATS -o $tetherIface -d $ipv4/32 -j RETURN;")
                    }
                    item.ipv6Addresses.forEach { ipv6 ->
                        rules.add("/system/bin/ip6tables -t mangle -A MULTIROUTE_TETHER_STATS -o $tetherIface -d $ipv6/128 -j RETURN;")
                    }
                }
            }
            return rules
        }
}
