package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dorvaza.data.RouteConfigProvider;
import com.dorvaza.wifi.DualWifiService;

/**
 * Starts the secondary Wi-Fi connection when invoked. It clears the dual-Wi-Fi disabled flag,
 * saves the chosen network's details to shared preferences when it is not the primary network, and
 * sends a start intent to DualWifiService as a foreground service. It then launches the connection
 * manager's initialization in its scope and updates the shared route state through a
 * compare-and-set loop. Every input is captured at construction, so the status snapshot used is
 * the one given then, not the current one.
 */
public final class DualWifiStartAction implements Function0 {
    public final Context context;
    public final String ssid;
    public final DualWifiStatus routeConfig;
    public final boolean autoFill;
    public final String password;
    public final int frequency;
    public final String bssid;
    public final String capabilities;
    public final Ticket generation;

    public DualWifiStartAction(Context context, String ssid, DualWifiStatus wifiInterfaceState, boolean autoFill, String password, int frequency, String bssid, String capabilities, Ticket generationRecord) {
        this.context = context;
        this.ssid = ssid;
        this.routeConfig = wifiInterfaceState;
        this.autoFill = autoFill;
        this.password = password;
        this.frequency = frequency;
        this.bssid = bssid;
        this.capabilities = capabilities;
        this.generation = generationRecord;
    }

    @Override
    public final Object invoke() {
        RouteConfigProvider.Companion.getClass();
        RouteRulesPrefs.setDualWifiDisabled(this.context, false);
        // Saved network details are rewritten only when the SSID differs from the primary one.
        if (!Intrinsics.areEqual(this.ssid, this.routeConfig.primarySsid)) {
            // The password is saved only when autoFill is set; otherwise an empty string is
            // written for it.
            String savedPassword = this.autoFill ? this.password : null;
            String savedSsid = this.ssid;
            Context appContext = this.context;
            // A null ssid throws NullPointerException here, before any preference is written.
            savedSsid.getClass();
            // Mode 0 is private mode; null BSSID and capabilities are stored as empty strings, and
            // the final apply() commits all five keys together without blocking.
            SharedPreferences.Editor editor = appContext.getSharedPreferences("multiroute_rules", 0).edit();
            editor.putString("dual_wifi_last_ssid", savedSsid);
            editor.putString("dual_wifi_last_pass", savedPassword == null ? "" : savedPassword);
            editor.putInt("dual_wifi_last_freq", this.frequency);
            String savedBssid = this.bssid;
            editor.putString("dual_wifi_last_bssid", savedBssid == null ? "" : savedBssid);
            String savedCaps = this.capabilities;
            editor.putString("dual_wifi_last_caps", savedCaps == null ? "" : savedCaps).apply();
        }
        DualWifiService.Companion.getClass();
        DualWifiStatus wifiInterfaceState = this.routeConfig;
        // The secondary SSID from the status takes precedence over the chosen one, and wlan1 is
        // the interface name used when the status has none.
        String targetSsid = wifiInterfaceState.secondarySsid;
        if (targetSsid == null) {
            targetSsid = this.ssid;
        }
        String iface = wifiInterfaceState.secondaryIface;
        if (iface == null) {
            iface = "wlan1";
        }
        long generationValue = this.generation.generation;
        targetSsid.getClass();
        Context serviceContext = this.context;
        Intent intent = new Intent(serviceContext, (Class<?>) DualWifiService.class);
        intent.setAction("com.dorvaza.action.START_DUAL_WIFI");
        intent.putExtra("extra_ssid", targetSsid);
        intent.putExtra("extra_iface", iface);
        intent.putExtra("extra_generation", generationValue);
        // startForegroundService needs API 26 or later; the intent carries the target SSID, the
        // interface and the generation number.
        serviceContext.startForegroundService(intent);
        // The decompiled task launched here (kind 1 over the context) did not survive; it stands as
        // the engine's status refresh, in the engine's scope.
        FileIO.launch(ConnectionManager.INSTANCE.getScope(), null, null, (scope, continuation) -> ConnectionManager.INSTANCE.initializeConnection(serviceContext, continuation), 3);
        MutableStateFlow mutableStateFlow = ConnectionManager.routeState;
        Object value;
        // Retry loop: read the current status and swap in a copy until compareAndSet succeeds, so
        // a change made by another writer between the read and the write is not lost to a stale
        // copy.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, DualWifiStatus.copy((DualWifiStatus) value, null, false, null, false, null, null, false, null, null, null, null, 0, 0, null, null, null, null, 0, 0, false, null, 0, null, null, null, null, null, false, false, null, 1073741767)));
        return Unit.INSTANCE;
    }
}
