/*
 * Sends a restore broadcast from inside system_server to the app's boot receiver, asking it to
 * reapply its rules when a relevant Wi-Fi SSID connects or when links change while scenario plans
 * exist. Each register method fetches the system context by reflection and attaches one receiver
 * or network callback, guarded by a flag that stays or is reset to false on failure so a later
 * call can try again. onWifiConnected refreshes settings through reloadSettings and shares the
 * per-network SSID cache with it. Every wake-up ends in restoreRules, which tries an in-process
 * sendBroadcast first and falls back to running am broadcast.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.util.Log;

import com.dorvaza.hook.MultiRouteModule;

import io.github.libxposed.api.XposedInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs inside system_server and wakes the MultiRoute app so that it restores its routing rules,
 * at boot, on trusted Wi-Fi and when links change.
 */
public final class BootRestoreController {
    public static final BootRestoreCompanion Companion = new BootRestoreCompanion();

    public final XposedInterface xposed;
    public final Function0 wifiSettings;
    public final Function0 scenarioWatcher;
    public final Function0 routeManager;
    public final Function0 keepAliveSettings;
    public final ModuleLogger logger;
    public final Function0 vpnWatcher;

    /**
     * Set by compareAndSet before the keep-alive receiver is registered and reset on every failure
     * path, so concurrent callers register it at most once while a failed attempt can be retried.
     */
    public final AtomicBoolean keepAliveRegistered = new AtomicBoolean(false);
    /**
     * Same guard as keepAliveRegistered, for the user-unlock receiver.
     */
    public final AtomicBoolean unlockRegistered = new AtomicBoolean(false);
    /**
     * These three flags are set only after registerNetworkCallback succeeds; volatile so a call on
     * another thread sees a finished registration and returns early.
     */
    public volatile boolean linkCallbackRegistered = false;
    public volatile boolean vpnCallbackRegistered = false;
    public volatile boolean wifiCallbackRegistered = false;
    /**
     * Time of the last scenario check that passed the 3-second throttle; the starting 0 lets the
     * first check through.
     */
    public volatile long lastScenarioCheckMillis = 0L;
    /**
     * Last SSID seen per Network plus the time of the last Wi-Fi wake-up; onWifiConnected and
     * reloadSettings touch it only while holding its monitor.
     */
    public final SsidCache ssidCache;
    /**
     * Starts all-false with no trusted SSIDs, and under those values onWifiConnected only records
     * SSIDs and never wakes the app.
     */
    public final SettingsHolder settingsHolder;

    /**
     * Package/class form that am broadcast -n expects; names the same receiver as the
     * ComponentName built in restoreRules.
     */
    public static final String bootReceiverComponent =
            "io.github.example.multiroute" + "/com.dorvaza.receiver.BootCompletedReceiver";

    public BootRestoreController(final MultiRouteModule xposed,
            final Function0 wifiSettings,
            final Function0 scenarioWatcher,
            final Function0 routeManager,
            final Function0 keepAliveSettings,
            final ModuleLogger logger,
            final Function0 vpnWatcher) {
        this.xposed = xposed;
        this.wifiSettings = wifiSettings;
        this.scenarioWatcher = scenarioWatcher;
        this.routeManager = routeManager;
        this.keepAliveSettings = keepAliveSettings;
        this.logger = logger;
        this.vpnWatcher = vpnWatcher;
        // An empty map makes the first SSID seen on each network count as new.
        final SsidCache cache = new SsidCache();
        cache.ssidByNetwork = new LinkedHashMap<>();
        this.ssidCache = cache;
        final SettingsHolder holder = new SettingsHolder();
        holder.settings = new AdbSettings(false, false, false, EmptySet.INSTANCE);
        this.settingsHolder = holder;
    }

    /**
     * Sends the restore broadcast to the app's boot receiver: in-process when the system context
     * is available, otherwise through {@code am broadcast}.
     *
     * @param reason   relayed to the app as {@code restore_reason}
     * @param defaults bit 0 turns {@code routes_only} off, bit 1 uses the reason "boot"
     */
    public static void restoreRules(final BootRestoreController controller, final String reason, final int defaults) {
        // Example: defaults 3 gives routes_only false and reason "boot"; defaults 0 gives
        // routes_only true with the caller's reason.
        boolean routesOnly;
        if ((defaults & 1) != 0) {
            routesOnly = false;
        } else {
            routesOnly = true;
        }
        final String restoreReason;
        if ((defaults & 2) != 0) {
            restoreReason = "boot";
        } else {
            restoreReason = reason;
        }
        final XposedInterface xp = controller.xposed;
        Context context = null;
        // The system context is only reachable through the hidden ActivityThread, hence
        // reflection; any failure leaves context null and selects the am fallback.
        try {
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");
            final Object current = activityThread.getMethod("currentActivityThread").invoke(null);
            if (current != null) {
                final Object systemContext = activityThread.getMethod("getSystemContext").invoke(current);
                if (systemContext instanceof Context) {
                    context = (Context) systemContext;
                }
            }
        } catch (Throwable ignored) {
        }
        if (context != null) {
            try {
                final Intent intent = new Intent("com.dorvaza.ACTION_RESTORE_RULES");
                intent.setComponent(new ComponentName("io.github.example.multiroute",
                        "com.dorvaza.receiver.BootCompletedReceiver"));
                intent.addFlags(0x01000000);
                intent.putExtra("routes_only", routesOnly);
                intent.putExtra("restore_reason", restoreReason);
                context.sendBroadcast(intent);
                xp.log(Log.INFO, "MultiRoute-SystemServer",
                        "[BootRestore] Restore broadcast sent in-process (reason=" + restoreReason + ").");
                return;
            } catch (Throwable t) {
                // There is no return here, so a failed in-process send still tries the am command
                // below.
                xp.log(Log.WARN, "MultiRoute-SystemServer", "[BootRestore] In-process broadcast failed: " + t.getMessage());
            }
        }
        try {
            final String[] command = {"am", "broadcast", "-a", "com.dorvaza.ACTION_RESTORE_RULES", "-n",
                    bootReceiverComponent, "-f", "0x01000000", "--ez", "routes_only", String.valueOf(routesOnly),
                    "--es", "restore_reason", restoreReason};
            // Merging stderr into stdout lets one reader thread drain all output.
            final Process process = new ProcessBuilder(Arrays.copyOf(command, 14)).redirectErrorStream(true).start();
            final StringBuilder output = new StringBuilder();
            // Output is read on its own thread so the pipe keeps being emptied while this thread
            // blocks in waitFor.
            final Thread reader = new Thread(new ProcessOutputReader(controller, process, output));
            // Daemon so a reader stuck on a hung pipe does not hold up JVM shutdown.
            reader.setDaemon(true);
            reader.start();
            if (process.waitFor(10L, TimeUnit.SECONDS)) {
                // Gives the reader up to 500 ms to append whatever the process wrote before it
                // exited.
                reader.join(500L);
                final String tail;
                // Locks output because the reader thread may still be appending to it.
                synchronized (output) {
                    final String trimmed = StringsKt.trim(output.toString()).toString();
                    // Example: 350 trimmed characters give substring(150), the last 200; 50
                    // characters give substring(0), all of them.
                    final int length = trimmed.length();
                    // keep only the last 200 characters of the output
                    tail = trimmed.substring(length - Math.min(200, length));
                }
                controller.xposed.log(Log.INFO, "MultiRoute-SystemServer",
                        "[BootRestore] Broadcast dispatched (rc=" + process.exitValue() + "): " + tail);
            } else {
                // After 10 seconds without exit the process is killed so it does not linger, and
                // no exit code is read.
                process.destroyForcibly();
                controller.xposed.log(Log.WARN, "MultiRoute-SystemServer",
                        "[BootRestore] am broadcast timed out after 10s; aborting.");
            }
        } catch (Throwable t) {
            controller.xposed.log(Log.WARN, "MultiRoute-SystemServer",
                    "[BootRestore] Failed to dispatch restore broadcast: " + t.getMessage());
        }
    }

    /** Reschedules the reconcile task 400 ms later while the pending set is non-empty. */
    public static final void scheduleReconcile(final Ref.BooleanRef armed, final LinkedHashSet pending,
            final Handler handler, final Ref.ObjectRef task) {
        // Clears the armed flag first, so it is down even when nothing is pending.
        armed.element = false;
        // Removing the queued task and reposting it debounces: a burst of calls leads to one run
        // 400 ms after the last call, and an empty pending set posts nothing.
        if (!pending.isEmpty()) {
            final Object reconcile = task.element;
            // task.element must already be set; registerVpnCallback stores the task before it
            // registers any callback.
            if (reconcile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reconcile");
                throw null;
            }
            handler.removeCallbacks((Runnable) reconcile);
            final Object reconcileAgain = task.element;
            if (reconcileAgain == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reconcile");
                throw null;
            }
            handler.postDelayed((Runnable) reconcileAgain, 400L);
        }
    }

    /**
     * Wakes the app when a Wi-Fi network connects with a new SSID that the ADB trigger settings
     * care about. Falls back to WifiManager.getConnectionInfo() when the capabilities carry no
     * WifiInfo.
     *
     * @param context a framework Context, used to resolve the WifiManager
     * @param network the connected Wi-Fi network
     * @param nc      the callback's NetworkCapabilities
     */
    public static final void onWifiConnected(
            final BootRestoreController controller, final Context context, final Network network,
            final NetworkCapabilities nc) {
        // Only trigger once the user is unlocked.
        boolean unlocked;
        // A failed lookup or a missing UserManager counts as locked, which suppresses the wake-up.
        try {
            final UserManager um = context.getSystemService(UserManager.class);
            unlocked = um != null && um.isUserUnlocked();
        } catch (Throwable t) {
            unlocked = false;
        }
        // Reloads first so the decision below uses the latest stored preferences.
        controller.reloadSettings();
        final AdbSettings current;
        synchronized (controller.settingsHolder) {
            current = controller.settingsHolder.settings;
        }
        final SsidCache cache = controller.ssidCache;
        final TransportInfo transportInfo = nc.getTransportInfo();
        final WifiInfo info = transportInfo instanceof WifiInfo ? (WifiInfo) transportInfo : null;
        String ssid;
        // Prefers the SSID carried by the callback's WifiInfo and asks WifiManager for the current
        // connection only when there is none.
        if (info == null || (ssid = info.getSSID()) == null) {
            final Object wmObj = context.getSystemService(Context.WIFI_SERVICE);
            WifiManager wm = null;
            if (wmObj instanceof WifiManager) {
                wm = (WifiManager) wmObj;
            }
            if (wm != null) {
                final WifiInfo connectionInfo = wm.getConnectionInfo();
                if (connectionInfo != null) {
                    ssid = connectionInfo.getSSID();
                } else {
                    ssid = null;
                }
            } else {
                ssid = null;
            }
        }
        // Taken before locking; used for the 2-second throttle and stored as the new
        // lastTriggerMillis.
        final long now = System.currentTimeMillis();
        String trigger = null;
        synchronized (cache) {
            if (ssid != null) {
                final String trimmed = StringsKt.trim(ssid).toString();
                if (trimmed != null) {
                    // WifiInfo reports SSIDs in double quotes; example: "\"Home\"" becomes Home,
                    // while an empty name or <unknown ssid> becomes null and is ignored.
                    String name = StringsKt.removeSurrounding(trimmed, "\"", "\"");
                    if (name.length() <= 0 || name.equals("<unknown ssid>")) {
                        name = null;
                    }
                    // Acts only when the user is unlocked and the name differs from the one
                    // recorded for this Network, so repeated callbacks for the same connection
                    // stop here.
                    if (name != null && (unlocked
                            && !Intrinsics.areEqual(((LinkedHashMap) cache.ssidByNetwork).get(network), name))) {
                        // No setting wants a wake-up for this name: it is recorded so later
                        // callbacks for this network stop early, but the app is not woken.
                        if (!current.autoOnWifi && !current.takeOverSystem
                                && (!current.restoreOnBoot || !current.trustedSsids.contains(name))) {
                            ((LinkedHashMap) cache.ssidByNetwork).put(network, name);
                        } else {
                            // at most one wake-up every 2 seconds
                            final long last = cache.lastTriggerMillis;
                            // Example: last 10,000 ms and now 11,500 ms give 1,500 < 2,000, so
                            // nothing is recorded and a later callback for this network can still
                            // wake the app; at 12,000 ms it fires.
                            if (last == 0L || now - last >= 2000L) {
                                ((LinkedHashMap) cache.ssidByNetwork).put(network, name);
                                cache.lastTriggerMillis = now;
                                trigger = name;
                            }
                        }
                    }
                }
            }
        }
        // The broadcast is sent after the cache lock is released, since restoreRules can block for
        // about 10 seconds on the am fallback.
        if (trigger == null) {
            return;
        }
        controller.xposed.log(
                Log.INFO,
                "MultiRoute-SystemServer",
                "[AdbTrigger] Wi-Fi connected (" + trigger + "); waking app");
        // defaults 1: routes_only false, with "wifi_connected" kept as the reason.
        restoreRules(controller, "wifi_connected", 1);
    }

    /** Waits up to 240 seconds for {@code sys.boot_completed} to become "1". */
    public final void waitForBootCompleted() {
        try {
            // Polls every 2 seconds for 240 seconds, about 120 reads; an empty or unreadable
            // property counts as not yet booted.
            final long deadline = System.currentTimeMillis() + 240_000L;
            while (System.currentTimeMillis() < deadline) {
                String value = null;
                try {
                    // SystemProperties is hidden from the SDK, so get is called reflectively with
                    // "" as the default.
                    final Object raw = Class.forName("android.os.SystemProperties")
                            .getMethod("get", String.class, String.class).invoke(null, "sys.boot_completed", "");
                    final String text = raw instanceof String ? (String) raw : null;
                    if (text != null && text.length() > 0) {
                        value = text;
                    }
                } catch (Throwable ignored) {
                }
                if ("1".equals(value)) {
                    return;
                }
                Thread.sleep(2_000L);
            }
            // Deadline reached: logs and returns normally, so the caller goes on as if boot had
            // completed.
            xposed.log(
                    Log.WARN,
                    "MultiRoute-SystemServer",
                    "[BootRestore] sys.boot_completed still unset after "
                            + (240L)
                            + "s; waking anyway");
        } catch (Throwable t) {
            // Rethrows whatever escaped, such as an InterruptedException from Thread.sleep,
            // without declaring it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Called on link changes. Wakes the app so it can re-evaluate its scenario plans, but only
     * when the plan file reports at least one plan.
     */
    public final void checkScenarioPlans() {
        // Both suppliers run on every call, ahead of and regardless of the 3-second throttle
        // below.
        scenarioWatcher.invoke();
        routeManager.invoke();
        final long now = System.currentTimeMillis();
        // Example: checks at 5,000 and 7,000 ms; the second sees 2,000 < 3,000 and returns right
        // after the supplier calls.
        if (now - lastScenarioCheckMillis < 3_000L) {
            // at most one check every 3 seconds
            return;
        }
        // Stamped before the file is read, so an unreadable or empty plan file still uses up the
        // 3-second window.
        lastScenarioCheckMillis = now;
        try {
            final File planFile = new File("/data/system/multiroute_scenario_plans");
            if (!planFile.canRead()) {
                return;
            }
            // The file holds a plan count as text: "2" wakes the app, while "0", a negative number
            // or non-numeric text gives 0 or less and returns.
            final Integer planCount = StringsKt.toIntOrNull(
                    StringsKt.trim(FilesKt.readText(planFile, Charsets.UTF_8)).toString());
            if ((planCount != null ? planCount.intValue() : 0) <= 0) {
                return; // no scenario plans
            }
        } catch (Throwable t) {
            return;
        }
        xposed.log(
                Log.INFO,
                "MultiRoute-SystemServer",
                "[Scenario] Link changed and plans exist; waking the app to re-evaluate");
        // defaults 3: routes_only false, and the null reason is replaced by "boot".
        restoreRules(this, null, 3);
    }

    /** Reads the ADB trigger settings from the remote preferences; a change clears the remembered SSIDs. */
    public final void reloadSettings() {
        final Set defaults = EmptySet.INSTANCE;
        final SettingsHolder holder = this.settingsHolder;
        final boolean loaded;
        // Once holder.loaded is true, nothing is read again.
        synchronized (holder) {
            loaded = holder.loaded;
        }
        if (loaded) {
            return;
        }
        Object remotePrefs;
        try {
            // A failure becomes a Kotlin Result.Failure and then null prefs, so the lookup error
            // is not rethrown.
            remotePrefs = this.xposed.getRemotePreferences("multiroute_rules");
        } catch (Throwable t) {
            remotePrefs = ResultKt.createFailure(t);
        }
        final SharedPreferences prefs = !(remotePrefs instanceof Result.Failure) ? (SharedPreferences) remotePrefs : null;
        // Without any of the three trigger keys the held settings stay as they are rather than
        // being reset to false.
        if ((prefs == null)
                || (!prefs.contains("adb_restore_on_boot")
                && !prefs.contains("adb_auto_on_wifi")
                && !prefs.contains("adb_take_over_system"))) {
            return;
        }
        final boolean newBoot = prefs.getBoolean("adb_restore_on_boot", false);
        final boolean newAuto = prefs.getBoolean("adb_auto_on_wifi", false);
        final boolean newTakeOver = prefs.getBoolean("adb_take_over_system", false);
        Object trustedResult;
        try {
            // Trims each SSID and drops blank ones, e.g. {" Home ", ""} becomes {Home}; a null set
            // or a read failure falls back to the empty set.
            final Set<String> stored = prefs.getStringSet("adb_trusted_ssids", defaults);
            if (stored != null) {
                final ArrayList<String> tokens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stored, 10));
                for (String token : stored) {
                    tokens.add(StringsKt.trim(token).toString());
                }
                final ArrayList<String> nonEmpty = new ArrayList<>();
                for (String token : tokens) {
                    if (token.length() > 0) {
                        nonEmpty.add(token);
                    }
                }
                trustedResult = CollectionsKt.toSet(nonEmpty);
            } else {
                trustedResult = null;
            }
        } catch (Throwable t) {
            trustedResult = ResultKt.createFailure(t);
        }
        final Set trustedSsids = trustedResult instanceof Result.Failure ? null : (Set) trustedResult;
        final Set ssids = trustedSsids != null ? trustedSsids : defaults;
        final AdbSettings next = new AdbSettings(newBoot, newAuto, newTakeOver, ssids);
        // When update returns true the SSID map is emptied, so every connected network looks new
        // to onWifiConnected and can trigger again under the new settings.
        if (holder.update(next)) {
            synchronized (this.ssidCache) {
                ((LinkedHashMap) this.ssidCache.ssidByNetwork).clear();
            }
        }
    }

    /**
     * Registers the receiver for the app's keep-alive, route, slave Wi-Fi and ADB trigger
     * broadcasts. Needs the system context; without it, or on failure, it stays unregistered so a
     * later call can try again.
     */
    public final void registerKeepAliveReceiver() {
        final AtomicBoolean registered = this.keepAliveRegistered;
        // Only one caller gets past compareAndSet; every failure path below resets the flag so a
        // later call retries.
        if (!registered.compareAndSet(false, true)) {
            return;
        }
        Context ctx = null;
        try {
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");
            final Object current = activityThread.getMethod("currentActivityThread").invoke(null);
            if (current != null) {
                final Object systemContext = activityThread.getMethod("getSystemContext").invoke(current);
                if (systemContext instanceof Context) {
                    ctx = (Context) systemContext;
                }
            }
        } catch (Throwable ignored) {
        }
        final XposedInterface xp = this.xposed;
        if (ctx == null) {
            registered.set(false);
            xp.log(
                    Log.WARN,
                    "MultiRoute-SystemServer",
                    "[KeepAlive] No system context; hooks can only be installed at boot");
            return;
        }
        try {
            final MultiRouteReceiver receiver = new MultiRouteReceiver(this, 0);
            final IntentFilter filter = new IntentFilter();
            filter.addAction("com.dorvaza.ACTION_KEEPALIVE_CHANGED");
            filter.addAction("com.dorvaza.ACTION_ROUTES_CHANGED");
            filter.addAction("com.dorvaza.ACTION_CONNECT_SLAVE_WIFI");
            filter.addAction("com.dorvaza.ACTION_DISCONNECT_SLAVE_WIFI");
            filter.addAction("com.dorvaza.ACTION_ADB_TRIGGER_CHANGED");
            // From API 33 an explicit export flag is passed; EXPORTED lets broadcasts sent from
            // the app's own process reach this receiver in system_server.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ctx.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                ctx.registerReceiver(receiver, filter);
            }
            xp.log(
                    Log.INFO, "MultiRoute-SystemServer", "[KeepAlive] Listening for keep-alive changes");
        } catch (Throwable t) {
            registered.set(false);
            xp.log(
                    Log.WARN,
                    "MultiRoute-SystemServer",
                    "[KeepAlive] Could not register receiver yet: " + t.getMessage());
        }
    }

    /** Watches link changes in system_server so the app can be woken to re-evaluate its scenario plans. */
    public final void registerLinkCallback() {
        // Not atomic: the flag is set only after a successful registration, so a failed attempt
        // leaves it false for a retry.
        if (this.linkCallbackRegistered) {
            return;
        }
        Context ctx = null;
        try {
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");
            final Object current = activityThread.getMethod("currentActivityThread").invoke(null);
            if (current != null) {
                final Object systemContext = activityThread.getMethod("getSystemContext").invoke(current);
                if (systemContext instanceof Context) {
                    ctx = (Context) systemContext;
                }
            }
        } catch (Throwable ignored) {
            ctx = null;
        }
        if (ctx == null) {
            return;
        }
        try {
            final Object cmRaw = ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            final ConnectivityManager cm =
                    cmRaw instanceof ConnectivityManager ? (ConnectivityManager) cmRaw : null;
            if (cm == null) {
                return;
            }
            final LinkChangeCallback cb = new LinkChangeCallback(0, this);
            cm.registerNetworkCallback(
                    new NetworkRequest.Builder().removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED).build(),
                    cb);
            this.linkCallbackRegistered = true;
            this.xposed.log(
                    Log.INFO,
                    "MultiRoute-SystemServer",
                    "[Scenario] Watching link changes in system_server to wake the app");
        } catch (Throwable t) {
            this.xposed.log(
                    Log.WARN,
                    "MultiRoute-SystemServer",
                    "[Scenario] Could not register the link-change callback: " + t.getMessage(), t);
        }
    }

    /** Registers the receiver for the user-unlock broadcast; on failure it stays unregistered for a later try. */
    public final void registerUnlockReceiver() {
        final AtomicBoolean registered = this.unlockRegistered;
        // Same compareAndSet guard as registerKeepAliveReceiver, reset below on failure.
        if (!registered.compareAndSet(false, true)) {
            return;
        }
        Context ctx = null;
        try {
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");
            final Object current = activityThread.getMethod("currentActivityThread").invoke(null);
            if (current != null) {
                final Object systemContext = activityThread.getMethod("getSystemContext").invoke(current);
                if (systemContext instanceof Context) {
                    ctx = (Context) systemContext;
                }
            }
        } catch (Throwable ignored) {
        }
        if (ctx == null) {
            registered.set(false);
            return;
        }
        try {
            final MultiRouteReceiver receiver = new MultiRouteReceiver(this, 1);
            // ACTION_USER_UNLOCKED is sent by the system, so on API 33+ the receiver is registered
            // NOT_EXPORTED.
            final IntentFilter filter = new IntentFilter(Intent.ACTION_USER_UNLOCKED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ctx.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                return;
            }
            ctx.registerReceiver(receiver, filter);
        } catch (Throwable t) {
            registered.set(false);
            this.xposed.log(
                    Log.WARN,
                    "MultiRoute-SystemServer",
                    "[AdbTrigger] Could not register unlock receiver yet: " + t.getMessage());
        }
    }

    /**
     * Watches VPN links on the main looper; changes schedule a reconcile task that runs on a
     * single background executor.
     */
    public final void registerVpnCallback() {
        if (this.vpnCallbackRegistered) {
            return;
        }
        Context ctx = null;
        try {
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");
            final Object current = activityThread.getMethod("currentActivityThread").invoke(null);
            if (current != null) {
                final Object systemContext = activityThread.getMethod("getSystemContext").invoke(current);
                if (systemContext instanceof Context) {
                    ctx = (Context) systemContext;
                }
            }
        } catch (Throwable ignored) {
            ctx = null;
        }
        if (ctx == null) {
            return;
        }
        try {
            final ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
            if (cm == null) {
                return;
            }
            // The VPN network callback is delivered on this main-looper handler.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            // A single-thread executor runs reconcile jobs one at a time, off the main looper.
            final ExecutorService exec = Executors.newSingleThreadExecutor(new DaemonThreadFactory(0));
            // networks, pending, armed and task are shared between the network callback and the
            // reconcile task through these holders.
            final LinkedHashMap networks = new LinkedHashMap<>();
            final LinkedHashSet pending = new LinkedHashSet<>();
            final Ref.BooleanRef armed = new Ref.BooleanRef();
            final Ref.ObjectRef task = new Ref.ObjectRef();
            // The task gets its own ObjectRef so it can repost itself; it is stored before the
            // callback is registered, which satisfies the check in scheduleReconcile.
            task.element = new VpnReconcileTask(armed, this, pending, exec, ctx, mainHandler, task);
            cm.registerNetworkCallback(new NetworkRequest.Builder()
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                    .addTransportType(NetworkCapabilities.TRANSPORT_VPN).build(),
                    new VpnNetworkCallback(networks, pending, mainHandler, task), mainHandler);
            this.vpnCallbackRegistered = true;
        } catch (Throwable t) {
            this.xposed.log(Log.WARN, "MultiRoute-SystemServer", "[VpnRoutes] Could not watch VPN links: " + t.getMessage(), t);
        }
    }

    /** Watches Wi-Fi networks with internet in system_server for SSID transitions. */
    public final void registerWifiCallback() {
        if (this.wifiCallbackRegistered) {
            return;
        }
        Context ctx = null;
        try {
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");
            final Object current = activityThread.getMethod("currentActivityThread").invoke(null);
            if (current != null) {
                final Object systemContext = activityThread.getMethod("getSystemContext").invoke(current);
                if (systemContext instanceof Context) {
                    ctx = (Context) systemContext;
                }
            }
        } catch (Throwable ignored) {
            ctx = null;
        }
        if (ctx == null) {
            return;
        }
        try {
            final Object cmRaw = ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            final ConnectivityManager cm =
                    cmRaw instanceof ConnectivityManager ? (ConnectivityManager) cmRaw : null;
            if (cm == null) {
                return;
            }
            final ConnectivityManager.NetworkCallback cb =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                            ? new WifiSsidCallback(this, ctx)
                            : new WifiConnectionCallback(this, ctx);
            // Only Wi-Fi networks with the INTERNET capability are reported.
            cm.registerNetworkCallback(
                    new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                    cb);
            this.wifiCallbackRegistered = true;
            this.xposed.log(
                    Log.INFO,
                    "MultiRoute-SystemServer",
                    "[AdbTrigger] Watching Wi-Fi SSID transitions in system_server");
        } catch (Throwable t) {
            this.xposed.log(
                    Log.WARN,
                    "MultiRoute-SystemServer",
                    "[AdbTrigger] Could not register Wi-Fi callback: " + t.getMessage());
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any throwable passes through as is; callers
        // write throw sneakyThrow(t) so the compiler sees a throw, though this never returns.
        throw (T) thrown;
    }
}
