package com.dorvaza.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.MultiRouteScripts;
import unnamed.PackageEntry;
import unnamed.RouteRulesPrefs;

/**
 * Applying the per-app rules: a rule saved through the app's own writer reaches the stand-in
 * device (stubs/bin `ip`, `iptables`) as policy rules for the app's uid and interface, through
 * SuHelper.applyRules and through the provider's "resyncVpnRoutes" call.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyRulesTest {
    private static final String RULE = "14500:\tfrom all uidrange 10123-10123 lookup wlan1";
    private Context context;
    private File rules;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.browser";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.uid = 10123;
        shadowOf(context.getPackageManager()).installPackage(info);
        RouteRulesPrefs.setPackageChannels(context, "wlan1",
                Collections.singletonList(new PackageEntry("com.example.browser", 10123)));
        File state = new File(System.getenv("MULTIROUTE_STUB_STATE"));
        rules = new File(state, "ip/rule");
        rules.delete();
        new File(state, "ip/rule6").delete();
    }

    private String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void savedRuleRoutesTheAppsUidThroughItsInterfaceOnceAfterReapplying() throws Exception {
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

    @Test
    public void providerResyncAppliesTheRulesAndAnswersSuccess() throws Exception {
        Bundle answer = context.getContentResolver().call(Uri.parse("content://com.dorvaza.provider"),
                "resyncVpnRoutes", null, null);
        assertTrue(answer.getBoolean("success"));
        assertTrue(read(rules).contains(RULE));
    }

    @Test
    public void interfaceNamesAShellWouldReadSpeciallyAreRejected() {
        assertTrue(MultiRouteScripts.isPackageName("rmnet_data1"));
        assertFalse(MultiRouteScripts.isPackageName("wlan1;reboot"));
        assertFalse(MultiRouteScripts.isPackageName("$(id)"));
    }
}
