/*
 * Runs inside system_server and wakes the companion app when network conditions change. Each
 * register method finds the system context through ActivityThread by reflection and installs one
 * listener: a command receiver, a link-change callback, a VPN callback, a Wi-Fi SSID callback, a
 * tethering receiver or an unlock receiver. Flags or AtomicBooleans ensure each listener is
 * installed once, and they are reset after a failure so a later call can retry. Listener events
 * run the injected actions or end in sendRestoreBroadcast, which tries an in-process broadcast
 * first and falls back to the am command. Rule settings are read lazily into ruleState, and
 * ssidCache records the last SSID seen per network so repeat reports do not wake the app again.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.RouteInfo;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;

import com.dorvaza.hook.MultiRouteModule;

import io.github.libxposed.api.XposedInterface;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.EmptySet;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;

public final class SystemServerHook {
   public static final SystemServerCompanion Companion = new SystemServerCompanion();
   /**
    * Volatile so a callback thread that reads these sees the value written by the registering
    * thread; each flag is set only after its callback has been registered.
    */
   public volatile boolean linkCallbackRegistered;
   public volatile boolean vpnCallbackRegistered;
   public volatile boolean wifiCallbackRegistered;
   /**
    * Wall-clock millis of the last scenario check in onLinkChanged; it starts at 0, so the first
    * link change always passes the 3-second throttle.
    */
   public volatile long lastLinkCheckAt;
   public volatile long lastKeepAliveAt;
   /**
    * Read by onKeepAliveTick: the VPN reconcile kick runs only while this is positive.
    */
   public volatile int vpnLinkCount;
   /**
    * Stays null until registerVpnCallback succeeds; until then onKeepAliveTick skips the VPN kick.
    */
   public volatile VpnReconcileKick vpnReconcileTask;
   public final XposedInterface xposed;
   public final MultiRouteGetter keepAliveAction;
   public final MultiRouteGetter linkChangeAction;
   public final MultiRouteGetter linkRefreshAction;
   public final MultiRouteGetter slaveWifiAction;
   public final SlaveWifiConnectAction channelCallback;
   public final MultiRouteGetter multiVpnAction;
   public final MultiRouteGetter vpnHideAction;
   public final MultiRouteGetter adbTriggerAction;
   /**
    * Guards the three receiver registrations; compareAndSet claims a slot, and a failure sets it
    * back to false so a later call can retry.
    */
   public final AtomicBoolean keepAliveRegistered;
   public final AtomicBoolean unlockRegistered;
   public final AtomicBoolean hotspotRegistered;
   /**
    * Maps each Network to the last normalized SSID that was recorded; it is read and written only
    * while holding the cache's own lock.
    */
   public final SsidCache ssidCache;
   public final RuleStateHolder ruleState;

   /**
    * Stores the injected actions unchanged; the state holders start empty, so rules count as
    * all-off until refreshRules loads them.
    */
   public SystemServerHook(MultiRouteModule module, MultiRouteGetter keepAliveAction, MultiRouteGetter linkChangeAction, MultiRouteGetter linkRefreshAction, MultiRouteGetter slaveWifiAction, SlaveWifiConnectAction channelCallback, MultiRouteGetter multiVpnAction, MultiRouteGetter vpnHideAction, MultiRouteGetter adbTriggerAction) {
      this.xposed = module;
      this.keepAliveAction = keepAliveAction;
      this.linkChangeAction = linkChangeAction;
      this.linkRefreshAction = linkRefreshAction;
      this.slaveWifiAction = slaveWifiAction;
      this.channelCallback = channelCallback;
      this.multiVpnAction = multiVpnAction;
      this.vpnHideAction = vpnHideAction;
      this.adbTriggerAction = adbTriggerAction;
      this.keepAliveRegistered = new AtomicBoolean(false);
      this.unlockRegistered = new AtomicBoolean(false);
      this.hotspotRegistered = new AtomicBoolean(false);
      SsidCache cache = new SsidCache();
      cache.ssidByNetwork = new LinkedHashMap<>();
      this.ssidCache = cache;
      RuleStateHolder state = new RuleStateHolder();
      // Default rules: every trigger off and no trusted SSIDs, so Wi-Fi events only record SSIDs
      // until real settings are applied.
      state.snapshot = new RuleSnapshot(false, false, false, EmptySet.INSTANCE);
      this.ruleState = state;
   }

   // Bit 2 selects the default "boot" reason, bit 1 clears routes-only.
   public static void sendRestoreBroadcast$default(SystemServerHook hook, String reason, int mask) {
      // Example: mask 3 sends reason "boot" with routesOnly false, and mask 1 keeps the given
      // reason and also sends routesOnly false.
      hook.sendRestoreBroadcast((mask & 2) != 0 ? "boot" : reason, (mask & 1) == 0);
   }

   /**
    * Returns the raw SSID, which may be quoted or a placeholder; onWifiCapabilitiesChanged does
    * the trimming and unquoting.
    */
   public static String currentSsid(Context context, NetworkCapabilities caps) {
      TransportInfo transportInfo = caps.getTransportInfo();
      WifiInfo info;
      if (transportInfo instanceof WifiInfo) {
         info = (WifiInfo)transportInfo;
      } else {
         info = null;
      }

      // The SSID carried by the callback's capabilities is preferred; the WifiManager lookup is
      // used only when it is missing.
      if (info != null) {
         String ssid = info.getSSID();
         if (ssid != null) {
            return ssid;
         }
      }

      // Falls back to the global connection info, which may describe a different network than the
      // one in the callback.
      Object systemService = context.getSystemService("wifi");
      WifiManager manager;
      if (systemService instanceof WifiManager) {
         manager = (WifiManager)systemService;
      } else {
         manager = null;
      }

      if (manager != null) {
         WifiInfo connectionInfo = manager.getConnectionInfo();
         if (connectionInfo != null) {
            return connectionInfo.getSSID();
         }
      }

      return null;
   }

   /**
    * True if either system property reports the SLA daemon as on; a property that is missing or
    * different counts as inactive.
    */
   public static boolean isSlaDaemonActive() {
      return Intrinsics.areEqual(ShellRunner.readProperty("vendor.sla.enabled"), "1") || Intrinsics.areEqual(ShellRunner.readProperty("init.svc.slad"), "running");
   }

   /**
    * The plans file holds a count as text; an unreadable file, non-numeric text, a count of zero
    * or less, or any thrown error all give false. Example: contents "3\n" trim to "3", parse to 3,
    * and give true.
    */
   public static boolean hasScenarioPlans() {
      boolean hasPlans = false;

      try {
         File file = new File("/data/system/multiroute_scenario_plans");
         if (file.canRead()) {
            Integer count = StringsKt.toIntOrNull(StringsKt.trim(FilesKt.readText(file, Charsets.UTF_8)).toString());
            if ((count != null ? count.intValue() : 0) > 0) {
               hasPlans = true;
            }
         }
      } catch (Throwable ignored) {
      }

      return hasPlans;
   }

   public static final String describeLink(LinkProperties lp) {
      Iterable<RouteInfo> routes = lp.getRoutes();
      ArrayList<String> routeTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
      for (RouteInfo route : routes) {
         routeTexts.add(route.toString());
      }

      // A limit of -1 means no truncation, so every route is included.
      String routePart = CollectionsKt.joinToString(CollectionsKt.sorted(routeTexts), "|", "", "", -1, "...", null);
      Iterable<InetAddress> dnsServers = lp.getDnsServers();
      ArrayList<String> dnsTexts = new ArrayList<>();
      for (InetAddress address : dnsServers) {
         String hostAddress = address.getHostAddress();
         // DNS entries without a host address are skipped, not written as null.
         if (hostAddress != null) {
            dnsTexts.add(hostAddress);
         }
      }

      return StringOutlines.concat(routePart, "#", CollectionsKt.joinToString(CollectionsKt.sorted(dnsTexts), ",", "", "", -1, "...", null));
   }

   /**
    * Called from the Wi-Fi callbacks. It wakes the app once when a network reports a new, known
    * SSID, the user is unlocked, and a loaded rule asks for action.
    */
   public static final void onWifiCapabilitiesChanged(SystemServerHook hook, Context context, Network network, NetworkCapabilities capabilities) {
      Object unlockedResult;
      try {
         UserManager userManager = context.getSystemService(UserManager.class);
         unlockedResult = userManager != null && userManager.isUserUnlocked();
      } catch (Throwable e) {
         unlockedResult = ResultKt.createFailure(e);
      }

      // If the unlock check throws, the user is treated as locked, which blocks any wake-up.
      boolean unlocked = (Boolean)(unlockedResult instanceof Result.Failure ? Boolean.FALSE : unlockedResult);
      // Loads the rules before the snapshot is read, so the first Wi-Fi event already sees the
      // stored settings.
      hook.refreshRules();
      RuleStateHolder state = hook.ruleState;
      RuleSnapshot snapshot;
      // Copies the snapshot reference under the lock and then uses it without the lock; a later
      // apply does not change this copy.
      synchronized (state) {
         snapshot = (RuleSnapshot)state.snapshot;
      }

      SsidCache cache = hook.ssidCache;
      String rawSsid = currentSsid(context, capabilities);
      long now = System.currentTimeMillis();
      String wakeSsid;
      // The lookup, the debounce check and the cache update all happen under one lock, so two
      // callbacks for the same SSID cannot both decide to wake the app.
      synchronized (cache) {
         wakeSsid = null;
         if (rawSsid != null) {
            String trimmed = StringsKt.trim(rawSsid).toString();
            // Strips the double quotes around the reported SSID; empty names and the "<unknown
            // ssid>" placeholder are treated as no SSID.
            String ssid = StringsKt.removeSurrounding(trimmed, "\"", "\"");
            if (ssid.length() <= 0 || ssid.equals("<unknown ssid>")) {
               ssid = null;
            }

            // Only a change from the SSID cached for this network counts; a repeat report of the
            // same name does nothing.
            if (ssid != null && unlocked && !Intrinsics.areEqual(((LinkedHashMap)cache.ssidByNetwork).get(network), ssid)) {
               // With no wake rule active the SSID is only recorded. A wake happens when
               // autoOnWifi or takeOverSystem is on, or when restoreOnBoot is on and the SSID is
               // trusted.
               if (!snapshot.autoOnWifi && !snapshot.takeOverSystem && (!snapshot.restoreOnBoot || !snapshot.trustedSsids.contains(ssid))) {
                  ((LinkedHashMap)cache.ssidByNetwork).put(network, ssid);
               } else {
                  // Debounce repeated wake-ups within 2 seconds.
                  long last = cache.lastTriggerMillis;
                  // Example: last wake at 10000 ms and now 11500 ms gives a 1500 ms gap, so it is
                  // skipped; the SSID is also not cached then, so a report at 12000 ms or later
                  // still fires.
                  if (last == 0L || now - last >= 2000L) {
                     ((LinkedHashMap)cache.ssidByNetwork).put(network, ssid);
                     cache.lastTriggerMillis = now;
                     wakeSsid = ssid;
                  }
               }
            }
         }
      }

      if (wakeSsid == null) {
         return;
      }

      hook.xposed.log(4, "MultiRoute-SystemServer", StringOutlines.concat("[AdbTrigger] Wi-Fi connected (", wakeSsid, "); waking app"));
      // Mask 1 keeps the "wifi_connected" reason and sends routesOnly false.
      sendRestoreBroadcast$default(hook, "wifi_connected", 1);
   }

   /**
    * Polls sys.boot_completed through reflection until it reads "1" or 240 s pass, about 120
    * polls. A read that fails or comes back empty counts as not booted yet.
    */
   public final void waitForBootCompleted() {
      try {
         long deadline = System.currentTimeMillis() + 240000L;

         while (System.currentTimeMillis() < deadline) {
            String boot = null;
            try {
               Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, "sys.boot_completed", "");
               String text = value instanceof String ? (String)value : null;
               if (text != null && text.length() > 0) {
                  boot = text;
               }
            } catch (Throwable ignored) {
            }

            if (Intrinsics.areEqual(boot, "1")) {
               return;
            }

            // An interrupt during the sleep goes to the catch below and is rethrown unchecked.
            Thread.sleep(2000L);
         }

         // On timeout it only logs and returns normally, so the caller goes on as if boot had
         // finished.
         this.xposed.log(5, "MultiRoute-SystemServer", "[BootRestore] sys.boot_completed still unset after 240s; waking anyway");
      } catch (Throwable t) {
         // sneakyThrow passes any error, including InterruptedException, up to the caller without
         // wrapping it.
         throw sneakyThrow(t);
      }
   }

   /**
    * Sends the restore-rules broadcast with the routes_only and restore_reason extras. It returns
    * after the first path that works, and it never throws: every failure is logged.
    */
   public final void sendRestoreBroadcast(String reason, boolean routesOnly) {
      XposedInterface xposed = this.xposed;
      // Resolving the system context through ActivityThread by reflection may fail; in that case
      // systemContext stays null and only the shell path is tried.
      Context systemContext = null;
      try {
         Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
         Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
         if (activityThread != null) {
            Object context = activityThreadClass.getMethod("getSystemContext").invoke(activityThread);
            if (context instanceof Context) {
               systemContext = (Context)context;
            }
         }
      } catch (Throwable ignored) {
      }

      // If the in-process send throws, control falls through to the shell path below instead of
      // returning.
      if (systemContext != null) {
         try {
            Intent intent = new Intent("com.dorvaza.ACTION_RESTORE_RULES");
            intent.setComponent(new ComponentName("com.example.multiroute", "com.dorvaza.receiver.BootCompletedReceiver"));
            // Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND
            intent.addFlags(16777216);
            intent.putExtra("routes_only", routesOnly);
            intent.putExtra("restore_reason", reason);
            systemContext.sendBroadcast(intent);
            xposed.log(4, "MultiRoute-SystemServer", "[BootRestore] Restore broadcast sent in-process (reason=" + reason + ").");
            return;
         } catch (Throwable e) {
            xposed.log(5, "MultiRoute-SystemServer", "[BootRestore] In-process broadcast failed: " + e.getMessage());
         }
      }

      // Fall back to the am shell command.
      try {
         String routesOnlyArg = String.valueOf(routesOnly);
         // Gives the same action, component, flag and extras as the in-process intent. stderr is
         // merged into stdout so one reader sees all output.
         Process process = (new ProcessBuilder(new String[]{"am", "broadcast", "-a", "com.dorvaza.ACTION_RESTORE_RULES", "-n", "com.example.multiroute/com.dorvaza.receiver.BootCompletedReceiver", "-f", "0x01000000", "--ez", "routes_only", routesOnlyArg, "--es", "restore_reason", reason})).redirectErrorStream(true).start();
         StringBuilder out = new StringBuilder();
         // A daemon thread drains the output so the child cannot block on a full pipe, and the
         // thread cannot keep the process alive.
         Thread drainer = new Thread(new ProcessReader(this, process, out));
         drainer.setDaemon(true);
         drainer.start();
         // The child gets 10 s. The reader then gets up to 500 ms more, and its buffer is read
         // under its lock.
         if (process.waitFor(10L, TimeUnit.SECONDS)) {
            drainer.join(500L);
            String tail;
            synchronized (out) {
               String trimmed = StringsKt.trim(out.toString()).toString();
               int length = trimmed.length();
               // Keeps at most the last 200 characters. Example: 350 chars give substring(150) and
               // 50 chars give substring(0).
               tail = trimmed.substring(length - (200 > length ? length : 200));
            }

            this.xposed.log(4, "MultiRoute-SystemServer", "[BootRestore] Broadcast dispatched (rc=" + process.exitValue() + "): " + tail);
            return;
         }

         // On timeout the child is killed and the attempt ends with no retry.
         process.destroyForcibly();
         this.xposed.log(5, "MultiRoute-SystemServer", "[BootRestore] am broadcast timed out after 10s; aborting.");
      } catch (Throwable e) {
         this.xposed.log(5, "MultiRoute-SystemServer", "[BootRestore] Failed to dispatch restore broadcast: " + e.getMessage());
      }
   }

   /**
    * Both actions run on every link change. The scenario wake-up is throttled to at most one per 3
    * seconds, measured from the last check that passed, whether or not plans existed.
    */
   public final void onLinkChanged() {
      this.linkChangeAction.invoke();
      this.linkRefreshAction.invoke();
      long now = System.currentTimeMillis();
      if (now - this.lastLinkCheckAt >= 3000L) {
         this.lastLinkCheckAt = now;
         if (hasScenarioPlans()) {
            this.xposed.log(4, "MultiRoute-SystemServer", "[Scenario] Link changed and plans exist; waking the app to re-evaluate");
            // Mask 3 gives reason "boot" and routesOnly false.
            sendRestoreBroadcast$default(this, null, 3);
         }
      }
   }

   /**
    * Each tick also runs the full link-change path, including its throttled scenario check.
    */
   public final void onKeepAliveTick() {
      this.onLinkChanged();
      // Runs the reconcile only when at least one VPN link is tracked and the SLA daemon reports
      // active.
      if (this.vpnLinkCount > 0 && isSlaDaemonActive()) {
         VpnReconcileKick task = this.vpnReconcileTask;
         if (task != null) {
            task.run();
         }
      }
   }

   /**
    * Reads the rules only until the state holder reports them loaded. If none of the three trigger
    * keys exists yet, nothing is applied, so the next call tries again.
    */
   public final void refreshRules() {
      Set emptySet = EmptySet.INSTANCE;
      RuleStateHolder state = this.ruleState;
      boolean loaded;
      synchronized (state) {
         loaded = state.loaded;
      }

      if (!loaded) {
         Object remotePreferences;
         try {
            remotePreferences = this.xposed.getRemotePreferences("multiroute_rules");
         } catch (Throwable e) {
            remotePreferences = ResultKt.createFailure(e);
         }

         // A failure to get the remote preferences is treated like missing preferences, so nothing
         // is applied.
         SharedPreferences prefs = (SharedPreferences)(remotePreferences instanceof Result.Failure ? null : remotePreferences);
         // One stored key is enough; any missing flag then reads as false.
         if (prefs != null && (prefs.contains("adb_restore_on_boot") || prefs.contains("adb_auto_on_wifi") || prefs.contains("adb_take_over_system"))) {
            boolean restoreOnBoot = prefs.getBoolean("adb_restore_on_boot", false);
            boolean autoOnWifi = prefs.getBoolean("adb_auto_on_wifi", false);
            boolean takeOver = prefs.getBoolean("adb_take_over_system", false);
            Object trustedResult;
            try {
               // Trusted SSIDs are trimmed and blank ones dropped. toSet removes entries that are
               // the same after trimming, such as " Home" and "Home".
               Set<String> saved = prefs.getStringSet("adb_trusted_ssids", emptySet);
               if (saved != null) {
                  ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(saved, 10));
                  for (String item : saved) {
                     trimmed.add(StringsKt.trim(item).toString());
                  }

                  ArrayList<String> nonEmpty = new ArrayList<>();
                  int size = trimmed.size();
                  for (int index = 0; index < size; index++) {
                     String item = trimmed.get(index);
                     if (item.length() > 0) {
                        nonEmpty.add(item);
                     }
                  }

                  trustedResult = CollectionsKt.toSet(nonEmpty);
               } else {
                  trustedResult = null;
               }
            } catch (Throwable e) {
               trustedResult = ResultKt.createFailure(e);
            }

            // A failed or null read gives an empty trusted set.
            Set saved = (Set)(!(trustedResult instanceof Result.Failure) ? trustedResult : null);
            Set trusted = saved != null ? saved : emptySet;
            // When apply returns true, the SSID cache is cleared so every network's SSID counts as
            // new again on the next Wi-Fi event.
            if (state.apply(new RuleSnapshot(restoreOnBoot, autoOnWifi, takeOver, trusted))) {
               SsidCache cache = this.ssidCache;
               synchronized (cache) {
                  ((LinkedHashMap)cache.ssidByNetwork).clear();
               }
            }
         }
      }
   }

   /**
    * Registers one exported receiver in the system context for the app's command actions. Type 0
    * tells the shared receiver class which handler to use.
    */
   public final void registerKeepAliveReceiver() {
      AtomicBoolean registered = this.keepAliveRegistered;
      // compareAndSet lets only one caller register; the others return at once.
      if (!registered.compareAndSet(false, true)) {
         return;
      }

      Context sysCtx = null;
      try {
         Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
         Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
         if (activityThread != null) {
            Object context = activityThreadClass.getMethod("getSystemContext").invoke(activityThread);
            if (context instanceof Context) {
               sysCtx = (Context)context;
            }
         }
      } catch (Throwable ignored) {
      }

      XposedInterface xposed = this.xposed;
      if (sysCtx == null) {
         // The slot is released so a later call, once a system context exists, can register.
         registered.set(false);
         xposed.log(5, "MultiRoute-SystemServer", "[KeepAlive] No system context; hooks can only be installed at boot");
         return;
      }

      try {
         // Type 0 gives the command-action handler; tethering uses 1 and unlock uses 2.
         MultiRouteReceiver receiver = new MultiRouteReceiver(this, 0);
         IntentFilter filter = new IntentFilter();
         filter.addAction("com.dorvaza.ACTION_KEEPALIVE_CHANGED");
         filter.addAction("com.dorvaza.ACTION_ROUTES_CHANGED");
         filter.addAction("com.dorvaza.ACTION_CONNECT_SLAVE_WIFI");
         filter.addAction("com.dorvaza.ACTION_DISCONNECT_SLAVE_WIFI");
         filter.addAction("com.dorvaza.ACTION_MULTI_VPN_CHANGED");
         filter.addAction("com.dorvaza.ACTION_VPN_HIDE_CHANGED");
         filter.addAction("com.dorvaza.ACTION_ADB_TRIGGER_CHANGED");
         // On API 33 and later the exported flag is needed so broadcasts from the app process can
         // reach this receiver.
         if (Build.VERSION.SDK_INT >= 33) {
            // Context.RECEIVER_EXPORTED
            sysCtx.registerReceiver(receiver, filter, 2);
         } else {
            sysCtx.registerReceiver(receiver, filter);
         }

         xposed.log(4, "MultiRoute-SystemServer", "[KeepAlive] Listening for keep-alive changes");
      } catch (Throwable e) {
         registered.set(false);
         xposed.log(5, "MultiRoute-SystemServer", "[KeepAlive] Could not register receiver yet: " + e.getMessage());
      }
   }

   /**
    * Installs one callback for all link changes. The flag is set only after registration works, so
    * a failure leaves it open for a later retry.
    */
   public final void registerLinkCallback() {
      if (!this.linkCallbackRegistered) {
         Context context = null;
         try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            if (activityThread != null) {
               Object systemContext = activityThreadClass.getMethod("getSystemContext").invoke(activityThread);
               if (systemContext instanceof Context) {
                  context = (Context)systemContext;
               }
            }
         } catch (Throwable ignored) {
         }

         if (context != null) {
            try {
               Object systemService = context.getSystemService("connectivity");
               ConnectivityManager cm = systemService instanceof ConnectivityManager ? (ConnectivityManager)systemService : null;
               if (cm != null) {
                  LinkDescriber contextAction = new LinkDescriber(this, context);
                  LinkChangeDispatch dispatch = new LinkChangeDispatch(this);
                  LinkChangeFilter stopLoop = new LinkChangeFilter(this);
                  // API 31 and later get a callback built for that API level; both kinds share the
                  // same filter, describer and dispatch helpers.
                  ConnectivityManager.NetworkCallback callback = Build.VERSION.SDK_INT >= 31 ? new NetworkCallbackS(this, stopLoop, contextAction, dispatch) : new LegacyNetworkCallback(this, stopLoop, contextAction, dispatch);
                  // Drop NET_CAPABILITY_NOT_RESTRICTED so restricted links are reported too.
                  NetworkRequest linkRequest = (new NetworkRequest.Builder()).removeCapability(13).build();
                  cm.registerNetworkCallback(linkRequest, callback);
                  this.linkCallbackRegistered = true;
                  this.xposed.log(4, "MultiRoute-SystemServer", "[Scenario] Watching link changes in system_server to wake the app");
               }
            } catch (Throwable t) {
               this.xposed.log(5, "MultiRoute-SystemServer", MessageOutlines.concat("[Scenario] Could not register the link-change callback: ", t.getMessage()), t);
            }
         }
      }
   }

   /**
    * Listens for tethering and hotspot state changes with receiver type 1. With no system context
    * it quietly releases the slot; a registration error is logged.
    */
   public final void registerTetherReceiver() {
      AtomicBoolean registered = this.hotspotRegistered;
      if (!registered.compareAndSet(false, true)) {
         return;
      }

      Context ctx = null;
      try {
         Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
         Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
         if (activityThread != null) {
            Object context = activityThreadClass.getMethod("getSystemContext").invoke(activityThread);
            if (context instanceof Context) {
               ctx = (Context)context;
            }
         }
      } catch (Throwable ignored) {
      }

      if (ctx == null) {
         registered.set(false);
         return;
      }

      try {
         MultiRouteReceiver receiver = new MultiRouteReceiver(this, 1);
         IntentFilter filter = new IntentFilter("android.net.conn.TETHER_STATE_CHANGED");
         filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
         if (Build.VERSION.SDK_INT >= 33) {
            // Context.RECEIVER_EXPORTED
            ctx.registerReceiver(receiver, filter, 2);
         } else {
            ctx.registerReceiver(receiver, filter);
         }
      } catch (Throwable e) {
         registered.set(false);
         this.xposed.log(5, "MultiRoute-SystemServer", "[Hotspot] Could not register tethering receiver yet: " + e.getMessage());
      }
   }

   /**
    * Watches USER_UNLOCKED with receiver type 2. It is registered as not exported because that
    * broadcast comes from the system.
    */
   public final void registerUnlockReceiver() {
      AtomicBoolean registered = this.unlockRegistered;
      if (!registered.compareAndSet(false, true)) {
         return;
      }

      Context ctx = null;
      try {
         Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
         Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
         if (activityThread != null) {
            Object context = activityThreadClass.getMethod("getSystemContext").invoke(activityThread);
            if (context instanceof Context) {
               ctx = (Context)context;
            }
         }
      } catch (Throwable ignored) {
      }

      if (ctx == null) {
         registered.set(false);
         return;
      }

      try {
         MultiRouteReceiver receiver = new MultiRouteReceiver(this, 2);
         IntentFilter filter = new IntentFilter("android.intent.action.USER_UNLOCKED");
         if (Build.VERSION.SDK_INT >= 33) {
            // Context.RECEIVER_NOT_EXPORTED
            ctx.registerReceiver(receiver, filter, 4);
         } else {
            ctx.registerReceiver(receiver, filter);
         }
      } catch (Throwable e) {
         registered.set(false);
         this.xposed.log(5, "MultiRoute-SystemServer", "[AdbTrigger] Could not register unlock receiver yet: " + e.getMessage());
      }
   }

   /**
    * Tracks VPN links on the main looper. The callback and the reconciler share the maps, the
    * scheduled set and the pending-reconcile reference, so the callback can queue reconciles and
    * onKeepAliveTick can kick them.
    */
   public final void registerVpnCallback() {
      if (!this.vpnCallbackRegistered) {
         Context context = null;
         try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            if (activityThread != null) {
               Object systemContext = activityThreadClass.getMethod("getSystemContext").invoke(activityThread);
               if (systemContext instanceof Context) {
                  context = (Context)systemContext;
               }
            }
         } catch (Throwable ignored) {
         }

         if (context != null) {
            try {
               ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
               if (cm != null) {
                  Handler handler = new Handler(Looper.getMainLooper());
                  // A single daemon thread runs reconcile work in order, away from the main
                  // looper, and does not keep the process alive.
                  ExecutorService io = Executors.newSingleThreadExecutor(new DaemonThreadFactory((byte)0));
                  LinkedHashMap active = new LinkedHashMap<>();
                  LinkedHashMap snapshots = new LinkedHashMap<>();
                  LinkedHashSet ensureScheduled = new LinkedHashSet<>();
                  ReconcileState reconcileState = new ReconcileState();
                  // The reference is created empty and filled after the reconciler is built, so
                  // the reconciler, the kick task and the callback all reach the same current task
                  // through it.
                  Ref.ObjectRef pendingReconcile = new Ref.ObjectRef();
                  pendingReconcile.element = new VpnReconciler(reconcileState, this, ensureScheduled, io, context, handler, pendingReconcile);
                  this.vpnReconcileTask = new VpnReconcileKick(handler, pendingReconcile);
                  // VPN transport, without NOT_VPN and NOT_RESTRICTED.
                  NetworkRequest request = (new NetworkRequest.Builder()).removeCapability(15).removeCapability(13).addTransportType(4).build();
                  // Passing the handler makes every VPN callback run on the main looper, the same
                  // thread that runs the reconcile tasks.
                  cm.registerNetworkCallback(request, new VpnLinkCallback(snapshots, active, this, cm, ensureScheduled, handler, pendingReconcile), handler);
                  this.vpnCallbackRegistered = true;
               }
            } catch (Throwable t) {
               this.xposed.log(5, "MultiRoute-SystemServer", MessageOutlines.concat("[VpnRoutes] Could not watch VPN links: ", t.getMessage()), t);
            }
         }
      }
   }

   /**
    * Installs the Wi-Fi callback that feeds onWifiCapabilitiesChanged. API 31 and later use a
    * version suited to that level.
    */
   public final void registerWifiCallback() {
      if (!this.wifiCallbackRegistered) {
         Context context = null;
         try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            if (activityThread != null) {
               Object systemContext = activityThreadClass.getMethod("getSystemContext").invoke(activityThread);
               if (systemContext instanceof Context) {
                  context = (Context)systemContext;
               }
            }
         } catch (Throwable ignored) {
         }

         if (context != null) {
            try {
               Object systemService = context.getSystemService("connectivity");
               ConnectivityManager cm = systemService instanceof ConnectivityManager ? (ConnectivityManager)systemService : null;
               if (cm != null) {
                  ConnectivityManager.NetworkCallback callback = Build.VERSION.SDK_INT >= 31 ? new WifiSsidCallbackApi31(this, context) : new NetworkMonitorCallback(this, context);
                  // Wi-Fi transport with internet capability.
                  NetworkRequest req = (new NetworkRequest.Builder()).addTransportType(1).addCapability(12).build();
                  cm.registerNetworkCallback(req, callback);
                  this.wifiCallbackRegistered = true;
                  this.xposed.log(4, "MultiRoute-SystemServer", "[AdbTrigger] Watching Wi-Fi SSID transitions in system_server");
               }
            } catch (Throwable e) {
               this.xposed.log(5, "MultiRoute-SystemServer", "[AdbTrigger] Could not register Wi-Fi callback: " + e.getMessage());
            }
         }
      }
   }

   /**
    * Rethrows any Throwable without declaring it, because the generic cast is erased at runtime.
    * The RuntimeException return type lets callers write "throw sneakyThrow(t)".
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
