/*
 * Runs one of several background jobs for a routing app, as a Kotlin coroutine body whose work is
 * chosen by the kind value. A caller builds an instance with the captured values, and each invoke
 * calls create to get a fresh copy bound to the new continuation, then runs invokeSuspend on that
 * copy. For some kinds, create also stores the CoroutineScope in one of the three Object fields.
 * The bodies write or read configuration text, launch follow-up jobs, gather root, rule, settings
 * and module-state data into a RouteState, probe network channels and record a pending tool
 * request.
 */
package unnamed;
import kotlin.Pair;

import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;

import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.model.TestServerConfig;
import com.dorvaza.ui.main.MainScreenViewModel;
import com.dorvaza.util.SuHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;

/**
 * One suspend lambda holds nine separate bodies, selected by kind 0–9 (kind 3 moved to
 * AppearanceImportEffect). The three Object fields
 * carry each kind's captured values, and their meaning changes with kind.
 */
public final class NetworkStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set once in every constructor and copied by create, so the fresh copy runs the same branch
     * of invokeSuspend as the instance it came from.
     */
    public final int kind;

    /**
     * Not final, because for kind 1 create writes the coroutine scope here after construction.
     */
    public Object second;

    /**
     * Final and passed straight through create for every kind.
     */
    public final Object third;

    /**
     * Not final, because for kinds 2, 4 and 5 create writes the coroutine scope here after
     * construction.
     */
    public Object first;

    /**
     * Fills all three slots and is used when the captured values already take up first, second and
     * third (kinds 0, 6, 7, 8 and 9).
     */
    public NetworkStateLoader(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        super(2, continuation);
    }

    /**
     * Leaves first unset, so create can store the scope there for kinds 2, 4 and 5.
     */
    public NetworkStateLoader(Object obj, Object obj2, Continuation continuation, int i) {
        this.kind = i;
        this.second = obj;
        this.third = obj2;
        super(2, continuation);
    }

    /**
     * Kind 1 keeps the holder in first and the Uri in third, which leaves second free for the
     * scope that create stores.
     */
    public NetworkStateLoader(ApplicationHolder applicationHolder, Uri uri, Continuation continuation) {
        this.kind = 1;
        this.first = applicationHolder;
        this.third = uri;
        super(2, continuation);
    }

    /**
     * Kinds 5 and the default always return Unit.INSTANCE, whatever invokeSuspend
     * returned. The other kinds pass their result through.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind goes through create before running, so a new instance runs with its own
        // continuation and the fields of this instance are left as they are.
        CoroutineScope coroutineScope3 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Passes the value returned by invokeSuspend straight back, so the caller gets the
                // body's result or a suspension marker.
                return ((NetworkStateLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((NetworkStateLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((NetworkStateLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((NetworkStateLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
            // Kind 5's body ends in Unit anyway, so returning Unit here matches it.
            case 5:
                ((NetworkStateLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((NetworkStateLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((NetworkStateLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((NetworkStateLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                ((NetworkStateLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured values into a new instance of the same kind. Only kinds 1, 2, 4 and
        // 5 keep the scope argument, because only those bodies read a CoroutineScope from a field.
        switch (this.kind) {
            case 0:
                return new NetworkStateLoader((ApplicationHolder) this.first, (String) this.second, (String) this.third, continuation, 0);
            // The scope goes into second because this constructor has already used first and
            // third.
            case 1: {
                NetworkStateLoader networkStateLoader = new NetworkStateLoader((ApplicationHolder) this.first, (Uri) this.third, continuation);
                networkStateLoader.second = obj;
                return networkStateLoader;
            }
            case 2: {
                NetworkStateLoader networkStateLoader = new NetworkStateLoader((RouteConfigHolder) this.second, (ConfigUri) this.third, continuation, 2);
                networkStateLoader.first = obj;
                return networkStateLoader;
            }
            case 4: {
                NetworkStateLoader networkStateLoader2 = new NetworkStateLoader((ShellHolder) this.second, (Context) this.third, continuation, 4);
                networkStateLoader2.first = obj;
                return networkStateLoader2;
            }
            case 5: {
                NetworkStateLoader networkStateLoader3 = new NetworkStateLoader((Context) this.second, (MainScreenViewModel) this.third, continuation, 5);
                networkStateLoader3.first = obj;
                return networkStateLoader3;
            }
            case 6:
                return new NetworkStateLoader((NetworkChannel) this.first, (LinkedHashMap) this.second, (TestServerConfig) this.third, continuation, 6);
            case 7:
                return new NetworkStateLoader((NetworkChannel) this.first, (TestServerConfig) this.second, (Context) this.third, continuation, 7);
            case 8:
                return new NetworkStateLoader((LinkedHashMap) this.first, (String) this.second, (ConnectivityManager) this.third, continuation, 8);
            // Any kind not listed above, including 9, is built here as kind 9, with casts that fit
            // only kind 9's captured values.
            default:
                return new NetworkStateLoader((NetworkToolType) this.first, (CacheConfig) this.second, (MainScreenViewModel) this.third, continuation, 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the resumed value is a failed Result, before any work starts. The
                // same guard opens every branch.
                ResultKt.throwOnFailure(obj);
                RootShell rootAccessMutex = SuHelper.getShell();
                Application application = ((ApplicationHolder) this.first).getApplication();
                // For kind 0, second holds the target path and third holds the text to write.
                String path = (String) this.second;
                String content = (String) this.third;
                // Gives TRUE only when both writes succeed. The copy to the fixed Download path is
                // not tried if the first write fails.
                return Boolean.valueOf(!SuHelper.writeFile(application, path, content) ? false : SuHelper.writeFile(application, "/sdcard/Download/MultiRoute-config.json", content));
            }
            case 1: {
                // The scope is read from second before the failure check, since for this kind
                // create stores it there.
                CoroutineScope coroutineScope3 = (CoroutineScope) this.second;
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    // Any exception while the stream is opened or read is caught below and turns
                    // into a null result instead of going up to the caller.
                    InputStream inputStream = ((ApplicationHolder) this.first).getApplication().getContentResolver().openInputStream((Uri) this.third);
                    // A content resolver can return a null stream for a Uri, and that case gives
                    // null just as an error does.
                    if (inputStream == null) {
                        result = null;
                    } else {
                        // UTF-8 decoding with an 8192-character buffer. The reader is closed after
                        // a normal read, and also on a read error through closeFinally before the
                        // error is rethrown.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                        try {
                            result = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable readError) {
                            CloseableKt.closeFinally(bufferedReader, readError);
                            throw readError;
                        }
                        bufferedReader.close();
                    }
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // A caught failure becomes null, so a caller cannot tell a missing stream from a
                // read error.
                return result instanceof Result.Failure ? null : result;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope32 = (CoroutineScope) this.first;
                RouteConfigHolder routeConfigHolder = (RouteConfigHolder) this.second;
                ConfigUri configUri = (ConfigUri) this.third;
                // Starts two RouteConfigJob coroutines in the given scope with the same holder and
                // Uri but different mode numbers. Neither waits for the other.
                FileIO.launch(coroutineScope32, null, null, new RouteConfigJob(routeConfigHolder, configUri, null, 1), 3);
                // Only the second launched job is returned. The first runs on its own in the same
                // scope.
                return FileIO.launch(coroutineScope32, null, null, new RouteConfigJob(routeConfigHolder, configUri, null, 2), 3);
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                RootShell rootShell = ((ShellHolder) this.second).shell;
                Context context2 = (Context) this.third;
                CoroutineScope coroutineScope34 = (CoroutineScope) this.first;
                // ruleLines keeps every trimmed rule line that mentions 14500, from both the IPv4
                // and the IPv6 query. lookupTables keeps each table name once, in the order first
                // seen.
                ArrayList ruleLines = new ArrayList();
                ArrayList lookupTables = new ArrayList();
                // These defaults remain when the shell command fails, so root is reported as
                // missing and the version as empty.
                String suVersion = "";
                boolean hasRoot = false;
                try {
                    List output = RootShell.run(rootShell, "id; su -v; ip rule show pref 14500; ip -6 rule show pref 14500", 4L, 4);
                    // Root counts only when the first line contains uid=0. Empty output means no
                    // root.
                    hasRoot = !output.isEmpty() && StringsKt.contains((CharSequence) output.get(0), "uid=0", false);
                    suVersion = output.size() > 1 ? StringsKt.trim((String) output.get(1)).toString() : "";
                    int size = output.size();
                    for (int index = 2; index < size; index++) {
                        String line = StringsKt.trim((String) output.get(index)).toString();
                        if (line.length() > 0 && StringsKt.contains(line, "14500", false)) {
                            ruleLines.add(line);
                            // Takes the text after "lookup " and cuts it at the first ";". For
                            // example "14500: from all uidrange 10123-10123 lookup 1021" gives
                            // "1021". A line without "lookup " yields the whole line.
                            String table = StringsKt.trim(StringsKt.substringBefore(StringsKt.substringAfter(line, "lookup ", line), ";", StringsKt.substringAfter(line, "lookup ", line))).toString();
                            if (table.length() > 0 && !lookupTables.contains(table)) {
                                lookupTables.add(table);
                            }
                        }
                    }
                } catch (Exception unused) {
                }
                // The installed version code falls back to 0 on any error, and 0 later turns off
                // the version comparison.
                Object versionResult;
                try {
                    versionResult = Long.valueOf(context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).getLongVersionCode());
                } catch (Throwable th) {
                    versionResult = ResultKt.createFailure(th);
                }
                Long zero = 0L;
                long installedVersion = ((Number) (versionResult instanceof Result.Failure ? zero : versionResult)).longValue();
                Object stateResult;
                try {
                    // A failed read of the global setting is treated the same as a missing setting
                    // (null).
                    stateResult = Settings.Global.getString(context2.getContentResolver(), "multiroute_module_state");
                } catch (Throwable th) {
                    stateResult = ResultKt.createFailure(th);
                }
                String moduleState = (String) (stateResult instanceof Result.Failure ? null : stateResult);
                // Both parsers read the same state string. Each later source (system property,
                // then file) is tried only while neither a beacon nor a pid has been found.
                ModuleBeacon beacon = MatcherUtils.parseBeacon(moduleState);
                Integer pid = MatcherUtils.parsePid(moduleState);
                if (beacon == null && pid == null) {
                    Object propResult;
                    try {
                        // Runs getprop as the app itself, without root. Stderr is read fully and
                        // the process waited for, so nothing is left running once the value is
                        // taken.
                        Process process = Runtime.getRuntime().exec(new String[]{"getprop", "sys.multiroute.state"});
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charsets.UTF_8), 8192);
                        String text;
                        try {
                            text = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable readError) {
                            CloseableKt.closeFinally(bufferedReader, readError);
                            throw readError;
                        }
                        bufferedReader.close();
                        String value = StringsKt.trim(text).toString();
                        propResult = value;
                        BufferedReader errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), Charsets.UTF_8), 8192);
                        try {
                            TextStreamsKt.readText(errorReader);
                        } catch (Throwable readError) {
                            CloseableKt.closeFinally(errorReader, readError);
                            throw readError;
                        }
                        errorReader.close();
                        process.waitFor();
                        // An empty property is turned into null, so the parsers see the missing
                        // case and not an empty string.
                        if (value.length() == 0) {
                            propResult = null;
                        }
                    } catch (Throwable th) {
                        propResult = ResultKt.createFailure(th);
                    }
                    String propState = (String) (propResult instanceof Result.Failure ? null : propResult);
                    beacon = MatcherUtils.parseBeacon(propState);
                    pid = MatcherUtils.parsePid(propState);
                }
                if (beacon == null && pid == null) {
                    String fileState = null;
                    boolean fileRead = false;
                    try {
                        // A direct read is tried first. fileRead stays false both when the file
                        // cannot be read and when reading throws.
                        File file = new File("/data/system/multiroute_active");
                        if (file.canRead()) {
                            fileState = StringsKt.trim(FilesKt.readText(file, Charsets.UTF_8)).toString();
                            fileRead = true;
                        }
                    } catch (Throwable unused2) {
                    }
                    if (!fileRead) {
                        // The file is not readable by the app, so read it through the root shell.
                        String firstLine = (String) CollectionsKt.firstOrNull(RootShell.run(rootShell, "cat /data/system/multiroute_active", 2L, 4));
                        // Only the first output line of the root cat is used, trimmed. No output
                        // gives null.
                        fileState = firstLine != null ? StringsKt.trim(firstLine).toString() : null;
                    }
                    beacon = MatcherUtils.parseBeacon(fileState);
                    pid = MatcherUtils.parsePid(fileState);
                }
                boolean activeFlag;
                // The active flag is looked up only when no beacon or pid has been found, and only
                // the exact value "1" counts. The app-level getprop is asked first, then the root
                // shell.
                if (beacon == null && pid == null) {
                    Object activeResult;
                    try {
                        Process process2 = Runtime.getRuntime().exec(new String[]{"getprop", "sys.multiroute.active"});
                        BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(process2.getInputStream(), Charsets.UTF_8), 8192);
                        String line;
                        try {
                            line = bufferedReader2.readLine();
                        } catch (Throwable readError) {
                            CloseableKt.closeFinally(bufferedReader2, readError);
                            throw readError;
                        }
                        bufferedReader2.close();
                        String value = line != null ? StringsKt.trim(line).toString() : null;
                        BufferedReader errorReader2 = new BufferedReader(new InputStreamReader(process2.getErrorStream(), Charsets.UTF_8), 8192);
                        try {
                            TextStreamsKt.readText(errorReader2);
                        } catch (Throwable readError) {
                            CloseableKt.closeFinally(errorReader2, readError);
                            throw readError;
                        }
                        errorReader2.close();
                        process2.waitFor();
                        // Compares with the line trimmed. A missing line gives null, and that
                        // never equals "1".
                        activeResult = Boolean.valueOf(Intrinsics.areEqual(value, "1"));
                    } catch (Throwable th) {
                        activeResult = ResultKt.createFailure(th);
                    }
                    // A failed getprop counts as not active. This sends the check to the root
                    // shell fallback instead of ending it.
                    if (((Boolean) (activeResult instanceof Result.Failure ? Boolean.FALSE : activeResult)).booleanValue()) {
                        activeFlag = true;
                    } else {
                        String firstLine = (String) CollectionsKt.firstOrNull(RootShell.run(rootShell, "getprop sys.multiroute.active", 2L, 4));
                        activeFlag = Intrinsics.areEqual(firstLine != null ? StringsKt.trim(firstLine).toString() : null, "1");
                    }
                } else {
                    // When a beacon or pid exists the active flag is not needed and stays false.
                    activeFlag = false;
                }
                // Uses the parsed pid if there is one, or -1 when only the active flag was seen,
                // or null otherwise. For example, with no state sources and sys.multiroute.active
                // set to 1, legacyPid is -1.
                Integer legacyPid = pid == null ? (activeFlag ? Integer.valueOf(-1) : null) : pid;
                // The beacon's pid takes priority over a separately parsed pid for the process
                // check.
                Integer checkPid = beacon != null ? Integer.valueOf(beacon.pid) : pid;
                Boolean isSystemServer;
                // isSystemServer is three-valued: null means unknown, which happens when no pid is
                // known or the pid is 0 or less (as with the -1 from the active flag).
                if (checkPid == null || checkPid.intValue() <= 0) {
                    isSystemServer = null;
                } else {
                    int pidValue = checkPid.intValue();
                    try {
                        String cmdlinePath = "/proc/" + pidValue + "/cmdline";
                        // cmdline arguments are separated by NUL characters, which are replaced
                        // with spaces before searching for system_server.
                        isSystemServer = Boolean.valueOf(StringsKt.contains(FilesKt.readText(new File(cmdlinePath), Charsets.UTF_8).replace((char) 0, ' '), "system_server", false));
                    } catch (Throwable unused3) {
                        // If the app cannot read /proc, the root shell checks that the process
                        // directory exists and prints a marker when it does not.
                        List cmdlineOutput = RootShell.run(rootShell, "if [ -d /proc/" + pidValue + " ]; then cat /proc/" + pidValue + "/cmdline; else echo __NO_PROC__; fi", 2L, 4);
                        if (cmdlineOutput.isEmpty()) {
                            isSystemServer = null;
                        } else {
                            boolean noProcess = false;
                            Iterator it = cmdlineOutput.iterator();
                            while (it.hasNext()) {
                                if (StringsKt.contains((String) it.next(), "__NO_PROC__", false)) {
                                    noProcess = true;
                                    break;
                                }
                            }
                            // The marker means the process no longer exists, giving a definite
                            // FALSE. Empty shell output stays unknown (null).
                            if (noProcess) {
                                isSystemServer = Boolean.FALSE;
                            } else {
                                boolean found = false;
                                Iterator it2 = cmdlineOutput.iterator();
                                while (it2.hasNext()) {
                                    if (StringsKt.contains((String) it2.next(), "system_server", false)) {
                                        found = true;
                                        break;
                                    }
                                }
                                isSystemServer = Boolean.valueOf(found);
                            }
                        }
                    }
                }
                // Uptime in milliseconds since boot, compared below with the beacon's writtenAt.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                VerificationState notActive = VerificationState.NOT_ACTIVE;
                VerificationState stale = VerificationState.STALE;
                StateInfo stateInfo;
                // A beacon is checked in this order: dead process, then written before boot, then
                // version or hash mismatch, then no active routes, then ACTIVE. The first match
                // decides the state.
                if (beacon != null) {
                    long beaconVersion = beacon.versionCode;
                    String buildHash = beacon.buildHash;
                    // Only a definite FALSE marks the process as dead. An unknown result (null)
                    // goes on to the later checks.
                    if (Intrinsics.areEqual(isSystemServer, Boolean.FALSE)) {
                        List deadArgs = CollectionsKt.listOf(Integer.valueOf(beacon.pid));
                        stateInfo = new StateInfo(stale, beacon, R.string.route_stale_dead, deadArgs);
                    } else {
                        long writtenAt = beacon.writtenAt;
                        // A timestamp ahead of the current uptime was written before the last reboot.
                        if (writtenAt > elapsedRealtime + 60000) {
                            // The message gets both times in whole seconds. For example, writtenAt
                            // 500000 with uptime 300000 passes the 360000 limit and gives the
                            // arguments 500 and 300.
                            List bootArgs = CollectionsKt.listOf(new Long[]{Long.valueOf(writtenAt / 1000), Long.valueOf(elapsedRealtime / 1000)});
                            stateInfo = new StateInfo(stale, beacon, R.string.route_stale_boot, bootArgs);
                        } else {
                            // A version of 0 or less on either side means unknown and skips the
                            // comparison. For example, beacon 12 against installed 13 differs, but
                            // beacon 12 against installed 0 does not.
                            boolean versionDiffers = (beaconVersion <= 0 || installedVersion <= 0 || beaconVersion == installedVersion) ? false : true;
                            // The hash check is skipped when the beacon's hash is blank. Otherwise
                            // any difference from the app's fixed build hash marks it OUTDATED.
                            boolean hashDiffers = (StringsKt.isBlank("35d76de") || StringsKt.isBlank(buildHash) || buildHash.equals("35d76de")) ? false : true;
                            if (versionDiffers || hashDiffers) {
                                // Arguments in order: the beacon version, the beacon hash (or "?"
                                // if empty), the installed version, and the app's hash.
                                List mismatchArgs = CollectionsKt.listOf(Long.valueOf(beaconVersion), buildHash.length() == 0 ? "?" : buildHash, Long.valueOf(installedVersion), "35d76de");
                                stateInfo = new StateInfo(VerificationState.OUTDATED, beacon, R.string.route_version_mismatch, mismatchArgs);
                            } else {
                                int activeRoutes = beacon.activeRoutes;
                                // A current beacon that reports no active routes gives PARTIAL,
                                // with no format arguments.
                                if (activeRoutes <= 0) {
                                    stateInfo = new StateInfo(VerificationState.PARTIAL, beacon, R.string.route_partial, null, 8);
                                } else {
                                    // The second argument is the total rule count. For example, 3
                                    // active routes with 2 primary and 4 secondary rules give the
                                    // arguments 3 and 6.
                                    List activeArgs = CollectionsKt.listOf(new Integer[]{Integer.valueOf(activeRoutes), Integer.valueOf(beacon.primaryRules + beacon.secondaryRules)});
                                    stateInfo = new StateInfo(VerificationState.ACTIVE, beacon, R.string.route_active, activeArgs);
                                }
                            }
                        }
                    }
                } else if (legacyPid == null) {
                    // With no beacon, no pid and no active flag, the module counts as not active.
                    stateInfo = new StateInfo(notActive, null, R.string.route_not_active, null, 10);
                } else if (Intrinsics.areEqual(isSystemServer, Boolean.FALSE)) {
                    // A positive pid is shown in the message. Otherwise the message without data
                    // is used.
                    if (legacyPid.intValue() > 0) {
                        List pidArgs = CollectionsKt.listOf(legacyPid);
                        stateInfo = new StateInfo(stale, null, R.string.route_stale_dead_pid, pidArgs, 2);
                    } else {
                        stateInfo = new StateInfo(stale, null, R.string.route_stale_no_data, null, 10);
                    }
                } else {
                    // Any other case without a beacon is LEGACY_UNVERIFIED. This includes the
                    // active flag alone, where legacyPid -1 leaves isSystemServer null.
                    stateInfo = new StateInfo(VerificationState.LEGACY_UNVERIFIED, null, R.string.route_legacy_unverified, null, 10);
                }
                Object alwaysOnResult;
                try {
                    // True only when the global value is exactly 1. A missing setting uses the
                    // default 0, and a failed read is treated as false.
                    alwaysOnResult = Boolean.valueOf(Settings.Global.getInt(context2.getContentResolver(), "mobile_data_always_on", 0) == 1);
                } catch (Throwable th) {
                    alwaysOnResult = ResultKt.createFailure(th);
                }
                boolean mobileDataAlwaysOn = ((Boolean) (alwaysOnResult instanceof Result.Failure ? Boolean.FALSE : alwaysOnResult)).booleanValue();
                Object preferredUidsResult;
                try {
                    // A missing secure setting and a failed read both become an empty string.
                    preferredUidsResult = Settings.Secure.getString(context2.getContentResolver(), "mobile_data_preferred_uids");
                    if (preferredUidsResult == null) {
                        preferredUidsResult = "";
                    }
                } catch (Throwable th) {
                    preferredUidsResult = ResultKt.createFailure(th);
                }
                String preferredUids = (String) (preferredUidsResult instanceof Result.Failure ? "" : preferredUidsResult);
                // The channel map comes from EmptyMapFactory.create() and is handed to RouteState
                // without changes here.
                LinkedHashMap channels = EmptyMapFactory.create();
                RouteConfigProvider.Companion.getClass();
                boolean routingEnabled = RouteRulesPrefs.isConfigured(context2);
                VerificationState state = stateInfo.state;
                // Any state other than NOT_ACTIVE counts as detected, including STALE and
                // OUTDATED.
                boolean moduleDetected = state != notActive;
                int messageRes = stateInfo.messageRes;
                String message;
                // A message resource of 0 gives an empty message. Otherwise formatArgs fills the
                // resource's placeholders in order.
                if (messageRes == 0) {
                    message = "";
                } else {
                    Object[] formatArgs = stateInfo.formatArgs.toArray(new Object[0]);
                    message = context2.getString(messageRes, Arrays.copyOf(formatArgs, formatArgs.length));
                }
                int ruleCount = ruleLines.size();
                LinkedHashMap interfaceMap = RouteRulesPrefs.loadUidChannelMap(context2);
                LazyHolder uidShared = UidRouting.shared;
                // Maps a uid to the routing table named in its 14500 rule. For example "14500:
                // from all uidrange 10123-10123 lookup 1021" maps 10123 to "1021".
                LinkedHashMap uidTables = new LinkedHashMap();
                int lineCount = ruleLines.size();
                int lineIndex = 0;
                while (lineIndex < lineCount) {
                    Object item = ruleLines.get(lineIndex);
                    lineIndex++;
                    String rule = StringsKt.trim((String) item).toString();
                    // Only lines that start with the priority prefix are used. Here the table name
                    // ends at a space, unlike the ";" cut used for lookupTables.
                    if (StringsKt.startsWith(rule, "14500:", false)) {
                        // Rules without a uidrange or a lookup table give an empty string and are
                        // skipped by the check below.
                        String uidRange = StringsKt.trim(StringsKt.substringBefore(StringsKt.substringAfter(rule, "uidrange ", ""), ' ', StringsKt.substringAfter(rule, "uidrange ", ""))).toString();
                        String table = StringsKt.trim(StringsKt.substringBefore(StringsKt.substringAfter(rule, "lookup ", ""), ' ', StringsKt.substringAfter(rule, "lookup ", ""))).toString();
                        if (uidRange.length() == 0 || table.length() == 0) {
                            continue;
                        }
                        // Lines whose start cannot be parsed as an integer are dropped.
                        Integer rangeStart = StringsKt.toIntOrNull(StringsKt.substringBefore(uidRange, '-', uidRange));
                        if (rangeStart != null) {
                            int startValue = rangeStart;
                            int dashIndex = StringsKt.indexOf(uidRange, '-', 0, false);
                            // A range with no dash is read as its own start and end, so a bare
                            // "10123" also maps a single uid.
                            if (dashIndex != -1) {
                                uidRange = uidRange.substring(dashIndex + 1, uidRange.length());
                            }
                            // A real range such as 10000-10200 gives different start and end
                            // values and is not mapped. UidRouting.isValidUid must also accept the
                            // uid.
                            Integer rangeEnd = StringsKt.toIntOrNull(uidRange);
                            // Only single-uid ranges map an app to its table.
                            if (rangeEnd != null && startValue == rangeEnd.intValue() && UidRouting.isValidUid(startValue)) {
                                uidTables.put(rangeStart, table);
                            }
                        }
                    }
                }
                int logIndex = 0;
                List bootLog;
                try {
                    // Reads the last 12 lines of the boot-sync log through the root shell, with
                    // stderr discarded, so a missing log gives no lines.
                    Iterable iterable = RootShell.run(rootShell, new StringBuilder("/system/bin/tail -n ").append(12).append(" /data/adb/multiroute/last_boot_sync.log 2>/dev/null").toString(), 4L, 4);
                    ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String logLine : (Iterable<String>) iterable) {
                        trimmed.add(StringsKt.trim(logLine).toString());
                    }
                    ArrayList nonEmpty = new ArrayList();
                    bootLog = nonEmpty;
                    int trimmedSize = trimmed.size();
                    // Keeps only non-empty trimmed lines, in their original order.
                    while (logIndex < trimmedSize) {
                        Object logItem = trimmed.get(logIndex);
                        logIndex++;
                        if (((String) logItem).length() > 0) {
                            nonEmpty.add(logItem);
                        }
                    }
                } catch (Throwable th) {
                    // Any failure while reading the log gives an empty list, not an error.
                    bootLog = CollectionsKt.emptyList();
                }
                // The result combines the root probe, the rule data, the module state, the
                // settings and the log. ruleCount is simply the number of collected rule lines.
                return new RouteState(hasRoot, suVersion, moduleDetected, state, message, ruleCount, ruleLines, mobileDataAlwaysOn, preferredUids, routingEnabled, lookupTables, channels, interfaceMap, uidTables, bootLog);
            }
            case 5: {
                CoroutineScope coroutineScope33 = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(obj);
                Context context3 = (Context) this.second;
                // Starts two independent jobs in the given scope without waiting for either, so
                // this body returns at once.
                FileIO.launch(coroutineScope33, null, null, new ContextJob(4, null, context3), 3);
                FileIO.launch(coroutineScope33, null, null, new ViewModelJob((MainScreenViewModel) this.third, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                NetworkChannel networkChannel = (NetworkChannel) this.first;
                // A hotspot channel is reported with an info code and is never probed.
                if (networkChannel.isHotspot()) {
                    return new Pair(networkChannel.getId(), "INFO_HOTSPOT_DOWNLINK");
                }
                String result = "ERR_IFACE_OFFLINE";
                // Finds the channel's network by interface name in the given map. A missing entry
                // gives ERR_IFACE_OFFLINE.
                Network network = (Network) ((LinkedHashMap) this.second).get(networkChannel.getInterfaceName());
                if (network != null) {
                    LazyHolder probeShared = EmptyMapFactory.shared;
                    // The result code comes from EmptyMapFactory.probe for that network and the
                    // test server config. It is returned paired with the channel id.
                    result = EmptyMapFactory.probe(network, (TestServerConfig) this.third);
                }
                return new Pair(networkChannel.getId(), result);
            }
            case 7: {
                Context context4 = (Context) this.third;
                ResultKt.throwOnFailure(obj);
                NetworkChannel networkChannel2 = (NetworkChannel) this.first;
                if (networkChannel2.isHotspot()) {
                    return "INFO_HOTSPOT_DOWNLINK";
                }
                TestServerConfig testServerConfig = (TestServerConfig) this.second;
                // Unlike kind 6, the network is found here by scanning all current networks, not
                // from a map.
                Object systemService = context4.getSystemService("connectivity");
                ConnectivityManager connectivityManager2 = (ConnectivityManager) systemService;
                Network[] allNetworks = connectivityManager2.getAllNetworks();
                int length = allNetworks.length;
                Network network = null;
                // The first network whose link properties report the channel's interface name is
                // used. Networks without link properties cannot match.
                for (int index = 0; index < length; index++) {
                    Network candidate = allNetworks[index];
                    LinkProperties linkProperties = connectivityManager2.getLinkProperties(candidate);
                    if (Intrinsics.areEqual(linkProperties != null ? linkProperties.getInterfaceName() : null, networkChannel2.getInterfaceName())) {
                        network = candidate;
                        break;
                    }
                }
                // Gives the bare result string without the channel id, with ERR_IFACE_OFFLINE when
                // no network matched.
                return network == null ? "ERR_IFACE_OFFLINE" : EmptyMapFactory.probe(network, testServerConfig);
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                // Always gives a pair of the interface name and a reachability flag. An unknown
                // interface gives false without any network access.
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.first;
                String interfaceName = (String) this.second;
                Network network2 = (Network) linkedHashMap.get(interfaceName);
                if (network2 == null) {
                    return new Pair(interfaceName, Boolean.FALSE);
                }
                ConnectivityManager connectivityManager3 = (ConnectivityManager) this.third;
                NetworkCapabilities networkCapabilities = connectivityManager3.getNetworkCapabilities(network2);
                // If the system already reports capability 16 for this network, it counts as
                // reachable without probing.
                if (networkCapabilities != null && networkCapabilities.hasCapability(16)) {
                    return new Pair(interfaceName, Boolean.TRUE);
                }
                LazyHolder probeShared = EmptyMapFactory.shared;
                boolean reachable = false;
                // Not validated by the system: probe the connectivity-check URLs directly over this network.
                for (String url : (List<String>) CollectionsKt.listOf(new String[]{"http://connect.rom.miui.com/generate_204",
                        "http://cp.cloudflare.com/generate_204",
                        "http://connectivitycheck.gstatic.com/generate_204"})) {
                    // The three URLs are tried in order, each on a fresh connection opened through
                    // this network, not the default route.
                    HttpURLConnection httpURLConnection = null;
                    try {
                        URLConnection urlConnection = network2.openConnection(new URL(url));
                        httpURLConnection = (HttpURLConnection) urlConnection;
                        // Redirects are not followed, so a redirect answer (3xx) is not counted as
                        // a success.
                        httpURLConnection.setInstanceFollowRedirects(false);
                        // The connect and read limits are 2500 ms each, so one URL can take about
                        // 5 s and all three about 15 s.
                        httpURLConnection.setConnectTimeout(2500);
                        httpURLConnection.setReadTimeout(2500);
                        httpURLConnection.setRequestMethod("GET");
                        httpURLConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Android; Mobile)");
                        int responseCode = httpURLConnection.getResponseCode();
                        // Only 204 counts. The first URL that succeeds ends the loop.
                        if (responseCode == 204) {
                            reachable = true;
                            break;
                        }
                    } catch (Exception unused4) {
                        // Try the next URL.
                    } finally {
                        // The connection is closed on every try, including the one that ends the
                        // loop, and errors while closing are ignored.
                        if (httpURLConnection != null) {
                            try {
                                httpURLConnection.disconnect();
                            } catch (Exception unused5) {
                            }
                        }
                    }
                }
                // Reachable is true only if one URL gave 204. If every URL failed or answered
                // otherwise, it is false.
                return new Pair(interfaceName, Boolean.valueOf(reachable));
            }
            default: {
                ResultKt.throwOnFailure(obj);
                NetworkToolType networkToolType = (NetworkToolType) this.first;
                // A null tool type means no request is pending, and nothing is changed. Otherwise
                // the type's name is stored before the request is cleared.
                if (networkToolType != null) {
                    ((CacheConfig) this.second).update(networkToolType.name());
                    ((MainScreenViewModel) this.third).consumeNetworkToolRequest();
                }
                // The body of the default case (kind 9) always ends in Unit, whether or not it
                // changed anything.
                return Unit.INSTANCE;
            }
        }
    }
}
