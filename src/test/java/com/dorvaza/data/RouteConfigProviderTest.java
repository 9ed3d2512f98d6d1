package com.dorvaza.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings written and read back through the "multiroute_rules" facade. */
@RunWith(RobolectricTestRunner.class)
public class RouteConfigProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RouteConfigProvider.Companion prefs = RouteConfigProvider.Companion;

    @Test
    public void booleanAndModeSettingsComeBack() {
        assertFalse(prefs.isDualWifiDisabled(context));
        prefs.setDualWifiDisabled(context, true);
        assertTrue(prefs.isDualWifiDisabled(context));
        // Only modes 1 and 2 are stored; 5 leaves the stored 1 in place.
        prefs.setSecondaryCellularPreferredMode(1, context);
        prefs.setSecondaryCellularPreferredMode(5, context);
        assertEquals(1, prefs.getSecondaryCellularPreferredMode(context));
    }

    /** A package set reads back trimmed, sorted and without invalid names. */
    @Test
    public void packageSetReadsBackCleaned() {
        context.getSharedPreferences("multiroute_rules", 0).edit().putStringSet("multi_vpn_secondary_packages",
                new HashSet<>(Arrays.asList(" org.vpn.two ", "com.vpn.one", "bad name", "single"))).commit();
        assertEquals(Arrays.asList("com.vpn.one", "org.vpn.two"),
                new java.util.ArrayList<>(prefs.getMultiVpnSecondaryPackages(context)));
    }

    /** Uid channels written with saveUidChannels come back; an invalid uid or channel is not stored. */
    @Test
    public void uidChannelMapComesBack() {
        LinkedHashMap<Integer, String> map = new LinkedHashMap<>();
        map.put(10123, "wlan1");
        map.put(1010050, "vpn:com.example.vpn");
        map.put(1000, "wlan1");
        map.put(10124, "bad channel");
        assertTrue(prefs.saveUidChannels(context, map));
        Map<Integer, String> expected = new LinkedHashMap<>();
        expected.put(10123, "wlan1");
        expected.put(1010050, "vpn:com.example.vpn");
        assertEquals(expected, prefs.loadUidChannelMap(context));
    }

    /** CIDR overrides survive serialize/parse; bad ranges and empty packages are dropped. */
    @Test
    public void cidrOverridesRoundTrip() {
        Map overrides = prefs.parseCidrOverrides(
                "{\"com.b.app\":{\"extra\":[\"10.0.0.0/8\",\"nope\"],\"exclude\":[\"2001:DB8::1\"]},"
                        + "\"com.a.app\":{\"extra\":[\"300.1.1.1\"]}}");
        String json = prefs.serializeCidrOverrides(overrides);
        assertEquals("{\"com.b.app\":{\"extra\":[\"10.0.0.0\\/8\"],\"exclude\":[\"2001:db8:0:0:0:0:0:1\\/128\"]}}", json);
        assertEquals(overrides, prefs.parseCidrOverrides(json));
        assertTrue(prefs.parseCidrOverrides("{not json").isEmpty());
    }

    @Test
    public void validatorsRejectBadKeys() {
        assertTrue(prefs.isValidRuleKey("com.example@10"));
        assertTrue(prefs.isValidRuleKey("uid_10123"));
        assertFalse(prefs.isValidRuleKey("uid_12x"));
        assertFalse(prefs.isValidRuleKey("example"));
        assertFalse(prefs.isValidRuleKey("com.example@1000"));
        // Route targets reach root shell scripts: no spaces or shell characters.
        assertTrue(prefs.isValidRouteTarget("vpn:com.example.vpn"));
        assertFalse(prefs.isValidRouteTarget("wlan0; reboot"));
    }

    /** The routing diagnostics' "configured": a channel rule written for an app, gone again with "default". */
    @Test
    public void configuredFollowsStoredRules() {
        assertFalse(unnamed.RouteRulesPrefs.isConfigured(context));
        java.util.List<unnamed.PackageEntry> apps = Arrays.asList(new unnamed.PackageEntry("com.example.app", 10123));
        unnamed.RouteRulesPrefs.setPackageChannels(context, "wlan1", apps);
        assertTrue(unnamed.RouteRulesPrefs.isConfigured(context));
        unnamed.RouteRulesPrefs.setPackageChannels(context, "default", apps);
        assertFalse(unnamed.RouteRulesPrefs.isConfigured(context));
    }
}
