package com.dorvaza.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigBackup;
import unnamed.ConfigSection;
import unnamed.ConfigSnapshot;

/** A config export read back by the import parser gives the same settings; a tampered file is refused. */
@RunWith(RobolectricTestRunner.class)
public class ConfigBackupTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void exportedSettingsComeBackThroughParseAndApply() {
        SharedPreferences rules = context.getSharedPreferences("multiroute_rules", 0);
        rules.edit().putBoolean("dns_follows_channel", false).putInt("failover_hold_off_seconds", 7)
                .putString("com.example.app", "wlan1").putString("theme_mode", "dark").putString("language", "en").commit();
        context.getSharedPreferences("multiroute_scenarios", 0).edit().putString("profiles",
                "[{\"id\":\"home\",\"name\":\"Home\",\"trigger\":{\"kind\":\"ssid\",\"ssids\":[\"HomeNet\"]},"
                        + "\"overrides\":{\"com.example.app\":\"default\"}}]").putString("mode", "manual")
                .putStringSet("manual_ids", java.util.Collections.singleton("home")).commit();

        String json = ConfigBackup.INSTANCE.exportJson(context, 1L);
        ConfigSnapshot snapshot = ConfigBackup.INSTANCE.parseConfig(json);
        assertEquals("wlan1", snapshot.getAssignments().get("com.example.app"));
        assertEquals("manual", snapshot.getMode());
        assertEquals("HomeNet", ((com.dorvaza.model.ScenarioTrigger.SsidMatch) snapshot.getScenarios().get(0).getTrigger()).getSsids().get(0));

        rules.edit().clear().commit();
        for (Map<String, ?> values : snapshot.getSectionSettings().values()) {
            assertTrue(ConfigBackup.INSTANCE.applyPreferences(rules, (Map) values));
        }
        assertFalse(rules.getBoolean("dns_follows_channel", true));
        assertEquals(7, rules.getInt("failover_hold_off_seconds", 0));
        assertEquals("dark", rules.getString("theme_mode", null));
        assertEquals("en", rules.getString("language", null));

        // A hold-off outside 1..15 rejects the whole file.
        assertNull(ConfigBackup.INSTANCE.parseConfig(json.replace("\"failoverHoldOffSeconds\": 7", "\"failoverHoldOffSeconds\": 30")));
        assertTrue(snapshot.getSections().contains(ConfigSection.APPEARANCE));
    }
}
