package com.dorvaza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import com.dorvaza.model.AppItem;
import com.dorvaza.ui.main.MainScreenViewModel;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import unnamed.IpRangeUtils;
import unnamed.MultiRouteScripts;
import unnamed.PackageEntry;
import unnamed.RouteRulesPrefs;

/**
 * Applying the per-app rules: a rule saved through the app's own writer reaches the stand-in
 * device (stubs/bin `ip`, `iptables`) as policy rules for the app's uid and interface, through
 * SuHelper.applyRules, the Apps tab and the provider's "resyncVpnRoutes" call; a SIM key and a VPN
 * tag go to the interface of the live channel they name.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyRulesTest {
    private static final String RULE = "14500:\tfrom all uidrange 10123-10123 lookup wlan1";
    private Context context;
    private File rules;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        install(context, "com.example.browser", 10123);
        RouteRulesPrefs.setPackageChannels(context, "wlan1",
                Collections.singletonList(new PackageEntry("com.example.browser", 10123)));
        File state = new File(System.getenv("MULTIROUTE_STUB_STATE"));
        rules = new File(state, "ip/rule");
        rules.delete();
        new File(state, "ip/rule6").delete();
    }

    /** A SIM's subscription key, as CellularInventory makes them. */
    public static final String SIM = "sim_" + "5e".repeat(32);

    /**
     * The device: Wi-Fi on wlan1, the SIM (subscription 2, as the SIM inventory program reports it)
     * on rmnet_data2, org.example.vpn's VPN on tun3; the apps com.example.browser, .dialer and .mail.
     */
    public static void liveChannels(Context context) throws Exception {
        install(context, "com.example.browser", 10123);
        install(context, "com.example.dialer", 10124);
        install(context, "com.example.mail", 10125);
        install(context, "org.example.vpn", 10300);
        shadowOf(context.getPackageManager()).setPackagesForUid(10300, "org.example.vpn");
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        network(cm, 401, "wlan1", NetworkCapabilities.TRANSPORT_WIFI, -1);
        network(cm, 402, "rmnet_data2", NetworkCapabilities.TRANSPORT_CELLULAR, -1);
        network(cm, 403, "tun3", NetworkCapabilities.TRANSPORT_VPN, 10300);
        File out = new File(System.getenv("MULTIROUTE_STUB_STATE"), "app_process/com.dorvaza.cellular.CellularInventory.out");
        out.getParentFile().mkdirs();
        Files.write(out.toPath(), ("MULTIROUTE_SIM=[{\"subId\":2,\"slot\":2,\"carrier\":\"Beta\",\"key\":\"" + SIM
                + "\",\"networks\":[{\"netId\":\"402\",\"iface\":\"rmnet_data2\"}]}]\n").getBytes(StandardCharsets.UTF_8));
    }

    /** The apps on the Wi-Fi, the SIM and the VPN, saved as the app saves a rule. */
    public static void assignThree(Context context) {
        RouteRulesPrefs.setPackageChannels(context, "wlan1", Collections.singletonList(new PackageEntry("com.example.browser", 10123)));
        RouteRulesPrefs.setPackageChannels(context, SIM, Collections.singletonList(new PackageEntry("com.example.dialer", 10124)));
        RouteRulesPrefs.setPackageChannels(context, "vpn:org.example.vpn", Collections.singletonList(new PackageEntry("com.example.mail", 10125)));
    }

    public static boolean hasThreeRules(String log) {
        return log.contains("uidrange 10123-10123 lookup wlan1") && log.contains("uidrange 10124-10124 lookup rmnet_data2")
                && log.contains("uidrange 10125-10125 lookup tun3");
    }

    public static void install(Context context, String name, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.uid = uid;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static void network(ConnectivityManager cm, int netId, String iface, int transport, int ownerUid) {
        Network network = ShadowNetwork.newInstance(netId);
        shadowOf(cm).addNetwork(network, null);
        shadowOf(cm).setNetworkCapabilities(network, new NetworkCapabilities.Builder().addTransportType(transport)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build().setOwnerUid(ownerUid));
        LinkProperties link = new LinkProperties();
        link.setInterfaceName(iface);
        shadowOf(cm).setLinkProperties(network, link);
    }

    private String suLog() throws Exception {
        File log = new File(System.getenv("MULTIROUTE_STUB_STATE"), "su.log");
        return log.exists() ? read(log) : "";
    }

    private String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void savedRuleRoutesTheAppsUidThroughItsInterfaceOnceAfterReapplying() throws Exception {
        liveChannels(context);
        assertTrue(SuHelper.applyRules(context));
        // A second apply first removes the rules at the prefs it owns, so nothing doubles.
        assertTrue(SuHelper.applyRules(context));
        String v4 = read(rules);
        assertEquals(v4, 1, v4.split(RULE, -1).length - 1);
        assertTrue(read(new File(rules.getParentFile(), "rule6")).contains("uidrange 10123-10123 lookup wlan1"));
        File boot = new File(System.getenv("MULTIROUTE_STUB_STATE"), "data/adb/service.d/00-multiroute-restore.sh");
        assertTrue(read(boot).contains("/system/bin/ip rule add uidrange 10123-10123 lookup wlan1 pref 14500;"));
        assertTrue(boot.canExecute());
    }

    /** The Apps tab: the channel picked in each app's sheet (updateRouteChannel) becomes the app's rule. */
    @Test
    public void appsTabAssignRoutesAppsOverTheWifiTheSimAndTheVpn() throws Exception {
        liveChannels(context);
        File pm = new File(System.getenv("MULTIROUTE_STUB_STATE"), "pm");
        pm.mkdirs();
        Files.write(new File(pm, "users").toPath(), "Users:\n\tUserInfo{0:Owner:c13} running\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(pm, "packages.0").toPath(), "package:com.example.browser uid:10123\npackage:com.example.dialer uid:10124\n"
                .concat("package:com.example.mail uid:10125\npackage:org.example.vpn uid:10300\n").getBytes(StandardCharsets.UTF_8));
        new File(System.getenv("MULTIROUTE_STUB_STATE"), "su.log").delete();
        // The store is cleared at the end, so the view model's work does not reach into the next test's rule table.
        ViewModelStore store = new ViewModelStore();
        MainScreenViewModel vm = new ViewModelProvider(store, new ViewModelProvider.AndroidViewModelFactory((Application) context))
                .get(MainScreenViewModel.class);
        vm.refreshInstalledApps();
        for (int i = 0; i < 250 && vm.getUiState().getValue().routing.isLoadingApps; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Map<String, String> targets = Map.of("com.example.browser", "wlan1", "com.example.dialer", SIM, "com.example.mail", "vpn:org.example.vpn");
        for (AppItem item : (List<AppItem>) vm.getUiState().getValue().routing.apps) {
            if (targets.containsKey(item.getPackageName())) {
                vm.updateRouteChannel(item, targets.get(item.getPackageName()));
            }
        }
        for (int i = 0; i < 300 && !hasThreeRules(suLog()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(suLog(), hasThreeRules(suLog()));
        store.clear();
    }

    /**
     * system_server's call after a VPN's links changed; rules the device refused (its rule table cannot be written)
     * and a rule whose SIM is not in the phone each make it report failure.
     */
    @Test
    public void providerResyncReappliesTheRulesAndReportsOneWithoutItsChannel() throws Exception {
        liveChannels(context);
        assignThree(context);
        Uri provider = Uri.parse("content://com.dorvaza.provider");
        assertTrue(context.getContentResolver().call(provider, "resyncVpnRoutes", null, null).getBoolean("success"));
        assertTrue(hasThreeRules(read(rules)));

        rules.delete();
        rules.mkdir();
        assertFalse(context.getContentResolver().call(provider, "resyncVpnRoutes", null, null).getBoolean("success"));
        rules.delete();

        RouteRulesPrefs.setPackageChannels(context, "sim_" + "00".repeat(32),
                Collections.singletonList(new PackageEntry("com.example.dialer", 10124)));
        assertFalse(context.getContentResolver().call(provider, "resyncVpnRoutes", null, null).getBoolean("success"));
    }

    @Test
    public void interfaceNamesAShellWouldReadSpeciallyAreRejected() {
        assertTrue(MultiRouteScripts.isPackageName("rmnet_data1"));
        assertFalse(MultiRouteScripts.isPackageName("wlan1;reboot"));
        assertFalse(MultiRouteScripts.isPackageName("$(id)"));
    }

    @Test
    public void addressValuesAndRouteLinesGiveTheirRanges() {
        assertEquals(new kotlin.Pair(List.of("10.1.0.0/16", "192.0.2.7/32"), List.of("10.300.0.0/16")),
                IpRangeUtils.splitAddresses("10.1.0.0/16 192.0.2.7\n10.300.0.0/16"));
        assertEquals(List.of("10.8.0.0/24", "0.0.0.0/0"), IpRangeUtils.normalizeRoutes(List.of(
                "10.8.0.0/24 dev tun0 proto kernel scope link src 10.8.0.2", "default via 10.8.0.1 dev tun0",
                "unreachable 10.9.0.0/16", "broadcast 10.8.0.255 dev tun0"), false));
    }
}
