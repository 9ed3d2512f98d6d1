package com.dorvaza.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;

import com.android.server.ConnectivityService;

import io.github.libxposed.api.XposedModule;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import lspd.XposedHost;

import unnamed.WifiSsidCallbackApi31;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * LSPosed's part in system_server: load the module, let it start its system_server hook once the
 * system has booted, then report Wi-Fi connects to the Wi-Fi callback it registered.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemServerHookTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ConnectivityManager.NetworkCallback wifiCallback;
    private XposedHost host;

    @Before
    public void loadModuleAfterBoot() throws Exception {
        // The wakes are read off the sent intents; queued for the receiver, the boot wake the module's thread sends
        // late would reach the next test's start.
        shadowOf(app).clearRegisteredReceivers();
        Class.forName("android.os.SystemProperties").getMethod("set", String.class, String.class).invoke(null, "sys.boot_completed", "1");
        Class<?> activityThread = Class.forName("android.app.ActivityThread");
        Context system = (Context) activityThread.getMethod("getSystemContext").invoke(activityThread.getMethod("currentActivityThread").invoke(null));
        ConnectivityManager cm = system.getSystemService(ConnectivityManager.class);
        host = new XposedHost(app);
        XposedModule module = host.loadModule(getClass().getClassLoader());
        module.onSystemServerStarting(() -> ConnectivityService.class.getClassLoader());
        // Take this module's callback only: another module's (one whose boot thread outlived its test) reads the
        // rules of that test's remote group.
        for (int i = 0; i < 500 && wifiCallback == null; i++) {
            Thread.sleep(20);
            wifiCallback = shadowOf(cm).getNetworkCallbacks().stream()
                    .filter(c -> c instanceof WifiSsidCallbackApi31 && ((WifiSsidCallbackApi31) c).hook.xposed == module).findFirst().orElse(null);
        }
    }

    @Test
    public void wifiConnectAfterUnlockWakesTheAppOnceForThatSsid() {
        host.getRemotePreferences("multiroute_rules").edit().putBoolean("adb_auto_on_wifi", true).commit();
        Network home = new Network(7);
        wifiCallback.onCapabilitiesChanged(home, wifi("Home"));
        wifiCallback.onCapabilitiesChanged(home, wifi("Home"));

        List<Intent> wakes = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "wifi_connected".equals(i.getStringExtra("restore_reason"))).collect(Collectors.toList());
        assertEquals(1, wakes.size());
        Intent wake = wakes.get(0);
        assertEquals("com.dorvaza.ACTION_RESTORE_RULES", wake.getAction());
        assertEquals(new ComponentName("com.example.multiroute", "com.dorvaza.receiver.BootCompletedReceiver"), wake.getComponent());
        assertFalse(wake.getBooleanExtra("routes_only", true));
        assertEquals(Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND, wake.getFlags() & Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND);
    }

    private static NetworkCapabilities wifi(String ssid) {
        WifiInfo info = new WifiInfo.Builder().setSsid(ssid.getBytes(StandardCharsets.UTF_8)).build();
        return new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setTransportInfo(info).build();
    }
}
