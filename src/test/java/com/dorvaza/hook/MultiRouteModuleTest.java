package com.dorvaza.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TelephonyNetworkSpecifier;
import android.os.IBinder;
import android.provider.Settings;

import com.android.internal.net.VpnConfig;
import com.android.server.ConnectivityService;
import com.android.server.ShadowVpnManagerService;
import com.android.server.VpnManagerService;
import com.android.server.connectivity.ShadowVpn;
import com.android.server.connectivity.NetworkAgentInfo;
import com.android.server.wifi.SlaveWifiService;
import com.dorvaza.util.ApplyRulesTest;
import com.dorvaza.util.SuHelper;

import io.github.libxposed.api.XposedModule;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lspd.XposedHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.util.ReflectionHelpers;

/**
 * The framework's part, as LSPosed does it in system_server: load the class java_init.list names,
 * hand it the stand-in XposedInterface, let it hook the stand-in ConnectivityService, then call it.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiRouteModuleTest {
    private XposedHost host;
    private final ConnectivityService connectivityService = new ConnectivityService();
    private final List<Thread> bootThreads = new ArrayList<>();

    @Before
    public void loadModuleIntoSystemServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        host = new XposedHost(app);
        XposedModule module = host.loadModule(getClass().getClassLoader());
        Set<Thread> running = new HashSet<>(Thread.getAllStackTraces().keySet());
        module.onSystemServerStarting(() -> ConnectivityService.class.getClassLoader());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!running.contains(thread) && thread.getName().equals("MultiRoute-BootRestore")) {
                bootThreads.add(thread);
            }
        }
    }

    /**
     * The module's boot thread waits up to 240 s for sys.boot_completed, which these tests never set. Left
     * running, it goes on in the first later test that sets it (SystemServerHookTest): it registers this
     * module's receivers and Wi-Fi callback there, whose rules are this test's remote group, and sends its boot
     * wake. Stop it here; its InterruptedException is the expected end.
     */
    @After
    public void stopBootThread() throws InterruptedException {
        for (Thread thread : bootThreads) {
            thread.setUncaughtExceptionHandler((t, e) -> {
                if (!(e instanceof InterruptedException)) {
                    e.printStackTrace();
                }
            });
            thread.interrupt();
            thread.join(10_000);
            assertFalse("the module's boot thread is still running", thread.isAlive());
        }
    }

    @Test
    public void uidRoutedToCellularInterfaceIsPinnedToItsSubscription() {
        host.getRemotePreferences("multiroute_rules").edit().putString("uid_10123", "rmnet_data1").commit();
        TelephonyNetworkSpecifier sim2 = new TelephonyNetworkSpecifier.Builder().setSubscriptionId(2).build();
        connectivityService.registerNetworkAgent(new NetworkAgentInfo(new Network(101), link("rmnet_data1"),
                new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(sim2).build()));

        Set<ConnectivityService.NetworkRequestInfo> nris = connectivityService.createNrisFromMobileDataPreferredUids(Set.of(10123, 10200));

        assertEquals(2, nris.size());
        for (ConnectivityService.NetworkRequestInfo nri : nris) {
            Object specifier = nri.requests.get(0).networkCapabilities.getNetworkSpecifier();
            if (nri.uids.equals(Set.of(10123))) {
                assertEquals(sim2, specifier);
            } else {
                assertEquals(Set.of(10200), nri.uids);
                assertEquals(null, specifier);
            }
        }
        assertTrue(host.log.toString(), host.log.toString().contains("[PhysicalDefault] [10123] -> rmnet_data1"));
    }

    @Test
    public void uidRoutedToWifiIsPinnedToTheWifiNetwork() {
        host.getRemotePreferences("multiroute_rules").edit().putString("uid_10123", "wlan1").commit();
        connectivityService.registerNetworkAgent(new NetworkAgentInfo(new Network(102), link("wlan1"),
                new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()));

        Set<ConnectivityService.NetworkRequestInfo> nris = connectivityService.createNrisFromMobileDataPreferredUids(Set.of(10123));

        assertEquals(1, nris.size());
        ConnectivityService.NetworkRequestInfo nri = nris.iterator().next();
        assertEquals(Set.of(10123), nri.uids);
        assertTrue(nri.requests.get(0).networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
    }

    /** The rules as the app saved and applied them: its SIM app pinned to the SIM's subscription, its Wi-Fi app to Wi-Fi. */
    @Test
    public void rulesTheAppSavedPinTheSimAppToItsSubscriptionAndTheWifiAppToWifi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplyRulesTest.liveChannels(app);
        ApplyRulesTest.assignThree(app);
        assertTrue(SuHelper.applyRules(app));
        TelephonyNetworkSpecifier sim2 = new TelephonyNetworkSpecifier.Builder().setSubscriptionId(2).build();
        connectivityService.registerNetworkAgent(new NetworkAgentInfo(new Network(101), link("rmnet_data2"),
                new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(sim2).build()));
        connectivityService.registerNetworkAgent(new NetworkAgentInfo(new Network(102), link("wlan1"),
                new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()));

        Set<ConnectivityService.NetworkRequestInfo> nris = connectivityService.createNrisFromMobileDataPreferredUids(Set.of());

        assertEquals(2, nris.size());
        for (ConnectivityService.NetworkRequestInfo nri : nris) {
            NetworkCapabilities pinned = nri.requests.get(0).networkCapabilities;
            if (nri.uids.equals(Set.of(10124))) {
                assertEquals(sim2, pinned.getNetworkSpecifier());
            } else {
                assertEquals(Set.of(10123), nri.uids);
                assertTrue(pinned.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
            }
        }
    }

    @Test
    public void secondaryWifiIsNotTornDownWhileTheScreenIsOff() throws Exception {
        host.getRemotePreferences("multiroute_rules").edit().putBoolean("keep_slave_wifi_screen_off", true).commit();
        SlaveWifiService slaveWifi = registerSlaveWifi();

        slaveWifi.tryToDisableSlaveWifi();
        slaveWifi.scheduleAutoDisableTimer();

        assertFalse(slaveWifi.setWifiSlaveEnabled(false));
        assertTrue(slaveWifi.slaveEnabled);
        assertFalse(slaveWifi.autoDisableScheduled);
    }

    @Test
    public void secondaryWifiGoesDownAsUsualWithTheSwitchOff() throws Exception {
        SlaveWifiService slaveWifi = registerSlaveWifi();

        slaveWifi.tryToDisableSlaveWifi();

        assertFalse(slaveWifi.slaveEnabled);
    }

    @Test
    @Config(shadows = {ShadowVpnManagerService.class, ShadowVpn.class})
    public void listedPackageRunsItsVpnBesideAnotherPackagesVpn() {
        host.getRemotePreferences("multiroute_rules").edit().putBoolean("multi_vpn_enabled", true)
                .putStringSet("multi_vpn_secondary_packages", Set.of("org.example.vpnb")).commit();
        installPackage("org.example.vpna", 10100);
        installPackage("org.example.vpnb", 10200);
        VpnManagerService vpns = new VpnManagerService(RuntimeEnvironment.getApplication(), new VpnManagerService.Dependencies());
        ReflectionHelpers.callInstanceMethod(vpns, "onUserStarted", ReflectionHelpers.ClassParameter.from(int.class, 0));
        ShadowBinder.setCallingUid(10100);
        vpns.prepareVpn(null, "org.example.vpna", 0);
        assertNotNull(vpns.establishVpn(new VpnConfig()));

        ShadowBinder.setCallingUid(10200);
        assertTrue(vpns.prepareVpn(null, "org.example.vpnb", 0));
        assertNotNull(vpns.establishVpn(new VpnConfig()));

        StringWriter dump = new StringWriter();
        ReflectionHelpers.callInstanceMethod(vpns, "dump", ReflectionHelpers.ClassParameter.from(FileDescriptor.class, null),
                ReflectionHelpers.ClassParameter.from(PrintWriter.class, new PrintWriter(dump)), ReflectionHelpers.ClassParameter.from(String[].class, new String[0]));
        assertTrue(dump.toString(), dump.toString().contains("Active package name: org.example.vpna"));
        assertTrue(dump.toString(), dump.toString().matches("(?s).*MultiRoute Secondary VPNs:\\R  0: org.example.vpnb \\(iface=tun\\d+, uid=10200\\).*"));
    }

    @Test
    public void moduleStateBeaconIsWrittenOnLoad() {
        String state = Settings.Global.getString(RuntimeEnvironment.getApplication().getContentResolver(), "multiroute_module_state");

        assertTrue(state, state.matches("v=1;pid=\\d+;ver=10347;bid=cbf33de;boot=\\d+;ts=\\d+;cs=1;slave=0;dual=0;stage=init"));
    }

    /** The Wi-Fi service registering its SlaveWifiService with ServiceManager, as LSPosed runs the module's hook on it. */
    private static SlaveWifiService registerSlaveWifi() throws Exception {
        SlaveWifiService slaveWifi = new SlaveWifiService();
        XposedHost.call(Class.forName("android.os.ServiceManager").getMethod("addService", String.class, IBinder.class), null,
                new Object[]{"SlaveWifiService", slaveWifi}, args -> null);
        return slaveWifi;
    }

    private static void installPackage(String name, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.uid = uid;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static LinkProperties link(String iface) {
        LinkProperties link = new LinkProperties();
        link.setInterfaceName(iface);
        return link;
    }
}
