package unnamed;

import kotlin.Pair;
import kotlin.text.Regex;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;

public final class MultiRouteScripts {
    public static final MultiRouteScripts INSTANCE = new MultiRouteScripts();
    public static final Regex appFilter = new Regex("[A-Za-z0-9_.-]+");
    public static final Regex vpnFilter = new Regex("(?:\\d{1,3}\\.){3}\\d{1,3}/\\d{1,2}");
    public static final Regex tetherFilter = new Regex("[0-9A-Fa-f:]*:[0-9A-Fa-f:.]*/\\d{1,3}");

    public static String buildBootScript(String rawInput, Collection interfaceNames, Set unreachableUids) {
        ArrayList filtered = new ArrayList();
        for (Object obj : interfaceNames) {
            if (isPackageName((String) obj)) {
                filtered.add(obj);
            }
        }
        List ifaces = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(filtered)));
        String LOG_DIR = StringsKt.substringBeforeLast("/data/adb/multiroute/last_boot_sync.log", '/', "/data/adb/multiroute");
        if (ifaces.isEmpty()) {
            String rulesBody = StringsKt.trim(rawInput).toString();
            String CLEANUP_SNIPPET = "  if [ \"@@(getprop sys.boot_completed 2>/dev/null)\" = \"1\" ] && /system/bin/pm path android >/dev/null 2>&1; then\n    if ! /system/bin/pm path com.example.multiroute >/dev/null 2>&1; then\n      rm -f /data/adb/service.d/00-multiroute-restore.sh /data/adb/service.d/01-multiroute-dualwifi.sh /data/adb/service.d/02-multiroute-adb.sh /data/system/multiroute_active /data/system/multiroute_rules_cache /data/system/multiroute_scenario_plans /data/system/multiroute_configured_route_interfaces \"@@LOG_PATH@@\" /data/adb/multiroute/adb_boot_status /data/adb/multiroute/last_adb_boot.log 2>/dev/null\n      exit 0\n    fi\n  fi";
            String LOG_APPEND = "echo \"[@@(/system/bin/date '+%Y-%m-%d %H:%M:%S')] @@*\" >> \"@@LOG_PATH@@\" && chmod 600 \"@@LOG_PATH@@\" 2>/dev/null";
            if (rulesBody.length() == 0) {
                // Nothing to apply: only log the fact and clean up if the app is gone.
                String script = "\n" +
                    "                    |#!/system/bin/sh\n" +
                    "                    |# MultiRoute boot-time policy routing recovery\n" +
                    "                    |# Generated automatically - do not edit by hand.\n" +
                    "                    |mkdir -p " + LOG_DIR + " && chmod 700 " + LOG_DIR + "\n" +
                    "                    |if [ \"$(getprop sys.boot_completed 2>/dev/null)\" = \"1\" ] && /system/bin/pm path android >/dev/null 2>&1; then\n" +
                    "                    |  if ! /system/bin/pm path com.example.multiroute >/dev/null 2>&1; then\n" +
                    "                    |    rm -f /data/adb/service.d/00-multiroute-restore.sh /data/adb/service.d/01-multiroute-dualwifi.sh /data/adb/service.d/02-multiroute-adb.sh /data/system/multiroute_active /data/system/multiroute_rules_cache /data/system/multiroute_scenario_plans /data/system/multiroute_configured_route_interfaces \"/data/adb/multiroute/last_boot_sync.log\" /data/adb/multiroute/adb_boot_status /data/adb/multiroute/last_adb_boot.log 2>/dev/null\n" +
                    "                    |    exit 0\n" +
                    "                    |  fi\n" +
                    "                    |fi\n" +
                    "                    |echo \"[$(date '+%Y-%m-%d %H:%M:%S')] no channels configured; nothing to restore\" >> \"/data/adb/multiroute/last_boot_sync.log\" && chmod 600 \"/data/adb/multiroute/last_boot_sync.log\" 2>/dev/null\n" +
                    "                    |exit 0\n" +
                    "                    ";
                return StringsKt.trimMargin(script, "|");
            }
            String body = CollectionsKt.joinToString(StringsKt.lines(rulesBody), "\n", "", "", -1, "...", (Function1) line -> "  ".concat((String) line));
            String template = "\n" +
                "#!/system/bin/sh\n# MultiRoute boot-time policy routing recovery\n# Generated automatically - do not edit by hand.\n" +
                "mkdir -p @@LOG_DIR@@ && chmod 700 @@LOG_DIR@@\n\n" +
                "cleanup_if_uninstalled() {\n" +
                CLEANUP_SNIPPET + "\n" +
                "}\n\ncleanup_if_uninstalled\n\n" +
                "log() {\n  " + LOG_APPEND + "\n" +
                "}\n\n" +
                "apply_rules() {\n@@BODY@@\n}\n\n" +
                "log \"applying channel-independent rules\"\napply_rules\nlog \"apply finished (rc=@@?)\"\nexit 0\n";
            String script = StringsKt.trimIndent(template);
            script = StringsKt.replace(script, "@@BODY@@", body, false);
            script = StringsKt.replace(script, "@@LOG_DIR@@", LOG_DIR, false);
            script = StringsKt.replace(script, "@@LOG_PATH@@", "/data/adb/multiroute/last_boot_sync.log", false);
            // "@@" stands for "$" in the templates.
            return StringsKt.replace(script, "@@", "$", false);
        }

        String rulesBody = StringsKt.trim(rawInput).toString();
        String LOG_DEFAULT = "echo \"[@@(/system/bin/date '+%Y-%m-%d %H:%M:%S')] @@*\" >> \"@@LOG_PATH@@\" && chmod 600 \"@@LOG_PATH@@\" 2>/dev/null";
        String CLEANUP_SNIPPET2 = "  if [ \"@@(getprop sys.boot_completed 2>/dev/null)\" = \"1\" ] && /system/bin/pm path android >/dev/null 2>&1; then\n    if ! /system/bin/pm path com.example.multiroute >/dev/null 2>&1; then\n      rm -f /data/adb/service.d/00-multiroute-restore.sh /data/adb/service.d/01-multiroute-dualwifi.sh /data/adb/service.d/02-multiroute-adb.sh /data/system/multiroute_active /data/system/multiroute_rules_cache /data/system/multiroute_scenario_plans /data/system/multiroute_configured_route_interfaces \"@@LOG_PATH@@\" /data/adb/multiroute/adb_boot_status /data/adb/multiroute/last_adb_boot.log 2>/dev/null\n      exit 0\n    fi\n  fi";
        String rulesBodyOrDefault = rulesBody.length() == 0 ? ":" : rulesBody;
        String body = CollectionsKt.joinToString(StringsKt.lines(rulesBodyOrDefault), "\n", "", "", -1, "...", (Function1) line -> "  ".concat((String) line));
        String readyCases = CollectionsKt.joinToString(
            ifaces,
            "\n", "", "", -1, "...",
            iface -> "    " + iface + ") " + buildReadyCheck((String) iface, unreachableUids.contains(iface)) + " ;;");
        String ifaceList = CollectionsKt.joinToString(ifaces, " ", "", "", -1, "...", null);

        String template = "\n" +
            "#!/system/bin/sh\n# MultiRoute boot-time policy routing recovery\n# Generated automatically - do not edit by hand.\n" +
            "mkdir -p @@LOG_DIR@@ && chmod 700 @@LOG_DIR@@\n\n" +
            "# Remove leftover root artifacts on post-boot invocation if the package was uninstalled.\n" +
            "cleanup_if_uninstalled() {\n" +
            CLEANUP_SNIPPET2 + "\n" +
            "}\n\n" +
            "cleanup_if_uninstalled\n\n" +
            "# service.d scripts are launched with busybox in PATH, whose `ip` applet does not support\n" +
            "# `ip route show table <name>` - so the readiness probe would always report \"not ready\".\n" +
            "# Absolute paths to the platform tools are therefore mandatory here.\n" +
            "log() {\n  " + LOG_DEFAULT + "\n" +
            "}\n\n" +
            "# VPN channels can have split routes instead of a default route.\n" +
            "is_ready() {\n" +
            "  case \"@@1\" in\n@@READY_CASES@@\n" +
            "    *) return 1 ;;\n" +
            "  esac\n" +
            "}\n\n" +
            "# Readiness mask of all channels, e.g. \"10\" = first ready, second not ready yet.\n" +
            "ready_state() {\n" +
            "  _st=\"\"\n" +
            "  for _f in @@IFACES@@; do\n" +
            "    if is_ready \"@@_f\"; then _st=\"@@_st\"\"1\"; else _st=\"@@_st\"\"0\"; fi\n" +
            "  done\n" +
            "  echo \"@@_st\"\n" +
            "}\n\n" +
            "apply_rules() {\n@@BODY@@\n}\n\n" +
            "# service.d runs before the interfaces are connected, so wait (bounded) for their routing tables.\n" +
            "# Applying while a table is missing would both fail and wipe rules the app may already have set.\n" +
            "_n=0\n" +
            "while [ \"@@_n\" -lt @@WAIT_ATTEMPTS@@ ]; do\n" +
            "  cleanup_if_uninstalled\n" +
            "  _state=\"@@(ready_state)\"\n" +
            "  case \"@@_state\" in\n" +
            "    *0*) ;;\n" +
            "    *) break ;;\n" +
            "  esac\n" +
            "  _n=@@((_n + 1))\n" +
            "  sleep @@WAIT_INTERVAL@@\n" +
            "done\n\n" +
            "cleanup_if_uninstalled\n\n" +
            "_state=\"@@(ready_state)\"\n" +
            "case \"@@_state\" in\n" +
            "  *0*)\n" +
            "    log \"channels not ready (mask @@_state) after @@_n attempt(s); skipping apply - the MultiRoute app will apply once networks are up\"\n" +
            "    ;;\n" +
            "  *)\n" +
            "    log \"all channels ready (mask @@_state); applying rules\"\n" +
            "    apply_rules\n" +
            "    log \"apply finished (rc=@@?)\"\n" +
            "    ;;\n" +
            "esac\n" +
            "exit 0\n";
        String script = StringsKt.trimIndent(template);
        script = StringsKt.replace(script, "@@BODY@@", body, false);
        script = StringsKt.replace(script, "@@READY_CASES@@", readyCases, false);
        script = StringsKt.replace(script, "@@IFACES@@", ifaceList, false);
        script = StringsKt.replace(script, "@@WAIT_ATTEMPTS@@", String.valueOf(36), false);
        script = StringsKt.replace(script, "@@WAIT_INTERVAL@@", String.valueOf(5), false);
        script = StringsKt.replace(script, "@@LOG_DIR@@", LOG_DIR, false);
        script = StringsKt.replace(script, "@@LOG_PATH@@", "/data/adb/multiroute/last_boot_sync.log", false);
        return StringsKt.replace(script, "@@", "$", false);
    }

    public static String buildRuleScript(
        Map packageUidMap,
        Map secondaryAssignments,
        Map secondaryInterfaces,
        Set catchAllUids,
        Set unreachableUids,
        List interfaces,
        Set interfaceNames,
        KernelCapabilities capabilities,
        LinkedHashSet interfacesWithGateway,
        LinkedHashSet gatewayLessInterfaces,
        int flags
    ) {
        // Bits of "flags" mark arguments that fall back to their empty defaults.
        Map emptyMap = MapsKt.emptyMap();
        Map localAddresses = (flags & 2) != 0 ? emptyMap : secondaryAssignments;
        Map dnsServersByInterface = (flags & 0x10) != 0 ? emptyMap : secondaryInterfaces;
        Set emptySet = EmptySet.INSTANCE;
        Set dnsExcludedUids = (flags & 0x40) != 0 ? emptySet : unreachableUids;
        Set fallbackUids = (flags & 0x4000) != 0 ? emptySet : interfacesWithGateway;
        Set strictUids = (flags & 0x8000) != 0 ? emptySet : gatewayLessInterfaces;
        boolean dualStack = capabilities.dualStack;
        ArrayList commands = new ArrayList<>();

        // Remove every rule still present at the listed preferences.
        List legacyPrefs = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.listOf(new Integer[]{12800, 12810, 12850, 12900, 14400, 14500}))));
        ArrayList legacyCleanup = new ArrayList<>();
        for (Number pref : (List<Number>) legacyPrefs) {
            int value = pref.intValue();
            legacyCleanup.add("while /system/bin/ip rule del pref " + value + " 2>/dev/null; do :; done;");
            legacyCleanup.add("while /system/bin/ip -6 rule del pref " + value + " 2>/dev/null; do :; done;");
        }
        commands.addAll(legacyCleanup);

        List emptyList = EmptyList.INSTANCE;
        Collection catchAllRules;
        if (dualStack) {
            ArrayList appUids = new ArrayList<>();
            for (Object uid : interfaceNames) {
                if (isAppUid(((Number) uid).intValue())) {
                    appUids.add(uid);
                }
            }
            List sortedUids = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(appUids)));
            if (!sortedUids.isEmpty()) {
                ArrayList rules = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedUids, 10));
                Iterator uidIterator = sortedUids.iterator();
                while (uidIterator.hasNext()) {
                    int uid = ((Number) uidIterator.next()).intValue();
                    rules.add("/system/bin/ip -6 rule add unreachable uidrange " + uid + "-" + uid + " pref 12850;");
                }
                catchAllRules = rules;
            } else {
                catchAllRules = emptyList;
            }
        } else {
            catchAllRules = emptyList;
        }
        commands.addAll(catchAllRules);

        // Route the prefixes of each VPN channel through its table for all uids except its owner.
        Collection vpnRules;
        if (interfaces.isEmpty()) {
            vpnRules = emptyList;
        } else {
            ArrayList rules = new ArrayList<>();
            vpnRules = rules;
            Iterator channelIterator = CollectionsKt.sortedWith(interfaces, ComparisonsKt.compareBy(channel -> ((RouteChannel) channel).tableName)).iterator();
            while (channelIterator.hasNext()) {
                RouteChannel channel = (RouteChannel) channelIterator.next();
                if (!appFilter.matches(channel.tableName)) {
                    continue;
                }
                int ownerUid = channel.ownerUid;
                List uidRanges;
                if (!isAppUid(ownerUid)) {
                    uidRanges = emptyList;
                } else {
                    IntRange[] ranges = new IntRange[2];
                    ranges[0] = new IntRange(0, ownerUid - 1);
                    ranges[1] = new IntRange(ownerUid + 1, 999999999);
                    ArrayList nonEmptyRanges = new ArrayList<>();
                    for (Object range : CollectionsKt.listOf(ranges)) {
                        if (!((IntRange) range).isEmpty()) {
                            nonEmptyRanges.add(range);
                        }
                    }
                    uidRanges = nonEmptyRanges;
                }
                if (uidRanges.isEmpty()) {
                    continue;
                }
                Sequence normalized = SequencesKt.mapNotNull(CollectionsKt.asSequence(channel.routePrefixes),
                        prefix -> PrefixNormalizer.INSTANCE.normalizePrefix((String) prefix));
                Function1 keepPrefix = prefix -> !isLinkLocalIpv6((String) prefix);
                Sequence distinctPrefixes = SequencesKt.distinct(new FilteringSequence(normalized, true, keepPrefix));
                Comparator prefixOrder = ComparisonsKt.compareBy(prefix -> StringsKt.contains((String) prefix, ':', false), prefix -> (String) prefix);
                List sortedPrefixes = SequencesKt.toMutableList(distinctPrefixes);
                CollectionsKt.sortWith(sortedPrefixes, prefixOrder);
                Iterator sortedIterator = sortedPrefixes.iterator();
                List prefixes;
                if (!sortedIterator.hasNext()) {
                    prefixes = emptyList;
                } else {
                    Object firstPrefix = sortedIterator.next();
                    if (!sortedIterator.hasNext()) {
                        prefixes = CollectionsKt.listOf(firstPrefix);
                    } else {
                        ArrayList copy = new ArrayList<>();
                        copy.add(firstPrefix);
                        while (sortedIterator.hasNext()) {
                            copy.add(sortedIterator.next());
                        }
                        prefixes = copy;
                    }
                }
                Iterator prefixIterator = prefixes.iterator();
                while (prefixIterator.hasNext()) {
                    String prefix = (String) prefixIterator.next();
                    String ipCommand = StringsKt.contains(prefix, ':', false) ? "/system/bin/ip -6" : "/system/bin/ip";
                    Iterator rangeIterator = uidRanges.iterator();
                    while (rangeIterator.hasNext()) {
                        IntProgression range = (IntRange) rangeIterator.next();
                        int rangeStart = range.getFirst();
                        int rangeEnd = range.getLast();
                        String tableName = channel.tableName;
                        StringBuilder builder = new StringBuilder(ipCommand);
                        builder.append(" rule add iif lo uidrange ");
                        builder.append(rangeStart);
                        builder.append("-");
                        builder.append(rangeEnd);
                        builder.append(" to ").append(prefix).append(" lookup ").append(tableName);
                        rules.add(builder.append(" pref 12900;").toString());
                    }
                }
            }
        }
        commands.addAll(vpnRules);

        // Per-interface uid routing.
        ArrayList uidRules = new ArrayList<>();
        Iterator nameIterator = CollectionsKt.sorted((Iterable) packageUidMap.keySet()).iterator();
        while (nameIterator.hasNext()) {
            String name = (String) nameIterator.next();
            if (!isPackageName(name)) {
                continue;
            }
            boolean blockIpv6 = !catchAllUids.contains(name) && !isTunnelInterface(name);
            List uids = (List) packageUidMap.get(name);
            if (uids == null) {
                continue;
            }
            ArrayList appUids = new ArrayList<>();
            for (Object uid : uids) {
                if (isAppUid(((Number) uid).intValue())) {
                    appUids.add(uid);
                }
            }
            for (Object value : CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(appUids)))) {
                int uid = ((Number) value).intValue();
                boolean strict = strictUids.contains(uid);
                uidRules.add(new StringBuilder("/system/bin/ip rule add uidrange ").append(uid).append("-").append(uid).append(" lookup ")
                        .append(name).append(" pref 14500;").toString());
                if (strict) {
                    uidRules.add("/system/bin/ip rule add unreachable uidrange " + uid + "-" + uid + " pref 14500;");
                }
                uidRules.add(new StringBuilder("/system/bin/ip -6 rule add uidrange ").append(uid).append("-").append(uid).append(" lookup ")
                        .append(name).append(" pref 14500;").toString());
                if (blockIpv6 || strict) {
                    uidRules.add("/system/bin/ip -6 rule add unreachable uidrange " + uid + "-" + uid + " pref 14500;");
                }
            }
        }
        if (!uidRules.isEmpty()) {
            LinkedHashMap directAddresses = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) localAddresses.entrySet()) {
                String key = (String) entry.getKey();
                if (!catchAllUids.contains(key) && !isTunnelInterface(key)) {
                    directAddresses.put(entry.getKey(), entry.getValue());
                }
            }
            LinkedHashMap routedInterfaces = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) packageUidMap.entrySet()) {
                String key = (String) entry.getKey();
                if (isPackageName(key) && !catchAllUids.contains(key) && !isTunnelInterface(key)) {
                    routedInterfaces.put(entry.getKey(), entry.getValue());
                }
            }
            Iterator uidIterator = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(
                    CollectionsKt.flatten((Iterable) routedInterfaces.values())))).iterator();
            while (uidIterator.hasNext()) {
                int uid = ((Number) uidIterator.next()).intValue();
                Collection bypassRules;
                if (isAppUid(uid)) {
                    // Local and directly attached destinations bypass the channel table.
                    ArrayList rules = new ArrayList<>();
                    bypassRules = rules;
                    String range = "uidrange " + uid + "-" + uid;
                    Iterator keyIterator = CollectionsKt.sorted((Iterable) directAddresses.keySet()).iterator();
                    while (keyIterator.hasNext()) {
                        String key = (String) keyIterator.next();
                        if (!isPackageName(key)) {
                            continue;
                        }
                        List addresses = (List) directAddresses.get(key);
                        if (addresses == null) {
                            continue;
                        }
                        for (Object value : CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(addresses)))) {
                            String address = (String) value;
                            if (isInterfaceName(address) && !isLinkLocalIpv6(address)) {
                                if (StringsKt.contains(address, ":", false)) {
                                    rules.add(new StringBuilder("/system/bin/ip -6 rule add ").append(range).append(" to ").append(address).append(" lookup ")
                                            .append(key).append(" pref 14400;").toString());
                                } else {
                                    rules.add(new StringBuilder("/system/bin/ip rule add ").append(range).append(" to ").append(address).append(" lookup ")
                                            .append(key).append(" pref 14400;").toString());
                                }
                            }
                        }
                    }
                    rules.add("/system/bin/ip rule add " + range + " to 192.168.0.0/16 lookup main pref 14400;");
                    rules.add("/system/bin/ip rule add " + range + " to 10.0.0.0/8 lookup main pref 14400;");
                    rules.add("/system/bin/ip rule add " + range + " to 172.16.0.0/12 lookup main pref 14400;");
                    rules.add("/system/bin/ip rule add " + range + " to 169.254.0.0/16 lookup main pref 14400;");
                    rules.add("/system/bin/ip -6 rule add " + range + " to fe80::/10 lookup local pref 14400;");
                } else {
                    bypassRules = emptyList;
                }
                commands.addAll(bypassRules);
            }
            commands.addAll(uidRules);
        }

        LinkedHashMap assignedInterfaces = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) packageUidMap.entrySet()) {
            if (isPackageName((String) entry.getKey())) {
                assignedInterfaces.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable fallbackCandidates = (Iterable) (Collection) SetsKt.minus(fallbackUids,
                (Iterable) CollectionsKt.toSet(CollectionsKt.flatten((Iterable) assignedInterfaces.values())));
        ArrayList fallbackAppUids = new ArrayList<>();
        for (Object uid : fallbackCandidates) {
            if (isAppUid(((Number) uid).intValue())) {
                fallbackAppUids.add(uid);
            }
        }
        List sortedFallbackUids = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(fallbackAppUids)));
        Collection fallbackRules;
        if (sortedFallbackUids.isEmpty()) {
            fallbackRules = emptyList;
        } else {
            ArrayList rules = new ArrayList<>();
            fallbackRules = rules;
            for (Number number : (List<Number>) sortedFallbackUids) {
                int uid = number.intValue();
                rules.add("/system/bin/ip rule add unreachable uidrange " + uid + "-" + uid + " pref 14500;");
                if (dualStack) {
                    rules.add("/system/bin/ip -6 rule add unreachable uidrange " + uid + "-" + uid + " pref 14500;");
                }
            }
        }
        commands.addAll(fallbackRules);

        // IPv4 DNS servers per uid.
        Map ipv4DnsByUid;
        if (dnsServersByInterface.isEmpty()) {
            ipv4DnsByUid = emptyMap;
        } else {
            ipv4DnsByUid = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) packageUidMap.entrySet()) {
                String key = (String) entry.getKey();
                List uids = (List) entry.getValue();
                Iterable servers = (List) dnsServersByInterface.get(key);
                if (servers == null) {
                    servers = emptyList;
                }
                ArrayList ipv4Servers = new ArrayList<>();
                for (Object value : servers) {
                    String server = (String) value;
                    if (!StringsKt.isBlank(server) && !StringsKt.contains(server, ':', false)) {
                        ipv4Servers.add(value);
                    }
                }
                if (!ipv4Servers.isEmpty()) {
                    for (Number number : (List<Number>) uids) {
                        int uid = number.intValue();
                        if (!dnsExcludedUids.contains(uid)) {
                            ipv4DnsByUid.put(uid, ipv4Servers);
                        }
                    }
                }
            }
        }

        ArrayList uidInterfacePairs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) packageUidMap.entrySet()) {
            String key = (String) entry.getKey();
            Iterable uids = (List) entry.getValue();
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uids, 10));
            for (Number number : (Iterable<Number>) uids) {
                Integer uid = number.intValue();
                pairs.add(new Pair(uid, key));
            }
            CollectionsKt.addAll(uidInterfacePairs, pairs);
        }
        Map interfaceByUid = MapsKt.toMap(uidInterfacePairs);

        ArrayList dnsCommands = new ArrayList<>();
        dnsCommands.add("/system/bin/iptables -t nat -N MULTIROUTE_DNS 2>/dev/null || true;");
        dnsCommands.add("/system/bin/iptables -t nat -F MULTIROUTE_DNS;");
        dnsCommands.add("/system/bin/iptables -t mangle -N MULTIROUTE_DNS_MARK 2>/dev/null || true;");
        dnsCommands.add("/system/bin/iptables -t mangle -F MULTIROUTE_DNS_MARK;");
        dnsCommands.add("/system/bin/iptables -t nat -N MULTIROUTE_DNS_SNAT 2>/dev/null || true;");
        dnsCommands.add("/system/bin/iptables -t nat -F MULTIROUTE_DNS_SNAT;");
        LinkedHashMap appDnsServers = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) ipv4DnsByUid.entrySet()) {
            if (isAppUid(((Number) entry.getKey()).intValue())) {
                appDnsServers.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap firstValidServer = new LinkedHashMap<>(MapsKt.mapCapacity(appDnsServers.size()));
        for (Map.Entry entry : (Set<Map.Entry>) appDnsServers.entrySet()) {
            Object key = entry.getKey();
            String server = null;
            for (Object candidate : (List) entry.getValue()) {
                if (isInterfaceName((String) candidate + "/32")) {
                    server = (String) candidate;
                    break;
                }
            }
            firstValidServer.put(key, server);
        }
        LinkedHashMap dnsTargets = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) firstValidServer.entrySet()) {
            if ((String) entry.getValue() != null) {
                dnsTargets.put(entry.getKey(), entry.getValue());
            }
        }
        if (dnsTargets.isEmpty()) {
            dnsCommands.add("/system/bin/iptables -t nat -D OUTPUT -j MULTIROUTE_DNS 2>/dev/null || true;");
            dnsCommands.add("/system/bin/iptables -t mangle -D OUTPUT -j MULTIROUTE_DNS_MARK 2>/dev/null || true;");
            dnsCommands.add("/system/bin/iptables -t nat -D POSTROUTING -j MULTIROUTE_DNS_SNAT 2>/dev/null || true;");
        } else {
            dnsCommands.add("/system/bin/iptables -t nat -C OUTPUT -j MULTIROUTE_DNS 2>/dev/null || /system/bin/iptables -t nat -A OUTPUT -j MULTIROUTE_DNS;");
            ArrayList markedInterfaces = new ArrayList<>();
            for (Number number : (Iterable<Number>) dnsTargets.keySet()) {
                int uid = number.intValue();
                String name = (String) interfaceByUid.get(uid);
                if (name == null || !appFilter.matches(name)) {
                    name = null;
                }
                if (name != null) {
                    markedInterfaces.add(name);
                }
            }
            // One packet mark per interface, kept in the top seven bits.
            Iterable limitedInterfaces = CollectionsKt.take(CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(markedInterfaces))), 127);
            ArrayList marks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limitedInterfaces, 10));
            int index = 0;
            for (Object value : limitedInterfaces) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String name = (String) value;
                String mark = String.format(Locale.US, "0x%x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(next << 24)}, 1));
                marks.add(new Pair(name, mark));
                index = next;
            }
            Map markByInterface = MapsKt.toMap(marks);
            if (!markByInterface.isEmpty()) {
                dnsCommands.add("while /system/bin/iptables -t mangle -D OUTPUT -j MULTIROUTE_DNS_MARK 2>/dev/null; do :; done;");
                dnsCommands.add("/system/bin/iptables -t mangle -I OUTPUT 1 -j MULTIROUTE_DNS_MARK;");
                dnsCommands.add("/system/bin/iptables -t nat -C POSTROUTING -j MULTIROUTE_DNS_SNAT 2>/dev/null || /system/bin/iptables -t nat -A POSTROUTING -j MULTIROUTE_DNS_SNAT;");
                dnsCommands.add("/system/bin/iptables -t nat -A MULTIROUTE_DNS_SNAT -m mark ! --mark 0x0/0x7f000000 -j MASQUERADE;");
                for (Map.Entry entry : (Set<Map.Entry>) markByInterface.entrySet()) {
                    String key = (String) entry.getKey();
                    dnsCommands.add("/system/bin/ip rule add fwmark " + (String) entry.getValue() + "/0x7f000000 lookup " + key + " pref 12800;");
                }
            } else {
                dnsCommands.add("/system/bin/iptables -t mangle -D OUTPUT -j MULTIROUTE_DNS_MARK 2>/dev/null || true;");
                dnsCommands.add("/system/bin/iptables -t nat -D POSTROUTING -j MULTIROUTE_DNS_SNAT 2>/dev/null || true;");
            }
            Iterator targetIterator = new TreeMap<>(dnsTargets).entrySet().iterator();
            while (targetIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) targetIterator.next();
                Integer uid = (Integer) entry.getKey();
                String server = (String) entry.getValue();
                String name = (String) interfaceByUid.get(uid);
                String mark;
                if (name != null) {
                    mark = (String) markByInterface.get(name);
                } else {
                    mark = null;
                }
                for (String protocol : (List<String>) CollectionsKt.listOf(new String[]{"udp", "tcp"})) {
                    if (mark != null) {
                        dnsCommands.add("/system/bin/iptables -t mangle -A MULTIROUTE_DNS_MARK -m owner --uid-owner " + uid
                                + " -p " + protocol + " --dport 53 -j MARK --set-xmark " + mark + "/0x7f000000;");
                    }
                    dnsCommands.add("/system/bin/iptables -t nat -A MULTIROUTE_DNS -m owner --uid-owner " + uid + " -p " + protocol
                            + " --dport 53 -j DNAT --to-destination " + server + ":53;");
                }
            }
        }
        commands.addAll(dnsCommands);

        // IPv6 DNS servers per uid.
        Iterable catchAllUidSet = (Iterable) interfaceNames;
        Set ipv6DnsExcludedUids = SetsKt.plus(dnsExcludedUids, catchAllUidSet);
        Map ipv6DnsByUid;
        if (dnsServersByInterface.isEmpty()) {
            ipv6DnsByUid = emptyMap;
        } else {
            ipv6DnsByUid = new LinkedHashMap<>();
            Iterator entryIterator = packageUidMap.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                String key = (String) entry.getKey();
                List uids = (List) entry.getValue();
                Iterable servers = (List) dnsServersByInterface.get(key);
                if (servers == null) {
                    servers = emptyList;
                }
                ArrayList ipv6Servers = new ArrayList<>();
                for (String server : (Iterable<String>) servers) {
                    String normalized = Ipv6Addresses.normalizeOrNull(server);
                    if (normalized != null) {
                        ipv6Servers.add(normalized);
                    }
                }
                List uniqueServers = CollectionsKt.toList(CollectionsKt.toMutableSet(ipv6Servers));
                if (!uniqueServers.isEmpty()) {
                    Iterator uidIterator = uids.iterator();
                    while (uidIterator.hasNext()) {
                        int uid = ((Number) uidIterator.next()).intValue();
                        if (isAppUid(uid) && !ipv6DnsExcludedUids.contains(uid)) {
                            ipv6DnsByUid.put(uid, uniqueServers);
                        }
                    }
                }
            }
        }
        Collection ipv4DnsUids = (Collection) SetsKt.minus(ipv4DnsByUid.keySet(), catchAllUidSet);
        boolean ip6Filter = capabilities.ip6FilterAvailable;
        ArrayList ipv6Commands = new ArrayList<>();
        if (capabilities.ip6NatAvailable) {
            ipv6Commands.add("while /system/bin/ip6tables -t nat -D OUTPUT -j MULTIROUTE_DNS6 2>/dev/null; do :; done;");
            ipv6Commands.add("/system/bin/ip6tables -t nat -F MULTIROUTE_DNS6 2>/dev/null || true;");
            ipv6Commands.add("/system/bin/ip6tables -t nat -X MULTIROUTE_DNS6 2>/dev/null || true;");
            ipv6Commands.add("while /system/bin/ip6tables -t nat -D POSTROUTING -j MULTIROUTE_DNS6_SNAT 2>/dev/null; do :; done;");
            ipv6Commands.add("/system/bin/ip6tables -t nat -F MULTIROUTE_DNS6_SNAT 2>/dev/null || true;");
            ipv6Commands.add("/system/bin/ip6tables -t nat -X MULTIROUTE_DNS6_SNAT 2>/dev/null || true;");
        }
        if (capabilities.ip6MangleAvailable) {
            ipv6Commands.add("while /system/bin/ip6tables -t mangle -D OUTPUT -j MULTIROUTE_DNS6_MARK 2>/dev/null; do :; done;");
            ipv6Commands.add("/system/bin/ip6tables -t mangle -F MULTIROUTE_DNS6_MARK 2>/dev/null || true;");
            ipv6Commands.add("/system/bin/ip6tables -t mangle -X MULTIROUTE_DNS6_MARK 2>/dev/null || true;");
        }
        if (ip6Filter) {
            ipv6Commands.add("while /system/bin/ip6tables -t filter -D OUTPUT -j MULTIROUTE_DNS6_REJECT 2>/dev/null; do :; done;");
            ipv6Commands.add("/system/bin/ip6tables -t filter -F MULTIROUTE_DNS6_REJECT 2>/dev/null || true;");
            ipv6Commands.add("/system/bin/ip6tables -t filter -X MULTIROUTE_DNS6_REJECT 2>/dev/null || true;");
        }
        Map ipv6DnsTargets;
        if (capabilities.supportsIpv6DnsRedirect()) {
            LinkedHashMap appIpv6Servers = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) ipv6DnsByUid.entrySet()) {
                if (isAppUid(((Number) entry.getKey()).intValue())) {
                    appIpv6Servers.put(entry.getKey(), entry.getValue());
                }
            }
            LinkedHashMap firstIpv6Server = new LinkedHashMap<>(MapsKt.mapCapacity(appIpv6Servers.size()));
            for (Map.Entry entry : (Set<Map.Entry>) appIpv6Servers.entrySet()) {
                Object key = entry.getKey();
                String server = null;
                for (Object candidate : (List) entry.getValue()) {
                    String normalized = Ipv6Addresses.normalizeOrNull((String) candidate);
                    if (normalized != null) {
                        server = normalized;
                        break;
                    }
                }
                firstIpv6Server.put(key, server);
            }
            LinkedHashMap targets = new LinkedHashMap<>();
            ipv6DnsTargets = targets;
            for (Map.Entry entry : (Set<Map.Entry>) firstIpv6Server.entrySet()) {
                if ((String) entry.getValue() != null) {
                    targets.put(entry.getKey(), entry.getValue());
                }
            }
        } else {
            ipv6DnsTargets = emptyMap;
        }
        if (!ipv6DnsTargets.isEmpty()) {
            ipv6Commands.add("/system/bin/ip6tables -t nat -N MULTIROUTE_DNS6 2>/dev/null || true;");
            ipv6Commands.add("/system/bin/ip6tables -t nat -F MULTIROUTE_DNS6;");
            ipv6Commands.add("/system/bin/ip6tables -t nat -C OUTPUT -j MULTIROUTE_DNS6 2>/dev/null || /system/bin/ip6tables -t nat -A OUTPUT -j MULTIROUTE_DNS6;");
            ArrayList markedInterfaces = new ArrayList<>();
            Iterator uidIterator = ((Iterable) ipv6DnsTargets.keySet()).iterator();
            while (uidIterator.hasNext()) {
                String name = (String) interfaceByUid.get(((Number) uidIterator.next()).intValue());
                if (name == null || !appFilter.matches(name)) {
                    name = null;
                }
                if (name != null) {
                    markedInterfaces.add(name);
                }
            }
            Iterable limitedInterfaces = CollectionsKt.take(CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(markedInterfaces))), 127);
            ArrayList marks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(limitedInterfaces, 10));
            int index = 0;
            for (Object value : limitedInterfaces) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String name = (String) value;
                String mark = String.format(Locale.US, "0x%x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(next << 24)}, 1));
                marks.add(new Pair(name, mark));
                index = next;
            }
            Map markByInterface = MapsKt.toMap(marks);
            if (!markByInterface.isEmpty()) {
                ipv6Commands.add("/system/bin/ip6tables -t mangle -N MULTIROUTE_DNS6_MARK 2>/dev/null || true;");
                ipv6Commands.add("/system/bin/ip6tables -t mangle -F MULTIROUTE_DNS6_MARK;");
                ipv6Commands.add("/system/bin/ip6tables -t mangle -I OUTPUT 1 -j MULTIROUTE_DNS6_MARK;");
                ipv6Commands.add("/system/bin/ip6tables -t nat -N MULTIROUTE_DNS6_SNAT 2>/dev/null || true;");
                ipv6Commands.add("/system/bin/ip6tables -t nat -F MULTIROUTE_DNS6_SNAT;");
                ipv6Commands.add("/system/bin/ip6tables -t nat -C POSTROUTING -j MULTIROUTE_DNS6_SNAT 2>/dev/null || /system/bin/ip6tables -t nat -A POSTROUTING -j MULTIROUTE_DNS6_SNAT;");
                ipv6Commands.add("/system/bin/ip6tables -t nat -A MULTIROUTE_DNS6_SNAT -m mark ! --mark 0x0/0x7f000000 -j MASQUERADE;");
                for (Map.Entry entry : (Set<Map.Entry>) markByInterface.entrySet()) {
                    String key = (String) entry.getKey();
                    ipv6Commands.add("/system/bin/ip -6 rule add fwmark " + (String) entry.getValue()
                            + "/0x7f000000 lookup " + key + " pref 12800;");
                }
            }
            for (Iterator targetIterator = new TreeMap<>(ipv6DnsTargets).entrySet().iterator(); targetIterator.hasNext();) {
                Map.Entry entry = (Map.Entry) targetIterator.next();
                Integer uid = (Integer) entry.getKey();
                String server = (String) entry.getValue();
                String name = (String) interfaceByUid.get(uid);
                String mark;
                if (name != null) {
                    mark = (String) markByInterface.get(name);
                } else {
                    mark = null;
                }
                for (String protocol : (List<String>) CollectionsKt.listOf(new String[]{"udp", "tcp"})) {
                    if (mark != null) {
                        ipv6Commands.add("/system/bin/ip6tables -t mangle -A MULTIROUTE_DNS6_MARK -m owner --uid-owner " + uid
                                + " -p " + protocol + " --dport 53 -j MARK --set-xmark " + mark + "/0x7f000000;");
                    }
                    ipv6Commands.add("/system/bin/ip6tables -t nat -A MULTIROUTE_DNS6 -m owner --uid-owner " + uid
                            + " -p " + protocol + " --dport 53 -j DNAT --to-destination [" + server + "]:53;");
                }
            }
        }
        // Uids with IPv4 DNS but no IPv6 DNS redirect must not leak queries over IPv6.
        ArrayList rejectCandidates = new ArrayList<>();
        for (Object value : (Iterable) ipv4DnsUids) {
            int uid = ((Number) value).intValue();
            if (isAppUid(uid) && !ipv6DnsTargets.containsKey(uid)) {
                rejectCandidates.add(value);
            }
        }
        List rejectUids = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(rejectCandidates)));
        if (!rejectUids.isEmpty()) {
            if (ip6Filter) {
                ipv6Commands.add("/system/bin/ip6tables -t filter -N MULTIROUTE_DNS6_REJECT 2>/dev/null || true;");
                ipv6Commands.add("/system/bin/ip6tables -t filter -F MULTIROUTE_DNS6_REJECT;");
                ipv6Commands.add("/system/bin/ip6tables -t filter -C OUTPUT -j MULTIROUTE_DNS6_REJECT 2>/dev/null || /system/bin/ip6tables -t filter -A OUTPUT -j MULTIROUTE_DNS6_REJECT;");
                for (Number number : (List<Number>) rejectUids) {
                    int uid = number.intValue();
                    ipv6Commands.add("/system/bin/ip6tables -t filter -A MULTIROUTE_DNS6_REJECT -m owner --uid-owner "
                            + uid
                            + " ! -d ::1/128 -p udp --dport 53 -j REJECT --reject-with icmp6-port-unreachable;");
                    ipv6Commands.add("/system/bin/ip6tables -t filter -A MULTIROUTE_DNS6_REJECT -m owner --uid-owner "
                            + uid + " ! -d ::1/128 -p tcp --dport 53 -j REJECT --reject-with tcp-reset;");
                }
            } else if (capabilities.dualStack && capabilities.ruleDportSupported) {
                for (Number number : (List<Number>) rejectUids) {
                    int uid = number.intValue();
                    ipv6Commands.add("/system/bin/ip -6 rule add uidrange " + uid + "-" + uid + " ipproto udp dport 53 unreachable pref 12810;");
                    ipv6Commands.add("/system/bin/ip -6 rule add uidrange " + uid + "-" + uid
                            + " ipproto tcp dport 53 unreachable pref 12810;");
                }
            }
        }
        commands.addAll(ipv6Commands);

        // Guard chain inserted in front of the vendor SLA chain, when that chain exists.
        ArrayList guardedInterfaces = new ArrayList<>();
        for (Object name : catchAllUids) {
            if (isPackageName((String) name)) {
                guardedInterfaces.add(name);
            }
        }
        List sortedGuarded = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(guardedInterfaces)));
        ArrayList guardCommands = new ArrayList<>();
        guardCommands.add("while /system/bin/iptables -t mangle -D OUTPUT -j MULTIROUTE_SLA_GUARD 2>/dev/null; do :; done;");
        if (sortedGuarded.isEmpty()) {
            guardCommands.add("/system/bin/iptables -t mangle -F MULTIROUTE_SLA_GUARD 2>/dev/null || true;");
            guardCommands.add("/system/bin/iptables -t mangle -X MULTIROUTE_SLA_GUARD 2>/dev/null || true;");
        } else {
            guardCommands.add("_mr_slm=$(/system/bin/iptables -t mangle -L OUTPUT --line-numbers 2>/dev/null | while read _mr_num _mr_tgt _mr_rest; do if [ \"$_mr_tgt\" = \"qcom_SLM_wapper\" ]; then echo \"$_mr_num\"; break; fi; done); if [ -n \"$_mr_slm\" ]; then /system/bin/iptables -t mangle -N MULTIROUTE_SLA_GUARD 2>/dev/null || true; /system/bin/iptables -t mangle -F MULTIROUTE_SLA_GUARD; "
                    + CollectionsKt.joinToString(sortedGuarded, " ", "", "", -1, "...", (Function1) name -> "/system/bin/iptables -t mangle -A MULTIROUTE_SLA_GUARD -o " + ((String) name) + " -j ACCEPT;")
                    + " /system/bin/iptables -t mangle -I OUTPUT \"$_mr_slm\" -j MULTIROUTE_SLA_GUARD; else /system/bin/iptables -t mangle -F MULTIROUTE_SLA_GUARD 2>/dev/null || true; /system/bin/iptables -t mangle -X MULTIROUTE_SLA_GUARD 2>/dev/null || true; fi;");
        }
        commands.addAll(guardCommands);
        return CollectionsKt.joinToString(commands, " ", "", "", -1, "...", null);
    }

    public static String buildReadyCheck(String iface, boolean splitRoutes) {
        String routeFilter = splitRoutes ? "type unicast dev ".concat(iface) : "";
        String routePattern = splitRoutes ? "." : "^default([[:space:]]|$)";
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"-4", "-6"}), " || ", "", "", -1, "...",
                family -> "/system/bin/ip " + family + " route show table " + iface + " " + routeFilter
                        + " 2>/dev/null | /system/bin/grep -Eq '" + routePattern + "'");
    }

    public static ArrayList buildStatsCommands(Collection uids, Collection interfaceNames) {
        ArrayList appUids = new ArrayList<>();
        for (Object uid : uids) {
            if (isAppUid(((Number) uid).intValue())) {
                appUids.add(uid);
            }
        }
        List sortedUids = CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(appUids)));
        ArrayList names = new ArrayList<>();
        for (Object value : interfaceNames) {
            String name = (String) value;
            if (isPackageName(name) && !name.equals("lo")) {
                names.add(value);
            }
        }
        List limitedNames = CollectionsKt.take(CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(names))), 12);
        ArrayList commands = new ArrayList<>();
        for (String binary : (List<String>) CollectionsKt.listOf(new String[]{"/system/bin/iptables", "/system/bin/ip6tables"})) {
            if (sortedUids.isEmpty()) {
                commands.add(binary + " -t mangle -D POSTROUTING -j MULTIROUTE_STATS 2>/dev/null || true;");
                commands.add(binary + " -t mangle -F MULTIROUTE_STATS 2>/dev/null || true;");
                commands.add(binary + " -t mangle -X MULTIROUTE_STATS 2>/dev/null || true;");
                continue;
            }
            commands.add(binary + " -t mangle -N MULTIROUTE_STATS 2>/dev/null || true;");
            commands.add(binary + " -t mangle -F MULTIROUTE_STATS;");
            commands.add(binary + " -t mangle -C POSTROUTING -j MULTIROUTE_STATS 2>/dev/null || " + binary
                    + " -t mangle -A POSTROUTING -j MULTIROUTE_STATS;");
            for (Number number : (List<Number>) sortedUids) {
                int uid = number.intValue();
                Iterator nameIterator = limitedNames.iterator();
                while (nameIterator.hasNext()) {
                    commands.add(binary + " -t mangle -A MULTIROUTE_STATS -m owner --uid-owner " + uid + " -o "
                            + (String) nameIterator.next() + " -j RETURN;");
                }
                commands.add(binary + " -t mangle -A MULTIROUTE_STATS -m owner --uid-owner " + uid + " ! -o lo -j RETURN;");
            }
        }
        return commands;
    }

    public static String serializeUids(Collection uids) {
        ArrayList appUids = new ArrayList<>();
        for (Object uid : uids) {
            if (isAppUid(((Number) uid).intValue())) {
                appUids.add(uid);
            }
        }
        return CollectionsKt.joinToString(CollectionsKt.sorted(CollectionsKt.toList(CollectionsKt.toMutableSet(appUids))), ";", "", "", -1, "...", null);
    }

    // True for addresses in fe80::/10.
    public static boolean isLinkLocalIpv6(String address) {
        if (StringsKt.contains(address, ':', false)) {
            Integer firstGroup = StringsKt.toIntOrNull(StringsKt.substringBefore(address, ':', address), 16);
            if (firstGroup != null) {
                int value = firstGroup;
                if (65152 <= value && value < 65216) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True for an IPv6 link-local address or range (fe80::/10). */
    public static boolean isReservedV6Address(String address) {
        String lower = address.toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("fe8") || lower.startsWith("fe9") || lower.startsWith("fea") || lower.startsWith("feb");
    }

    public static boolean isTunnelInterface(String name) {
        return StringsKt.startsWith(name, "tun", false) || StringsKt.startsWith(name, "wg", false)
                || StringsKt.startsWith(name, "ipsec", false) || StringsKt.startsWith(name, "ppp", false);
    }

    public static boolean isPackageName(String name) {
        return appFilter.matches(name);
    }

    public static boolean isInterfaceName(String value) {
        return vpnFilter.matches(value) || tetherFilter.matches(value);
    }

    // Application uids of any user: at least 10000 within the 100000-wide per-user block.
    public static boolean isAppUid(int uid) {
        return uid >= 10000 && uid % 100000 >= 10000;
    }

    public static LinkedHashSet parseIpv6Disable(List lines) {
        LinkedHashSet uids = new LinkedHashSet<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            String line = StringsKt.trim((String) iterator.next()).toString();
            if (StringsKt.startsWith(line, "12850:", false) && new Regex("\\s+").split(line, 0).contains("unreachable")) {
                String range = StringsKt.trim(StringsKt.substringBefore(StringsKt.substringAfter(line, "uidrange ", ""), ' ', StringsKt.substringAfter(line, "uidrange ", ""))).toString();
                if (range.length() == 0) {
                    continue;
                }
                Integer start = StringsKt.toIntOrNull(StringsKt.substringBefore(range, '-', range), 10);
                if (start != null) {
                    int startValue = start;
                    Integer end = StringsKt.toIntOrNull(StringsKt.substringAfter(range, '-', range), 10);
                    if (end != null && startValue == end.intValue() && isAppUid(startValue)) {
                        uids.add(start);
                    }
                }
            }
        }
        return uids;
    }

    public static LinkedHashMap parseUidRoutes(List lines, boolean includeUnreachable) {
        LinkedHashMap routes = new LinkedHashMap<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            String line = StringsKt.trim((String) iterator.next()).toString();
            if (StringsKt.startsWith(line, "14500:", false)) {
                String unreachable = "";
                String range = StringsKt.trim(StringsKt.substringBefore(StringsKt.substringAfter(line, "uidrange ", ""), ' ', StringsKt.substringAfter(line, "uidrange ", ""))).toString();
                String table = StringsKt.trim(StringsKt.substringBefore(StringsKt.substringAfter(line, "lookup ", ""), ' ', StringsKt.substringAfter(line, "lookup ", ""))).toString();
                if (table.length() == 0) {
                    if (includeUnreachable && StringsKt.split(line, new char[]{' '}, false, 0).contains("unreachable")) {
                        unreachable = "unreachable";
                    }
                    table = unreachable;
                }
                if (range.length() == 0 || table.length() == 0) {
                    continue;
                }
                Integer start = StringsKt.toIntOrNull(StringsKt.substringBefore(range, '-', range), 10);
                if (start != null) {
                    int startValue = start;
                    Integer end = StringsKt.toIntOrNull(StringsKt.substringAfter(range, '-', range), 10);
                    // A lookup rule wins over an unreachable rule for the same uid.
                    if (end != null && startValue == end.intValue() && isAppUid(startValue)
                            && (!table.equals("unreachable") || !routes.containsKey(start))) {
                        routes.put(start, table);
                    }
                }
            }
        }
        return routes;
    }

    public static LinkedHashMap parseUidInterfaceMap(String text) {
        LinkedHashMap map = new LinkedHashMap<>();
        List lines;
        if (text != null) {
            lines = StringsKt.lines(text);
        } else {
            lines = null;
        }
        for (Iterator iterator = (lines == null ? EmptyList.INSTANCE : lines).iterator(); iterator.hasNext();) {
            String rawLine = (String) iterator.next();
            String line = StringsKt.trim(rawLine).toString();
            if (line.length() == 0 || StringsKt.startsWith(line, "#", false)) {
                continue;
            }
            Iterable parts = StringsKt.split(line, new char[]{' ', '\t'}, false, 0);
            ArrayList fields = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    fields.add(part);
                }
            }
            if (fields.size() >= 2) {
                Integer uid = StringsKt.toIntOrNull((String) fields.get(0));
                if (uid != null) {
                    int uidValue = uid;
                    String name = (String) fields.get(1);
                    if (isAppUid(uidValue) && isPackageName(name)) {
                        map.put(uid, name);
                    }
                }
            }
        }
        return map;
    }

    // Splits "name@index"; a missing or invalid index yields 0.
    public static Pair splitIndexedName(String value) {
        Integer zero = 0;
        int separator = StringsKt.indexOf(value, '@', 0, false);
        if (separator <= 0) {
            return new Pair(value, zero);
        }
        Integer index = StringsKt.toIntOrNull(value.substring(separator + 1), 10);
        if (index != null) {
            String name = value.substring(0, separator);
            return new Pair(name, index);
        }
        return new Pair(value, zero);
    }

    public static final void flushUserPackages(Ref.IntRef userId, Ref.ObjectRef pendingLines, ArrayList result) {
        if (userId.element > 0) {
            Collection lines = (Collection) pendingLines.element;
            LinkedHashMap uidByPackage = new LinkedHashMap<>();
            for (String rawLine : (Collection<String>) lines) {
                String line = StringsKt.trim(rawLine).toString();
                if (StringsKt.startsWith(line, "package:", false)) {
                    String packageName = StringsKt.trim(StringsKt.substringBefore(StringsKt.removePrefix(line, "package:"), ' ', StringsKt.removePrefix(line, "package:"))).toString();
                    if (packageName.length() == 0) {
                        continue;
                    }
                    Integer uid = StringsKt.toIntOrNull(StringsKt.trim(StringsKt.substringAfter(line, "uid:", "")).toString());
                    if (uid != null && isAppUid(uid)) {
                        uidByPackage.put(packageName, uid);
                    }
                }
            }
            LinkedHashMap userPackages = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) uidByPackage.entrySet()) {
                if (((Number) entry.getValue()).intValue() / 100000 == userId.element) {
                    userPackages.put(entry.getKey(), entry.getValue());
                }
            }
            if (!userPackages.isEmpty()) {
                result.add(new SecondaryUserInstalls(userId.element, userPackages));
            }
        }
        pendingLines.element = new ArrayList<>();
    }

    public static RootShellResult parsePackageListing(List lines) {
        if (!lines.isEmpty()) {
            Iterator iterator = lines.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(StringsKt.trim((String) iterator.next()).toString(), "MULTIROUTE_SECONDARY_OK")) {
                    ArrayList payload = new ArrayList<>();
                    Iterator lineIterator = lines.iterator();
                    while (lineIterator.hasNext()) {
                        Object line = lineIterator.next();
                        if (!Intrinsics.areEqual(StringsKt.trim((String) line).toString(), "MULTIROUTE_SECONDARY_OK")) {
                            payload.add(line);
                        }
                    }
                    ArrayList users = new ArrayList<>();
                    Ref.IntRef userId = new Ref.IntRef();
                    userId.element = -1;
                    Ref.ObjectRef pendingLines = new Ref.ObjectRef();
                    pendingLines.element = new ArrayList<>();
                    int size = payload.size();
                    int index = 0;
                    while (index < size) {
                        Object value = payload.get(index);
                        index++;
                        String line = StringsKt.trim((String) value).toString();
                        if (StringsKt.startsWith(line, "USER ", false)) {
                            flushUserPackages(userId, pendingLines, users);
                            Integer parsed = StringsKt.toIntOrNull(StringsKt.trim(StringsKt.removePrefix(line, "USER ")).toString());
                            userId.element = parsed != null ? parsed.intValue() : -1;
                            continue;
                        }
                        if (StringsKt.startsWith(line, "package:", false)) {
                            ((List) pendingLines.element).add(line);
                        }
                    }
                    flushUserPackages(userId, pendingLines, users);
                    return new RootShellResult(true, users);
                }
            }
        }
        List empty = EmptyList.INSTANCE;
        return new RootShellResult(false, empty);
    }

    public static ProbeFlags parseMangle(List lines) {
        String vendorQuoted = Pattern.quote("qcom_SLM_wapper");
        Pattern vendorChain = Pattern.compile("" + vendorQuoted + "");
        String guardQuoted = Pattern.quote("MULTIROUTE_SLA_GUARD");
        Pattern guardChain = Pattern.compile("" + guardQuoted + "");
        Iterator iterator = lines.iterator();
        int vendorIndex = 0;
        int guardIndex = -1;
        while (true) {
            if (!iterator.hasNext()) {
                vendorIndex = -1;
                break;
            }
            String line = (String) iterator.next();
            if (vendorChain.matcher(line).find()) {
                break;
            }
            vendorIndex++;
        }
        int index = 0;
        for (String line : (List<String>) lines) {
            if (guardChain.matcher(line).find()) {
                guardIndex = index;
                break;
            }
            index++;
        }
        // The guard is in place when it comes before the vendor chain.
        return new ProbeFlags(vendorIndex >= 0, vendorIndex >= 0 && guardIndex >= 0 && guardIndex < vendorIndex);
    }

    public static Set parseUids(String text) {
        Set uids;
        if (text != null) {
            char[] separators = new char[1];
            int index = 0;
            separators[0] = ';';
            Iterable parts = StringsKt.split(text, separators, false, 0);
            ArrayList parsed = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                Integer uid = StringsKt.toIntOrNull(StringsKt.trim(part).toString());
                if (uid != null) {
                    parsed.add(uid);
                }
            }
            ArrayList appUids = new ArrayList<>();
            int size = parsed.size();
            while (index < size) {
                Object value = parsed.get(index);
                index++;
                if (isAppUid(((Number) value).intValue())) {
                    appUids.add(value);
                }
            }
            uids = CollectionsKt.toSet(appUids);
        } else {
            uids = null;
        }
        return uids == null ? EmptySet.INSTANCE : uids;
    }

    public static String joinIndexedName(String name, int index) {
        if (index == 0) {
            return name;
        }
        return new StringBuilder(name).append("@").append(index).toString();
    }
}
