package com.dorvaza.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.net.IpPrefix;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.android.networkstack.tethering.UpstreamNetworkMonitor;

import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lspd.XposedHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The framework's part, as LSPosed does it in the tethering process: load the class java_init.list
 * names, tell it the tethering package loaded, then drive the stand-in UpstreamNetworkMonitor as
 * Tethering does.
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotUpstreamModuleTest {
    private Application app;
    private final List<Integer> events = new ArrayList<>();
    private UpstreamNetworkMonitor monitor;

    @Before
    public void loadModuleIntoTethering() throws Exception {
        app = RuntimeEnvironment.getApplication();
        XposedModule module = new XposedHost(app).loadModule(getClass().getClassLoader());
        module.onPackageLoaded(new XposedModuleInterface.PackageLoadedParam() {
            public String getPackageName() {
                return "com.android.networkstack.tethering";
            }

            public ClassLoader getClassLoader() {
                return UpstreamNetworkMonitor.class.getClassLoader();
            }
        });
        monitor = new UpstreamNetworkMonitor(app, new Handler(Looper.getMainLooper()), (what, obj) -> events.add(what));
        monitor.onNetworkChanged(new Network(100), link("wlan0"), caps(NetworkCapabilities.TRANSPORT_WIFI), true);
        monitor.onNetworkChanged(new Network(101), link("rmnet_data1"), caps(NetworkCapabilities.TRANSPORT_CELLULAR), false);
    }

    @Test
    public void upstreamIsTheInterfaceTheSettingNamesAndTheBeaconSaysSo() throws Exception {
        Settings.Global.putString(app.getContentResolver(), "multiroute_hotspot_upstream", "rmnet_data1");
        monitor.setTryCell(true);
        monitor.startObserveAllNetworks();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertTrue(events.contains(UpstreamNetworkMonitor.EVENT_DEFAULT_SWITCHED));
        assertEquals(new Network(101), monitor.getCurrentPreferredUpstream().network);
        String beacon = new String(Files.readAllBytes(new File(app.getCacheDir(), "multiroute_hotspot_status").toPath()));
        assertTrue(beacon, beacon.matches("v=2;hook=1;pid=\\d+;start=\\d+;build=146f5d5f6dbcc2b6;target=rmnet_data1;active=rmnet_data1"));
    }

    @Test
    public void beaconStartIsTheProcessStartTime() throws Exception {
        monitor.startObserveAllNetworks();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // proc(5): starttime is field 22, the 20th after the ") " that closes the name.
        String stat = new String(Files.readAllBytes(new File("/proc/self/stat").toPath()));
        String start = stat.substring(stat.lastIndexOf(") ") + 2).split("\\s+")[19];
        String beacon = new String(Files.readAllBytes(new File(app.getCacheDir(), "multiroute_hotspot_status").toPath()));
        assertTrue(beacon, beacon.contains(";start=" + start + ";"));
    }

    @Test
    public void updateBroadcastBackToDefaultLeavesThePlatformsChoice() throws Exception {
        Settings.Global.putString(app.getContentResolver(), "multiroute_hotspot_upstream", "rmnet_data1");
        monitor.setTryCell(true);
        monitor.startObserveAllNetworks();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Settings.Global.putString(app.getContentResolver(), "multiroute_hotspot_upstream", "default");
        app.sendBroadcast(new Intent("com.dorvaza.ACTION_UPDATE_HOTSPOT_UPSTREAM"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(new Network(100), monitor.getCurrentPreferredUpstream().network);
        String beacon = new String(Files.readAllBytes(new File(app.getCacheDir(), "multiroute_hotspot_status").toPath()));
        assertTrue(beacon, beacon.endsWith(";target=default;active=wlan0"));
    }

    @Test
    public void cellularWithoutInternetIsNotPickedAndTheDefaultStays() {
        monitor.onNetworkChanged(new Network(102), link("rmnet_data2"), new NetworkCapabilities.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(), false);
        Settings.Global.putString(app.getContentResolver(), "multiroute_hotspot_upstream", "rmnet_data2");
        monitor.setTryCell(true);
        monitor.startObserveAllNetworks();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(new Network(100), monitor.getCurrentPreferredUpstream().network);
    }

    private static LinkProperties link(String name) {
        LinkProperties lp = new LinkProperties();
        lp.setInterfaceName(name);
        lp.addLinkAddress(new LinkAddress("192.0.2.2/24"));
        lp.addRoute(new RouteInfo(new IpPrefix("0.0.0.0/0"), null, name));
        return lp;
    }

    private static NetworkCapabilities caps(int transport) {
        return new NetworkCapabilities.Builder().addTransportType(transport)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
    }
}
