/*
 * Steers the Android tethering service's choice of upstream network from outside, using reflection
 * on its private fields and methods. The constructor takes the service's context, handler,
 * listener and private setters, and copies its current flags into an UpstreamPolicy. Each public
 * entry point reposts itself to the service handler thread when called from another thread. On
 * that thread it changes the policy, and applyPolicy pushes the policy back only where the live
 * fields differ. selectedUpstreamNetwork rereads the global setting, ranks candidates from the
 * service's network map, records the pick and writes a status beacon file.
 */
package unnamed;
import kotlin.Pair;
import java.util.NoSuchElementException;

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
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class MultirouteHotspotController {

    /**
     * Holds only reflection helpers; its getClass() calls elsewhere are bare null checks with no
     * other effect.
     */
    public static final ReflectionHelper Companion = new ReflectionHelper();

    public final TaggedAction logger;
    public final Object tetheringObject;
    public final Handler handler;
    public final Context context;
    /**
     * receiverRegistered and observerRegistered become true only after a registration succeeds, so
     * a failed one is tried again on the next enable.
     */
    public boolean receiverRegistered;
    public boolean observerRegistered;
    public final UpstreamPolicy policy;
    /**
     * Process start field parsed from /proc/self/stat, or 0 when the file or the field cannot be
     * read.
     */
    public final long startTime;
    /**
     * A single instance, so that hasCallbacks in scheduleApply and removeCallbacks in disable both
     * find the queued copy.
     */
    public final ApplyRunnable applyRunnable;
    public final Class targetClass;
    public final Object eventListener;
    public final Method setUpstreamConfigMethod;
    public final Method setTryCellMethod;
    public final Method isCellularUpstreamPermittedMethod;
    public final Method onUpstreamEventMethod;
    /**
     * Read once from the static int field EVENT_DEFAULT_SWITCHED of the service class.
     */
    public final int defaultSwitchedEvent;
    /**
     * Handle of the last chosen candidate, or null. It is fed into the ranking comparator on the
     * next selection.
     */
    public Long selectedNetworkHandle;
    /**
     * Pair of the policy target and the chosen handle, set on every selectedUpstreamNetwork call
     * and cleared by disable.
     */
    public Pair lastUpstream;
    /**
     * True only while applyPolicy invokes the private setters. While it is set, applyPolicy
     * returns early, and requestUpstreamConfig and requestTryCell leave the policy alone and echo
     * their arguments.
     */
    public boolean applying;
    /**
     * Only ever ORed to true by scheduleApply or cleared by disable.
     */
    public boolean updatePending;
    /**
     * Last beacon text written successfully; writeStatusBeacon skips a write whose text equals it.
     */
    public String lastStatus;

    /**
     * Each missing field or method and the null-listener case ends the constructor with that
     * exception, rethrown unchanged even when it is checked.
     */
    public MultirouteHotspotController(Object tetheringObject, TaggedAction logger) {
        try {
            tetheringObject.getClass();
            this.tetheringObject = tetheringObject;
            this.logger = logger;
            this.targetClass = tetheringObject.getClass();
            Companion.getClass();
            Object contextValue = ReflectionHelper.getField(tetheringObject.getClass(), "mContext").get(tetheringObject);
            contextValue.getClass();
            this.context = (Context) contextValue;
            Object handlerValue = ReflectionHelper.getField(tetheringObject.getClass(), "mHandler").get(tetheringObject);
            handlerValue.getClass();
            this.handler = (Handler) handlerValue;
            Object listenerValue = ReflectionHelper.getField(tetheringObject.getClass(), "mEventListener").get(tetheringObject);
            Long startTicks = null;
            if (listenerValue == null) {
                throw new IllegalStateException("Required value was null.");
            }
            this.eventListener = listenerValue;
            // Parameter signatures are (boolean, boolean) for setUpstreamConfig, (boolean) for
            // setTryCell and none for isCellularUpstreamPermitted. getDeclaredMethod searches only
            // the runtime class itself, not its superclasses.
            Class[] tryCellParams = new Class[1];
            Class[] configParams = new Class[2];
            Class<Boolean> booleanType = boolean.class;
            configParams[0] = booleanType;
            configParams[1] = booleanType;
            tryCellParams[0] = booleanType;
            Method setUpstreamConfig = this.targetClass.getDeclaredMethod("setUpstreamConfig", configParams);
            setUpstreamConfig.setAccessible(true);
            this.setUpstreamConfigMethod = setUpstreamConfig;
            Method setTryCell = this.targetClass.getDeclaredMethod("setTryCell", tryCellParams);
            setTryCell.setAccessible(true);
            this.setTryCellMethod = setTryCell;
            Method isCellularUpstreamPermitted = this.targetClass.getDeclaredMethod("isCellularUpstreamPermitted", null);
            isCellularUpstreamPermitted.setAccessible(true);
            this.isCellularUpstreamPermittedMethod = isCellularUpstreamPermitted;
            // getMethods lists public methods, inherited ones included. The first method named
            // onUpstreamEvent with two parameters wins, and the rest of construction happens
            // inside that branch. If none matches, the loop ends and NoSuchElementException is
            // thrown.
            Method[] methods = this.eventListener.getClass().getMethods();
            methods.getClass();
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), "onUpstreamEvent") && method.getParameterTypes().length == 2) {
                    method.setAccessible(true);
                    this.onUpstreamEventMethod = method;
                    Companion.getClass();
                    this.defaultSwitchedEvent = ReflectionHelper.getField(this.targetClass, "EVENT_DEFAULT_SWITCHED").getInt(null);
                    Object autoValue = ReflectionHelper.readField(this.tetheringObject, "mAutoUpstream");
                    autoValue.getClass();
                    boolean autoUpstream = (Boolean) autoValue;
                    Object dunValue = ReflectionHelper.readField(this.tetheringObject, "mDunRequired");
                    dunValue.getClass();
                    boolean dunRequired = (Boolean) dunValue;
                    Object tryCellValue = ReflectionHelper.readField(this.tetheringObject, "mTryCell");
                    tryCellValue.getClass();
                    boolean tryCell = (Boolean) tryCellValue;
                    // The policy starts from the service's live flags with target "default", which
                    // selectUpstream treats as no override.
                    UpstreamPolicy initialPolicy = new UpstreamPolicy();
                    initialPolicy.autoUpstream = autoUpstream;
                    initialPolicy.dunRequired = dunRequired;
                    initialPolicy.tryCell = tryCell;
                    initialPolicy.target = "default";
                    this.policy = initialPolicy;
                    Object statResult;
                    // A read failure is stored as a Result.Failure, and stat then becomes null, so
                    // startTime falls back to 0.
                    try {
                        statResult = FilesKt.readText(new File("/proc/self/stat"), Charsets.UTF_8);
                    } catch (Throwable error) {
                        statResult = ResultKt.createFailure(error);
                    }
                    String stat = (String) (statResult instanceof Result.Failure ? null : statResult);
                    if (stat != null) {
                        // Fields after the command name start at field 3, so index 19 is the process start time.
                        String fields = StringsKt.substringAfterLast(stat, ") ", "");
                        // Splits on runs of whitespace. The loop adds the text between matches and
                        // then the tail, e.g. "S 1  2" becomes [S, 1, 2].
                        Pattern pattern = Pattern.compile("\\s+");
                        pattern.getClass();
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher = pattern.matcher(fields);
                        List list;
                        if (!matcher.find()) {
                            list = CollectionsKt.listOf(fields.toString());
                        } else {
                            ArrayList parts = new ArrayList<>(10);
                            int index = 0;
                            do {
                                parts.add(fields.subSequence(index, matcher.start()).toString());
                                index = matcher.end();
                            } while (matcher.find());
                            parts.add(fields.subSequence(index, fields.length()).toString());
                            list = parts;
                        }
                        // getOrNull gives null when fewer than 20 fields exist, and toLongOrNull
                        // gives null for non-numeric text; either way startTime is 0.
                        String startField = (String) CollectionsKt.getOrNull(list, 19);
                        if (startField != null) {
                            startTicks = StringsKt.toLongOrNull(startField);
                        }
                    }
                    this.startTime = startTicks != null ? startTicks.longValue() : 0L;
                    // The variant-0 runnable is kept for delayed scheduling, while a variant-1
                    // runnable is posted at once so that its work runs on the handler thread after
                    // construction.
                    this.applyRunnable = new ApplyRunnable(this, 0);
                    this.handler.post(new ApplyRunnable(this, 1));
                    return;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        } catch (Throwable error) {
            // rethrowUnchecked throws the original Throwable through an erased generic cast, so
            // its return value is never produced.
            throw rethrowUnchecked(error);
        }
    }

    public final void applyPolicy() {
        try {
            final Object tetheringObj = this.tetheringObject;
            // Reentrancy guard: a call made while the setters below are running does nothing.
            if (this.applying) {
                return;
            }
            final UpstreamPolicy policy = this.policy;
            // The values pushed come from effectiveFlags, not straight from the policy fields; the
            // log line prints the raw autoUpstream as nativeAuto beside them.
            final ParsedFlags flags = policy.effectiveFlags();
            final Boolean autoUpstream = (Boolean) flags.first;
            final boolean autoValue = autoUpstream;
            final Boolean dunRequired = (Boolean) flags.second;
            final boolean dunValue = dunRequired;
            final Boolean tryCell = (Boolean) flags.third;
            final boolean tryCellValue = tryCell;
            this.applying = true;
            try {
                Companion.getClass();
                // An update is needed when mAutoUpstream or mDunRequired differs, e.g. live (true,
                // false) against desired (true, true) leads to setUpstreamConfig(true, true).
                boolean needConfigUpdate = !(Intrinsics.areEqual(ReflectionHelper.readField(tetheringObj, "mAutoUpstream"), autoUpstream)
                        && Intrinsics.areEqual(ReflectionHelper.getField(tetheringObj.getClass(), "mDunRequired").get(tetheringObj), dunRequired));
                // setTryCell is also re-sent when the value already matches but is true while
                // mMobileNetworkCallback is null, e.g. live true, desired true, callback null
                // gives setTryCell(true).
                boolean needTryCellUpdate = !(Intrinsics.areEqual(ReflectionHelper.getField(tetheringObj.getClass(), "mTryCell").get(tetheringObj), tryCell)
                        && (!tryCellValue || ReflectionHelper.getField(tetheringObj.getClass(), "mMobileNetworkCallback").get(tetheringObj) != null));

                if (needConfigUpdate) {
                    this.setUpstreamConfigMethod.invoke(tetheringObj, autoUpstream, dunRequired);
                }

                if (needTryCellUpdate) {
                    this.setTryCellMethod.invoke(tetheringObj, tryCell);
                }

                if (needConfigUpdate || needTryCellUpdate) {
                    // Read after the setters ran, so the log shows whether a mobile network
                    // callback exists at that point.
                    boolean requested = ReflectionHelper.getField(tetheringObj.getClass(), "mMobileNetworkCallback").get(tetheringObj) != null;
                    this.logger.log("Request policy: nativeAuto=" + policy.autoUpstream + ", auto=" + autoValue + ", dun=" + dunValue
                            + ", tryCell=" + tryCellValue + ", requested=" + requested);
                }
            } finally {
                // Runs even when invoke throws, so one failed push does not block later calls.
                this.applying = false;
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Returns a pair of a NetworkCandidate and its raw network-map value. It returns null when
     * mNetworkMap is not a Map, the target is "default" or no candidate qualifies.
     */
    public final Pair selectUpstream() throws IllegalAccessException, InvocationTargetException {
        Companion.getClass();
        Object tetheringObj = this.tetheringObject;
        Object networkMapValue = ReflectionHelper.readField(tetheringObj, "mNetworkMap");
        Map networkMap;
        if (networkMapValue instanceof Map) {
            networkMap = (Map) networkMapValue;
        } else {
            networkMap = null;
        }
        if (networkMap == null) {
            return null;
        }

        List<Pair> entries = new ArrayList<>();
        Iterator entryIterator = networkMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            Pair endpoint;
            // An entry is kept only with a Network key, a non-null value, and LinkProperties and
            // NetworkCapabilities in the value's fields; any other entry is skipped without error.
            if (value != null && key instanceof Network) {
                Companion.getClass();
                Object linkValue = ReflectionHelper.getField(value.getClass(), "linkProperties").get(value);
                LinkProperties properties;
                if (linkValue instanceof LinkProperties) {
                    properties = (LinkProperties) linkValue;
                } else {
                    properties = null;
                }
                if (properties != null) {
                    Object capabilitiesValue = ReflectionHelper.getField(value.getClass(), "networkCapabilities").get(value);
                    NetworkCapabilities capabilities;
                    if (capabilitiesValue instanceof NetworkCapabilities) {
                        capabilities = (NetworkCapabilities) capabilitiesValue;
                    } else {
                        capabilities = null;
                    }
                    if (capabilities != null) {
                        long networkHandle = ((Network) key).getNetworkHandle();
                        String interfaceName = properties.getInterfaceName();
                        if (interfaceName == null) {
                            // A missing interface name becomes "", which the isBlank test below
                            // always rejects.
                            interfaceName = "";
                        }
                        boolean cellular = capabilities.hasTransport(0);
                        boolean hasInternet = capabilities.hasCapability(12);
                        boolean hasDun = capabilities.hasCapability(2);
                        boolean validated = capabilities.hasCapability(16);
                        Collection linkAddresses = properties.getLinkAddresses();
                        linkAddresses.getClass();
                        boolean hasAddresses = !linkAddresses.isEmpty();
                        List<RouteInfo> routes = properties.getRoutes();
                        routes.getClass();
                        boolean hasDefaultRoute = false;
                        if (!routes.isEmpty()) {
                            Iterator<RouteInfo> routeIterator = routes.iterator();

                            while (routeIterator.hasNext()) {
                                if (routeIterator.next().isDefaultRoute()) {
                                    hasDefaultRoute = true;
                                    break;
                                }
                            }
                        }

                        Set subscriptionIds;
                        // Subscription ids are read only on SDK 31 and later; older releases get
                        // an empty set.
                        if (Build.VERSION.SDK_INT >= 31) {
                            subscriptionIds = capabilities.getSubscriptionIds();
                            subscriptionIds.getClass();
                        } else {
                            subscriptionIds = yg0Set();
                        }

                        NetworkCandidate candidate = new NetworkCandidate(networkHandle, interfaceName, cellular, hasInternet, hasDun,
                                validated, hasAddresses, hasDefaultRoute, subscriptionIds);
                        endpoint = new Pair(candidate, value);
                    } else {
                        endpoint = null;
                    }
                } else {
                    endpoint = null;
                }
            } else {
                endpoint = null;
            }

            if (endpoint != null) {
                entries.add(endpoint);
            }
        }

        // Asked once per call, and the answer is shared by all candidates.
        Object permittedValue = this.isCellularUpstreamPermittedMethod.invoke(tetheringObj, null);
        permittedValue.getClass();
        boolean cellularPermitted = (Boolean) permittedValue;
        UpstreamPolicy policy = this.policy;
        String target = policy.target;
        List<NetworkCandidate> candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

        for (Pair endpoint : entries) {
            candidates.add((NetworkCandidate) endpoint.getFirst());
        }

        boolean dunRequired = policy.dunRequired;
        Long selectedHandle = this.selectedNetworkHandle;

        int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        String normalizedTarget = ArrayUtils.normalizeTarget(target);
        NetworkCandidate best;
        if (normalizedTarget.equals("default")) {
            best = null;
        } else {
            List<NetworkCandidate> eligible = new ArrayList<>();

            for (NetworkCandidate candidate : candidates) {
                // "cellular" matches any interface name; any other target must equal the interface
                // name, ignoring case.
                boolean matchesTarget = normalizedTarget.equals("cellular") || candidate.interfaceName.equalsIgnoreCase(normalizedTarget);
                // Cellular checks apply when the target demands cellular or the candidate is
                // cellular. The candidate then needs permission, a cellular transport, and DUN if
                // dunRequired, otherwise internet.
                boolean needsCellularCheck = ArrayUtils.requiresCellular(normalizedTarget) || candidate.isCellular;

                if (matchesTarget && !StringsKt.isBlank(candidate.interfaceName) && candidate.hasLinkAddress && candidate.hasDefaultRoute
                        && (!needsCellularCheck || cellularPermitted && candidate.isCellular && (dunRequired ? candidate.hasDun : candidate.hasInternet))) {
                    eligible.add(candidate);
                }
            }
            // Builds a comparator chain from the previously selected handle and the default data
            // subscription id, then takes the first eligible candidate after a stable sort.
            ChannelMapper bySelectedHandle = new ChannelMapper(6, selectedHandle);
            RankingStep bySubscription = new RankingStep(bySelectedHandle, defaultDataSubscriptionId, 2);
            ChannelMapper combined = new ChannelMapper(8, bySubscription);
            best = (NetworkCandidate) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(eligible, new ChannelMapper(7, combined)));
        }

        if (best == null) {
            return null;
        }
        // Maps the winner back to its map entry by handle. best was taken from these same entries,
        // so a match exists.
        for (Pair endpoint : entries) {
            if (((NetworkCandidate) endpoint.getFirst()).networkHandle == best.networkHandle) {
                return endpoint;
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    private static Set yg0Set() {
        return SetsKt.emptySet();
    }

    /**
     * Off the handler thread, the change is posted and the requested values are echoed at once. On
     * the thread, the policy and target are updated unless applying, and the effective flags are
     * returned; applyPolicy is not called here.
     */
    public final Pair requestUpstreamConfig(boolean autoUpstream, boolean dunRequired) {
        if (Looper.myLooper() != this.handler.getLooper()) {
            this.runOnHandler(new UpstreamConfigTask(this, autoUpstream, dunRequired));
            return new Pair(autoUpstream, dunRequired);
        } else {
            this.assertOnHandler();
            if (!this.applying) {
                UpstreamPolicy policy = this.policy;
                policy.autoUpstream = autoUpstream;
                policy.dunRequired = dunRequired;
                this.readUpstreamSetting();
            }

            if (this.applying) {
                return new Pair(autoUpstream, dunRequired);
            } else {
                ParsedFlags flags = this.policy.effectiveFlags();
                return new Pair(flags.first, flags.second);
            }
        }
    }

    /**
     * Order matters: enabled is set, listeners are registered, the target is reread, then the
     * policy is pushed and a delayed apply is queued with updatePending set.
     */
    public final void enable() {
        if (Looper.myLooper() != this.handler.getLooper()) {
            this.runOnHandler(new ControllerTask(this, 1));
        } else {
            this.assertOnHandler();
            this.policy.enabled = true;
            this.registerListeners();
            this.readUpstreamSetting();
            this.applyPolicy();
            this.scheduleApply(true);
        }
    }

    /**
     * The pending apply is cancelled and tryCell cleared before applyPolicy pushes the state; the
     * beacon then reports "none".
     */
    public final void disable() {
        Looper looper = Looper.myLooper();
        if (looper != this.handler.getLooper()) {
            this.runOnHandler(new ControllerTask(this, 0));
        } else {
            this.assertOnHandler();
            UpstreamPolicy policy = this.policy;
            policy.enabled = false;
            policy.tryCell = false;
            this.handler.removeCallbacks(this.applyRunnable);
            this.updatePending = false;
            this.lastUpstream = null;
            this.selectedNetworkHandle = null;
            this.applyPolicy();
            this.writeStatusBeacon("none");
        }
    }

    /**
     * Behaves like requestUpstreamConfig, but for the single tryCell flag, returning the effective
     * third flag when not applying.
     */
    public final boolean requestTryCell(boolean tryCell) {
        if (Looper.myLooper() != this.handler.getLooper()) {
            this.runOnHandler(new FlagTask(this, tryCell, 3));
            return tryCell;
        } else {
            this.assertOnHandler();
            if (!this.applying) {
                UpstreamPolicy policy = this.policy;
                policy.tryCell = tryCell;
                this.readUpstreamSetting();
            }

            return !this.applying ? ((Boolean) this.policy.effectiveFlags().third) : tryCell;
        }
    }

    /**
     * Schedules only when enabled with a non-default target, and passes false, so updatePending
     * keeps its value.
     */
    public final void refreshUpstream() {
        if (Looper.myLooper() != this.handler.getLooper()) {
            this.runOnHandler(new ControllerTask(this, 2));
            return;
        }
        this.assertOnHandler();
        UpstreamPolicy policy = this.policy;
        if (policy.enabled && !policy.target.equals("default")) {
            this.scheduleApply(false);
        }
    }

    public final void readUpstreamSetting() {
        // The raw global setting may be null; normalizeTarget produces the stored target from
        // whatever is read.
        String target = ArrayUtils.normalizeTarget(Settings.Global.getString(this.context.getContentResolver(), "multiroute_hotspot_upstream"));
        this.policy.getClass();
        this.policy.target = target;
    }

    /**
     * Wraps the task in a MultiTask of kind 4 and posts it without delay.
     */
    public final void runOnHandler(Function0 task) {
        MultiTask runnable = new MultiTask(4, task, this);
        this.handler.post(runnable);
    }

    /**
     * Calls are coalesced: e.g. three calls within 100 ms give a single run, and updatePending
     * ends true if any of them passed true.
     */
    public final void scheduleApply(boolean updatePending) {
        this.updatePending = this.updatePending || updatePending;
        if (!this.handler.hasCallbacks(this.applyRunnable)) {
            this.handler.postDelayed(this.applyRunnable, 100L);
        }
    }

    /**
     * The beacon is a list of key=value pairs joined by ';' and written through AtomicFile, so a
     * reader sees either the old text or the new one.
     */
    public final void writeStatusBeacon(String active) {
        int pid = android.os.Process.myPid();
        String target = this.policy.target;
        String status = "v=2;hook=1;pid=" + pid + ";start=" + this.startTime + ";build=dcb55cfbcf091b25;target=" + target + ";active=" + active;
        if (status.equals(this.lastStatus)) {
            return;
        }
        Object result;
        try {
            AtomicFile file = new AtomicFile(new File(this.context.getCacheDir(), "multiroute_hotspot_status"));
            FileOutputStream stream = file.startWrite();
            try {
                byte[] bytes = status.getBytes(Charsets.UTF_8);
                bytes.getClass();
                stream.write(bytes);
                file.finishWrite(stream);
            } catch (Throwable error) {
                // failWrite discards the partial file before the error is rethrown to the outer
                // catch.
                file.failWrite(stream);
                throw error;
            }
            // Set only after finishWrite, so a failed write is attempted again on the next call.
            this.lastStatus = status;
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }

        Throwable failure = Outcome.exceptionOrNull(result);
        if (failure != null) {
            this.logger.log("Beacon write failed: " + failure);
        }

        // Logged whether or not the write succeeded.
        this.logger.log("Status beacon: ".concat(status));
    }

    public final void registerListeners() {
        TaggedAction logger = this.logger;
        Object result = Unit.INSTANCE;
        Handler handler = this.handler;
        if (!this.receiverRegistered) {
            Object receiverResult;
            try {
                UpdateReceiver hotspotUpstreamUpdateReceiver = new UpdateReceiver(2, this);
                IntentFilter filter = new IntentFilter("com.dorvaza.ACTION_UPDATE_HOTSPOT_UPSTREAM");
                Context context = this.context;
                // SDK 33 and later use the registerReceiver overload that takes a flags argument;
                // both branches deliver on the service handler.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(
                            hotspotUpstreamUpdateReceiver, filter, null, this.handler, 2
                    );
                } else {
                    context.registerReceiver(
                            hotspotUpstreamUpdateReceiver, filter, null, handler
                    );
                }
                this.receiverRegistered = true;
                receiverResult = result;
            } catch (Throwable error) {
                receiverResult = ResultKt.createFailure(error);
            }

            Throwable failure = Outcome.exceptionOrNull(receiverResult);
            if (failure != null) {
                logger.log("Receiver registration failed: " + failure);
            }
        }

        if (!this.observerRegistered) {
            try {
                this.context.getContentResolver().registerContentObserver(
                        Settings.Global.getUriFor("multiroute_hotspot_upstream"),
                        false,
                        new ContentChangeObserver(this, handler, 0)
                );
                this.observerRegistered = true;
            } catch (Throwable error) {
                // result starts as Unit, so the check below reports only a failure from this
                // block.
                result = ResultKt.createFailure(error);
            }

            Throwable failure = Outcome.exceptionOrNull(result);
            if (failure != null) {
                logger.log("Settings observer registration failed: " + failure);
            }
        }
    }

    public final void assertOnHandler() {
        if (Looper.myLooper() == this.handler.getLooper()) {
            return;
        } else {
            // All state changes assume the service handler thread; any other caller fails here.
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Must run on the handler thread. When disabled or nothing qualifies, the passed network is
     * returned unchanged, but the stored handle is still updated, possibly to null. The beacon
     * gets the chosen interface name, or "none".
     */
    public final Object selectedUpstreamNetwork(Object network) throws IllegalAccessException, InvocationTargetException {
        this.assertOnHandler();
        this.readUpstreamSetting();
        UpstreamPolicy policy = this.policy;
        boolean enabled = policy.enabled;
        String interfaceName = null;
        Pair selected;
        if (enabled) {
            selected = this.selectUpstream();
        } else {
            selected = null;
        }
        NetworkCandidate candidate;
        Long handle;
        if (selected != null && (candidate = (NetworkCandidate) selected.getFirst()) != null) {
            handle = candidate.handle;
        } else {
            handle = null;
        }
        this.selectedNetworkHandle = handle;
        String target = policy.target;
        this.lastUpstream = new Pair(target, handle);
        if (selected != null) {
            Object state = selected.getSecond();
            if (state != null) {
                network = state;
            }
        }

        if (network != null) {
            Companion.getClass();
            Object linkValue = ReflectionHelper.getField(network.getClass(), "linkProperties").get(network);
            LinkProperties properties;
            if (linkValue instanceof LinkProperties) {
                properties = (LinkProperties) linkValue;
            } else {
                properties = null;
            }
            if (properties != null) {
                interfaceName = properties.getInterfaceName();
            }
            if (interfaceName == null) {
                interfaceName = "none";
            }
        } else {
            interfaceName = "none";
        }

        this.writeStatusBeacon(interfaceName);
        return network;
    }

    /**
     * Throws its argument as is, so checked exceptions pass through callers that do not declare
     * them.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
