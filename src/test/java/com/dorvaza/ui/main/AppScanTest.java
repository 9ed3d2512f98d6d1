package com.dorvaza.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import com.dorvaza.model.AppItem;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppRoutingUiState;
import unnamed.PackageEntry;
import unnamed.RouteRulesPrefs;

/**
 * The Apps tab's list: refreshInstalledApps scans the installed apps (PackageManager, and the
 * users' packages through the stand-in `pm`) and shows each with its saved channel; system apps
 * stay hidden, and counted, until they are shown. Pull-to-refresh runs the same scan.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScanTest {

    private static void install(Application app, String name, int uid, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.uid = uid;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static AppRoutingUiState settle(MainScreenViewModel vm) throws InterruptedException {
        for (int i = 0; i < 250 && (vm.getUiState().getValue().routing.isLoadingApps
                || vm.getUiState().getValue().routing.isRefreshing); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return vm.getUiState().getValue().routing;
    }

    @Test
    public void refreshListsTheInstalledAppsWithTheirSavedChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.browser", 10123, 0);
        install(app, "com.example.dialer", 10124, ApplicationInfo.FLAG_SYSTEM);
        RouteRulesPrefs.setPackageChannels(app, "wlan1",
                Collections.singletonList(new PackageEntry("com.example.browser", 10123)));
        File pm = new File(System.getenv("MULTIROUTE_STUB_STATE"), "pm");
        pm.mkdirs();
        Files.write(new File(pm, "users").toPath(), "Users:\n\tUserInfo{0:Owner:c13} running\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(pm, "packages.0").toPath(),
                "package:com.example.browser uid:10123\npackage:com.example.dialer uid:10124\n".getBytes(StandardCharsets.UTF_8));

        MainScreenViewModel vm = new MainScreenViewModel(app);
        vm.refreshInstalledApps();
        AppRoutingUiState routing = settle(vm);
        assertFalse(routing.isInstalledAppsIncomplete);
        List<AppItem> apps = (List<AppItem>) routing.apps;
        assertEquals(1, apps.size());
        assertEquals("wlan1", apps.get(0).getTargetChannelId());
        assertEquals(1, routing.hiddenSystemAppCount);

        // Pull-to-refresh shows the indicator until its scan is done.
        vm.pullRefreshInstalledApps();
        assertTrue(vm.getUiState().getValue().routing.isRefreshing);
        assertFalse(settle(vm).isRefreshing);
        vm.toggleShowSystemApps();
        routing = vm.getUiState().getValue().routing;
        apps = (List<AppItem>) routing.apps;
        assertEquals(2, routing.totalAppsCount);
        assertEquals(2, apps.size());
        assertEquals(1, routing.configuredAppsCount);
        Map<String, String> channels = new HashMap<>();
        for (AppItem item : apps) {
            channels.put(item.getPackageName(), item.getTargetChannelId());
        }
        assertEquals("wlan1", channels.get("com.example.browser"));
        assertEquals("default", channels.get("com.example.dialer"));
        assertEquals(0, routing.hiddenSystemAppCount);
    }
}
