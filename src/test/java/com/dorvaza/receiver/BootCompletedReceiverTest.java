package com.dorvaza.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import com.dorvaza.service.TrafficSnapshotJobService;
import com.dorvaza.util.ApplyRulesTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import unnamed.ConnectionManager;
import unnamed.DualWifiStatus;
import unnamed.GenerationGuard;

/**
 * The boot receiver as Android delivers its broadcasts: goAsync keeps each open until the task it
 * launched finishes it; the restore reaches the stand-in device (stubs/bin su.log), and job 41030
 * follows the traffic snapshot setting.
 */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {
    private Context context;
    private File state;
    private JobScheduler scheduler;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        state = new File(System.getenv("MULTIROUTE_STUB_STATE"));
        new File(state, "su.log").delete();
        scheduler = context.getSystemService(JobScheduler.class);
    }

    /** Delivers the intent with a pending result and waits until the task finishes it. */
    private void deliver(Intent intent) throws Exception {
        BroadcastReceiver.PendingResult result = new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0);
        BootCompletedReceiver receiver = new BootCompletedReceiver();
        receiver.setPendingResult(result);
        receiver.onReceive(context, intent);
        ((ShadowBroadcastPendingResult) Shadow.extract(result)).getFuture().get(30, TimeUnit.SECONDS);
    }

    private String suLog() throws Exception {
        return new String(Files.readAllBytes(new File(state, "su.log").toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void bootRestoresTheSavedRulesSchedulesTheSnapshotJobAndFinishes() throws Exception {
        ApplyRulesTest.liveChannels(context);
        ApplyRulesTest.assignThree(context);

        deliver(new Intent(Intent.ACTION_BOOT_COMPLETED));

        String log = suLog();
        assertTrue(log, log.contains("getprop persist.multiroute.hotspot_upstream"));
        assertTrue(log, ApplyRulesTest.hasThreeRules(log));
        assertTrue(log, log.contains("multiroute_scenario_plans"));
        JobInfo job = scheduler.getPendingJob(41030);
        assertNotNull(job);
        assertEquals(new ComponentName(context, TrafficSnapshotJobService.class), job.getService());
        assertTrue(job.isPeriodic());
    }

    /** routes_only skips the secondary SIM start; with the snapshot setting off the job is cancelled. */
    @Test
    public void routesOnlyRestoreSkipsTheSecondSimAndCancelsTheJobWhenTheSettingIsOff() throws Exception {
        context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
                .putBoolean("secondary_cellular_auto_start", true)
                .putBoolean("traffic_bg_snapshot_enabled", false).commit();
        scheduler.schedule(new JobInfo.Builder(41030, new ComponentName(context, TrafficSnapshotJobService.class))
                .setPeriodic(30 * 60 * 1000L).build());

        deliver(new Intent("com.dorvaza.ACTION_RESTORE_RULES").putExtra("restore_reason", "user_unlocked")
                .putExtra("routes_only", true));

        String log = suLog();
        assertTrue(log, log.contains("ip rule"));
        assertFalse(log, log.contains("DualSimDaemon"));
        assertNull(scheduler.getPendingJob(41030));
    }

    /** A routes-only Wi-Fi connect skips the activation check but still refreshes the scenario plans. */
    @Test
    public void routesOnlyWifiConnectStillRefreshesTheScenarioPlans() throws Exception {
        deliver(new Intent("com.dorvaza.ACTION_RESTORE_RULES").putExtra("restore_reason", "wifi_connected")
                .putExtra("routes_only", true));

        assertTrue(new File(state, "su.log").exists() && suLog().contains("multiroute_scenario_plans"));
    }

    /**
     * A restore reconnects the saved secondary Wi-Fi through the engine: the request reaches the
     * stand-in Wi-Fi service, the connect waits for the link it brings up, starts the session's
     * service, and the generation's single attempt is freed.
     */
    @Test
    public void restoreReconnectsTheSavedSecondaryWifiThroughTheEngine() throws Exception {
        File wifi = new File(state, "cmd/wifi");
        wifi.mkdirs();
        Files.write(new File(wifi, "join").toPath(), ("==== ClientModeManager instance: ConcreteClientModeManager{id=2 iface=wlan1 role=ROLE_CLIENT_SECONDARY_LONG_LIVED} ====\n"
                + "WifiInfo: SSID: \"Cafe\", BSSID: 3a:11:22:33:44:55, IP: /192.168.50.2, RSSI: -50, Frequency: 5180MHz\n").getBytes(StandardCharsets.UTF_8));
        context.getSharedPreferences("multiroute_rules", Context.MODE_PRIVATE).edit()
                .putString("dual_wifi_last_ssid", "Cafe").putString("dual_wifi_last_bssid", "3a:11:22:33:44:55")
                .putInt("dual_wifi_last_freq", 5180).commit();
        GenerationGuard guard = ConnectionManager.connectionState;
        // A new process starts with its generation open and its state fresh; earlier tests may have changed both.
        ConnectionManager.routeState.setValue(new DualWifiStatus());
        synchronized (guard.lock) {
            guard.generation++;
            guard.active = true;
            guard.cancelled = false;
            guard.busy = false;
        }
        try {
            deliver(new Intent("com.dorvaza.ACTION_RESTORE_RULES").putExtra("restore_reason", "user_unlocked"));
            String log = suLog();
            assertTrue(log, log.contains("cmd wifi set-multi-internet-mode 2"));
            assertTrue(log, log.contains("cmd wifi add-request -s -b '3a:11:22:33:44:55' -d 5 -i"));
            assertFalse(guard.busy);
            Intent started = Shadows.shadowOf((android.app.Application) context).getNextStartedService();
            assertEquals("com.dorvaza.action.START_DUAL_WIFI", started.getAction());
            assertEquals(guard.generation, started.getLongExtra("extra_generation", -1L));
        } finally {
            // The request stays in the stand-in's folder otherwise, and a later connect refuses while one is listed.
            deleteTree(wifi);
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteTree(child);
        }
        file.delete();
    }

    /** The shutdown merges the interface counters into traffic_history.json before they reset. */
    @Test
    public void shutdownKeepsTheTrafficSinceTheLastSnapshotAndFinishes() throws Exception {
        File dev = new File(state, "proc/net/dev");
        dev.getParentFile().mkdirs();
        Files.write(dev.toPath(), ("Inter-|   Receive                                                |  Transmit\n"
                + " face |bytes    packets errs drop fifo frame compressed multicast|bytes    packets errs drop fifo colls carrier compressed\n"
                + " wlan1: 4000 10 0 0 0 0 0 0 6000 12 0 0 0 0 0 0\n").getBytes(StandardCharsets.UTF_8));

        deliver(new Intent("android.intent.action.ACTION_SHUTDOWN"));

        String history = new String(Files.readAllBytes(new File(context.getNoBackupFilesDir(), "traffic_history.json").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(history, history.contains("wlan1"));
    }
}
