/*
 * Builds root shell command text that tears down and rebuilds tethering firewall, policy-routing
 * and traffic-accounting rules. It also drives the Wi-Fi service's multi-internet mode and
 * secondary network requests through SuHelper, and supplies band helpers plus outlined text-field
 * colors and drawing for the UI. The companion's rule builders only validate, deduplicate and emit
 * commands, as one space-joined string or a list, for a caller to run in one root shell. The
 * instance methods branch on kind: kind 0 holds the Wi-Fi logic and other kinds forward to KIND_0,
 * while kinds 17 and 23 change equality and toString. The request SSID saved in the
 * multiroute_rules preferences links requestSecondaryNetwork, which writes it, to
 * removeNetworkRequest, which reads and clears it.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import com.dorvaza.util.SuHelper
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * Each instance is a behavior selector identified by kind, and every override chooses its behavior
 * with a when on kind. Adding a kind means checking each of those branches, including the else
 * branches that delegate to KIND_0.
 */
class DualWifiPolicy(
    @JvmField val kind: Byte
) : ComponentDefaults, StyleDefaults, ContentDefaults, ValuePolicy, EquivalencePolicy, CollectionClearer,
    VersionProvider, DualWifiController, DualWifiRequester, DualWifiInstaller, DualWifiRemover {

    companion object {
        /**
         * VERSION and VERSION_CODE both equal the value getVersion returns, so the three have to
         * change together.
         */
        const val VERSION: Byte = 20

        const val VERSION_CODE: Byte = 20

        /**
         * Shared instances, one per kind value. The non-zero kinds forward their Wi-Fi calls to
         * KIND_0, so KIND_0 must stay kind 0 or those calls would recurse.
         */
        @JvmField
        val KIND_0: DualWifiPolicy = DualWifiPolicy(0)

        @JvmField
        val KIND_1: DualWifiPolicy = DualWifiPolicy(1)

        @JvmField
        val KIND_2: DualWifiPolicy = DualWifiPolicy(2)

        @JvmField
        val KIND_3: DualWifiPolicy = DualWifiPolicy(3)

        @JvmField
        val KIND_4: DualWifiPolicy = DualWifiPolicy(4)

        @JvmField
        val KIND_5: DualWifiPolicy = DualWifiPolicy(5)

        @JvmField
        val KIND_6: DualWifiPolicy = DualWifiPolicy(6)

        @JvmField
        val KIND_8: DualWifiPolicy = DualWifiPolicy(8)

        @JvmField
        val KIND_9: DualWifiPolicy = DualWifiPolicy(9)

        @JvmField
        val KIND_11: DualWifiPolicy = DualWifiPolicy(11)

        @JvmField
        val KIND_12: DualWifiPolicy = DualWifiPolicy(12)

        @JvmField
        val KIND_14: DualWifiPolicy = DualWifiPolicy(14)

        @JvmField
        val KIND_15: DualWifiPolicy = DualWifiPolicy(15)

        @JvmField
        val KIND_16: DualWifiPolicy = DualWifiPolicy(16)

        @JvmField
        val KIND_17: DualWifiPolicy = DualWifiPolicy(17)

        @JvmField
        val KIND_18: DualWifiPolicy = DualWifiPolicy(18)

        @JvmField
        val KIND_19: DualWifiPolicy = DualWifiPolicy(19)

        @JvmField
        val KIND_20: DualWifiPolicy = DualWifiPolicy(20)

        @JvmField
        val KIND_21: DualWifiPolicy = DualWifiPolicy(21)

        @JvmField
        val KIND_22: DualWifiPolicy = DualWifiPolicy(22)

        @JvmField
        val KIND_23: DualWifiPolicy = DualWifiPolicy(23)

        @JvmField
        val KIND_24: DualWifiPolicy = DualWifiPolicy(24)

        @JvmField
        val KIND_25: DualWifiPolicy = DualWifiPolicy(25)

        @JvmField
        val KIND_26: DualWifiPolicy = DualWifiPolicy(26)

        @JvmField
        val KIND_27: DualWifiPolicy = DualWifiPolicy(27)

        @JvmField
        val KIND_28: DualWifiPolicy = DualWifiPolicy(28)

        @JvmField
        val KIND_29: DualWifiPolicy = DualWifiPolicy(29)

        /**
         * Used by getBandLabel, which treats one of the returned ids specially.
         */
        @JvmStatic
        fun bandLayoutId(freq: Int): Int {
            // Picks a string resource id from a frequency in MHz using half-open ranges.
            // 2400–2500, 4900–5320, 5321–5900 and 5925–7125 each get their own id. Any other
            // positive value, such as 5910 in the gap before 5925, gets the id that getBandLabel
            // formats with the frequency. Zero or a negative value gets the last id.
            return when {
                freq in 2400..<2501 -> 2131428828
                freq in 4900..<5321 -> 2131428830
                freq in 5321..<5901 -> 2131428829
                freq in 5925..<7126 -> 2131428832
                freq > 0 -> 2131428868
                else -> 2131428833
            }
        }

        /**
         * Turns the tethering settings into a single shell command line. It always begins with a
         * full teardown of everything it may have added. If any valid setting remains, it then
         * adds chains in a fixed order. Every input is filtered first, so a malformed MAC,
         * interface or address silently drops its own record instead of failing the whole build.
         */
        @JvmStatic
        fun buildTetherRules(
            availableInterfaces: List<TetherInterface>,
            blockedClients: ArrayList<TetherInterfaceRecord>,
            clientRoutes: ArrayList<TetherClientRecord>,
            tethererHotspot: HotspotSettings?,
            maxClientTtl: Int?,
            selfTether: Boolean,
            isolateClients: Boolean,
            mobileKillSwitch: Boolean,
            tethererRoutes: List<TetherConfig>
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
            val sortedBlockedClients = ArrayList<TetherInterfaceRecord>()
            for (blockedClient in blockedClients) {
                val normalizedMac = MacAddressUtils.normalizeMac(blockedClient.mac)
                val record = if (normalizedMac != null && MultiRouteScripts.isPackageName(blockedClient.interfaceName)) {
                    TetherInterfaceRecord(normalizedMac, blockedClient.interfaceName)
                } else null
                if (record != null) {
                    sortedBlockedClients.add(record)
                }
            }

            // Drops repeats of the same MAC and interface pair, keeping the first, then sorts by
            // MAC so equal input sets give the same output. One MAC listed on two different
            // interfaces keeps both entries.
            val seenPairs = HashSet<Pair<String, String>>()
            val validBlockedClients = ArrayList<TetherInterfaceRecord>()
            for (client in sortedBlockedClients) {
                if (seenPairs.add(Pair(client.mac, client.interfaceName))) {
                    validBlockedClients.add(client)
                }
            }
            val distinctBlockedClients = validBlockedClients.sortedWith(compareBy { it.mac })

            // A client route is kept only when its MAC normalizes, its interface and upstream pass
            // the name check and differ, and its address is accepted as a /32. A DNS server that
            // fails the same /32 check becomes null instead of dropping the route.
            val sortedClientRoutes = ArrayList<TetherClientRecord>()
            for (clientRoute in clientRoutes) {
                val normalizedMac = MacAddressUtils.normalizeMac(clientRoute.mac)
                val record = if (normalizedMac != null && MultiRouteScripts.isPackageName(clientRoute.interfaceName) && MultiRouteScripts.isPackageName(clientRoute.upstream) && clientRoute.interfaceName != clientRoute.upstream && MultiRouteScripts.isInterfaceName("${clientRoute.ipAddress}/32")) {
                    val g = clientRoute.dnsServer?.takeIf { MultiRouteScripts.isInterfaceName("$it/32") }
                    TetherClientRecord(normalizedMac, clientRoute.ipAddress, clientRoute.interfaceName, clientRoute.upstream, clientRoute.blockIpv6, clientRoute.overrideDns, g)
                } else null
                if (record != null) {
                    sortedClientRoutes.add(record)
                }
            }

            val seenClientPairs = HashSet<Pair<String, String>>()
            val validClientRoutes = ArrayList<TetherClientRecord>()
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
                    HotspotSettings(upstream.upstream, validDns)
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
                    val iface = route.upstream
                    if (MultiRouteScripts.isPackageName(iface) && validRoutes.none { it.name == iface } &&
                        iface != validHotspot?.upstream) {
                        val prefixes = route.prefixes.asSequence()
                            .map(IpPrefixes::normalizePrefix)
                            .filter { it.isNotEmpty() }
                            .distinct()
                            .sorted()
                            .toList()
                        if (prefixes.isEmpty()) null else TetherConfig(iface, prefixes)
                    } else null
                }.sortedWith { first, second -> first.upstream.compareTo(second.upstream) }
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
                        val table = route.upstream
                        route.prefixes.forEach { sOut ->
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
                    val normalizedMac = MacAddressUtils.normalizeMac(route.mac)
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

        /**
         * Reads the color scheme from the theme provided through ThemeLocals.localTheme and hands
         * it to colorsFor.
         */
        @JvmStatic
        fun colors(changed: Int, composer: Composer): TextFieldColorSet {
            return colorsFor(((composer as Composer).consume(ThemeLocals.localTheme) as ThemeValues).colors, composer)
        }

        /**
         * Only the catch-all id for other positive frequencies receives the frequency as a format
         * argument. For example, 3600 yields that string formatted with 3600; every other id is
         * used without arguments.
         */
        @JvmStatic
        fun getBandLabel(freq: Int, context: Context): String {
            val layoutRes = bandLayoutId(freq)
            return if (layoutRes == 2131428868) {
                context.getString(layoutRes, freq)
            } else {
                context.getString(layoutRes)
            }
        }

        /**
         * Reads the color scheme from the theme value provided through ThemeLocals.localTheme.
         * currentMotion, currentShapes and currentTypography read the other parts of the same
         * value.
         */
        @JvmStatic
        fun currentColorScheme(composer: Composer): ThemeColors {
            return ((composer as Composer).consume(ThemeLocals.localTheme) as ThemeValues).colors
        }

        // Outlined text field colors, cached on the color scheme and refreshed when the selection colors change
        @JvmStatic
        fun colorsFor(scheme: ThemeColors, composer: Composer): TextFieldColorSet {
            // Every path opens a replace group with its own fixed key and closes it before
            // returning, so any change to the branching must keep starts and ends paired.
            var cached = scheme.cachedOutlinedColors
            if (cached == null) {
                val impl = composer as Composer
                impl.startReplaceGroup(390452338)
                impl.endReplaceGroup()
                // There is no cache yet, so execution falls through to the build below.
                cached = null
            } else {
                val impl = composer as Composer
                impl.startReplaceGroup(-1788520081)
                val selectionColors = impl.consume(SelectionColorLocals.localSelectionColors) as SelectionColors
                // The cached set is reused unless the current selection colors differ from its
                // own. In that case a copy carrying the new selection colors replaces the cache.
                if (cached.textSelectionColors != selectionColors) {
                    cached = cached.copy(
                        cached.focusedTextColor, cached.unfocusedTextColor, cached.disabledTextColor,
                        cached.errorTextColor, cached.focusedContainerColor, cached.unfocusedContainerColor,
                        cached.disabledContainerColor, cached.errorContainerColor, cached.cursorColor,
                        cached.errorCursorColor, selectionColors, cached.focusedIndicatorColor,
                        cached.unfocusedIndicatorColor, cached.disabledIndicatorColor, cached.errorIndicatorColor,
                        cached.focusedLeadingIconColor, cached.unfocusedLeadingIconColor,
                        cached.disabledLeadingIconColor, cached.errorLeadingIconColor,
                        cached.focusedTrailingIconColor, cached.unfocusedTrailingIconColor,
                        cached.disabledTrailingIconColor, cached.errorTrailingIconColor, cached.focusedLabelColor,
                        cached.unfocusedLabelColor, cached.disabledLabelColor, cached.errorLabelColor,
                        cached.focusedPlaceholderColor, cached.unfocusedPlaceholderColor,
                        cached.disabledPlaceholderColor, cached.errorPlaceholderColor,
                        cached.focusedSupportingTextColor, cached.unfocusedSupportingTextColor,
                        cached.disabledSupportingTextColor, cached.errorSupportingTextColor,
                        cached.focusedPrefixColor, cached.unfocusedPrefixColor, cached.disabledPrefixColor,
                        cached.errorPrefixColor, cached.focusedSuffixColor, cached.unfocusedSuffixColor,
                        cached.disabledSuffixColor, cached.errorSuffixColor
                    )
                    scheme.cachedOutlinedColors = cached
                }
                impl.endReplaceGroup()
            }
            if (cached == null) {
                val impl = composer as Composer
                impl.startReplaceGroup(-1788321191)
                // Colors come from theme token indexes. Disabled text, icons, labels,
                // placeholders, supporting text, prefixes and suffixes use 38% alpha, the disabled
                // indicator uses 12%, and all four container colors are transparent.
                val focusedText = ColorTokens.colorFor(scheme, 17)
                val unfocusedText = ColorTokens.colorFor(scheme, 17)
                val disabledText = ColorValue.withAlpha(0.38f, ColorTokens.colorFor(scheme, 17))
                val errorText = ColorTokens.colorFor(scheme, 17)
                val transparent = ColorValue.transparent
                val cursor = ColorTokens.colorFor(scheme, 25)
                val errorCursor = ColorTokens.colorFor(scheme, 1)
                val selectionColors = impl.consume(SelectionColorLocals.localSelectionColors) as SelectionColors
                val focusedIndicator = ColorTokens.colorFor(scheme, 25)
                val unfocusedIndicator = ColorTokens.colorFor(scheme, 23)
                val disabledIndicator = ColorValue.withAlpha(0.12f, ColorTokens.colorFor(scheme, 17))
                val errorIndicator = ColorTokens.colorFor(scheme, 1)
                val focusedLeadingIcon = ColorTokens.colorFor(scheme, 18)
                val unfocusedLeadingIcon = ColorTokens.colorFor(scheme, 18)
                val disabledLeadingIcon = ColorValue.withAlpha(0.38f, ColorTokens.colorFor(scheme, 17))
                val errorLeadingIcon = ColorTokens.colorFor(scheme, 18)
                val focusedTrailingIcon = ColorTokens.colorFor(scheme, 18)
                val unfocusedTrailingIcon = ColorTokens.colorFor(scheme, 18)
                val disabledTrailingIcon = ColorValue.withAlpha(0.38f, ColorTokens.colorFor(scheme, 17))
                val errorTrailingIcon = ColorTokens.colorFor(scheme, 1)
                val focusedLabel = ColorTokens.colorFor(scheme, 25)
                val unfocusedLabel = ColorTokens.colorFor(scheme, 18)
                val disabledLabel = ColorValue.withAlpha(0.38f, ColorTokens.colorFor(scheme, 17))
                val errorLabel = ColorTokens.colorFor(scheme, 1)
                val focusedPlaceholder = ColorTokens.colorFor(scheme, 18)
                val unfocusedPlaceholder = ColorTokens.colorFor(scheme, 18)
                val disabledPlaceholder = ColorValue.withAlpha(0.38f, ColorTokens.colorFor(scheme, 17))
                val errorPlaceholder = ColorTokens.colorFor(scheme, 18)
                val focusedSupportingText = ColorTokens.colorFor(scheme, 18)
                val unfocusedSupportingText = ColorTokens.colorFor(scheme, 18)
                val disabledSupportingText = ColorValue.withAlpha(0.38f, ColorTokens.colorFor(scheme, 17))
                val errorSupportingText = ColorTokens.colorFor(scheme, 1)
                val focusedPrefix = ColorTokens.colorFor(scheme, 18)
                val unfocusedPrefix = ColorTokens.colorFor(scheme, 18)
                val disabledPrefix = ColorValue.withAlpha(0.38f, ColorTokens.colorFor(scheme, 18))
                val errorPrefix = ColorTokens.colorFor(scheme, 18)
                val focusedSuffix = ColorTokens.colorFor(scheme, 18)
                val unfocusedSuffix = ColorTokens.colorFor(scheme, 18)
                val disabledSuffix = ColorValue.withAlpha(0.38f, ColorTokens.colorFor(scheme, 18))
                val errorSuffix = ColorTokens.colorFor(scheme, 18)
                val built = TextFieldColorSet(
                    focusedText, unfocusedText, disabledText, errorText, transparent, transparent, transparent,
                    transparent, cursor, errorCursor, selectionColors, focusedIndicator, unfocusedIndicator,
                    disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon,
                    disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon,
                    disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel,
                    errorLabel, focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
                    focusedSupportingText, unfocusedSupportingText, disabledSupportingText, errorSupportingText,
                    focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix,
                    disabledSuffix, errorSuffix
                )
                // The new set is stored on this scheme object, so later calls with the same scheme
                // take the reuse path.
                scheme.cachedOutlinedColors = built
                impl.endReplaceGroup()
                return built
            }
            val impl = composer as Composer
            impl.startReplaceGroup(-1788515437)
            impl.endReplaceGroup()
            return cached
        }

        @JvmStatic
        fun currentMotion(composer: Composer): ThemeMotion {
            return ((composer as Composer).consume(ThemeLocals.localTheme) as ThemeValues).motion
        }

        @JvmStatic
        fun currentShapes(composer: Composer): ThemeShapes {
            return ((composer as Composer).consume(ThemeLocals.localTheme) as ThemeValues).shapes
        }

        @JvmStatic
        fun currentTypography(composer: Composer): ThemeTypography {
            return ((composer as Composer).consume(ThemeLocals.localTheme) as ThemeValues).typography
        }

        /**
         * Two frequencies in MHz are compared by band. A non-positive value on either side gives
         * false.
         */
        @JvmStatic
        fun isConflictingBands(freqA: Int, freqB: Int, sameEssid: Boolean): Boolean {
            if (freqA <= 0 || freqB <= 0) return false

            // Two 2.4 GHz frequencies always conflict.
            val is2g = (2400 <= freqA && freqA < 2501) && (2400 <= freqB && freqB < 2501)
            if (is2g) return true

            // Within 4900–5900, a pair on the same ESSID conflicts only when both lie in 5150–5350
            // or both in 5470–5850. On one ESSID, 5180 and 5745 do not conflict while 5180 and
            // 5240 do. Any 5 GHz pair on different ESSIDs conflicts.
            val is5g = (4900 <= freqA && freqA < 5901) && (4900 <= freqB && freqB < 5901)
            if (is5g) {
                if (sameEssid &&
                    !((5150 <= freqB && freqB < 5351) && (5150 <= freqA && freqA < 5351)) &&
                    !((5470 <= freqB && freqB < 5851) && (5470 <= freqA && freqA < 5851))
                ) {
                    return false
                }
                return true
            }

            // Two 6 GHz frequencies conflict, while pairs from different bands, or pairs outside
            // all ranges, do not.
            val is6g = (5925 <= freqA && freqA < 7126) && (5925 <= freqB && freqB < 7126)
            if (is6g) return true

            return false
        }

        @JvmStatic
        fun isNonConflictingBands(freqA: Int, freqB: Int): Boolean {
            // Compares as if both networks share an ESSID. A missing frequency gives false, not
            // true.
            if (freqA > 0 && freqB > 0) {
                return !isConflictingBands(freqA, freqB, true)
            }
            return false
        }

        @JvmStatic
        fun isSameBandGroup(freqA: Int, freqB: Int): Boolean {
            // An unknown frequency on either side matches any group.
            if (freqA <= 0 || freqB <= 0) return true

            val is24A = 2400 <= freqA && freqA < 2501
            val is24B = 2400 <= freqB && freqB < 2501
            // Once one side is 2.4 GHz, the other must be too.
            if (is24A || is24B) return is24A == is24B

            val is5A = 4900 <= freqA && freqA < 5901
            val is5B = 4900 <= freqB && freqB < 5901
            if (is5A || is5B) {
                if (is5A != is5B) return false
                // 5 GHz splits into two groups at 5350: 4900–5350 and 5351–5900. So 5180 and 5745
                // differ while 5500 and 5745 match.
                return (4900 <= freqA && freqA < 5351) == (4900 <= freqB && freqB < 5351)
            }

            val is6A = 5925 <= freqA && freqA < 7126
            val is6B = 5925 <= freqB && freqB < 7126
            if (is6A || is6B) return is6A == is6B

            // Two positive frequencies outside every range, such as 3000 and 3000, count as
            // different groups.
            return false
        }

        /**
         * A match needs a non-empty target SSID equal to ssid ignoring case; a null or empty
         * target never matches.
         */
        @JvmStatic
        fun matchesNetwork(
            ssid: String,
            bssid: String?,
            frequency: Int,
            targetSsid: String?,
            targetBssid: String?,
            targetFrequency: Int
        ): Boolean {
            if (targetSsid != null && targetSsid.length != 0 && ssid.equals(targetSsid, ignoreCase = true)) {
                // Placeholder or empty BSSIDs cannot identify an access point
                if (targetBssid != null && targetBssid.length != 0 && targetBssid != "02:00:00:00:00:00" &&
                    targetBssid != "00:00:00:00:00:00"
                ) {
                    // A usable target BSSID decides on its own, compared ignoring case. A null
                    // bssid then never matches.
                    return bssid.equals(targetBssid, ignoreCase = true)
                }
                // Without a usable BSSID, the band group decides when both frequencies are known;
                // otherwise the SSID match is enough.
                if (targetFrequency > 0 && frequency > 0) {
                    return isSameBandGroup(frequency, targetFrequency)
                }
                return true
            }
            return false
        }
    }

    /**
     * Draws the outlined field's container: a border whose color and width follow enabled, error
     * and focus state, over a background filled with a matching container color. Parameters not
     * already flagged in changed are compared with the composer to build a dirty mask, and an
     * unchanged call skips the body. The restart scope receives a ContainerRecompose so the same
     * call can run again.
     */
    fun container(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSourceHandle,
        modifier: Modifier,
        colors: TextFieldColorSet,
        shape: OutlineShape,
        focusedIndicatorThickness: Float,
        unfocusedIndicatorThickness: Float,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var focusedThickness = focusedIndicatorThickness
        var unfocusedThickness = unfocusedIndicatorThickness
        val impl = composer as Composer
        impl.startRestartGroup(1035477640)
        var dirty = (if (impl.changed(enabled)) 4 else 2) or changed or (if (impl.changed(isError)) 32 else 16) or
            (if (impl.changed(interactionSource)) 256 else 128)
        // Bit 8 of defaults means modifier was omitted. Bits 0x40 and 0x80 mark omitted focused
        // and unfocused thickness, which become 2.0 and 1.0 below.
        val modifierDefault = defaults and 8
        var actualModifier: Modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            actualModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            actualModifier = modifier
            dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
        } else {
            actualModifier = modifier
        }
        var dirtyAll = dirty or (if (impl.changed(colors)) 16384 else 8192) or (if (impl.changed(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            val bits: Int
            if ((defaults and 0x40) == 0 && impl.changed(focusedThickness)) {
                bits = 1048576
            } else {
                bits = 524288
            }
            dirtyAll = dirtyAll or bits
        }
        if ((0xc00000 and changed) == 0) {
            val bits: Int
            if ((defaults and 0x80) == 0 && impl.changed(unfocusedThickness)) {
                bits = 8388608
            } else {
                bits = 4194304
            }
            dirtyAll = dirtyAll or bits
        }
        // shouldExecute decides from the dirty mask whether the body runs; otherwise the whole
        // group is skipped.
        if (ComposeRuntime.shouldExecute(impl, dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
            impl.startDefaults()
            // When the caller's defaults are still valid, the earlier values are kept. Otherwise
            // the omitted parameters get their defaults here, before any of them are read.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                if ((defaults and 0x40) != 0) {
                    dirtyAll = dirtyAll and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirtyAll = dirtyAll and 0x1c00000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion
                }
                if ((defaults and 0x40) != 0) {
                    dirtyAll = dirtyAll and 0x380000.inv()
                    focusedThickness = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirtyAll = dirtyAll and 0x1c00000.inv()
                    unfocusedThickness = 1.0f
                }
            }
            impl.endDefaults()
            // Focus is read from the interaction source. Color precedence is disabled, then error,
            // then focused, then unfocused, so an error field shows the error color even while
            // focused.
            val focused = InteractionStates.collectFocused(interactionSource, impl, dirtyAll shr 6 and 0xe).value as Boolean
            val indicatorColor: Long
            if (!enabled) {
                indicatorColor = colors.disabledIndicatorColor
            } else if (isError) {
                indicatorColor = colors.errorIndicatorColor
            } else if (focused) {
                indicatorColor = colors.focusedIndicatorColor
            } else {
                indicatorColor = colors.unfocusedIndicatorColor
            }
            val colorSpec = MotionTokens.animationSpec(4, impl)
            val colorState: State<*>
            // Only enabled fields animate. A disabled field switches to its color and its
            // unfocused width at once.
            if (enabled) {
                impl.startReplaceGroup(-1674528831)
                colorState = ColorAnimations.animateColor(indicatorColor, colorSpec, null, impl, 0, 12)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1674448076)
                colorState = StateHelpers.rememberUpdated(ColorValue(indicatorColor), impl)
                impl.endReplaceGroup()
            }
            val widthSpec = MotionTokens.animationSpec(1, impl)
            val widthState: State<*>
            if (enabled) {
                impl.startReplaceGroup(-1674266664)
                widthState = DpAnimations.animateDp(if (focused) focusedThickness else unfocusedThickness, widthSpec, null, impl, 0, 12)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1674084601)
                widthState = StateHelpers.rememberUpdated(DpValue(unfocusedThickness), impl)
                impl.endReplaceGroup()
            }
            // Width and color are combined into one remembered stroke, which is read back for the
            // border.
            val strokeState = StateHelpers.rememberUpdated(
                SharedHelpers.strokeOf((widthState.value as DpValue).value, (colorState.value as ColorValue).value),
                impl
            )
            val containerState = ColorAnimations.animateColor(
                if (!enabled) colors.disabledContainerColor
                else if (isError) colors.errorContainerColor
                else if (focused) colors.focusedContainerColor
                else colors.unfocusedContainerColor,
                MotionTokens.animationSpec(4, impl), null, impl, 0, 12
            )
            val stroke = strokeState.value as StrokeSpec
            val width = stroke.width
            val brush = stroke.brush
            val borderedModifier = actualModifier.then(BorderElement(width, brush, shape))
            // The container color is passed as a reference to the animated state's value, so the
            // draw block reads the current color each time it draws.
            val containerColor = ColorSupplier(containerState::value)
            Boxes.box(ModifierExtensions.drawWithBlock(borderedModifier, DrawBlock(shape, containerColor, 19)), impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        // A non-null scope means the call may run again. It is handed the resolved modifier and
        // thicknesses, so defaults chosen here carry into the rerun.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ContainerRecompose(
                this, enabled, isError, interactionSource, actualModifier, colors, shape, focusedThickness,
                unfocusedThickness, changed, defaults
            ))
        }
    }

    /**
     * Kind 17 reports every pair as unequal, even a value compared with itself; every other kind
     * compares by reference.
     */
    override fun areEqual(a: Any?, b: Any?): Boolean {
        return when (kind.toInt()) {
            17 -> false
            else -> a === b
        }
    }

    /**
     * Empties the given snapshot in place, whatever the kind.
     */
    override fun unbind(value: DataSizeSnapshot) {
        value.clear()
    }

    /**
     * Removes the network request whose SSID was saved by requestSecondaryNetwork; with nothing
     * saved it returns true at once. After a successful removal, the saved SSID is deleted with a
     * synchronous commit and true is returned. Otherwise false is returned and the SSID is kept,
     * so a later call can retry.
     */
    override suspend fun removeNetworkRequest(context: Context): Boolean {
        when (kind.toInt()) {
            0 -> {
                var confirmed = false
                val sharedPreferences = context.getSharedPreferences("multiroute_rules", 0)
                val string = sharedPreferences.getString("dual_wifi_shell_request_ssid", null)
                val result: Boolean
                if (string == null) {
                    result = true
                } else {
                    // The SSID is wrapped in single quotes, and each inner quote is closed,
                    // emitted inside double quotes, and reopened. The shell therefore receives it
                    // as one literal argument.
                    val removed = SuHelper.run(
                        "cmd wifi remove-request ".plus("'" + string.replace("'", "'\"'\"'") + "'")
                    )
                    // A failed removal still counts as done when the request list reports no
                    // active requests.
                    if (!removed) {
                        val list = SuHelper.runForOutput("cmd wifi list-requests")
                        confirmed = list.any { it.contains("No active requests") }
                    } else {
                        confirmed = true
                    }
                    if (!removed && !confirmed) {
                        result = false
                    } else {
                        sharedPreferences.edit().remove("dual_wifi_shell_request_ssid").commit()
                        result = true
                    }
                }
                return result
            }
            else -> return KIND_0.removeNetworkRequest(context)
        }
    }

    /**
     * Clears any earlier request first, then refuses to continue while the Wi-Fi service still
     * lists any request. Both failures throw IllegalStateException with a localized message. Only
     * after that does it set multi-internet mode 2 and mark network requests approved for the
     * android package, passing 5 as the second argument of SuHelper.run.
     */
    override suspend fun enableMultiInternet(context: Context): Boolean? {
        when (kind.toInt()) {
            0 -> {
                var result: Boolean? = null
                if (removeNetworkRequest(context)) {
                    val list = SuHelper.runForOutput("cmd wifi list-requests")
                    // Blank lines and the no-active-requests message are ignored, so empty output
                    // counts as no requests.
                    if (list.any { !it.isBlank() && !it.contains("No active requests") }) {
                        error(context.getString(2131428899))
                    }
                    result = SuHelper.run(
                        "cmd wifi set-multi-internet-mode 2 2>/dev/null\ncmd wifi network-requests-set-user-approved android yes",
                        5L
                    )
                } else {
                    error(context.getString(2131428906))
                }
                return result
            }
            else -> return KIND_0.enableMultiInternet(context)
        }
    }

    /**
     * Enables dual Wi-Fi concurrency now and at boot. If one of two Wi-Fi resource packages is
     * installed, overlays for two boolean config values are fabricated and enabled. The same
     * values are then forced through the Wi-Fi service and multi-internet mode 2 is set. Finally a
     * boot script under /data/adb/service.d repeats the enables and forces. Other kinds only set
     * the mode.
     */
    override suspend fun applyDualWifiConfig(context: Context): Boolean {
        when (kind.toInt()) {
            0 -> {
                // A failing lookup is treated as no package, which skips only the overlay steps.
                val output = runCatching {
                    SuHelper.runForOutput(
                        "if pm path com.google.android.wifi.resources >/dev/null 2>&1; then echo com.google.android.wifi.resources; elif pm path com.android.wifi.resources >/dev/null 2>&1; then echo com.android.wifi.resources; fi",
                        2L
                    )
                }.getOrDefault(emptyList())
                // Output lines are trimmed and matched exactly against the two names, so nothing
                // else from the output can become the overlay target.
                val packageName = output.asSequence()
                    .map { it.trim() }
                    .firstOrNull { it == "com.google.android.wifi.resources" || it == "com.android.wifi.resources" }
                var bootOverlays = ""
                val fabricateScript: String
                if (packageName != null) {
                    // trimIndent strips the shared indentation and the blank first and last lines
                    // of this literal, leaving one overlay command per line.
                    fabricateScript = ("\n            cmd overlay fabricate --target-name WifiCustomization --target " +
                        packageName + " --name DualWifi " + packageName +
                        ":bool/config_wifiMultiStaMultiInternetConcurrencyEnabled 0x12 1\n            cmd overlay enable com.android.shell:DualWifi\n            cmd overlay fabricate --target-name WifiCustomization --target " +
                        packageName + " --name Dual5G " + packageName +
                        ":bool/config_wifiAllowMultiInternetConnectDual5GFrequency 0x12 1\n            cmd overlay enable com.android.shell:Dual5G\n            ")
                        .trimIndent()
                } else {
                    fabricateScript = ""
                }
                // The boot-time lines only re-enable the overlays fabricated now, so they are
                // written only when a package was found.
                if (packageName != null) {
                    bootOverlays = "cmd overlay enable com.android.shell:DualWifi\ncmd overlay enable com.android.shell:Dual5G"
                }
                val builder = StringBuilder()
                if (fabricateScript.length > 0) {
                    builder.append(fabricateScript)
                    builder.append('\n')
                }
                // The heredoc delimiter is quoted, so the shell writes the script body literally
                // without expanding anything in it. Everything up to DUALWIFI_EOF becomes the boot
                // script.
                builder.append("cmd wifi force-overlay-config-value bool config_wifiMultiStaMultiInternetConcurrencyEnabled enabled true\ncmd wifi force-overlay-config-value bool config_wifiAllowMultiInternetConnectDual5GFrequency enabled true\ncmd wifi set-multi-internet-mode 2\n\nmkdir -p /data/adb/service.d\ncat << 'DUALWIFI_EOF' > /data/adb/service.d/01-multiroute-dualwifi.sh\n#!/system/bin/sh\n")
                if (bootOverlays.length > 0) {
                    builder.append(bootOverlays)
                    builder.append('\n')
                }
                // The script ends by making the boot file executable. The whole script runs as one
                // root call, with 10 as the second argument.
                val script = builder.append("cmd wifi force-overlay-config-value bool config_wifiMultiStaMultiInternetConcurrencyEnabled enabled true\ncmd wifi force-overlay-config-value bool config_wifiAllowMultiInternetConnectDual5GFrequency enabled true\ncmd wifi set-multi-internet-mode 2\nDUALWIFI_EOF\nchmod 755 /data/adb/service.d/01-multiroute-dualwifi.sh")
                    .toString()
                return SuHelper.run(script, 10L)
            }
            else -> return SuHelper.run("cmd wifi set-multi-internet-mode 2 2>/dev/null", 5L)
        }
    }

    /**
     * Wraps the inner text field with a label, placeholder, icons, supporting text and the
     * container by calling DecorationBoxes.decorationBoxImpl. It builds dirty masks from the
     * changed flags and remembers the visually transformed value. It then records a
     * DecorationBoxRecompose on the restart scope so the same call can run again.
     */
    fun decorationBox(
        value: String,
        innerTextField: ComposableLambda,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: TextTransformation,
        interactionSource: InteractionSourceHandle,
        isError: Boolean,
        label: ComposableLambda?,
        placeholder: ComposableLambda?,
        leadingIcon: ComposableLambda?,
        trailingIcon: ComposableLambda?,
        supportingText: ComposableLambda?,
        colors: TextFieldColorSet,
        contentPadding: ContentPadding,
        container: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-1732281618)
        var dirty: Int
        // Bit groups already set by the caller in changed are trusted. Only unset groups trigger a
        // comparison, which sets either the changed or the unchanged bit for that parameter.
        if ((changed and 6) == 0) {
            dirty = (if (impl.changed(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(visualTransformation)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.changed(isError)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (impl.changedInstance(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(leadingIcon)) 536870912 else 268435456)
        }
        val dirty1 = 0xd80000 or (if (impl.changedInstance(trailingIcon)) 4 else 2) or
            (if (impl.changedInstance(null)) 32 else 16) or (if (impl.changedInstance(null)) 256 else 128) or
            (if (!impl.changedInstance(supportingText)) 1024 else 2048) or
            (if (impl.changed(colors)) 16384 else 8192) or 0x10000
        val padding: ContentPadding
        if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
            impl.startDefaults()
            val dirty2: Int
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                dirty2 = dirty1 and 0x70000.inv()
                padding = contentPadding
            } else {
                // Without valid defaults, padding becomes 16 on every side and the passed
                // contentPadding is not used.
                padding = FixedContentPadding(16.0f, 16.0f, 16.0f, 16.0f)
                dirty2 = dirty1 and 0x70000.inv()
            }
            impl.endDefaults()
            // The transformed text is recomputed only when value or visualTransformation was
            // flagged as changed, or when nothing has been remembered yet.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0xe000) != 16384) 0 else 1)
            var remembered = impl.rememberedValue()
            if (invalid != 0 || remembered === Composer.Empty) {
                remembered = visualTransformation.filter(StyledText(value))
                impl.updateRememberedValue(remembered)
            }
            val transformedText = (remembered as TransformedValue).styledText.text
            val placement = LabelPlacement()
            // A label is wrapped in a remembered lambda, while no label gives a null block. Each
            // path opens and closes its own replace group.
            val labelBlock: ComposableLambda?
            if (label == null) {
                impl.startReplaceGroup(1927010204)
                impl.endReplaceGroup()
                labelBlock = null
            } else {
                impl.startReplaceGroup(1927010205)
                labelBlock = ComposeRuntime.composableLambda(-1819131923, LabelContent(label, 12), impl)
                impl.endReplaceGroup()
            }
            val shifted = dirty shr 12
            val shiftedDefaults = dirty2 shl 18
            // The two masks are repacked into the bit layout decorationBoxImpl expects. Each shift
            // moves a parameter's bits to its new argument position, so reordering arguments means
            // updating these shifts.
            DecorationBoxes.decorationBoxImpl(
                transformedText, innerTextField, placement, labelBlock, placeholder, leadingIcon, trailingIcon,
                supportingText, singleLine, enabled, isError, interactionSource, padding, colors, container, impl,
                (dirty and 0x70) or (shifted and 0xe000) or (shifted and 0x70000) or (shiftedDefaults and 0x380000) or
                    (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or
                    (shiftedDefaults and 0x70000000),
                (shifted and 0x380) or (((dirty shr 9) and 0xe) or ((dirty shr 3) and 0x70)) or
                    ((dirty shr 6) and 0x1c00) or ((dirty2 shl 3) and 0x70000) or 0x180000
            )
        } else {
            impl.skipToGroupEnd()
            padding = contentPadding
        }
        // The rerun receives the resolved padding, not necessarily the passed one.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DecorationBoxRecompose(
                this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                label, placeholder, leadingIcon, trailingIcon, supportingText, colors, padding, container, changed
            ))
        }
    }

    /**
     * Draws a small indicator bar inside a surface, with semantics carrying a content description
     * from a string resource. When defaults are not skipped, the passed modifier, shape, color,
     * width and height are replaced. They become the default modifier, the theme's extraLarge
     * shape, a theme color token, and a 32 by 4 size.
     */
    fun labeledSurface(
        modifier: Modifier,
        width: Float,
        height: Float,
        shape: OutlineShape,
        color: Long,
        composer: Composer,
        changed: Int
    ) {
        var currentWidth = width
        var currentHeight = height
        var currentColor = color
        val impl = composer as Composer
        impl.startRestartGroup(-1364277227)
        // Fixed bits are OR-ed into changed instead of comparing each parameter with the composer.
        val dirty = changed or 0x2496
        val actualShape: OutlineShape
        val actualModifier: Modifier
        if (ComposeRuntime.shouldExecute(impl, dirty and 1, (dirty and 0x2493) != 9362)) {
            impl.startDefaults()
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                actualModifier = modifier
                actualShape = shape
            } else {
                actualModifier = Modifier.Companion
                val extraLarge = (impl.consume(ThemeLocals.localTheme) as ThemeValues).shapes.extraLarge
                currentColor = ColorTokens.currentColorFor(18, impl)
                currentWidth = 32.0f
                actualShape = extraLarge
                currentHeight = 4.0f
            }
            impl.endDefaults()
            val description = ResourceStrings.stringResource(2131427969, impl)
            val padded = ModifierExtensions.padding(actualModifier, 0.0f, 22.0f, 1)
            val descriptionChanged = impl.changed(description)
            // The semantics block is rebuilt only when the description string changes.
            var remembered = impl.rememberedValue()
            if (descriptionChanged || remembered === Composer.Empty) {
                remembered = ContentDescriptionSetter(description, 2)
                impl.updateRememberedValue(remembered)
            }
            Surfaces.surface(
                SemanticsModifiers.semantics(padded, false, remembered as SemanticsBlock), actualShape, currentColor,
                0L, 0.0f, 0.0f, null,
                ComposeRuntime.composableLambda(-1039573072, IndicatorContent(currentWidth, currentHeight), impl), impl,
                12582912, 120
            )
        } else {
            impl.skipToGroupEnd()
            actualModifier = modifier
            actualShape = shape
        }
        // The rerun receives the resolved values, so it keeps the defaults chosen in this pass.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LabeledSurfaceRecompose(
                this, actualModifier, currentWidth, currentHeight, actualShape, currentColor, changed
            ))
        }
    }

    /**
     * Matches VERSION and VERSION_CODE.
     */
    override fun getVersion(): Int = 20

    /**
     * Returns false for every kind and every pair of values.
     */
    override fun isNotEqual(a: Any?, b: Any?): Boolean {
        return false
    }

    /**
     * Clears the saved request and ignores that result, then deletes the boot script written by
     * applyDualWifiConfig; only the deletion decides the return value.
     */
    override suspend fun removeDualWifiConfig(context: Context): Boolean {
        when (kind.toInt()) {
            0 -> {
                removeNetworkRequest(context)
                return SuHelper.run("rm -f /data/adb/service.d/01-multiroute-dualwifi.sh", 5L)
            }
            else -> return KIND_0.removeDualWifiConfig(context)
        }
    }

    /**
     * Asks the Wi-Fi service for a secondary network by BSSID and band, reporting two progress
     * steps to the listener. Other kinds forward to KIND_0.
     */
    override suspend fun requestSecondaryNetwork(
        context: Context,
        ssid: String,
        bssidHint: String?,
        frequency: Int,
        networkLabel: String?,
        networkKey: String?,
        listener: ProgressListener
    ): Boolean? {
        when (kind.toInt()) {
            0 -> {
                var result: Boolean? = null
                // Without a usable BSSID hint, take the BSSID of a scan result with the same SSID and band group
                val bssid = bssidHint?.takeIf { !it.isBlank() } ?: SharedHelpers.parseScanResults(
                    SuHelper.runForOutput("cmd wifi list-scan-results 2>/dev/null", 3L),
                    emptyMap(), emptyMap(), null, null, 0, null, null, 0, false, null, emptySet(), emptyMap()
                ).firstOrNull { it.ssid == ssid && isSameBandGroup(it.frequency, frequency) }?.bssid
                // With no BSSID from either the hint or the scan, the call throws
                // IllegalStateException with a localized message.
                if (bssid != null) {
                    // The BSSID must be six colon-separated hex octets with the low bit of the
                    // first octet clear, the unicast bit. It also must not be one of the two
                    // placeholder values, or require throws IllegalArgumentException. Example: a
                    // first octet of 3a is 58, and 58 and 1 is 0, so it is accepted; a first octet
                    // of 01 is rejected.
                    val pattern = Pattern.compile("[0-9a-fA-F]{2}(:[0-9a-fA-F]{2}){5}")
                    require(pattern.matcher(bssid).matches())
                    val firstOctet = bssid.take(2)
                    require(
                        (firstOctet.toInt(16) and 1) == 0 && bssid != "00:00:00:00:00:00" &&
                            bssid != "02:00:00:00:00:00"
                    )
                    // The BSSID is single-quoted for the shell, and -d takes the band that
                    // BandUtils.bandOf returns for the frequency.
                    val command = "cmd wifi add-request -s -b " + "'" + bssid.replace("'", "'\"'\"'") + "'" +
                        " -d " + BandUtils.bandOf(frequency) + " -i"
                    listener.onStep()
                    // An SSID built from the band, not the ssid argument, is saved before the
                    // request is sent, so removeNetworkRequest can later pass it to
                    // remove-request. A failed commit or a failed command makes check throw
                    // IllegalStateException.
                    check(
                        context.getSharedPreferences("multiroute_rules", 0).edit()
                            .putString("dual_wifi_shell_request_ssid", "NoSsid_" + BandUtils.bandOf(frequency) + "g_internet")
                            .commit()
                    )
                    listener.onStep()
                    check(SuHelper.run(command, 5L))
                    // A scan is started afterwards, and its result is not checked.
                    SuHelper.run("cmd wifi start-scan", 3L)
                    result = true
                } else {
                    error(context.getString(2131427772))
                }
                return result
            }
            else -> {
                // The delegated result, including null, is discarded and true is returned;
                // exceptions from KIND_0 still propagate.
                KIND_0.requestSecondaryNetwork(context, ssid, bssidHint, frequency, networkLabel, networkKey, listener)
                return true
            }
        }
    }

    /**
     * Kinds 17 and 23 name their equality behavior; all other kinds use the default object string.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            17 -> "NeverEqualPolicy"
            23 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }
}
