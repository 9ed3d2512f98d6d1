/*
 * Drives the upstream choice of a target object reached only by reflection: its private fields are
 * read and its setUpstreamConfig, setTryCell and isCellularUpstreamPermitted methods are invoked.
 * All state lives on the target's handler thread, and the public entry points re-post themselves
 * there through runOnHandler when called from another thread. start registers a broadcast receiver
 * and a Global settings observer, pushes auto, dun and tryCell to the target and schedules
 * retryRunnable. resolveUpstream then picks a network from mNetworkMap according to the upstream
 * setting and records the outcome in a status file. stop reverses the request and reports no
 * active interface.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.Regex;
import android.content.Context;
import android.content.IntentFilter;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.io.FilesKt;

public final class HotspotUpstreamController {
    public static final ReflectionHelper Companion = new ReflectionHelper();
    /**
     * True only while applyUpstreamPolicy is invoking the target. During that time a nested
     * applyUpstreamPolicy returns at once, and requestUpstream and requestTryCell echo their
     * arguments without touching config.
     */
    public boolean applying;
    public final Context context;
    public final UpstreamConfig config;
    public final Object eventListener;
    public final Handler handler;
    public final Method isCellularUpstreamPermittedMethod;
    /**
     * Last beacon text that was written successfully. writeStatusBeacon skips the write when the
     * new text equals it.
     */
    public String lastStatus;
    public Pair lastSelection;
    /**
     * Handle of the network resolveUpstream last chose. findUpstreamNetwork feeds it into the
     * candidate ranking, and stop clears it.
     */
    public Long lastNetworkHandle;
    public boolean observerRegistered;
    public boolean receiverRegistered;
    /**
     * A single shared instance, so scheduleUpdate can test hasCallbacks and keep at most one
     * delayed run pending.
     */
    public final RetryRunnable retryRunnable;
    /**
     * Sticky once any scheduleUpdate(true) sets it; only stop resets it to false.
     */
    public boolean dunRequested;
    public final int defaultSwitchedEvent;
    /**
     * Token 20 of the stat line, or 0 when the file can't be read or the token is missing or not a
     * number.
     */
    public final long startTime;
    public final Method setTryCellMethod;
    public final Object target;
    public final Method setUpstreamConfigMethod;
    public final Class targetClass;
    public final UpstreamLogger logger;
    public final Method upstreamEventMethod;

    /**
     * Every failure, including a missing field or method and any reflective access error, leaves
     * through rethrow unchanged. Callers therefore see the original exception even though no
     * checked exception is declared.
     */
    public HotspotUpstreamController(Object target, UpstreamLogger logger) {
        try {
            target.getClass();
            this.target = target;
            this.logger = logger;
            Class targetClass = target.getClass();
            this.targetClass = targetClass;
            // mContext and mHandler must be non-null. The getClass calls throw
            // NullPointerException before the casts when they are not.
            Object contextValue = ReflectionHelper.getField(target.getClass(), "mContext").get(target);
            contextValue.getClass();
            this.context = (Context) contextValue;
            Object handlerValue = ReflectionHelper.getField(target.getClass(), "mHandler").get(target);
            handlerValue.getClass();
            this.handler = (Handler) handlerValue;
            Object listener = ReflectionHelper.getField(target.getClass(), "mEventListener").get(target);
            Long startTicks = null;
            // A null mEventListener aborts construction here.
            if (listener == null) {
                throw new IllegalStateException("Required value was null.");
            }
            this.eventListener = listener;
            // The three target methods are looked up once by exact name and parameter types and
            // made accessible. Later calls go straight through Method.invoke.
            Method upstreamConfigMethod = targetClass.getDeclaredMethod("setUpstreamConfig", new Class[]{Boolean.TYPE, Boolean.TYPE});
            upstreamConfigMethod.setAccessible(true);
            this.setUpstreamConfigMethod = upstreamConfigMethod;
            Method tryCellMethod = targetClass.getDeclaredMethod("setTryCell", new Class[]{Boolean.TYPE});
            tryCellMethod.setAccessible(true);
            this.setTryCellMethod = tryCellMethod;
            Method cellularPermittedMethod = targetClass.getDeclaredMethod("isCellularUpstreamPermitted", null);
            cellularPermittedMethod.setAccessible(true);
            this.isCellularUpstreamPermittedMethod = cellularPermittedMethod;
            Method eventMethod = null;
            // Only the first public method named onUpstreamEvent with two parameters is taken. If
            // there is none, construction fails.
            for (Method method : listener.getClass().getMethods()) {
                if (Intrinsics.areEqual(method.getName(), "onUpstreamEvent") && method.getParameterTypes().length == 2) {
                    eventMethod = method;
                    break;
                }
            }
            if (eventMethod == null) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            eventMethod.setAccessible(true);
            this.upstreamEventMethod = eventMethod;
            // EVENT_DEFAULT_SWITCHED is read as a static int, hence the null receiver.
            this.defaultSwitchedEvent = ReflectionHelper.getField(targetClass, "EVENT_DEFAULT_SWITCHED").getInt(null);
            Object autoUpstream = ReflectionHelper.readField(target, "mAutoUpstream");
            autoUpstream.getClass();
            boolean autoValue = ((Boolean) autoUpstream).booleanValue();
            Object dunRequired = ReflectionHelper.readField(target, "mDunRequired");
            dunRequired.getClass();
            boolean dunValue = ((Boolean) dunRequired).booleanValue();
            Object tryCell = ReflectionHelper.readField(target, "mTryCell");
            tryCell.getClass();
            boolean tryCellValue = ((Boolean) tryCell).booleanValue();
            // config starts as a copy of the target's own auto, dun and tryCell flags, with the
            // upstream target set to "default", so it begins in step with the target.
            UpstreamConfig upstreamConfig = new UpstreamConfig();
            upstreamConfig.auto = autoValue;
            upstreamConfig.dun = dunValue;
            upstreamConfig.tryCell = tryCellValue;
            upstreamConfig.upstream = "default";
            this.config = upstreamConfig;
            // Process start time, read from /proc/self/stat.
            Object statResult;
            try {
                statResult = FilesKt.readText(new File("/proc/self/stat"), Charsets.UTF_8);
            } catch (Throwable thrown) {
                statResult = ResultKt.createFailure(thrown);
            }
            String stat = (String) (statResult instanceof Result.Failure ? null : statResult);
            if (stat != null) {
                // Removing ") " merges the bracketed name with the field after it, so every later
                // token shifts down by one. The line is then split on runs of whitespace, and
                // token 20 (counting from 0) is parsed as a long.
                String fields = StringsKt.replace(stat, ") ", "", false);
                String startField = (String) CollectionsKt.getOrNull(new Regex("\\s+").split(fields, 0), 20);
                if (startField != null) {
                    startTicks = StringsKt.toLongOrNull(startField);
                }
            }
            this.startTime = startTicks != null ? startTicks.longValue() : 0L;
            // The kind 0 instance is kept for scheduleUpdate. A separate kind 1 instance is posted
            // once to the handler as soon as construction succeeds.
            this.retryRunnable = new RetryRunnable(this, (byte) 0);
            this.handler.post(new RetryRunnable(this, (byte) 1));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Pushes the snapshot's auto, dun and tryCell values to the target. Each setter is called only
     * when the target's fields disagree, so repeated calls do not re-trigger the target.
     */
    public final void applyUpstreamPolicy() {
        try {
            Object target = this.target;
            if (this.applying) {
                return;
            }
            UpstreamConfig upstreamConfig = this.config;
            Triple snapshot = upstreamConfig.snapshot();
            Boolean auto = (Boolean) snapshot.getFirst();
            boolean autoValue = auto;
            Boolean dun = (Boolean) snapshot.getSecond();
            boolean dunValue = dun;
            Boolean tryCell = (Boolean) snapshot.getThird();
            boolean tryCellValue = tryCell;
            this.applying = true;
            try {
                // setUpstreamConfig is needed when either mAutoUpstream or mDunRequired differs
                // from the snapshot.
                boolean configChanged = !(Intrinsics.areEqual(ReflectionHelper.readField(target, "mAutoUpstream"), auto)
                        && Intrinsics.areEqual(ReflectionHelper.getField(target.getClass(), "mDunRequired").get(target), dun));
                // setTryCell is also re-invoked when tryCell is true but mMobileNetworkCallback is
                // null. For example, if mTryCell already matches but no mobile callback exists
                // yet, the target is asked again.
                boolean tryCellChanged = !(Intrinsics.areEqual(ReflectionHelper.getField(target.getClass(), "mTryCell").get(target), tryCell)
                        && (!tryCellValue || ReflectionHelper.getField(target.getClass(), "mMobileNetworkCallback").get(target) != null));
                if (configChanged) {
                    this.setUpstreamConfigMethod.invoke(target, auto, dun);
                }
                if (tryCellChanged) {
                    this.setTryCellMethod.invoke(target, tryCell);
                }
                if (configChanged || tryCellChanged) {
                    // The log line shows config.auto beside the snapshot's auto, and also whether
                    // a mobile callback exists after the calls.
                    this.logger.log("Request policy: nativeAuto=" + upstreamConfig.auto + ", auto=" + autoValue + ", dun=" + dunValue
                            + ", tryCell=" + tryCellValue + ", requested="
                            + (ReflectionHelper.getField(target.getClass(), "mMobileNetworkCallback").get(target) != null));
                }
            } finally {
                // Cleared in finally, so a throwing invoke does not leave requestUpstream and
                // requestTryCell stuck echoing their arguments.
                this.applying = false;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Compares the calling thread's Looper with the handler's and hands a mismatch to
     * Logger.error. resolveUpstream has no re-post of its own, so this is its only thread guard.
     */
    public final void checkMainThread() {
        if (Looper.myLooper() == this.handler.getLooper()) {
            return;
        }
        throw new IllegalStateException("Check failed.");
    }

    /**
     * Builds a NetworkCandidate for each usable entry of the target's mNetworkMap, filters the
     * channels against the normalized upstream setting, ranks the survivors and returns the chosen
     * channel paired with its raw map value. Null means there is no override: the map is absent,
     * the setting is "default", or nothing qualifies.
     */
    public final Pair findUpstreamNetwork() throws IllegalAccessException, InvocationTargetException {
        Object target = this.target;
        Object networkMap = ReflectionHelper.readField(target, "mNetworkMap");
        Map<?, ?> map;
        if (networkMap instanceof Map) {
            map = (Map<?, ?>) networkMap;
        } else {
            map = null;
        }
        if (map == null) {
            return null;
        }
        ArrayList<Pair> pairs = new ArrayList<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Pair objectPair = null;
            // Entries are dropped silently when the key isn't a Network or the value lacks
            // LinkProperties or NetworkCapabilities.
            if (value != null && key instanceof Network) {
                Object propertiesValue = ReflectionHelper.getField(value.getClass(), "linkProperties").get(value);
                LinkProperties linkProperties;
                if (propertiesValue instanceof LinkProperties) {
                    linkProperties = (LinkProperties) propertiesValue;
                } else {
                    linkProperties = null;
                }
                if (linkProperties != null) {
                    Object capabilitiesValue = ReflectionHelper.getField(value.getClass(), "networkCapabilities").get(value);
                    NetworkCapabilities networkCapabilities = null;
                    if (capabilitiesValue instanceof NetworkCapabilities) {
                        networkCapabilities = (NetworkCapabilities) capabilitiesValue;
                    }
                    if (networkCapabilities != null) {
                        Network network = (Network) key;
                        long networkHandle = network.getNetworkHandle();
                        String interfaceName = linkProperties.getInterfaceName();
                        // A missing interface name becomes empty, which the blank check in the
                        // filter below then rejects.
                        if (interfaceName == null) {
                            interfaceName = "";
                        }
                        boolean cellular = networkCapabilities.hasTransport(0);
                        boolean internet = networkCapabilities.hasCapability(12);
                        boolean dun = networkCapabilities.hasCapability(2);
                        boolean validated = networkCapabilities.hasCapability(16);
                        Collection linkAddresses = linkProperties.getLinkAddresses();
                        linkAddresses.getClass();
                        boolean hasLinkAddress = !linkAddresses.isEmpty();
                        List<RouteInfo> routes = linkProperties.getRoutes();
                        routes.getClass();
                        boolean hasDefaultRoute = false;
                        if (!routes.isEmpty()) {
                            Iterator<RouteInfo> iterator = routes.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().isDefaultRoute()) {
                                    hasDefaultRoute = true;
                                    break;
                                }
                            }
                        }
                        Set subscriptionIds;
                        // Subscription ids are read only on API 31 and later. Below that the set
                        // is empty, so a subscription-id setting never matches any channel.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            subscriptionIds = networkCapabilities.getSubscriptionIds();
                            subscriptionIds.getClass();
                        } else {
                            subscriptionIds = EmptySet.INSTANCE;
                        }
                        NetworkCandidate networkChannel = new NetworkCandidate(networkHandle, interfaceName, cellular, internet, dun, validated, hasLinkAddress, hasDefaultRoute, subscriptionIds);
                        objectPair = new Pair(networkChannel, value);
                    }
                }
            }
            if (objectPair != null) {
                pairs.add(objectPair);
            }
        }
        // Asked once per call, so the same answer applies to every candidate.
        Object permitted = this.isCellularUpstreamPermittedMethod.invoke(target, null);
        permitted.getClass();
        boolean cellularPermitted = (Boolean) permitted;
        UpstreamConfig upstreamConfig = this.config;
        String upstream = upstreamConfig.upstream;
        ArrayList<NetworkCandidate> channels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair objectPair : pairs) {
            channels.add((NetworkCandidate) objectPair.getFirst());
        }
        boolean dunRequired = upstreamConfig.dun;
        Long lastHandle = this.lastNetworkHandle;
        int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        String normalized = HotspotUpstreamHooks.normalizeInterfaceName(upstream);
        NetworkCandidate selected;
        // "default" leaves the choice to the target, and no candidate is built.
        if (normalized.equals("default")) {
            selected = null;
        } else {
            Integer subscriptionId = HotspotUpstreamHooks.parseSubscriptionId(normalized);
            ArrayList<NetworkCandidate> candidates = new ArrayList<>();
            for (NetworkCandidate channel : channels) {
                boolean matches;
                // The matching rule depends on the setting. A parsed subscription id matches
                // cellular channels carrying that id, "cellular" matches every channel, and any
                // other value must equal the interface name, ignoring case.
                if (subscriptionId != null) {
                    matches = channel.isCellular && channel.subscriptionIds.contains(subscriptionId);
                } else if (!normalized.equals("cellular")) {
                    matches = channel.interfaceName.equalsIgnoreCase(normalized);
                } else {
                    matches = true;
                }
                // Cellular rules apply when HotspotUpstreamHooks.isCellularInterface accepts the
                // setting or the channel itself is cellular. In that case cellular upstream must
                // be permitted, the channel must be cellular, and it needs hasDun when config.dun
                // is set, otherwise hasInternet. For example, with setting "cellular" and dun
                // false, a cellular channel with an address and a default route passes only if it
                // has internet.
                boolean needsCellular = HotspotUpstreamHooks.isCellularInterface(normalized) || channel.isCellular;
                if (matches && !StringsKt.isBlank(channel.interfaceName) && channel.hasLinkAddress && channel.hasDefaultRoute
                        && (!needsCellular || cellularPermitted && channel.isCellular && (dunRequired ? channel.hasDun : channel.hasInternet))) {
                    candidates.add(channel);
                }
            }
            // Candidates are ranked using the last selected handle and the default data subscription.
            KindedLambda handleOrder = new KindedLambda(lastHandle, (byte) 18);
            SubscriptionMatcher subscriptionMatcher = new SubscriptionMatcher(handleOrder, defaultDataSubscriptionId, (byte) 2);
            KindedLambda subscriptionOrder = new KindedLambda(subscriptionMatcher, (byte) 20);
            selected = (NetworkCandidate) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(candidates, new KindedLambda(subscriptionOrder, (byte) 19)));
        }
        // The chosen channel is mapped back to its pair by handle, which also recovers the raw map
        // value that resolveUpstream hands on.
        if (selected != null) {
            for (Pair objectPair : pairs) {
                if (((NetworkCandidate) objectPair.getFirst()).handle == selected.handle) {
                    return objectPair;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return null;
    }

    /**
     * Off the handler thread, the request is re-posted and the caller gets its own arguments back.
     * On the thread, config takes the new auto and dun values and the upstream setting is re-read.
     * The values then returned come from the snapshot and may differ from the arguments.
     */
    public final Pair requestUpstream(boolean auto, boolean dun) {
        if (Looper.myLooper() != this.handler.getLooper()) {
            runOnHandler(new RequestUpstreamAction(this, auto, dun));
            return new Pair(Boolean.valueOf(auto), Boolean.valueOf(dun));
        }
        checkMainThread();
        if (!this.applying) {
            UpstreamConfig upstreamConfig = this.config;
            upstreamConfig.auto = auto;
            upstreamConfig.dun = dun;
            readUpstreamSetting();
        }
        if (this.applying) {
            return new Pair(Boolean.valueOf(auto), Boolean.valueOf(dun));
        }
        Triple snapshot = this.config.snapshot();
        return new Pair(snapshot.getFirst(), snapshot.getSecond());
    }

    /**
     * Follows the same pattern as requestUpstream for the tryCell flag: it re-posts off the
     * thread, echoes the argument while applying, and otherwise stores it and returns the
     * snapshot's tryCell.
     */
    public final boolean requestTryCell(boolean tryCell) {
        if (Looper.myLooper() != this.handler.getLooper()) {
            runOnHandler(new RequestTryCellAction(this, tryCell, (byte) 1));
            return tryCell;
        }
        checkMainThread();
        if (!this.applying) {
            this.config.tryCell = tryCell;
            readUpstreamSetting();
        }
        if (this.applying) {
            return tryCell;
        }
        return ((Boolean) this.config.snapshot().getThird()).booleanValue();
    }

    public final void onUpstreamChanged() {
        if (Looper.myLooper() != this.handler.getLooper()) {
            runOnHandler(new UpstreamAction(this, (byte) 2));
            return;
        }
        checkMainThread();
        UpstreamConfig upstreamConfig = this.config;
        // Only a started controller with a non-default target schedules work. It passes no force,
        // so dunRequested keeps its value.
        if (upstreamConfig.requested && !upstreamConfig.upstream.equals("default")) {
            scheduleUpdate(false);
        }
    }

    /**
     * Posted tasks run in order, after anything already queued on the target's handler.
     */
    public final void runOnHandler(Function0 task) {
        HandlerTask handlerTask = new HandlerTask(task, this, (byte) 4);
        this.handler.post(handlerTask);
    }

    /**
     * Builds a semicolon-separated key=value line from the pid, startTime, a fixed build token,
     * config.upstream as target and the active interface. It writes that line to a status file in
     * the context's cache directory.
     */
    public final void writeStatusBeacon(String active) {
        int myPid = android.os.Process.myPid();
        String upstream = this.config.upstream;
        String status = new StringBuilder("v=2;hook=1;pid=").append(myPid).append(";start=").append(this.startTime)
                .append(";build=146f5d5f6dbcc2b6;target=").append(upstream).append(";active=").append(active).toString();
        // Unchanged text skips both the file write and the log entirely.
        if (status.equals(this.lastStatus)) {
            return;
        }
        Object result;
        try {
            AtomicFile file = new AtomicFile(new File(this.context.getCacheDir(), "multiroute_hotspot_status"));
            FileOutputStream stream = file.startWrite();
            // AtomicFile writes to a side file. failWrite discards it on error, and the exception
            // is rethrown to the outer catch.
            try {
                byte[] bytes = status.getBytes(Charsets.UTF_8);
                stream.write(bytes);
                file.finishWrite(stream);
            } catch (Throwable thrown) {
                file.failWrite(stream);
                throw thrown;
            }
            // lastStatus is updated only after finishWrite succeeds, so a failed write is retried
            // on the next call with the same text.
            this.lastStatus = status;
            result = Unit.INSTANCE;
        } catch (Throwable thrown) {
            result = ResultKt.createFailure(thrown);
        }
        Throwable failure = Outcome.exceptionOrNull(result);
        UpstreamLogger upstreamLogger = this.logger;
        if (failure != null) {
            upstreamLogger.log("Beacon write failed: " + failure);
        }
        // The status line is logged even after a failed write.
        upstreamLogger.log("Status beacon: ".concat(status));
    }

    /**
     * Each registration is tried on every call until it succeeds, because its flag is set only on
     * success. A failure is logged without stopping the other registration, and both callbacks are
     * delivered on the target's handler.
     */
    public final void registerListeners() {
        boolean registered = this.receiverRegistered;
        UpstreamLogger upstreamLogger = this.logger;
        Handler upstreamHandler = this.handler;
        if (!registered) {
            Object receiverResult;
            try {
                UpstreamReceiver upstreamReceiver = new UpstreamReceiver(this, (byte) 1);
                IntentFilter intentFilter = new IntentFilter("com.dorvaza.ACTION_UPDATE_HOTSPOT_UPSTREAM");
                // API 33 and later use the overload that takes receiver flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    this.context.registerReceiver(upstreamReceiver, intentFilter, null, this.handler, Context.RECEIVER_EXPORTED);
                } else {
                    this.context.registerReceiver(upstreamReceiver, intentFilter, null, upstreamHandler);
                }
                this.receiverRegistered = true;
                receiverResult = Unit.INSTANCE;
            } catch (Throwable thrown) {
                receiverResult = ResultKt.createFailure(thrown);
            }
            Throwable failure = Outcome.exceptionOrNull(receiverResult);
            if (failure != null) {
                upstreamLogger.log("Receiver registration failed: " + failure);
            }
        }
        if (!this.observerRegistered) {
            Object observerResult = Unit.INSTANCE;
            try {
                this.context.getContentResolver().registerContentObserver(Settings.Global.getUriFor("multiroute_hotspot_upstream"), false, new UpstreamObserver(this, upstreamHandler, (byte) 0));
                this.observerRegistered = true;
            } catch (Throwable thrown) {
                observerResult = ResultKt.createFailure(thrown);
            }
            Throwable failure = Outcome.exceptionOrNull(observerResult);
            if (failure != null) {
                upstreamLogger.log("Settings observer registration failed: " + failure);
            }
        }
    }

    public final void readUpstreamSetting() {
        // Every call replaces config.upstream with the normalized Global setting, so a value
        // stored earlier does not survive a re-read.
        String normalizeInterfaceName = HotspotUpstreamHooks.normalizeInterfaceName(Settings.Global.getString(this.context.getContentResolver(), "multiroute_hotspot_upstream"));
        UpstreamConfig upstreamConfig = this.config;
        upstreamConfig.getClass();
        upstreamConfig.upstream = normalizeInterfaceName;
    }

    public final void scheduleUpdate(boolean force) {
        // force only ever raises dunRequested; it is never cleared here.
        this.dunRequested = this.dunRequested || force;
        Handler upstreamHandler = this.handler;
        RetryRunnable runnable = this.retryRunnable;
        // Debounces bursts. For example, three calls within 100 ms leave a single pending run of
        // retryRunnable, timed from the first call.
        if (!upstreamHandler.hasCallbacks(runnable)) {
            upstreamHandler.postDelayed(runnable, 100L);
        }
    }

    /**
     * Takes the network the target would use and may swap it for the controller's choice. When
     * started, a match from findUpstreamNetwork replaces upstream with its raw map value. The
     * chosen handle is kept for the next ranking and is null when nothing matched or the
     * controller is stopped. The active interface name goes into the status beacon.
     */
    public final Object resolveUpstream(Object upstream) throws IllegalAccessException, InvocationTargetException {
        String interfaceName = null;
        checkMainThread();
        readUpstreamSetting();
        UpstreamConfig upstreamConfig = this.config;
        Pair selection = upstreamConfig.requested ? findUpstreamNetwork() : null;
        NetworkCandidate channel;
        Long handle;
        if (selection != null && (channel = (NetworkCandidate) selection.getFirst()) != null) {
            handle = Long.valueOf(channel.handle);
        } else {
            handle = null;
        }
        this.lastNetworkHandle = handle;
        this.lastSelection = new Pair(upstreamConfig.upstream, handle);
        if (selection != null) {
            Object network = selection.getSecond();
            if (network != null) {
                upstream = network;
            }
        }
        if (upstream != null) {
            Object propertiesValue = ReflectionHelper.getField(upstream.getClass(), "linkProperties").get(upstream);
            LinkProperties linkProperties;
            if (propertiesValue instanceof LinkProperties) {
                linkProperties = (LinkProperties) propertiesValue;
            } else {
                linkProperties = null;
            }
            if (linkProperties != null) {
                interfaceName = linkProperties.getInterfaceName();
            }
            if (interfaceName == null) {
                // A missing LinkProperties or interface name is reported as "none", the same as
                // having no network.
                interfaceName = "none";
            }
        } else {
            interfaceName = "none";
        }
        writeStatusBeacon(interfaceName);
        return upstream;
    }

    public final void start() {
        if (Looper.myLooper() != this.handler.getLooper()) {
            runOnHandler(new UpstreamAction(this, (byte) 1));
            return;
        }
        checkMainThread();
        // requested must be true before scheduleUpdate runs, because resolveUpstream consults
        // findUpstreamNetwork only while requested is set. The forced scheduleUpdate also raises
        // dunRequested.
        this.config.requested = true;
        registerListeners();
        readUpstreamSetting();
        applyUpstreamPolicy();
        scheduleUpdate(true);
    }

    public final void stop() {
        if (Looper.myLooper() != this.handler.getLooper()) {
            runOnHandler(new UpstreamAction(this, (byte) 0));
            return;
        }
        checkMainThread();
        // requested and tryCell are cleared before applyUpstreamPolicy, so the target is pushed
        // the stopped flags. Removing retryRunnable cancels any pending delayed update.
        UpstreamConfig upstreamConfig = this.config;
        upstreamConfig.requested = false;
        upstreamConfig.tryCell = false;
        this.handler.removeCallbacks(this.retryRunnable);
        this.dunRequested = false;
        this.lastSelection = null;
        this.lastNetworkHandle = null;
        applyUpstreamPolicy();
        writeStatusBeacon("none");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
