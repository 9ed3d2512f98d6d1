package com.dorvaza.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TelephonyNetworkSpecifier;

import com.android.server.ConnectivityService;
import com.android.server.connectivity.NetworkAgentInfo;

import io.github.libxposed.api.XposedModule;

import java.util.Set;

import lspd.XposedHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The framework's part, as LSPosed does it in system_server: load the class java_init.list names,
 * hand it the stand-in XposedInterface, let it hook the stand-in ConnectivityService, then call it.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiRouteModuleTest {
    private XposedHost host;
    private final ConnectivityService connectivityService = new ConnectivityService();

    @Before
    public void loadModuleIntoSystemServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        host = new XposedHost(app);
        XposedModule module = host.loadModule(getClass().getClassLoader());
        module.onSystemServerStarting(() -> ConnectivityService.class.getClassLoader());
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
        assertTrue(host.log.toString(), host.log.toString().contains("[CellularDefault] [10123] -> rmnet_data1"));
    }

    @Test
    public void uidRoutedToWifiStaysWithThePlatformPreference() {
        host.getRemotePreferences("multiroute_rules").edit().putString("uid_10123", "wlan1").commit();
        connectivityService.registerNetworkAgent(new NetworkAgentInfo(new Network(102), link("wlan1"),
                new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()));

        Set<ConnectivityService.NetworkRequestInfo> nris = connectivityService.createNrisFromMobileDataPreferredUids(Set.of(10123));

        assertEquals(1, nris.size());
        ConnectivityService.NetworkRequestInfo nri = nris.iterator().next();
        assertEquals(Set.of(10123), nri.uids);
        assertEquals(null, nri.requests.get(0).networkCapabilities.getNetworkSpecifier());
    }

    private static LinkProperties link(String iface) {
        LinkProperties link = new LinkProperties();
        link.setInterfaceName(iface);
        return link;
    }
}
