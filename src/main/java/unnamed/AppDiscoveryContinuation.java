/*
 * Runs one of seven suspendable jobs chosen by stateIndex, all sharing one class and four untyped
 * slots. invoke clones the instance through create, passing the scope and completion, and
 * invokeSuspend casts the slots back to the types its state expects before doing the work. The
 * jobs are: build the installed-app list including secondary users, clear a state and open channel
 * detail, launch two flow collectors, probe one channel, switch and verify a proxy selector, pick
 * a selector name, and test an interface's internet reachability within 3.5 seconds. Every failure
 * leaves unchanged through rethrowUnchecked.
 */
package unnamed;

import kotlin.Pair;import kotlin.text.Charsets;

import kotlin.text.Regex;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.dorvaza.model.AppItem;
import com.dorvaza.model.NetworkChannel;
import com.dorvaza.ui.main.MainScreenViewModel;
import com.dorvaza.util.SuHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// Suspend block shared by several call sites; stateIndex selects which body runs.
public final class AppDiscoveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body that create and invokeSuspend run: 0 to 5 as listed in their switches, and
     * any other value runs the interface reachability check. create keeps the same value in the
     * copy.
     */
    public final byte stateIndex;
    /**
     * Not final because create stores the coroutine scope here for states 0, 2 and 4. In the other
     * states it carries a captured object such as the view model, the network map or the selector
     * name.
     */
    public Object receiver;
    /**
     * firstArg to thirdArg hold captured values whose types depend on stateIndex. invokeSuspend
     * casts them back, so passing the wrong type for a state fails there with a
     * ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Used by create for states 1, 3, 5 and 6, whose receiver is a captured value rather than the
     * scope.
     */
    public AppDiscoveryContinuation(Object receiver, Object firstArg, Object secondArg, Object thirdArg, Continuation completion, byte content) {
        super(2, completion);
        this.stateIndex = content;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Entry point: builds a fresh copy bound to this completion through create, then runs it once
     * with Unit as the resume value. States 1 and 2 discard the body's result and return Unit; all
     * others return the body's result.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (stateIndex) {
            case 0:
                return ((AppDiscoveryContinuation) this.create(scope, completion)).invokeSuspend(unit);
            case 1:
                {
                    ((AppDiscoveryContinuation) this.create(scope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((AppDiscoveryContinuation) this.create(scope, completion)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((AppDiscoveryContinuation) this.create(scope, completion)).invokeSuspend(unit);
            case 4:
                return ((AppDiscoveryContinuation) this.create(scope, completion)).invokeSuspend(unit);
            case 5:
                return ((AppDiscoveryContinuation) this.create(scope, completion)).invokeSuspend(unit);
            default:
                return ((AppDiscoveryContinuation) this.create(scope, completion)).invokeSuspend(unit);
        }
    }

    /**
     * Copies the captured slots into a new instance with the same stateIndex. For states 0, 2 and
     * 4 the second argument (the scope) goes into receiver, because those bodies read receiver as
     * a TaskScope. For the other states receiver is copied over from this instance.
     */
    @Override
    public final Continuation create(Object ignoredResult, Continuation completion) {
        byte stateIndex = this.stateIndex;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (stateIndex) {
            case 0:
                {
                    AppDiscoveryContinuation continuation = new AppDiscoveryContinuation((PackageManager) firstArg, (RouteViewModel) secondArg, (ArrayList) thirdArg, completion, (byte) 0);
                    continuation.receiver = ignoredResult;
                    return continuation;
                }
            case 1:
                return new AppDiscoveryContinuation((MainScreenViewModel) this.receiver, (NetworkChannel) firstArg, (MutableState) secondArg, (MutableState) thirdArg, completion, (byte) 1);
            case 2:
                {
                    AppDiscoveryContinuation continuation = new AppDiscoveryContinuation((EmptyMarker) firstArg, (ProbeResult) secondArg, (ProbeSource) thirdArg, completion, (byte) 2);
                    continuation.receiver = ignoredResult;
                    return continuation;
                }
            case 3:
                return new AppDiscoveryContinuation((LinkedHashMap) this.receiver, (NetworkChannel) firstArg, (String) secondArg, (ChannelIo) thirdArg, completion, (byte) 3);
            case 4:
                {
                    AppDiscoveryContinuation continuation = new AppDiscoveryContinuation((String) firstArg, (ProxyApiClient) secondArg, (SelectorRequest) thirdArg, completion, (byte) 4);
                    continuation.receiver = ignoredResult;
                    return continuation;
                }
            case 5:
                return new AppDiscoveryContinuation((String) this.receiver, (ProxyApiClient) firstArg, (List) secondArg, (String) thirdArg, completion, (byte) 5);
            default:
                // Every stateIndex above 5 is rebuilt as state 6, so all of them run the
                // reachability check.
                return new AppDiscoveryContinuation((LinkedHashMap) this.receiver, (String) firstArg, (ConnectivityManager) secondArg, (String) thirdArg, completion, (byte) 6);
        }
    }

    /**
     * Runs the body for stateIndex synchronously and returns its value, which is a PortState, an
     * Pair or Unit depending on the state.
     */
    @Override
    public final Object invokeSuspend(Object ignoredResult) {
        try {
            byte stateIndex = this.stateIndex;
            Unit unit = Unit.INSTANCE;
            // Starts true, so the single-interface path only has to clear it on failure and a
            // success in the parallel path can leave it as it is.
            boolean anyReachable = true;
            Selector nullSelector = null;
            Object thirdArg = this.thirdArg;
            Object secondArg = this.secondArg;
            Object firstArg = this.firstArg;
            switch (stateIndex) {
                case 0:
                    {
                        ArrayList fallbackItems = (ArrayList) thirdArg;
                        Context appContext = ((RouteViewModel) secondArg).getApplication();
                        PackageManager packageManager = (PackageManager) firstArg;
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        // Rethrows a failure passed in as the resume value before any scanning
                        // starts.
                        ResultKt.throwOnFailure(ignoredResult);
                        // Insertion-ordered map keyed by package name, or by a suffixed key for
                        // secondary users. The first pass to add a key wins, and the final list
                        // keeps discovery order.
                        LinkedHashMap apps = new LinkedHashMap<>();
                        int launcherError;
                        try {
                            // First pass covers every activity that can be launched from the home
                            // screen; label and icon come from the activity entry.
                            Intent intent = new Intent("android.intent.action.MAIN", null);
                            intent.addCategory("android.intent.category.LAUNCHER");
                            List<ResolveInfo> launcherActivities = packageManager.queryIntentActivities(intent, 0);
                            launcherActivities.getClass();
                            for (ResolveInfo info : launcherActivities) {
                                String packageName = info.activityInfo.packageName;
                                // The app's own package is left out of every pass.
                                if (!Intrinsics.areEqual(packageName, appContext.getPackageName())) {
                                    String label = info.loadLabel(packageManager).toString();
                                    Object iconOrFailure;
                                    // An icon that fails to load becomes null instead of aborting
                                    // the scan.
                                    try {
                                        iconOrFailure = info.loadIcon(packageManager);
                                    } catch (Throwable e) {
                                        iconOrFailure = ResultKt.createFailure(e);
                                    }
                                    if (iconOrFailure instanceof Result.Failure) {
                                        iconOrFailure = null;
                                    }
                                    Drawable drawable = (Drawable) iconOrFailure;
                                    ApplicationInfo applicationInfo = info.activityInfo.applicationInfo;
                                    boolean isSystemApp = (applicationInfo.flags & 1) != 0;
                                    int uid = applicationInfo.uid;
                                    packageName.getClass();
                                    // Primary entries pass 0 in the slot where secondary entries
                                    // pass their user id. A later pass that finds the same package
                                    // name skips it through containsKey.
                                    apps.put(packageName,
                                            new AppItem(packageName, label, drawable, uid, "default", isSystemApp, 0, false, 192,
                                            null));
                                }
                            }
                            launcherError = 0;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable e) {
                            Log.w("MultiRoute-AppScan", "Launcher activity enumeration failed: " + e.getMessage());
                            launcherError = 1;
                        }
                        int installedError;
                        try {
                            // Second pass adds installed packages not already found, so apps
                            // without a launcher entry also appear.
                            List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
                            installedApplications.getClass();
                            for (ApplicationInfo info : installedApplications) {
                                if (!Intrinsics.areEqual(info.packageName, appContext.getPackageName()) && !apps.containsKey(info.packageName)) {
                                    Object labelOrFailure;
                                    try {
                                        labelOrFailure = packageManager.getApplicationLabel(info).toString();
                                    } catch (Throwable e) {
                                        labelOrFailure = ResultKt.createFailure(e);
                                    }
                                    String packageName = info.packageName;
                                    // When the label fails to load, the package name stands in as
                                    // the label.
                                    if (labelOrFailure instanceof Result.Failure) {
                                        labelOrFailure = packageName;
                                    }
                                    String label = (String) labelOrFailure;
                                    Object applicationIcon;
                                    try {
                                        applicationIcon = packageManager.getApplicationIcon(info);
                                    } catch (Throwable e) {
                                        applicationIcon = ResultKt.createFailure(e);
                                    }
                                    if (applicationIcon instanceof Result.Failure) {
                                        applicationIcon = null;
                                    }
                                    Drawable drawable = (Drawable) applicationIcon;
                                    boolean isSystemApp = (info.flags & 1) != 0;
                                    String packageName1 = info.packageName;
                                    packageName1.getClass();
                                    label.getClass();
                                    int uid = info.uid;
                                    apps.put(packageName1,
                                            new AppItem(packageName1, label, drawable, uid, "default", isSystemApp, 0, false, 192,
                                            null));
                                }
                            }
                            installedError = 0;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable e) {
                            Log.w("MultiRoute-AppScan", "Installed package enumeration failed: " + e.getMessage());
                            installedError = 1;
                        }
                        boolean usedFallback;
                        try {
                            SuHelper helper = SuHelper.INSTANCE;
                            // Third pass asks the root helper's status service for apps installed
                            // under other users.
                            RootShellResult status = SuHelper.getConfigService().listUserPackages();
                            if (status.success) {
                                for (SecondaryUserInstalls install : (List<SecondaryUserInstalls>) status.entries) {
                                    for (Map.Entry entry : (Set<Map.Entry>) install.packageUids.entrySet()) {
                                        String key = (String) entry.getKey();
                                        int intValue = ((Number) entry.getValue()).intValue();
                                        if (!Intrinsics.areEqual(key, appContext.getPackageName())) {
                                            Regex codec = MultiRouteScripts.appFilter;
                                            // Secondary entries use a key built from the package
                                            // name and user id, so the same package can appear
                                            // once per user next to its primary entry.
                                            String targetKey = MultiRouteScripts.joinIndexedName(key, install.userId);
                                            if (!apps.containsKey(targetKey)) {
                                                // Looks up the primary entry by the plain package
                                                // name to reuse its label, icon and system flag.
                                                // Without one, the package name is used as the label
                                                // and the icon is null. Example: a package whose
                                                // primary label is Notes, found under user 10, gets
                                                // the label Notes (10).
                                                AppItem item = (AppItem) apps.get(key);
                                                String appName;
                                                if (item == null || (appName = item.getAppName()) == null) {
                                                    appName = key;
                                                }
                                                String label = appName + " (" + install.userId + ")";
                                                Drawable drawable = item != null ? item.getIcon() : null;
                                                boolean isSystem = item != null ? item.isSystemApp() : false;
                                                int userId = install.userId;
                                                apps.put(targetKey,
                                                        new AppItem(key, label, drawable, intValue, "default", isSystem, userId,
                                                        false, 128, null));
                                            }
                                        }
                                    }
                                }
                                usedFallback = false;
                            } else {
                                // When secondary-user data is unavailable, fallbackItems are
                                // merged in by rule key. putIfAbsent keeps any entry the first two
                                // passes already added, and the result reports that the fallback
                                // was used.
                                int size = fallbackItems.size();
                                int index = 0;
                                while (index < size) {
                                    Object candidate = fallbackItems.get(index);
                                    index++;
                                    AppItem item = (AppItem) candidate;
                                    apps.putIfAbsent(item.getRuleKey(), item);
                                }
                                usedFallback = true;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Throwable e) {
                            // Same merge as the unavailable case, so a failing status service
                            // still yields the fallbackItems entries.
                            Log.w("MultiRoute-AppScan", "Secondary-user enumeration failed: " + e.getMessage(), e);
                            int size = fallbackItems.size();
                            int index = 0;
                            while (index < size) {
                                Object candidate = fallbackItems.get(index);
                                index++;
                                AppItem item = (AppItem) candidate;
                                apps.putIfAbsent(item.getRuleKey(), item);
                            }
                            usedFallback = true;
                        }
                        // Failure is reported if either enumeration threw or the fallback was
                        // used. Example: both passes succeed but no secondary data is available,
                        // giving failure true and fallback true.
                        boolean anyFailure = launcherError != 0 || installedError != 0 || usedFallback;
                        List items = CollectionsKt.toList((Iterable) apps.values());
                        Boolean boxedFailure = anyFailure;
                        Boolean boxedFallback = usedFallback;
                        // Returns the apps in discovery order together with the failure and
                        // fallback flags.
                        return new PortState(items, boxedFailure, boxedFallback);
                    }
                case 1:
                    // Clears the state held in secondArg, then opens detail for this channel only
                    // when the tab in thirdArg is TOPOLOGY.
                    ResultKt.throwOnFailure(ignoredResult);
                    ((MutableState) secondArg).setValue(null);
                    if ((ScreenTab) ((MutableState) thirdArg).getValue() == ScreenTab.TOPOLOGY) {
                        ((MainScreenViewModel) this.receiver).selectChannelForDetail((NetworkChannel) firstArg);
                    }
                    return unit;
                case 2:
                    {
                        ResultKt.throwOnFailure(ignoredResult);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        EmptyMarker marker = (EmptyMarker) firstArg;
                        ProbeResult probe = (ProbeResult) secondArg;
                        // Launches two collectors in the scope with UNDISPATCHED start. The first
                        // pairs the marker with the probe, the second pairs it with the probe
                        // source. The body does not wait for them and returns Unit.
                        RouteFlowCollector collector = new RouteFlowCollector(marker, probe, null, (byte) 0);
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        FileIO.launch(scope, null, start, collector, 1);
                        ProbeSource source = (ProbeSource) thirdArg;
                        FileIO.launch(scope, null, start, new ProbeCollector(marker, source, null, (byte) 14), 1);
                        return unit;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(ignoredResult);
                        LinkedHashMap networks = (LinkedHashMap) this.receiver;
                        NetworkChannel channel = (NetworkChannel) firstArg;
                        // Looks up the Network by the channel's interface name. A missing entry
                        // skips probing and yields an unreachable result with no detail.
                        Network network = (Network) networks.get(channel.getInterfaceName());
                        InternetProbeResult probe;
                        if (network != null) {
                            Regex codec = InterfaceFilter.codec;
                            probe = InterfaceFilter.probe(network, (String) secondArg);
                        } else {
                            probe = new InternetProbeResult(false, null);
                        }
                        ((ChannelIo) thirdArg).report(channel.getId(), channel.getInterfaceName(), probe);
                        // Returns the nested pair (channel id, (interface name, probe result));
                        // the same values were just passed to ChannelIo.report.
                        String id = channel.getId();
                        String interfaceName = channel.getInterfaceName();
                        Pair inner = new Pair(interfaceName, probe);
                        return new Pair(id, inner);
                    }
                case 4:
                    {
                        // UNCONFIRMED marks a switch whose outcome could not be verified.
                        ConnectFailure unconfirmed = ConnectFailure.UNCONFIRMED;
                        SelectorRequest request = (SelectorRequest) thirdArg;
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ResultKt.throwOnFailure(ignoredResult);
                        String selectorName = (String) firstArg;
                        ProxyApiClient client = (ProxyApiClient) secondArg;
                        Selector selector;
                        // With no selector name, the selector is only read, never changed.
                        if (selectorName == null) {
                            selector = client.getSelector(request.name);
                        } else {
                            String proxyName = request.name;
                            selector = client.getSelector(proxyName);
                            // The requested name must be one of the selector's members; otherwise
                            // INVALID_SELECTOR is thrown before any request is sent.
                            if (!selector.members.entries.containsKey(selectorName)) {
                                ConnectFailure invalid = ConnectFailure.INVALID_SELECTOR;
                                throw new ProxyApiException(invalid);
                            }
                            // A switch is sent only when the name differs from the current choice;
                            // if it already matches, no request is made.
                            if (!selectorName.equals(selector.current)) {
                                // The body is a JSON object with a single name field, sent as
                                // UTF-8 bytes.
                                String body = new JSONObject().put("name", selectorName).toString();
                                body.getClass();
                                byte[] bytes = body.getBytes(Charsets.UTF_8);
                                bytes.getClass();
                                try {
                                    if (false) {
                                        throw (ProxyApiException) null;
                                    }
                                    URL base = client.baseUrl;
                                    String path = "/proxies/".concat(ProxyApiClient.encodeName(proxyName));
                                    // Sends a PUT to the selector's path under /proxies/, with the
                                    // name encoded by encodeName and 204 passed as the expected
                                    // status.
                                    client.sendRequest(new URL(base, path), "PUT", 204, bytes, new OperationHandler((byte) 5));
                                } catch (ProxyApiException failure) {
                                    // A connection failure during the PUT leaves it unknown
                                    // whether the switch took effect, so it becomes UNCONFIRMED.
                                    // Other failures pass through as they are.
                                    if (failure.reason == ConnectFailure.CONNECTION) {
                                        throw new ProxyApiException(unconfirmed);
                                    }
                                    throw failure;
                                }
                                // Re-reads the selector to verify the switch. A failed read, or a
                                // current value that differs, also means UNCONFIRMED.
                                try {
                                    selector = client.getSelector(proxyName);
                                } catch (ProxyApiException failure) {
                                    throw new ProxyApiException(unconfirmed);
                                }
                                if (!selector.current.equals(selectorName)) {
                                    throw new ProxyApiException(unconfirmed);
                                }
                            }
                        }
                        Object fetched;
                        // The candidate set is optional: if fetchCandidates throws, the selector's
                        // own members stand in for it.
                        try {
                            fetched = client.fetchCandidates();
                        } catch (Throwable e) {
                            fetched = ResultKt.createFailure(e);
                        }
                        SelectorMembers members = selector.members;
                        Set set = (Set) (fetched instanceof Result.Failure ? members : fetched);
                        // Returns the selector as last read (re-read after a switch) paired with
                        // the candidate set.
                        return new Pair(selector, set);
                    }
                case 5:
                    {
                        ProxyApiClient client = (ProxyApiClient) firstArg;
                        ResultKt.throwOnFailure(ignoredResult);
                        // A null receiver means the caller gave no name, so the selector list is
                        // fetched and a name is chosen. Otherwise the caller's name and the list
                        // in secondArg are used as given.
                        String name = (String) this.receiver;
                        List names;
                        if (name == null) {
                            // Keeps only the proxy keys accepted by ClassLookup and sorts them in
                            // place. It then copies them into an empty, a singleton or an array
                            // list, depending on how many there are.
                            JSONObject root = client.fetchProxies();
                            Iterator<String> iterator = root.keys();
                            iterator.getClass();
                            Sequence keys = SequencesKt.asSequence(iterator);
                            ClassLookup lookup = new ClassLookup(client, root);
                            List list = SequencesKt.toList(new FilteringSequence(keys, true, lookup));
                            CollectionsKt.sort(list);
                            Iterator iterator1 = list.iterator();
                            if (!iterator1.hasNext()) {
                                names = EmptyList.INSTANCE;
                            } else {
                                Object first = iterator1.next();
                                if (!iterator1.hasNext()) {
                                    names = CollectionsKt.listOf(first);
                                } else {
                                    ArrayList rest = new ArrayList<>();
                                    rest.add(first);
                                    while (iterator1.hasNext()) {
                                        rest.add(iterator1.next());
                                    }
                                    names = rest;
                                }
                            }
                        } else {
                            names = (List) secondArg;
                        }
                        // Having no selectors at all is an error, which also guarantees that
                        // firstElement below finds an element.
                        if (names.isEmpty()) {
                            ConnectFailure missing = ConnectFailure.MISSING_SELECTOR;
                            throw new ProxyApiException(missing);
                        }
                        if (name == null) {
                            // The choice goes in order: the preferred name if it is in the list,
                            // then MultiRoute-Upstream if present, then the first name. Example:
                            // names [A, MultiRoute-Upstream] with preferred C choose
                            // MultiRoute-Upstream; with preferred A they choose A.
                            String preferred = (String) thirdArg;
                            if (preferred != null) {
                                name = !names.contains(preferred) ? null : preferred;
                            } else {
                                name = null;
                            }
                            if (name == null) {
                                name = "MultiRoute-Upstream";
                                if (!names.contains("MultiRoute-Upstream")) {
                                    name = null;
                                }
                                if (name == null) {
                                    name = (String) CollectionsKt.first(names);
                                }
                            }
                        }
                        // Reads the chosen selector and returns the names, the chosen name and
                        // that selector.
                        Selector selector = name != null ? client.getSelector(name) : nullSelector;
                        return new PortState(names, name, selector);
                    }
                default:
                    {
                        // Checks one interface name. No known Network gives false, and a network
                        // reporting capability 16 gives true without probing. Otherwise the
                        // interfaces matching thirdArg are probed.
                        ResultKt.throwOnFailure(ignoredResult);
                        LinkedHashMap networks = (LinkedHashMap) this.receiver;
                        String interfaceName = (String) firstArg;
                        Network network = (Network) networks.get(interfaceName);
                        Pair pair;
                        if (network == null) {
                            Boolean falseValue = Boolean.FALSE;
                            pair = new Pair(interfaceName, falseValue);
                        } else {
                            NetworkCapabilities networkCapabilities = ((ConnectivityManager) secondArg)
                                    .getNetworkCapabilities(network);
                            if (networkCapabilities != null && networkCapabilities.hasCapability(16)) {
                                Boolean trueValue = Boolean.TRUE;
                                pair = new Pair(interfaceName, trueValue);
                            } else {
                                Regex codec = InterfaceFilter.codec;
                                // Zero matches fall to the parallel branch, which then has no
                                // tasks and returns false.
                                List interfaces = InterfaceFilter.matchingInterfaces((String) thirdArg);
                                // Deadline 3.5 seconds from now, passed to every probe.
                                long deadline = System.nanoTime() + 3500000000L;
                                probeBlock: {
                                    // A single target is probed directly on this thread; two or
                                    // more targets are probed in parallel.
                                    if (interfaces.size() == 1) {
                                        Pair probePair = InterfaceFilter.probeOnce(network, (String) interfaces.get(0), deadline, false);
                                        InternetProbeResult probeResult = (InternetProbeResult) probePair.first;
                                        boolean booleanValue = (Boolean) probePair.second;
                                        if (!probeResult.reachable) {
                                            // One retry after a short pause if enough time is left.
                                            if (!booleanValue && InterfaceFilter.timeLeftMillis(deadline) >= 700L) {
                                                try {
                                                    Thread.sleep(200L);
                                                } catch (Throwable e) {
                                                }
                                                // The retry result alone decides. Example: with 1000
                                                // ms left at the check, the sleep takes 200 ms and
                                                // the retry has about 800 ms before the deadline. An
                                                // interrupted sleep is ignored.
                                                anyReachable = ((InternetProbeResult) InterfaceFilter.probeOnce(network, (String) interfaces.get(0), deadline, false).first).reachable;
                                            } else {
                                                // No retry when the pair's second value is true or
                                                // less than 700 ms remain.
                                                anyReachable = false;
                                            }
                                        }
                                    } else {
                                        int capacity = CollectionsKt.collectionSizeOrDefault(interfaces, 10);
                                        // One lookup task per matching interface, all sharing the
                                        // same deadline.
                                        ArrayList lookups = new ArrayList<>(capacity);
                                        for (String name : (List<String>) interfaces) {
                                            lookups.add(new NetworkLookupTask(network, name, deadline));
                                        }
                                        if (!lookups.isEmpty()) {
                                            // Run all probes in parallel; stop at the first success or when the budget runs out.
                                            ExecutorService pool = InterfaceFilter.pool;
                                            // The completion service hands back futures in the
                                            // order they finish, so the first success is seen
                                            // without waiting on slower probes.
                                            ExecutorCompletionService service = new ExecutorCompletionService<>(pool);
                                            int size = lookups.size();
                                            ArrayList futures = new ArrayList<>(size);
                                            long nanoTime = System.nanoTime();
                                            probesDone: {
                                                timedOut: {
                                                    noFuture: {
                                                        try {
                                                            // A separate 3.5 second budget for waiting, measured
                                                            // from the nanoTime taken just above.
                                                            long budgetEnd = 3500000000L + nanoTime;
                                                            int size1 = lookups.size();
                                                            int submitIndex = 0;
                                                            while (submitIndex < size1) {
                                                                Object task = lookups.get(submitIndex);
                                                                submitIndex++;
                                                                Function0 fn = (Function0) task;
                                                                futures.add(service.submit(new ProbeCallable(fn)));
                                                            }
                                                            int size2 = futures.size();
                                                            int futureIndex = 0;
                                                            // Takes at most one finished future per submitted
                                                            // task. A true result breaks the loop and leaves
                                                            // anyReachable true; running out of futures or time,
                                                            // or an empty poll, falls through to false. Example:
                                                            // with three tasks, if the second one to finish
                                                            // returns true, the loop ends after two polls.
                                                            while (true) {
                                                                if (futureIndex >= size2) {
                                                                    break probesDone;
                                                                }
                                                                long remaining = budgetEnd - System.nanoTime();
                                                                if (remaining < 0L) {
                                                                    remaining = 0L;
                                                                }
                                                                // A spent budget ends the wait as timed out rather
                                                                // than polling again.
                                                                if (remaining <= 0L) {
                                                                    break timedOut;
                                                                }
                                                                Object futureSlot;
                                                                try {
                                                                    futureSlot = service.poll(remaining, TimeUnit.NANOSECONDS);
                                                                } catch (Throwable e) {
                                                                    futureSlot = ResultKt.createFailure(e);
                                                                }
                                                                // An interrupted or failing poll is treated like a
                                                                // timeout.
                                                                if (futureSlot instanceof Result.Failure) {
                                                                    futureSlot = null;
                                                                }
                                                                Future future = (Future) futureSlot;
                                                                if (future == null) {
                                                                    break noFuture;
                                                                }
                                                                Object resultSlot;
                                                                try {
                                                                    resultSlot = (Boolean) future.get();
                                                                } catch (Throwable e) {
                                                                    resultSlot = ResultKt.createFailure(e);
                                                                }
                                                                Boolean falseValue = Boolean.FALSE;
                                                                // A probe that threw or was cancelled counts as
                                                                // unreachable.
                                                                if (resultSlot instanceof Result.Failure) {
                                                                    resultSlot = falseValue;
                                                                }
                                                                if ((Boolean) resultSlot) {
                                                                    break;
                                                                }
                                                                futureIndex++;
                                                            }
                                                        } finally {
                                                            // Runs on every exit. cancel(true) interrupts probes
                                                            // still running so they stop with this check; for
                                                            // futures that already finished, cancel has no
                                                            // effect.
                                                            Iterator iterator = futures.iterator();
                                                            iterator.getClass();
                                                            while (iterator.hasNext()) {
                                                                Object pending = iterator.next();
                                                                pending.getClass();
                                                                ((Future) pending).cancel(true);
                                                            }
                                                        }
                                                        // Reached only after a true result; skipping the
                                                        // assignment below keeps anyReachable true.
                                                        break probeBlock;
                                                    }
                                                }
                                            }
                                            // Reached when every future returned false, the budget
                                            // ran out, or a poll came back empty.
                                            anyReachable = false;
                                        } else {
                                            // No probe targets at all means unreachable.
                                            anyReachable = false;
                                        }
                                    }
                                }
                                Boolean boxedReachable = anyReachable;
                                // Returns the interface name paired with the verdict.
                                pair = new Pair(interfaceName, boxedReachable);
                            }
                        }
                        return pair;
                    }
            }
        } catch (Throwable thrown) {
            // Passes any exception on unchanged, including checked ones, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Used for states 0, 2 and 4; receiver stays null until create fills it with the scope.
     */
    public AppDiscoveryContinuation(Object firstArg, Object secondArg, Object thirdArg, Continuation completion, byte content) {
        super(2, completion);
        this.stateIndex = content;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Casts through the type parameter so the compiler accepts throwing any Throwable without
     * declaring it. Erasure removes the cast, so this never returns; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
