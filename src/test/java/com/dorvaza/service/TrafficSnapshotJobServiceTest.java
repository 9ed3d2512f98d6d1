package com.dorvaza.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class TrafficSnapshotJobServiceTest {

    /** With traffic_bg_snapshot_enabled off, the job reports no pending work and launches no task. */
    @Test
    public void settingOffStartsNothing() {
        TrafficSnapshotJobService service = Robolectric.buildService(TrafficSnapshotJobService.class).create().get();
        service.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
                .putBoolean("traffic_bg_snapshot_enabled", false).commit();

        assertFalse(service.onStartJob(null));
        assertNull(service.snapshotJob);
    }

    /**
     * A job run scans the device's channels (one Wi-Fi network here) and merges the interface
     * counters of the stand-in device into traffic_history.json under that channel, then finishes.
     */
    @Test
    public void jobRunMergesTheCountersOfTheScannedChannels() throws Exception {
        TrafficSnapshotJobService service = Robolectric.buildService(TrafficSnapshotJobService.class).create().get();
        ConnectivityManager cm = service.getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(100);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        LinkProperties lp = new LinkProperties();
        lp.setInterfaceName("wlan0");
        shadowOf(cm).addNetwork(network, null);
        shadowOf(cm).setNetworkCapabilities(network, caps);
        shadowOf(cm).setLinkProperties(network, lp);
        File dev = new File(System.getenv("MULTIROUTE_STUB_STATE"), "proc/net/dev");
        dev.getParentFile().mkdirs();
        Files.write(dev.toPath(), " wlan0: 4000 10 0 0 0 0 0 0 6000 12 0 0 0 0 0 0\n".getBytes(StandardCharsets.UTF_8));

        assertTrue(service.onStartJob(null));
        for (int i = 0; i < 600 && !shadowOf(service).getIsJobFinished(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadowOf(service).getIsJobFinished());
        JSONObject history = new JSONObject(new String(Files.readAllBytes(
                new File(service.getNoBackupFilesDir(), "traffic_history.json").toPath()), StandardCharsets.UTF_8));
        assertEquals("WLAN", history.getJSONObject("channelMeta").getJSONObject("wlan0").getString("type"));
        assertEquals(4000, history.getJSONObject("lastProcCounters").getJSONObject("wlan0").getLong("rx"));
    }
}
