package com.dorvaza.hotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ITetheringConnector;
import android.net.TetheringManager;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.util.Base64;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import unnamed.RootShell;

/**
 * HotspotBridge as the app runs it: its command line through the root shell to the stand-in
 * `su` and `app_process`, whose program runs in this JVM (AppProcessHost).
 */
@RunWith(RobolectricTestRunner.class)
public class HotspotBridgeTest {
    private AppProcessHost host;
    private RootShell shell;

    @Before
    public void setUp() throws Exception {
        host = new AppProcessHost(new File(System.getenv("MULTIROUTE_STUB_STATE")));
        shell = RootShell.open("hotspot-test");
    }

    @After
    public void tearDown() throws Exception {
        shell.close2();
        host.close();
    }

    /** The command line of StatusManager.runHotspotCommand. */
    private List<String> bridge(String... args) {
        StringBuilder command = new StringBuilder();
        for (String arg : args) {
            command.append(" '").append(arg.replace("'", "'\\''")).append('\'');
        }
        return shell.execLines("/system/bin/env CLASSPATH='/data/app/base.apk' /system/bin/app_process /system/bin "
                + "com.dorvaza.hotspot.HotspotBridge" + command + " 2>&1", 20L, false);
    }

    @Test
    public void savedConfigurationReadsBack() throws Exception {
        // The device's saved configuration before the change.
        RuntimeEnvironment.getApplication().getSystemService(WifiManager.class).setSoftApConfiguration(
                new SoftApConfiguration.Builder().setSsid("AndroidAP_1234")
                        .setPassphrase("old-passphrase", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build());
        JSONObject config = new JSONObject("{\"ssid\":\"Café's AP\",\"passphrase\":\"n3w-pass phrase\",\"securityType\":1,"
                + "\"bands\":[2],\"hiddenSsid\":true,\"autoShutdownEnabled\":true,\"shutdownTimeoutMillis\":600000,"
                + "\"maxNumberOfClients\":5}");
        String encoded = Base64.encodeToString(config.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals(Collections.singletonList("OK"), bridge("set-config", encoded));

        List<String> lines = bridge("get-config");
        assertEquals(1, lines.size());
        JSONObject read = new JSONObject(lines.get(0));
        assertEquals("Café's AP", read.getString("ssid"));
        assertEquals("n3w-pass phrase", read.getString("passphrase"));
        assertEquals(1, read.getInt("securityType"));
        assertEquals(2, read.getJSONArray("bands").getInt(0));
        assertTrue(read.getBoolean("hiddenSsid"));
        assertEquals(600000L, read.getLong("shutdownTimeoutMillis"));
        assertEquals(5, read.getInt("maxNumberOfClients"));
    }

    @Test
    public void startingTetheringReportsItActive() {
        TetheringServiceStandIn tethering = new TetheringServiceStandIn();
        ShadowServiceManager.addBinderService(Context.TETHERING_SERVICE, ITetheringConnector.class, tethering);

        assertEquals(Collections.singletonList("OK"), bridge("start-tethering", "wifi"));
        assertEquals(Collections.singleton(TetheringManager.TETHERING_WIFI), tethering.active);
        assertEquals(Collections.singletonList("OK"), bridge("stop-tethering", "wifi"));
        assertTrue(tethering.active.isEmpty());
    }
}
