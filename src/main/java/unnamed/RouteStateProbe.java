/*
 * Runs one of seventeen small suspend bodies, chosen by the kind byte fixed at construction. The
 * bodies check a DNS server or a host through a given Network, react to hotspot changes, read and
 * write config text, launch helper jobs, and build a routing diagnostics snapshot. g is the entry
 * point: it calls n to make a fresh instance of the same kind that carries the captured values,
 * then runs that instance's q. The slots first, second and payload are shared by every kind, and
 * each kind reads them as different types. For some kinds n stores its value argument into first
 * or second after construction, so q must not run on an instance that n did not build.
 */
package unnamed;

import android.app.Activity;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;

import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.TestServerConfig;
import com.dorvaza.ui.main.MainScreenViewModel;
import com.dorvaza.util.SuHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.MutableState;

/**
 * Coroutine body shared by several suspend lambdas; {@code kind} selects which one runs.
 */
public final class RouteStateProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed for the life of the instance and switched on in g, n and q. Values 0 to 15 have their
     * own branches; n's default branch builds instances with kind 16, which every switch routes to
     * its default case.
     */
    public final byte kind;

    /**
     * Not final because n assigns it after construction for kinds 4, 6, 8 and 9, where it receives
     * the scope passed to n.
     */
    public Object first;

    public Object second;

    /**
     * The one captured value that every constructor sets; its type depends entirely on kind.
     */
    public final Object payload;

    /**
     * Builds a kind 13 instance: first is the Context whose content resolver opens the output,
     * second is the target Uri, and payload is the text to write.
     */
    public RouteStateProbe(Context context, Uri uri, String str, Continuation continuation) {
        // The arity argument 2 matches g, which takes a scope and a continuation.
        super(2, continuation);
        this.kind = 13;
        this.first = context;
        this.second = uri;
        this.payload = str;
    }

    /**
     * Collects root, module and routing diagnostics into one snapshot.
     */
    private final Object buildRouteSnapshot(Object result) {
        // Defaults below survive any failure of the shell probe: no root, empty rule lists, both
        // mangle flags false, fresh capabilities, and hn0.b as the IPv6 disable rules.
        RouteState notActive = RouteState.NOT_ACTIVE;
        RouteState stale = RouteState.STALE;
        kotlin.ResultKt.throwOnFailure(result);
        // Stays empty unless the chosen report carries a nonzero message resource.
        String message = "";
        ArrayList ruleLines = new ArrayList<>();
        ArrayList lookupTables = new ArrayList<>();
        ProbeFlags mangleFlags = new ProbeFlags(false, false);
        KernelCapabilities kernelCaps = new KernelCapabilities();
        Set ipv6DisableRules = EmptySet.INSTANCE;
        String suVersion = "";
        boolean hasRoot = false;
        try {
            // A single root shell call prints every section, and the echo markers split its
            // output. The first two lines are expected from id and su -v, followed by rule lines
            // for pref 14500, then the marked IPv6 disable, mangle and capability sections. The
            // capability commands are appended through m00.a1 with a "; " separator argument.
            List output = ShellRunner.run(((DiagnosticsEnvironment) this.payload).shell,
                    "id; su -v; /system/bin/ip rule show pref 14500; /system/bin/ip -6 rule show pref 14500; echo __MR_IPV6_DISABLE__; /system/bin/ip -6 rule show pref 12850 2>/dev/null; echo __MR_MANGLE__; /system/bin/iptables -t mangle -S OUTPUT 2>/dev/null; "
                    .concat(CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"echo __MR_IPV6_CAPS_BEGIN__",
                    "/system/bin/ip -6 rule show >/dev/null 2>&1 && echo IP6_RULE=1 || echo IP6_RULE=0",
                    "(/system/bin/ip -6 rule help 2>&1 | /system/bin/grep -Eq 'dport|ipproto') && echo IP6_RULE_DPORT=1 || echo IP6_RULE_DPORT=0",
                    "/system/bin/ip6tables -t filter -S OUTPUT >/dev/null 2>&1 && echo IP6T_FILTER=1 || echo IP6T_FILTER=0",
                    "/system/bin/ip6tables -t mangle -S OUTPUT >/dev/null 2>&1 && echo IP6T_MANGLE=1 || echo IP6T_MANGLE=0",
                    "/system/bin/ip6tables -t nat -S OUTPUT >/dev/null 2>&1 && echo IP6T_NAT=1 || echo IP6T_NAT=0",
                    "echo __MR_IPV6_CAPS_END__"}), "; ", "", "", -1, "...", null)), 4L, 4);
            // Root is reported only when the first output line contains uid=0. Empty output, such
            // as when the shell could not start, gives false.
            hasRoot = !output.isEmpty() && StringsKt.contains((CharSequence) output.get(0), "uid=0", false);
            if (output.size() > 1) {
                // The second line is taken as the su version whatever it holds. If su -v prints
                // nothing, this is the next command's first line.
                suVersion = StringsKt.trim((String) output.get(1)).toString();
            }
            // Each marker is searched from the start, and only its first occurrence counts. A
            // marker stays at -1 when the shell stopped before echoing it.
            int disableIndex = -1;
            for (int index = 0; index < output.size(); index++) {
                if (Intrinsics.areEqual(StringsKt.trim((String) output.get(index)).toString(), "__MR_IPV6_DISABLE__")) {
                    disableIndex = index;
                    break;
                }
            }
            int mangleIndex = -1;
            for (int index = 0; index < output.size(); index++) {
                if (Intrinsics.areEqual(StringsKt.trim((String) output.get(index)).toString(), "__MR_MANGLE__")) {
                    mangleIndex = index;
                    break;
                }
            }
            int capsIndex = -1;
            for (int index = 0; index < output.size(); index++) {
                if (Intrinsics.areEqual(StringsKt.trim((String) output.get(index)).toString(), "__MR_IPV6_CAPS_BEGIN__")) {
                    capsIndex = index;
                    break;
                }
            }
            // The rule lines end at the first section marker that is present.
            int bodyEnd;
            // Example: with output [id, version, ruleA, ruleB, __MR_IPV6_DISABLE__, ...],
            // disableIndex is 4, so bodyEnd is 4 and the loop below reads indices 2 and 3.
            if (disableIndex >= 0) {
                bodyEnd = disableIndex;
            } else if (mangleIndex >= 0) {
                bodyEnd = mangleIndex;
            } else if (capsIndex >= 0) {
                bodyEnd = capsIndex;
            } else {
                bodyEnd = output.size();
            }
            // Starts at 2 to skip the id and su lines. Only lines containing 14500 are kept, so
            // the IPv4 and IPv6 rule outputs both land in ruleLines.
            for (int index = 2; index < bodyEnd; index++) {
                String line = StringsKt.trim((String) output.get(index)).toString();
                if (line.length() > 0 && StringsKt.contains(line, "14500", false)) {
                    ruleLines.add(line);
                    // A table name is taken from the text around the "lookup " keyword up to ";".
                    // Empty names are skipped, and the contains check keeps each name once in
                    // first-seen order.
                    String lookupTag = StringsKt.trim(StringsKt.substringBefore(StringsKt.substringAfter(line, "lookup ", ""), ";", StringsKt.substringAfter(line, "lookup ", ""))).toString();
                    if (lookupTag.length() > 0 && !lookupTables.contains(lookupTag)) {
                        lookupTables.add(lookupTag);
                    }
                }
            }
            // The disable section runs from just past its marker to the next section boundary.
            // Candidates are checked in the order mangle marker, caps marker, then output end, and
            // only those past the disable marker are kept. Output size is always greater than a
            // found index, so afterStart is never empty.
            if (disableIndex >= 0) {
                ArrayList afterStart = new ArrayList<>();
                for (Object candidate : CollectionsKt.listOf(new Integer[]{mangleIndex, capsIndex, output.size()})) {
                    if (((Number) candidate).intValue() > disableIndex) {
                        afterStart.add(candidate);
                    }
                }
                Integer firstAfterStart = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) afterStart);
                int sectionEnd = firstAfterStart != null ? firstAfterStart : output.size();
                ipv6DisableRules = MultiRouteScripts.parseIpv6Disable(output.subList(disableIndex + 1, sectionEnd));
            }
            if (mangleIndex >= 0) {
                if (capsIndex <= mangleIndex) {
                    capsIndex = output.size();
                }
                int sectionStart = mangleIndex + 1;
                // An empty mangle section leaves both mangle flags false.
                if (sectionStart < capsIndex) {
                    mangleFlags = MultiRouteScripts.parseMangle(output.subList(sectionStart, capsIndex));
                }
            }
            // Capabilities are parsed from the whole output, not a sub-list. The shared resolver's
            // capabilities are replaced only when detection succeeded, so a failed probe keeps the
            // earlier values.
            kernelCaps = CapabilityParser.parse(output);
            RouteResolver resolver = ((DiagnosticsEnvironment) this.payload).routeResolver;
            if (kernelCaps.detected) {
                resolver.capabilities = kernelCaps;
            }
        } catch (Exception e) {
            // Keep whatever was parsed before the failure.
        }
        // Read outside the try so the fallbacks below can still use the shell after a probe
        // failure.
        DiagnosticsEnvironment environment = (DiagnosticsEnvironment) this.payload;
        Context context = (Context) this.second;
        Object versionResult;
        // A failed package lookup is wrapped in jk2 and then read as 0. A version of 0 turns off
        // the version mismatch check further down.
        try {
            versionResult = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Throwable e) {
            versionResult = ResultKt.createFailure(e);
        }
        Long noVersion = 0L;
        long versionCode = ((Number) (versionResult instanceof Result.Failure ? noVersion : versionResult)).longValue();
        Object moduleStateResult;
        try {
            // Module state is looked for in a fixed order: this global setting, then the
            // sys.multiroute.state property, then the multiroute_active file. Each later source is
            // tried only while neither a snapshot nor a bare pid has been parsed.
            moduleStateResult = Settings.Global.getString(context.getContentResolver(), "multiroute_module_state");
        } catch (Throwable e) {
            moduleStateResult = ResultKt.createFailure(e);
        }
        String moduleJson = (String) (moduleStateResult instanceof Result.Failure ? null : moduleStateResult);
        // The same text is parsed two ways, as a full snapshot and as a plain integer pid. Either
        // result is enough to stop the search.
        SnapshotReadResult snapshot = FileIO.parseSnapshot(moduleJson);
        Integer modulePid = FileIO.parseIntOrNull(moduleJson);
        if (snapshot == null && modulePid == null) {
            Object stateProp;
            try {
                // getprop runs directly rather than through the root shell. Standard output is
                // read in full and standard error is drained before waitFor, so the child cannot
                // block on a full pipe.
                Process process = Runtime.getRuntime().exec(new String[]{"getprop", "sys.multiroute.state"});
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charsets.UTF_8), 8192);
                String text;
                try {
                    text = TextStreamsKt.readText(reader);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                reader.close();
                String trimmed = StringsKt.trim(text).toString();
                stateProp = trimmed;
                BufferedReader errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), Charsets.UTF_8), 8192);
                try {
                    TextStreamsKt.readText(errorReader);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(errorReader, e);
                    throw e;
                }
                errorReader.close();
                process.waitFor();
                // An empty property value counts as absent, not as a value to parse.
                if (trimmed.length() == 0) {
                    stateProp = null;
                }
            } catch (Throwable e) {
                stateProp = ResultKt.createFailure(e);
            }
            String prop = (String) (stateProp instanceof Result.Failure ? null : stateProp);
            snapshot = FileIO.parseSnapshot(prop);
            modulePid = FileIO.parseIntOrNull(prop);
        }
        if (snapshot == null && modulePid == null) {
            String activeContent;
            readActive: {
                try {
                    // A direct read is tried first. If the file is unreadable, or the read throws,
                    // control falls through to a root shell cat of the same path.
                    File activeFile = new File("/data/system/multiroute_active");
                    if (activeFile.canRead()) {
                        activeContent = StringsKt.trim(FilesKt.readText(activeFile, Charsets.UTF_8)).toString();
                        break readActive;
                    }
                } catch (Throwable e) {
                    // Fall back to reading the file through the shell.
                }
                // Reached when the file exists but canRead is false, or when the direct read
                // failed. The shell output is handed to m00.V0 to get the line used.
                String line = (String) CollectionsKt.firstOrNull((List) ShellRunner.run(environment.shell, "cat /data/system/multiroute_active", 2L, 4));
                if (line != null) {
                    activeContent = StringsKt.trim(line).toString();
                } else {
                    activeContent = null;
                }
            }
            snapshot = FileIO.parseSnapshot(activeContent);
            modulePid = FileIO.parseIntOrNull(activeContent);
        }
        boolean legacyActive;
        // The legacy active flag is consulted only when no source produced a snapshot or pid. It
        // is read directly first, then through the root shell when the direct read did not give
        // "1".
        if (snapshot == null && modulePid == null) {
            Object activeProp;
            try {
                Process process = Runtime.getRuntime().exec(new String[]{"getprop", "sys.multiroute.active"});
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charsets.UTF_8), 8192);
                String line;
                try {
                    line = reader.readLine();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(reader, e);
                    throw e;
                }
                reader.close();
                String trimmed = line != null ? StringsKt.trim(line).toString() : null;
                BufferedReader errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), Charsets.UTF_8), 8192);
                try {
                    TextStreamsKt.readText(errorReader);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(errorReader, e);
                    throw e;
                }
                errorReader.close();
                process.waitFor();
                // Only the exact value "1" counts as active. A missing line compares as null and
                // gives false.
                activeProp = Intrinsics.areEqual(trimmed, "1");
            } catch (Throwable e) {
                activeProp = ResultKt.createFailure(e);
            }
            Boolean notActiveProp = Boolean.FALSE;
            // A failed direct read counts as false, so the shell path is still tried.
            if ((Boolean) (activeProp instanceof Result.Failure ? notActiveProp : activeProp)) {
                legacyActive = true;
            } else {
                String line = (String) CollectionsKt.firstOrNull((List) ShellRunner.run(environment.shell, "getprop sys.multiroute.active", 2L, 4));
                legacyActive = Intrinsics.areEqual(line != null ? StringsKt.trim(line).toString() : null, "1");
            }
        } else {
            // When module data was found, the legacy flag does not matter and is forced false.
            legacyActive = false;
        }
        Integer pid;
        // pid is the parsed module pid, or -1 when only the legacy flag says active, or null when
        // nothing was found. The -1 sentinel later selects the stale branch without a pid
        // argument.
        if (modulePid == null) {
            if (legacyActive) {
                pid = -1;
            } else {
                pid = null;
            }
        } else {
            pid = modulePid;
        }
        Number probePid;
        // The pid used for the process check comes from the snapshot when there is one, otherwise
        // from the bare integer.
        if (snapshot != null) {
            probePid = snapshot.pid;
        } else {
            probePid = modulePid;
        }
        Boolean inSystemServer;
        // inSystemServer has three states: true, false when the process is confirmed absent or not
        // system_server, and null when the check is impossible or unanswered.
        checkProcess: {
            if (probePid != null) {
                int id = probePid.intValue();
                if (id > 0) {
                    try {
                        String pathProp = "/proc/" + id + "/cmdline";
                        // cmdline arguments are NUL separated, and replacing the NULs with spaces
                        // lets one substring search cover all arguments.
                        String args = FilesKt.readText(new File(pathProp), Charsets.UTF_8).replace('\0', ' ');
                        inSystemServer = StringsKt.contains(args, "system_server", false);
                    } catch (Throwable e) {
                        // When the direct read fails, the root shell reads the file, or echoes
                        // __NO_PROC__ when the directory is gone. That marker counts as false, and
                        // empty shell output leaves the answer unknown.
                        List cmd = ShellRunner.run(environment.shell,
                                "if [ -d /proc/" + id + " ]; then cat /proc/" + id + "/cmdline; else echo __NO_PROC__; fi", 2L, 4);
                        if (!cmd.isEmpty()) {
                            for (Object line : cmd) {
                                if (StringsKt.contains((String) line, "__NO_PROC__", false)) {
                                    inSystemServer = Boolean.FALSE;
                                    break checkProcess;
                                }
                            }
                            boolean found = false;
                            for (Object line : cmd) {
                                if (StringsKt.contains((String) line, "system_server", false)) {
                                    found = true;
                                    break;
                                }
                            }
                            inSystemServer = found;
                        } else {
                            inSystemServer = null;
                        }
                    }
                } else {
                    // Non-positive ids, including the -1 legacy sentinel, cannot name a process,
                    // so the answer is unknown.
                    inSystemServer = null;
                }
            } else {
                inSystemServer = null;
            }
        }
        // Milliseconds since boot from SystemClock; the snapshot's recordedAt is compared against
        // this reading.
        long nowMs = SystemClock.elapsedRealtime();
        StatusReport report;
        // Without a snapshot, finding nothing gives NOT_ACTIVE. A process confirmed not to be
        // system_server gives STALE. Everything else, including an unknown process check, gives
        // LEGACY_UNVERIFIED.
        if (snapshot == null) {
            if (pid == null) {
                report = new StatusReport(notActive, null, 2131428049, null, 10);
            } else if (Intrinsics.areEqual(inSystemServer, Boolean.FALSE)) {
                if (pid.intValue() > 0) {
                    // A positive pid is passed through CollectionsKt.listOf as the message arguments. The -1
                    // sentinel uses a different message with no arguments.
                    List dailyUsePct = CollectionsKt.listOf(pid);
                    report = new StatusReport(stale, null, 2131428047, dailyUsePct, 2);
                } else {
                    report = new StatusReport(stale, null, 2131428048, null, 10);
                }
            } else {
                report = new StatusReport(RouteState.LEGACY_UNVERIFIED, null, 2131428046, null, 10);
            }
        } else {
            long moduleVersion = snapshot.moduleVersionCode;
            String moduleCommit = snapshot.moduleCommit;
            // A snapshot whose pid is confirmed not to be system_server is STALE, and the version
            // and clock checks are skipped.
            if (Intrinsics.areEqual(inSystemServer, Boolean.FALSE)) {
                List dailyUsePct = CollectionsKt.listOf(snapshot.pid);
                report = new StatusReport(stale, snapshot, 2131428044, dailyUsePct);
            } else {
                long recordedAt = snapshot.recordedAt;
                // A recorded time more than 60000 ms past the current elapsed-realtime reading
                // marks the snapshot stale. Example: recordedAt 500000 against now 400000 is past
                // the 460000 limit, and the message gets 500 and 400 in seconds.
                if (recordedAt > nowMs + 60000L) {
                    List dailyUsePct = CollectionsKt.listOf(new Long[]{recordedAt / 1000L, nowMs / 1000L});
                    report = new StatusReport(stale, snapshot, 2131428045, dailyUsePct);
                } else {
                    // The version check needs both codes to be known. App 42 against module 41 is
                    // a mismatch, but a module code of 0 is ignored. The commit check compares the
                    // module commit with the built-in commit string, behind the h43.x0 guards.
                    boolean versionMismatch = versionCode > 0L && moduleVersion > 0L && moduleVersion != versionCode;
                    boolean commitMismatch = !StringsKt.isBlank("cbf33de") && !StringsKt.isBlank(moduleCommit) && !moduleCommit.equals("cbf33de");
                    if (!versionMismatch && !commitMismatch) {
                        int activeCount = snapshot.activeCount;
                        // With no active count the state is PARTIAL. Otherwise it is ACTIVE, with
                        // the active count and the sum of primary and secondary counts as
                        // arguments, so 2 active, 1 primary and 2 secondary give 2 and 3.
                        if (activeCount <= 0) {
                            report = new StatusReport(RouteState.PARTIAL, snapshot, 2131428051, null, 8);
                        } else {
                            List dailyUsePct = CollectionsKt.listOf(new Integer[]{activeCount, snapshot.primaryCount + snapshot.secondaryCount});
                            report = new StatusReport(RouteState.ACTIVE, snapshot, 2131428043, dailyUsePct);
                        }
                    } else {
                        // OUTDATED shows the module version, the module commit or "?" when that
                        // commit is empty, the app version, and the built-in commit string.
                        List dailyUsePct = CollectionsKt.listOf(moduleVersion, moduleCommit.length() == 0 ? "?" : moduleCommit, versionCode, "cbf33de");
                        report = new StatusReport(RouteState.OUTDATED, snapshot, 2131428050, dailyUsePct);
                    }
                }
            }
        }
        Object alwaysOnResult;
        try {
            // Every settings read below wraps a failure and falls back: always-on and lockdown to
            // false, preferred uids to "". A null preferred-uids value also becomes "".
            alwaysOnResult = Settings.Global.getInt(context.getContentResolver(), "mobile_data_always_on", 0) == 1;
        } catch (Throwable e) {
            alwaysOnResult = ResultKt.createFailure(e);
        }
        Boolean alwaysOnFallback = Boolean.FALSE;
        boolean mobileDataAlwaysOn = (Boolean) (alwaysOnResult instanceof Result.Failure ? alwaysOnFallback : alwaysOnResult);
        Object preferredUidsResult;
        try {
            preferredUidsResult = Settings.Secure.getString(context.getContentResolver(), "mobile_data_preferred_uids");
            if (preferredUidsResult == null) {
                preferredUidsResult = "";
            }
        } catch (Throwable e) {
            preferredUidsResult = ResultKt.createFailure(e);
        }
        String preferredUids = (String) (preferredUidsResult instanceof Result.Failure ? "" : preferredUidsResult);
        LinkedHashMap cellDefaults = ChannelDefaults.defaultProfiles();
        boolean configured = RouteRulesPrefs.isConfigured(context);
        Object lockdownResult;
        try {
            lockdownResult = Settings.Secure.getInt(context.getContentResolver(), "always_on_vpn_lockdown", 0) != 0;
        } catch (Throwable e) {
            lockdownResult = ResultKt.createFailure(e);
        }
        Boolean lockdownFallback = Boolean.FALSE;
        boolean vpnLockdown = (Boolean) (lockdownResult instanceof Result.Failure ? lockdownFallback : lockdownResult);
        SnapshotReadResult reportSnapshot = report.snapshot;
        Boolean alwaysOn;
        if (reportSnapshot != null) {
            // The snapshot stores these three flags as ints. A negative value means unknown
            // (null), 0 means false and a positive value means true, so -1, 0 and 3 give null,
            // false and true.
            int state = reportSnapshot.alwaysOnState;
            alwaysOn = state >= 0 ? Boolean.valueOf(state > 0) : null;
        } else {
            alwaysOn = null;
        }
        Boolean anchorsConfigured;
        if (reportSnapshot != null) {
            int state = reportSnapshot.anchorsState;
            anchorsConfigured = state >= 0 ? Boolean.valueOf(state > 0) : null;
        } else {
            anchorsConfigured = null;
        }
        Boolean downlinkVerifyOk;
        if (reportSnapshot != null) {
            int state = reportSnapshot.downlinkVerifyState;
            downlinkVerifyOk = state >= 0 ? Boolean.valueOf(state > 0) : null;
        } else {
            downlinkVerifyOk = null;
        }
        RouteState routeState = report.state;
        // True for every state except NOT_ACTIVE, including STALE and LEGACY_UNVERIFIED reports
        // that carry no snapshot.
        boolean hasSnapshot = routeState != notActive;
        int stateMsgRes = report.messageRes;
        // The resource is formatted with the report's arguments. A resource id of 0 keeps the
        // empty message.
        if (stateMsgRes != 0) {
            Object[] args = report.messageArgs.toArray(new Object[0]);
            message = context.getString(stateMsgRes, Arrays.copyOf(args, args.length));
        }
        // Counts every kept rule line, IPv4 and IPv6 together.
        int ruleCount = ruleLines.size();
        LinkedHashMap cellResolved = RouteRulesPrefs.loadUidChannelMap(context);
        LinkedHashMap ruleGroups = MultiRouteScripts.groupRules(ruleLines, true);
        List bootSyncTail;
        try {
            // Takes the last 12 lines of the boot sync log through the root shell, with its error
            // output discarded. The lines are kept with empty ones dropped, and any failure yields
            // cn0.b instead.
            List syncLines = ShellRunner.run(((DiagnosticsEnvironment) this.payload).shell,
                    new StringBuilder("/system/bin/tail -n ").append(12)
                    .append(" /data/adb/multiroute/last_boot_sync.log 2>/dev/null").toString(), 4L, 4);
            ArrayList trimmedLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(syncLines, 10));
            for (String line : (Iterable<String>) syncLines) {
                trimmedLines.add(StringsKt.trim(line).toString());
            }
            ArrayList nonEmptyLines = new ArrayList<>();
            for (int index = 0; index < trimmedLines.size(); index++) {
                Object line = trimmedLines.get(index);
                if (((String) line).length() > 0) {
                    nonEmptyLines.add(line);
                }
            }
            bootSyncTail = nonEmptyLines;
        } catch (Throwable e) {
            bootSyncTail = EmptyList.INSTANCE;
        }
        // Arguments are positional, so their order must match NetworkStateTrackerResult's
        // constructor exactly.
        return new NetworkStateTrackerResult(hasRoot, suVersion, hasSnapshot, routeState, message, ruleCount, ruleLines,
                mobileDataAlwaysOn, preferredUids, configured, lookupTables, cellDefaults, cellResolved, ruleGroups,
                bootSyncTail, vpnLockdown, alwaysOn, anchorsConfigured, downlinkVerifyOk, mangleFlags.mangleHooked,
                mangleFlags.mangleComplete, kernelCaps, ipv6DisableRules);
    }

    /**
     * Every kind builds a fresh instance through n with the scope as value, then runs its q with
     * unit. Kinds 2, 7, 9, 10, 13, 14, 15 and the default discard q's result and return unit,
     * while the others return q's result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The casts fix the contract: g must receive a scope and a continuation, or it throws
        // ClassCastException before any work.
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 2:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 4:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 5:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 6:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 7:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 9:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                return ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
            case 13:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((RouteStateProbe) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Copies this instance's captured slots into a new instance of the same kind bound to the
     * given continuation. The value argument is kept only by kinds 1, 4, 6, 8 and 9; all other
     * kinds ignore it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 2:
                // Every kind built with the five-argument constructor carries all three slots
                // across unchanged.
                return new RouteStateProbe((MainUiState) first, (MainScreenViewModel) payload, (MutableState) this.second, continuation, (byte) 2);
            case 3:
                return new RouteStateProbe((ServiceHolder) first, (String) payload, (String) this.second, continuation, (byte) 3);
            case 4:
                {
                    // The four-argument constructor leaves first null until the value is stored,
                    // so q's reads of first see the scope given to n.
                    RouteStateProbe probe = new RouteStateProbe((ServiceHolder) payload, (Uri) this.second, continuation, (byte) 4);
                    probe.first = value;
                    return probe;
                }
            case 5:
                return new RouteStateProbe((StatusManager) first, (String) payload, (SelectableState) this.second, continuation, (byte) 5);
            case 6:
                {
                    // Kind 6 later reads first as the scope in which it launches its collectors.
                    RouteStateProbe probe = new RouteStateProbe((ChannelConfig) payload, (ProbeResult) this.second, continuation, (byte) 6);
                    probe.first = value;
                    return probe;
                }
            case 7:
                return new RouteStateProbe((MainScreenViewModel) first, (Context) payload, (MutableState) this.second, continuation, (byte) 7);
            case 8:
                {
                    // Kind 8 reads payload as the diagnostics environment and second as the
                    // Context in buildRouteSnapshot.
                    RouteStateProbe probe = new RouteStateProbe((DiagnosticsEnvironment) payload, (Context) this.second, continuation, (byte) 8);
                    probe.first = value;
                    return probe;
                }
            case 9:
                {
                    // Kind 9 reads first as the scope in which it launches its two jobs.
                    RouteStateProbe probe = new RouteStateProbe((Context) payload, (MainScreenViewModel) this.second, continuation, (byte) 9);
                    probe.first = value;
                    return probe;
                }
            case 10:
                return new RouteStateProbe((MutableState) first, (MutableState) payload, (MutableState) this.second, continuation, (byte) 10);
            case 11:
                return new RouteStateProbe((Network) first, (TestServerConfig) payload, (NetworkChannel) this.second, continuation, (byte) 11);
            case 13:
                // Kind 13 keeps its own constructor, so the slot layout matches the public one.
                return new RouteStateProbe((Context) first, (Uri) this.second, (String) payload, continuation);
            case 14:
                return new RouteStateProbe((List) first, (MutableState) payload, (MutableState) this.second, continuation, (byte) 14);
            case 15:
                return new RouteStateProbe((MutableTransitionState) first, (Function0) payload, (MutableState) this.second, continuation, (byte) 15);
            default:
                // Any kind without its own case is rebuilt as kind 16, which every switch again
                // sends to its default branch.
                return new RouteStateProbe((ChannelType) first, (Callback) payload, (MainScreenViewModel) this.second, continuation, (byte) 16);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a branch, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            switch (kind) {
                // Kinds 0 and 1 (one DNS server's check and the host resolution) are ChannelDnsProbe.java.
                case 2:
                    {
                        // A refresh happens when hotspot presence in the UI differs from the
                        // environment state. It also happens when both say active, the known
                        // interface is not blank, and it differs from the first hotspot channel's
                        // interface; for example, a known wlan1 against an ap0 channel triggers a
                        // refresh.
                        MutableState environmentState = (MutableState) this.second;
                        kotlin.ResultKt.throwOnFailure(result);
                        MainUiState uiState = (MainUiState) this.first;
                        boolean hasHotspot = false;
                        for (Object channel : uiState.networkState.channels) {
                            if (((NetworkChannel) channel).isHotspot()) {
                                hasHotspot = true;
                                break;
                            }
                        }
                        String hotspotInterface = null;
                        for (Object channel : uiState.networkState.channels) {
                            if (((NetworkChannel) channel).isHotspot()) {
                                hotspotInterface = ((NetworkChannel) channel).getInterfaceName();
                                break;
                            }
                        }
                        if (((EnvironmentState) environmentState.getValue()).hotspotActive == hasHotspot) {
                            if (!((EnvironmentState) environmentState.getValue()).hotspotActive) {
                                return unit;
                            }
                            String knownInterface = ((EnvironmentState) environmentState.getValue()).hotspotInterface;
                            if (knownInterface == null || StringsKt.isBlank(knownInterface)
                                    || Intrinsics.areEqual(hotspotInterface, ((EnvironmentState) environmentState.getValue()).hotspotInterface)) {
                                return unit;
                            }
                        }
                        ((MainScreenViewModel) payload).refreshEnvironment();
                        return unit;
                    }
                case 3:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        Application application = ((ServiceHolder) this.first).application;
                        String path = (String) payload;
                        String content = (String) this.second;
                        // The second copy to the Download path is attempted only if the first
                        // write returned true, because && short-circuits. The result is true only
                        // when both writes succeed.
                        return SuHelper.writeFileAsRoot(application, path, content)
                                && SuHelper.writeFileAsRoot(application, "/sdcard/Download/MultiRoute-config.json", content);
                    }
                case 4:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        ServiceHolder holder = (ServiceHolder) payload;
                        Uri uri = (Uri) this.second;
                        Object text;
                        try {
                            // Reads the whole text behind the Uri. A null stream or any failure
                            // during open or read returns null.
                            InputStream stream = holder.application.getContentResolver().openInputStream(uri);
                            if (stream == null) {
                                text = null;
                            } else {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                                try {
                                    text = TextStreamsKt.readText(reader);
                                } catch (Throwable e) {
                                    CloseableKt.closeFinally(reader, e);
                                    throw e;
                                }
                                reader.close();
                            }
                        } catch (Throwable e) {
                            text = ResultKt.createFailure(e);
                        }
                        return !(text instanceof Result.Failure) ? text : null;
                    }
                case 5:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // Runs the command from payload with the selected value as its second
                        // element, passing 12L as the other argument, and the output is wrapped in
                        // kk2.
                        Object output = ((StatusManager) this.first).runCommand(
                                new String[]{(String) payload, ((SelectableState) this.second).value}, 12L);
                        return CoreBridges.boxResult(output);
                    }
                case 6:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.first;
                        ChannelConfig channelConfig = (ChannelConfig) payload;
                        ProbeResult probeResult = (ProbeResult) this.second;
                        RouteFlowCollector pauseCollector = new RouteFlowCollector(channelConfig, probeResult, null, (byte) 1);
                        // UNDISPATCHED starts each collector immediately in the current thread
                        // until its first suspension, so the first collector starts before the
                        // second is launched. Only the second job is returned.
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        FileIO.launch(scope, null, start, pauseCollector, 1);
                        return FileIO.launch(scope, null, start, new RouteFlowCollector(channelConfig, probeResult, null, (byte) 2), 1);
                    }
                case 7:
                    {
                        Context context = (Context) payload;
                        kotlin.ResultKt.throwOnFailure(result);
                        // Acts only while an appearance import is pending. The import is consumed
                        // first, then the saved appearance is applied, and only an Activity
                        // context is recreated to show it.
                        if (((MainUiState) ((MutableState) this.second).getValue()).config.appearancePending) {
                            ((MainScreenViewModel) this.first).consumeConfigAppearanceImport();
                            EffectRunner.applyLocale(context, RouteRulesPrefs.getLanguage(context));
                            if (context instanceof Activity) {
                                ((Activity) context).recreate();
                            }
                        }
                        return unit;
                    }
                case 8:
                    return buildRouteSnapshot(result);
                case 9:
                    {
                        CoroutineScope scope = (CoroutineScope) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        // Both jobs are launched in the given scope with default start and are not
                        // awaited, so unit returns while they run.
                        FileIO.launch(scope, null, null, new FetchJob((Context) payload, null, (byte) 2), 3);
                        FileIO.launch(scope, null, null, new CellularRefreshLoop((MainScreenViewModel) this.second, null, (byte) 1), 3);
                        return unit;
                    }
                case 10:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // A stored job, if any, receives a(null). The second and first holders are
                        // then cleared, and the payload holder itself keeps its value.
                        Job job = (Job) ((MutableState) payload).getValue();
                        if (job != null) {
                            job.cancel(null);
                        }
                        ((MutableState) this.second).setValue(null);
                        ((MutableState) this.first).setValue(null);
                        return unit;
                    }
                case 11:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // The VPN flag of the channel is passed through so the test can treat VPN
                        // channels differently.
                        return ChannelDefaults.runServerTest((Network) this.first, (TestServerConfig) payload,
                                ((NetworkChannel) this.second).isVpn());
                    }
                // Kind 12 (one channel's test against the test server) is ChannelServerTest.java.
                case 13:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // Mode "wt" truncates the target, so the written text replaces any older
                        // content.
                        OutputStream stream = ((Context) this.first).getContentResolver()
                                .openOutputStream((Uri) this.second, "wt");
                        if (stream != null) {
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, Charsets.UTF_8), 8192);
                            String text = (String) payload;
                            try {
                                writer.write(text);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(writer, e);
                                throw e;
                            }
                            writer.close();
                        } else {
                            Intrinsics.throwIllegalState("Required value was null.");
                            unit = null;
                        }
                        return unit;
                    }
                case 14:
                    kotlin.ResultKt.throwOnFailure(result);
                    // The list is copied into the second holder only while the payload holder is
                    // empty.
                    if (((MutableState) payload).getValue() == null) {
                        ((MutableState) this.second).setValue((List) this.first);
                    }
                    return unit;
                case 15:
                    {
                        MutableTransitionState sheet = (MutableTransitionState) this.first;
                        kotlin.ResultKt.throwOnFailure(result);
                        // Requires all three: the flag holder true, the visibility transition idle,
                        // and its current state not visible (as OverridesEditorUi.closedEffect: the
                        // callback runs once the sheet has finished closing).
                        if ((Boolean) ((MutableState) this.second).getValue() && sheet.isIdle() && !(Boolean) sheet.getCurrentState()) {
                            ((Function0) payload).invoke();
                        }
                        return unit;
                    }
                default:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        ChannelType request = (ChannelType) this.first;
                        // A null request does nothing. Otherwise the enum name goes to the
                        // callback and the request is consumed, so the same request is not handled
                        // twice.
                        if (request != null) {
                            ((Callback) payload).handle(request.name());
                            ((MainScreenViewModel) this.second).consumeNetworkToolRequest();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves first null, and n fills it with the value for kinds 4, 6, 8 and 9.
     */
    public RouteStateProbe(Object payload, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
        this.second = second;
    }

    /**
     * The general form used by n for most kinds; all three slots are set at once.
     */
    public RouteStateProbe(Object first, Object payload, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.payload = payload;
        this.second = second;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast never fails at run time and the original throwable escapes
        // as is. The RuntimeException return type only lets callers write throw; nothing is ever
        // returned.
        throw (T) thrown;
    }
}
