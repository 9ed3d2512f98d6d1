package com.dorvaza.util;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApplyTask;
import unnamed.CapabilityParser;
import unnamed.ShellExecResult;
import unnamed.ConnectivityLambda;
import unnamed.DiagnosticRoutes;
import unnamed.EnvCopiesKt;
import unnamed.FailoverResolution;
import unnamed.ConfigService;
import kotlin.coroutines.Continuation;
import unnamed.HookStatus;
import unnamed.LazyFactory;
import unnamed.ModuleRules;
import unnamed.MultiRouteScripts;
import unnamed.PackageSpec;
import unnamed.RefreshTask;
import unnamed.RootShell;
import unnamed.RouteChannel;
import unnamed.RouteRuleFilter;
import unnamed.RouteRulesPrefs;
import unnamed.ScenarioStore;
import unnamed.ShellHolder;
import unnamed.SecondaryUserInstalls;
import unnamed.VpnTagUtils;
import com.dorvaza.model.NetworkChannel;
import kotlin.collections.EmptySet;
import java.util.Set;

/**
 * The main root shell helper.
 * Centralizes synchronous root-shell access, config service access, and tethering queries.
 *
 * - [runShellCheck]: Execute and return success status (synchronous)
 * - [runShellLines]: Execute and return output lines (synchronous)
 * - [getConfigService]: Get the config service client.
 * - [getShell]: Access the shared root shell.
 */
public final class SuHelper {
    public static final SuHelper INSTANCE = new SuHelper();
    /** The root status service whose updates the main screen's observers collect (ChannelHealthObserverJob kind 5). */
    public static final unnamed.RootStatusService statusService = new unnamed.RootStatusService();
    public static final Lazy configServiceLazy;
    public static final Lazy auxiliaryLazy;
    public static final Lazy shellHolderLazy;

    static {
        LazyFactory configFactory = new LazyFactory(15);
        configServiceLazy = LazyKt.lazy(configFactory);
        LazyFactory auxiliaryFactory = new LazyFactory(16);
        auxiliaryLazy = LazyKt.lazy(auxiliaryFactory);
        LazyFactory shellFactory = new LazyFactory(17);
        shellHolderLazy = LazyKt.lazy(shellFactory);
    }

    public static boolean runShellCheck(int defaults, long timeout, String command) {
        // Bit 2 set means the caller left the timeout at its default.
        long effectiveTimeout = (defaults & 2) != 0 ? 5L : timeout;
        return getShell().execCheck(command, effectiveTimeout, false);
    }

    public static List<String> runShellLines(int defaults, long timeout, String command) {
        long effectiveTimeout = (defaults & 2) != 0 ? 5L : timeout;
        return (List<String>) getShell().execLines(command, effectiveTimeout, false);
    }

    public static boolean run(String command) {
        return runShellCheck(6, 0L, command);
    }

    public static boolean run(String command, long timeout) {
        return runShellCheck(4, timeout, command);
    }

    public static List<String> runForOutput(String command) {
        return runShellLines(6, 0L, command);
    }

    public static List<String> runForOutput(String command, long timeout) {
        return runShellLines(4, timeout, command);
    }

    public static List<String> runForLines(int defaults, long timeout, String command) {
        return runShellLines(defaults, timeout, command);
    }

    public static List<String> runShellOutput(int defaults, long timeout, String command) {
        return runShellLines(defaults, timeout, command);
    }

    public static List<String> runCommand(String command, long timeout) {
        return runShellLines(4, timeout, command);
    }

    public static List<String> exec(String command, long timeout, int defaults) {
        return runShellLines(defaults, timeout, command);
    }

    /** The shell that runs the probes' commands. */
    public static RootShell getShellExecutor() {
        return (RootShell) auxiliaryLazy.getValue();
    }

    /**
     * Starts the root shell, which makes su ask for root, and tells on the IO dispatcher whether
     * commands run as uid 0. A missing su counts as no root.
     */
    public static Object requestRoot(Context context, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, inner) -> {
            try {
                return "0".equals(CollectionsKt.firstOrNull(getShell().execLines("id -u", 30L, true)));
            } catch (Throwable e) {
                return false;
            }
        }, continuation);
    }

    public static Object checkRootAccess(Context context, Continuation continuation) {
        return requestRoot(context, continuation);
    }

    public static boolean writeFile(Context context, String path, String content) {
        return writeFileAsRoot(context, path, content);
    }

    public static String getCurrentUpstreamInterface() {
        String line = (String) CollectionsKt.firstOrNull(RootShell.execLinesDefault(((ShellHolder) SuHelper.shellHolderLazy.getValue()).shell,
                "dumpsys tethering 2>/dev/null | grep -i 'current upstream interface'", 0L, 6));
        if (line != null) {
            // "Current upstream interface(s): [rmnet_data1]" gives rmnet_data1.
            Pattern pattern = Pattern.compile("(?i)current upstream interface(?:\\(s\\))?:?\\s*\\[?([^\\]]*)\\]?");
            MatchResult match = new Regex(pattern).find(line, 0);
            if (match != null) {
                String group = match.getGroupValues().get(1);
                if (group != null) {
                    String iface = StringsKt.trim(group).toString();
                    if (iface.length() != 0) {
                        return iface;
                    }
                }
            }
        }
        return "none";
    }

    /**
     * Reads the hotspot hook beacon written by the networkstack process and checks it
     * against the live process it names.
     */
    public static HookStatus getHotspotHookStatus() {
        List lines = ((ShellHolder) SuHelper.shellHolderLazy.getValue()).shell
                .execLines("for pkg in com.android.networkstack.tethering com.google.android.networkstack.tethering; do\n  dir=$(/system/bin/dumpsys package \"$pkg\" 2>/dev/null | /system/bin/sed -n 's/^[[:space:]]*dataDir=//p' | /system/bin/head -n 1)\n  for base in \"$dir\" \"/data/user_de/0/$pkg\" \"/data/user/0/$pkg\"; do\n    [ -n \"$base\" ] || continue\n    file=\"$base/cache/multiroute_hotspot_status\"\n    [ -r \"$file\" ] || continue\n    beacon=$(/system/bin/cat \"$file\")\n    pid=$(printf '%s' \"$beacon\" | /system/bin/sed -n 's/.*;pid=\\([0-9][0-9]*\\);.*/\\1/p')\n    case \"$pid\" in ''|*[!0-9]*) continue;; esac\n    cmd=$(/system/bin/cat \"/proc/$pid/cmdline\" 2>/dev/null | /system/bin/tr '\\000' ' ')\n    case \"$cmd\" in com.android.networkstack*|com.google.android.networkstack*) ;;\n      *) continue;; esac\n    echo \"BEACON=$beacon\"\n    echo \"PID=$pid\"\n    echo \"STAT=$(/system/bin/cat /proc/$pid/stat 2>/dev/null)\"\n  done\ndone\necho \"LIVE=$(/system/bin/pidof com.android.networkstack.process com.google.android.networkstack.process)\"",
                5L, true);
        IntRange indices = CollectionsKt.getIndices(lines);
        ArrayList beaconIndices = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true) {
            IntProgressionIterator rangeIterator = (IntProgressionIterator) iterator;
            if (!rangeIterator.hasNext()) {
                break;
            }
            Object index = rangeIterator.next();
            if (StringsKt.startsWith((String) lines.get(((Number) index).intValue()), "BEACON=", false)) {
                beaconIndices.add(index);
            }
        }
        int count = beaconIndices.size();
        boolean sawMismatch = false;
        int position = 0;
        while (position < count) {
            int beaconIndex = ((Number) beaconIndices.get(position)).intValue();
            position++;
            String pidLine = (String) CollectionsKt.getOrNull(lines, beaconIndex + 1);
            Integer pid;
            if (pidLine != null) {
                pid = StringsKt.toIntOrNull(StringsKt.removePrefix(pidLine, "PID="));
            } else {
                pid = null;
            }
            String statLine = (String) CollectionsKt.getOrNull(lines, beaconIndex + 2);
            String stat;
            if (statLine != null) {
                stat = StringsKt.removePrefix(statLine, "STAT=");
            } else {
                stat = null;
            }
            Long startTime;
            if (stat != null) {
                String afterCommand = StringsKt.substringAfterLast(stat, ") ", "");
                Pattern pattern = Pattern.compile("\\s+");
                StringsKt.requireNonNegativeLimit(0);
                Matcher matcher = pattern.matcher(afterCommand);
                List fields;
                if (!matcher.find()) {
                    fields = CollectionsKt.listOf(afterCommand.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(afterCommand.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(afterCommand.subSequence(start, afterCommand.length()).toString());
                    fields = parts;
                }
                // Field 19 after the command name is the process start time.
                String startField = (String) CollectionsKt.getOrNull(fields, 19);
                if (startField != null) {
                    startTime = StringsKt.toLongOrNull(startField);
                } else {
                    startTime = null;
                }
            } else {
                startTime = null;
            }
            String beacon = StringsKt.removePrefix((String) lines.get(beaconIndex), "BEACON=");
            HookStatus status = HookStatus.UNKNOWN;
            if (pid != null && startTime != null) {
                status = HookStatus.NOT_LOADED;
                if (!StringsKt.isBlank(beacon)) {
                    Iterable entries = StringsKt.split(StringsKt.trim(beacon).toString(), new char[]{';'}, false, 0);
                    ArrayList pairs = new ArrayList<>();
                    for (String entry : (Iterable<String>) entries) {
                        List keyValue = StringsKt.split(entry, new char[]{'='}, false, 2);
                        Pair pair;
                        if (keyValue.size() == 2) {
                            Object key = keyValue.get(0);
                            Object value = keyValue.get(1);
                            pair = new Pair(key, value);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    Map beaconFields = MapsKt.toMap(pairs);
                    if (Intrinsics.areEqual(beaconFields.get("v"), "2") && Intrinsics.areEqual(beaconFields.get("hook"), "1")) {
                        String beaconPid = (String) beaconFields.get("pid");
                        if (beaconPid != null) {
                            Integer parsedPid = StringsKt.toIntOrNull(beaconPid);
                            int livePid = pid;
                            if (parsedPid != null && parsedPid.intValue() == livePid) {
                                String beaconStart = (String) beaconFields.get("start");
                                if (beaconStart != null) {
                                    Long parsedStart = StringsKt.toLongOrNull(beaconStart);
                                    long liveStart = startTime;
                                    if (parsedStart != null && parsedStart.longValue() == liveStart) {
                                        if (Intrinsics.areEqual(beaconFields.get("build"), "146f5d5f6dbcc2b6")) {
                                            status = HookStatus.LOADED;
                                        } else {
                                            status = HookStatus.VERSION_MISMATCH;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (status == HookStatus.LOADED) {
                return status;
            }
            if (status == HookStatus.VERSION_MISMATCH) {
                sawMismatch = true;
            }
        }
        if (sawMismatch) {
            return HookStatus.VERSION_MISMATCH;
        }
        if (!lines.isEmpty()) {
            for (String line : (List<String>) lines) {
                if (StringsKt.startsWith(line, "LIVE=", false) && !StringsKt.isBlank(StringsKt.removePrefix(line, "LIVE="))) {
                    return HookStatus.NOT_LOADED;
                }
            }
        }
        return HookStatus.UNKNOWN;
    }

    public static String getHotspotUpstream() {
        String line = (String) CollectionsKt.firstOrNull(RootShell.execLinesDefault(((ShellHolder) shellHolderLazy.getValue()).shell, "settings get global multiroute_hotspot_upstream", 0L,
                6));
        String upstream;
        if (line == null || (upstream = StringsKt.trim(line).toString()) == null) {
            upstream = "";
        }
        return upstream.length() == 0 || upstream.equals("null") ? "default" : upstream;
    }

    public static ConfigService getConfigService() {
        return (ConfigService) configServiceLazy.getValue();
    }

    public static RootShell getShell() {
        return (RootShell) RootShell.instance.getValue();
    }

    public static String readFile(String path) {
        RootShell shell = getShell();
        if (!StringsKt.isBlank(path)) {
            ShellExecResult result = shell.execute(8L, "cat " + RootShell.shellQuote(path) + " 2>/dev/null");
            if (result.completedCleanly && !result.timedOut && result.exitCode == 0 && !result.output.isEmpty()) {
                return CollectionsKt.joinToString(result.output, "\n", "", "", -1, "...", null);
            }
        }
        return null;
    }

    /**
     * Resolves the uid of a package spec; specs for secondary users are looked up in
     * the per-user uid tables, others through the package manager. Returns -1 when unknown.
     */
    public static int resolveUid(Context context, String spec, List tables) {
        ConfigService service = getConfigService();
        Pair parsed = PackageSpec.parse(spec);
        String packageName = (String) parsed.getFirst();
        int userId = ((Number) parsed.getSecond()).intValue();
        int length = packageName.length();
        int uid = -1;
        if (length == 0) {
            return -1;
        }
        if (userId > 0) {
            if (tables == null) {
                Object result;
                try {
                    result = service.queryUidTables();
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                tables = (List) (result instanceof Result.Failure ? EmptyList.INSTANCE : result);
            }
            Iterator iterator = tables.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((SecondaryUserInstalls) candidate).userId != userId);
            SecondaryUserInstalls table = (SecondaryUserInstalls) candidate;
            if (table != null) {
                Integer found = (Integer) table.packageUids.get(packageName);
                if (found != null) {
                    return found;
                }
            }
            return uid;
        }
        Object result;
        try {
            result = context.getPackageManager().getPackageUid(packageName, 0);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Integer fallback = -1;
        uid = ((Number) (result instanceof Result.Failure ? fallback : result)).intValue();
        return uid;
    }

    public static boolean setHotspotUpstream(String name) {
        ShellHolder holder = (ShellHolder) SuHelper.shellHolderLazy.getValue();
        RootShell shell = holder.shell;
        String normalized = StringsKt.trim(name).toString();
        // An interface name (at most 15 characters), "default", or empty for the default.
        Pattern pattern = Pattern.compile("[A-Za-z0-9_.-]{0,15}");
        if (!pattern.matcher(normalized).matches()) {
            return false;
        }
        boolean applied = RootShell.execCheckDefault(shell,
                normalized.length() == 0 || normalized.equalsIgnoreCase("default")
                ? "settings put global multiroute_hotspot_upstream default && setprop persist.multiroute.hotspot_upstream ''"
                : "settings put global multiroute_hotspot_upstream '" + normalized
                + "' && setprop persist.multiroute.hotspot_upstream '" + normalized + "'", 6);
        if (applied) {
            RootShell.execCheckDefault(shell, "am broadcast -a com.dorvaza.ACTION_UPDATE_HOTSPOT_UPSTREAM", 6);
        }
        return applied;
    }

    /**
     * Applies the saved per-app rules through the root shell: each rule's target resolves to an
     * interface (a SIM key or a VPN tag to the live channel that has it as its id, an interface name
     * to itself), and the app's uid goes to that interface's routing table; while that channel is down, to its
     * failover (RouteRuleFilter.buildRoutes, whose result the active-failovers banner shows). The live channels give
     * the addresses that bypass the table, their DNS servers when DNS follows the channel, the
     * full-tunnel VPNs, and the VPNs whose routes every app takes (the multi-VPN passthrough list);
     * apps with IPv6 disabled get the IPv6 catch-all, and the boot script that restores the same rules
     * after a reboot goes to service.d. The saved rules then go to the system_server module, a SIM or
     * VPN rule as its live interface. Returns whether the uid rules read back as they were meant and every
     * rule found its channel.
     */
    public static boolean applyRules(Context context) {
        return applyRules(context, null, true);
    }

    /** With enabled false, no app is routed and the script only clears the rules. */
    public static boolean applyRules(Context context, List tables, boolean enabled) {
        LinkedHashMap uidsByInterface = new LinkedHashMap();
        LinkedHashSet ipv6DisabledUids = new LinkedHashSet();
        LinkedHashMap addressesByInterface = new LinkedHashMap();
        LinkedHashMap dnsByInterface = new LinkedHashMap();
        LinkedHashSet fullTunnels = new LinkedHashSet();
        LinkedHashSet splitTunnels = new LinkedHashSet();
        ArrayList vpnChannels = new ArrayList();
        LinkedHashMap liveTargets = new LinkedHashMap();
        LinkedHashSet unresolved = new LinkedHashSet();
        LinkedHashSet blockedUids = new LinkedHashSet();
        LinkedHashSet failClosedUids = new LinkedHashSet();
        Map failovers = MapsKt.emptyMap();
        if (enabled) {
            Iterable channels;
            try {
                channels = (Iterable) BuildersKt.runBlocking(Dispatchers.getIO(), new ConnectivityLambda(context, null, (byte) 4));
            } catch (InterruptedException e) {
                channels = EmptyList.INSTANCE;
            }
            LinkedHashMap interfacesById = new LinkedHashMap();
            LinkedHashSet available = new LinkedHashSet();
            LinkedHashMap vpnOwners = new LinkedHashMap();
            boolean autoFailover = RouteRulesPrefs.isAutoFailoverEnabled(context);
            // With automatic failover, "probe the internet" counts a channel that does not reach it (not validated) as down.
            boolean probeInternet = autoFailover && RouteRulesPrefs.isFailoverProbeInternet(context);
            boolean dnsFollowsChannel = RouteRulesPrefs.isDnsFollowsChannel(context);
            Set passthrough = RouteRulesPrefs.isMultiVpnEnabled(context) ? RouteRulesPrefs.getMultiVpnCidrPassthroughPackages(context) : EmptySet.INSTANCE;
            for (NetworkChannel channel : (Iterable<NetworkChannel>) channels) {
                if (channel.isHotspot()) {
                    continue;
                }
                String iface = channel.getInterfaceName();
                interfacesById.put(channel.getId(), CollectionsKt.listOf(iface));
                if (channel.isValidated() || !probeInternet) {
                    available.add(iface);
                }
                addressesByInterface.put(iface, channel.getAllIpAddresses());
                if (dnsFollowsChannel) {
                    dnsByInterface.put(iface, channel.getDnsServers());
                }
                if (channel.isVpn()) {
                    (channel.getVpnHasDefaultRoute() ? fullTunnels : splitTunnels).add(iface);
                    vpnOwners.put(iface, channel.getVpnOwnerUid());
                    if (passthrough.contains(channel.getVpnOwnerPackage())) {
                        vpnChannels.add(new RouteChannel(iface, channel.getVpnOwnerUid(), channel.getVpnRoutePrefixes()));
                    }
                }
            }
            Map uidChannels = RouteRulesPrefs.mergeChannelMaps(ScenarioStore.ruleTargets(context, RouteRulesPrefs.loadChannelAssignments(context), channels,
                    key -> resolveUid(context, key, tables)), RouteRulesPrefs.loadUidChannelMap(context), key -> resolveUid(context, (String) key, tables), true);
            // Each app goes to its channel's interface while the channel is up; while it is down, and automatic failover
            // is on, to the first live one of its backup chain (channel_backup_map), or is blocked where the chain says
            // so. A VPN's own app is never routed into its tunnel.
            FailoverResolution resolution = RouteRuleFilter.buildRoutes(uidChannels, interfacesById, available,
                    RouteRuleFilter.sanitizeRoutes(RouteRulesPrefs.loadChannelBackup(context)), autoFailover, EmptySet.INSTANCE,
                    (uid, iface) -> Intrinsics.areEqual(vpnOwners.get(iface), uid), interfacesById);
            uidsByInterface.putAll(resolution.activeChannels);
            blockedUids = resolution.blockedUids;
            failClosedUids = resolution.strictFailClosedUids;
            failovers = resolution.fallbackRoutes;
            LinkedHashSet placed = new LinkedHashSet(blockedUids);
            for (Map.Entry entry : (Iterable<Map.Entry>) uidsByInterface.entrySet()) {
                for (Object uid : (List) entry.getValue()) {
                    placed.add(uid);
                    if (!entry.getKey().equals(uidChannels.get(uid))) {
                        liveTargets.put(uid, entry.getKey());
                    }
                }
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) uidChannels.entrySet()) {
                String target = (String) entry.getValue();
                String iface = VpnTagUtils.resolveSimKey(target, interfacesById, interfacesById);
                if (!target.equals("default") && !placed.contains(entry.getKey())
                        && (iface == null || !MultiRouteScripts.isPackageName(iface) || RouteRulesPrefs.isValidPackageKey(iface))) {
                    unresolved.add(target);
                }
            }
            for (Object key : RouteRulesPrefs.getIpv6DisabledRuleKeys(context)) {
                int uid = resolveUid(context, (String) key, tables);
                if (MultiRouteScripts.isAppUid(uid)) {
                    ipv6DisabledUids.add(uid);
                }
            }
        }
        RootShell shell = getShell();
        List probe = shell.execLines(CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"echo __MR_IPV6_CAPS_BEGIN__",
                "/system/bin/ip -6 rule show >/dev/null 2>&1 && echo IP6_RULE=1 || echo IP6_RULE=0",
                "(/system/bin/ip -6 rule help 2>&1 | /system/bin/grep -Eq 'dport|ipproto') && echo IP6_RULE_DPORT=1 || echo IP6_RULE_DPORT=0",
                "/system/bin/ip6tables -t filter -S OUTPUT >/dev/null 2>&1 && echo IP6T_FILTER=1 || echo IP6T_FILTER=0",
                "/system/bin/ip6tables -t mangle -S OUTPUT >/dev/null 2>&1 && echo IP6T_MANGLE=1 || echo IP6T_MANGLE=0",
                "/system/bin/ip6tables -t nat -S OUTPUT >/dev/null 2>&1 && echo IP6T_NAT=1 || echo IP6T_NAT=0",
                "echo __MR_IPV6_CAPS_END__"}), "; ", "", "", -1, "...", null), 5L, true);
        // No saved setting gives DNS-exempt uids; the blocked and fail-closed ones are the failover chains'.
        String rules = MultiRouteScripts.buildRuleScript(uidsByInterface, addressesByInterface, dnsByInterface, fullTunnels, new LinkedHashSet(),
                vpnChannels, ipv6DisabledUids, CapabilityParser.parse(probe), blockedUids, failClosedUids, 0);
        // The script's status is its last command's: what was applied is read back from the uid rules (pref 14500),
        // with no other apply's script between the two (scenario syncs and channel changes start applies side by side).
        LinkedHashMap expected = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) uidsByInterface.entrySet()) {
            for (Object uid : (List) entry.getValue()) {
                expected.put(uid, entry.getKey());
            }
        }
        for (Object uid : blockedUids) {
            expected.putIfAbsent(uid, "unreachable");
        }
        boolean applied;
        synchronized (SuHelper.class) {
            shell.execCheck(rules, 30L, true);
            applied = MultiRouteScripts.parseUidRoutes(shell.execLines("/system/bin/ip rule show", 5L, true), true).equals(expected);
        }
        // The boot script must be executable for service.d to run it after a reboot.
        String bootScript = MultiRouteScripts.buildBootScript(rules, uidsByInterface.keySet(), splitTunnels);
        String path = "/data/adb/service.d/00-multiroute-restore.sh";
        if (!writeFileAsRoot(context, path, bootScript) || !shell.execCheck("chmod 755 " + path, 5L, true)) {
            shell.logger.error("Failed to install " + path, null);
        }
        ModuleRules.liveTargets = liveTargets;
        DiagnosticRoutes.Companion.getLiveFailovers().setValue(failovers);
        EnvCopiesKt.syncSharedPreferencesNow(context);
        if (!unresolved.isEmpty()) {
            shell.logger.error("No live channel for " + unresolved, null);
        }
        return applied && unresolved.isEmpty();
    }

    /**
     * Puts the hotspot upstream kept in persist.multiroute.hotspot_upstream back into the global
     * setting when the setting has none (after a settings reset). True when nothing had to be done.
     */
    public static boolean restoreConfig(Context context) {
        String line = (String) CollectionsKt.firstOrNull(runCommand("getprop persist.multiroute.hotspot_upstream", 6L));
        String saved = line == null ? "" : StringsKt.trim(line).toString();
        if (saved.length() == 0 || !getHotspotUpstream().equals("default")) {
            return true;
        }
        return setHotspotUpstream(saved);
    }

    /** Copies the hotspot upstream in the global setting to the persistent property that outlives a settings reset. */
    public static boolean backupConfig(Context context) {
        return setHotspotUpstream(getHotspotUpstream());
    }

    /** Asks the system_server module to reload the rules and refresh its routes (ACTION_ROUTES_CHANGED). */
    public static boolean runHotspotHook(Context context) {
        return RootShell.execCheckDefault(getShell(), "am broadcast -a com.dorvaza.ACTION_ROUTES_CHANGED", 6);
    }

    public static Object applyAsync(Context context, boolean enabled, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new ApplyTask(context, enabled, null), continuation);
    }

    public static Object refreshAsync(Context context, Continuation continuation) {
        ConfigService service = getConfigService();
        return BuildersKt.withContext(Dispatchers.getIO(), new RefreshTask(service, context, null), continuation);
    }

    /**
     * Writes the content to a temp file in the cache dir, then copies it to the target
     * path through the root shell.
     */
    public static boolean writeFileAsRoot(Context context, String path, String content) {
        RootShell shell = getShell();
        if (!StringsKt.isBlank(path)) {
            File tempFile = null;
            Throwable failure;
            write: {
                Charset charset;
                FileOutputStream stream;
                try {
                    tempFile = File.createTempFile("config-transfer-", ".json", context.getCacheDir());
                    charset = Charsets.UTF_8;
                    stream = new FileOutputStream(tempFile);
                } catch (Throwable error) {
                    failure = error;
                    break write;
                }
                try {
                    try {
                        FilesKt.writeTextImpl(stream, content, charset);
                    } catch (Throwable writeError) {
                        CloseableKt.closeFinally(stream, writeError);
                        throw writeError;
                    }
                } catch (Throwable error) {
                    failure = error;
                    break write;
                }
                boolean copied;
                try {
                    stream.close();
                    String directory = StringsKt.substringBeforeLast(path, '/', "");
                    String absolutePath = tempFile.getAbsolutePath();
                    String quotedSource = RootShell.shellQuote(absolutePath);
                    String quotedTarget = RootShell.shellQuote(path);
                    copied = RootShell.execCheckDefault(shell,
                            directory.length() == 0 ? "cp " + quotedSource + " " + quotedTarget + " && chmod 644 " + quotedTarget
                            : "mkdir -p " + RootShell.shellQuote(directory) + " && cp " + quotedSource + " " + quotedTarget + " && chmod 644 " + quotedTarget, 6);
                } catch (Throwable error) {
                    failure = error;
                    break write;
                }
                tempFile.delete();
                return copied;
            }
            try {
                shell.logger.error("Failed to write " + path + ": " + failure.getMessage(), failure);
            } finally {
                if (tempFile != null) {
                    tempFile.delete();
                }
            }
        }
        return false;
    }

    /**
     * Stores the switch that keeps the secondary Wi-Fi on while the screen is off and tells the
     * system_server module (ACTION_KEEPALIVE_CHANGED), which hooks the Wi-Fi service when it is on.
     * Runs on the IO dispatcher; true when the broadcast went out.
     */
    public static Object setKeepScreenOff(Context context, boolean enabled, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, inner) -> {
            context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit().putBoolean("keep_slave_wifi_screen_off", enabled).commit();
            return RootShell.execCheckDefault(getShell(), "am broadcast -a com.dorvaza.ACTION_KEEPALIVE_CHANGED", 6);
        }, continuation);
    }
}
