/*
 * Runs once when the app process starts. It applies the stored language, waits for the LSPosed
 * framework's service (ModuleRules, which hands it the rules), then registers two background watchers, at most once per process, guarded by WatcherLatch.started. The first
 * watcher is a broadcast receiver for tethering and Wi-Fi hotspot state changes. The second, a
 * network callback for VPN transports, is attempted only after the receiver registers. Failures in
 * either are caught, wrapped in FailureBox and logged under "HotspotBgWatcher" instead of ending
 * start-up.
 */
package com.dorvaza;

import kotlin.ResultKt;
import kotlin.Unit;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.util.Log;

import com.dorvaza.data.RouteConfigProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.EffectRunner;
import unnamed.ModuleRules;
import unnamed.NetworkMonitorCallback;
import unnamed.Outcome;
import unnamed.RouteRulesPrefs;
import unnamed.WatcherLatch;
import unnamed.WifiStateReceiver;

public final class MultiRouteApp extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        RouteConfigProvider.Companion.getClass();
        EffectRunner.applyLocale(this, RouteRulesPrefs.getLanguage(this));
        ModuleRules.listen();
        AtomicBoolean started = WatcherLatch.started;
        // compareAndSet lets only the first caller register. A later onCreate in the same process
        // sees true and does nothing.
        if (started.compareAndSet(false, true)) {
            Context applicationContext = getApplicationContext();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.TETHER_STATE_CHANGED");
            filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
            WifiStateReceiver receiver = new WifiStateReceiver(applicationContext, (byte) 1);
            Object registration;
            try {
                // SDK 33 and later pass a different receiver flag from older releases; any
                // exception becomes a FailureBox rather than propagating.
                registration = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? applicationContext.registerReceiver(receiver, filter, null, null, Context.RECEIVER_EXPORTED)
                        : applicationContext.registerReceiver(receiver, filter, null, null, 0);
            } catch (Throwable e) {
                registration = ResultKt.createFailure(e);
            }
            Throwable receiverError = Outcome.exceptionOrNull(registration);
            if (receiverError != null) {
                // Clearing the latch lets a later onCreate try registration again. The VPN
                // callback is not attempted after a receiver failure.
                started.set(false);
                Log.w("HotspotBgWatcher", "Failed to register hotspot background watcher: " + receiverError.getMessage());
            } else {
                Object callbackResult;
                try {
                    Object systemService = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    ConnectivityManager manager;
                    if (systemService instanceof ConnectivityManager) {
                        manager = (ConnectivityManager) systemService;
                    } else {
                        manager = null;
                    }
                    // With no ConnectivityManager, nothing is registered, yet the result still
                    // counts as success and no warning is logged.
                    if (manager != null) {
                        // Watch VPN transports, restricted ones too: a new request asks for NOT_VPN and NOT_RESTRICTED.
                        manager.registerNetworkCallback(new NetworkRequest.Builder().removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                                .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED).addTransportType(NetworkCapabilities.TRANSPORT_VPN).build(),
                                new NetworkMonitorCallback(applicationContext, manager));
                    }
                    callbackResult = Unit.INSTANCE;
                } catch (Throwable e) {
                    callbackResult = ResultKt.createFailure(e);
                }
                Throwable callbackError = Outcome.exceptionOrNull(callbackResult);
                // A VPN callback failure is only logged. The latch stays set, so no retry follows.
                if (callbackError != null) {
                    Log.w("HotspotBgWatcher", "Failed to register VPN watcher for hotspot: " + callbackError.getMessage());
                }
            }
        }
    }
}
