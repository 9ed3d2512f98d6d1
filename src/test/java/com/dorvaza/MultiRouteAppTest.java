package com.dorvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import java.util.ArrayList;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import unnamed.EffectRunner;
import unnamed.NetworkInterfaceTracker;
import unnamed.WatcherLatch;

/** The app process's start (MultiRouteApp): the stored language, the hotspot and VPN watchers. */
@RunWith(RobolectricTestRunner.class)
public class MultiRouteAppTest {
    private MultiRouteApp app;
    private ConnectivityManager cm;

    // The latch is per process and outlives one test's Application, so each test starts its app anew.
    @Before
    public void startApp() {
        app = (MultiRouteApp) RuntimeEnvironment.getApplication();
        cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        app.getSharedPreferences("multiroute_rules", 0).edit().putString("language", "en").commit();
        shadowOf(app).clearRegisteredReceivers();
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            cm.unregisterNetworkCallback(callback);
        }
        WatcherLatch.started.set(false);
        app.onCreate();
    }

    private ConnectivityManager.NetworkCallback vpnCallback() {
        Set<ConnectivityManager.NetworkCallback> callbacks = shadowOf(cm).getNetworkCallbacks();
        assertEquals(1, callbacks.size());
        return callbacks.iterator().next();
    }

    @Test
    public void startAppliesStoredLanguageAndRegistersWatchersOnce() {
        app.onCreate();
        assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("android.net.conn.TETHER_STATE_CHANGED")).size());
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED")).size());
        vpnCallback();
    }

    @Test
    public void vpnNetworkThroughTheCallbackIsTrackedUntilLost() {
        ConnectivityManager.NetworkCallback callback = vpnCallback();
        Network vpn = ShadowNetwork.newInstance(100);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("tun0");
        link.addLinkAddress(new LinkAddress("10.8.0.2/24"));
        shadowOf(cm).setLinkProperties(vpn, link);

        callback.onAvailable(vpn);
        assertEquals("tun0", NetworkInterfaceTracker.interfaceNames.get(vpn));
        assertTrue(NetworkInterfaceTracker.linkDetails.get(vpn).contains("10.8.0.2/24"));
        assertTrue(NetworkInterfaceTracker.active.get());

        // A link change with a null interface name drops the name but keeps the details.
        LinkProperties noName = new LinkProperties();
        callback.onLinkPropertiesChanged(vpn, noName);
        assertNull(NetworkInterfaceTracker.interfaceNames.get(vpn));
        assertEquals(NetworkInterfaceTracker.describe(noName), NetworkInterfaceTracker.linkDetails.get(vpn));
        assertFalse(NetworkInterfaceTracker.active.get());

        callback.onLost(vpn);
        assertNull(NetworkInterfaceTracker.linkDetails.get(vpn));
    }

    @Test
    public void languageChoicesOfTheSettingsScreen() {
        assertNull(EffectRunner.buildLocaleConfiguration(app, ""));
        assertEquals("zh-CN", EffectRunner.buildLocaleConfiguration(app, "zh-CN").getLocales().get(0).toLanguageTag());
    }
}
