/*
 * Foreground service that keeps one dual Wi-Fi session visible and monitored, tied to a session
 * generation. onStartCommand compares the requested generation with ConnectionManager's current
 * session. If they match and the SSID is non-blank, it posts the notification and starts a
 * MonitorTask. Stale, invalid or stop requests end the service once no monitor is active. The
 * notification's stop action carries the generation it was posted for, so
 * ConnectionManager.requestStop can judge whether that stop applies. The scope's parent job is
 * cancelled in onDestroy.
 */
package com.dorvaza.wifi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;
import kotlin.text.StringsKt;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.dorvaza.MainActivity;
import com.dorvaza.R;

import java.util.Map;

import unnamed.ConnectionManager;
import unnamed.FileIO;
import kotlinx.coroutines.Job;
import unnamed.MonitorTask;
import unnamed.DualWifiStatus;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import kotlinx.coroutines.CompletableJob;
import unnamed.RouteRulesPrefs;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Ticket;
import unnamed.WifiCompanion;

public final class DualWifiService extends Service {
    /**
     * Set true in onCreate and false on a successful stop or in onDestroy. It is volatile so other
     * threads see each change.
     */
    public static volatile boolean isRunning;
    public static final WifiCompanion Companion = new WifiCompanion();
    /**
     * The line the notification shows in place of the SSID line while set: why the secondary's
     * auto-reconnect stopped (ReconnectSecondaryTask, through start).
     */
    public static volatile String status;

    /** Drops the status line the notification shows. */
    public static void clearStatus(Context context) {
        status = null;
    }

    /**
     * Shows reason in the notification: the service is started for ssid without a generation, so a
     * running service redraws its notification and keeps monitoring, and a stopped one ends again.
     */
    public static void start(Context context, String ssid, String reason) {
        status = reason;
        Intent intent = new Intent(context, DualWifiService.class);
        intent.setAction("com.dorvaza.action.START_DUAL_WIFI");
        intent.putExtra("extra_ssid", ssid);
        context.startForegroundService(intent);
    }

    public final CoroutineScope scope;
    public Job monitorJob;
    /**
     * The generation the current monitorJob was launched for, and null until the first valid
     * start.
     */
    public Long generation;

    public DualWifiService() {
        super();
        CoroutineDispatcher io = Dispatchers.getIO();
        CompletableJob parentJob = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(FileIO.plus(io, parentJob));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        isRunning = true;
        NotificationChannel ch = new NotificationChannel("multiroute_dual_wifi", getString(R.string.notif_dual_wifi_channel), NotificationManager.IMPORTANCE_LOW);
        ch.setDescription(getString(R.string.notif_dual_wifi_channel_desc));
        ch.setShowBadge(false);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(ch);

        // A notification is posted right away, before onStartCommand has validated any request.
        refreshNotification();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        boolean isStop = Intrinsics.areEqual(action, "com.dorvaza.action.STOP_DUAL_WIFI");

        if (isStop) {
            // -1 is used when the extra is missing. requestStop decides whether that value may
            // stop the session.
            long stopGeneration = intent.getLongExtra("extra_generation", -1L);
            // If the stop is refused, the notification is redrawn and the service ends only when
            // no monitor is running.
            if (!ConnectionManager.requestStop(this, stopGeneration, 10)) {
                refreshNotification();
                return stopOrDrainThenFinish(startId);
            }
            isRunning = false;
            Job job = this.monitorJob;
            if (job != null) job.cancel(null);
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
            stopSelf();
            // 2 is START_NOT_STICKY, so the system does not restart the stopped service.
            return Service.START_NOT_STICKY;
        }

        // gen stays null unless a cold restart finds a session or a START_DUAL_WIFI intent carries
        // extra_generation. Anything else goes to the stale path.
        Long gen = null;
        String ssid = null;
        String iface = null;

        if (intent == null) {
            // START_STICKY：cold recovery only
            // A null intent means the system restarted the service. The current session's
            // generation is adopted, so recovery continues only if a session still exists.
            Ticket gt = ConnectionManager.connectionState.openTicket();
            gen = gt != null ? gt.generation : null;
        } else if (Intrinsics.areEqual(intent.getAction(), "com.dorvaza.action.START_DUAL_WIFI") && intent.hasExtra("extra_generation")) {
            gen = intent.getLongExtra("extra_generation", -1L);
        }

        ssid = (intent != null) ? intent.getStringExtra("extra_ssid") : null;
        if (ssid == null) {
            // The SSID falls back to the last saved network, and a value there that is not a
            // String counts as missing.
            Map<String, Object> lastNetwork = RouteRulesPrefs.getDualWifiLastNetwork(this);
            ssid = lastNetwork.get("ssid") instanceof String ? (String) lastNetwork.get("ssid") : null;
        }

        iface = (intent != null) ? intent.getStringExtra("extra_iface") : null;

        if (gen != null) {
            long genValue = gen;
            Ticket current = ConnectionManager.connectionState.openTicket();
            Long currentGen = current != null ? current.generation : null;
            // A request is valid only when its generation equals the current session's and the
            // SSID is non-blank. For example, a delayed start for generation 3 that arrives after
            // session 4 began goes to the stale path.
            if (currentGen != null && currentGen.longValue() == genValue && ssid != null && !StringsKt.isBlank(ssid)) {
                if (iface == null) {
                    // A missing interface falls back to the configured interface name, then to
                    // wlan1.
                    iface = ((DualWifiStatus) ConnectionManager.routeStore.getValue()).secondaryIface;
                    if (iface == null) {
                        iface = "wlan1";
                    }
                }
                Job job = this.monitorJob;
                // A repeat start for the generation already being monitored keeps the running job
                // instead of restarting it.
                if ((this.generation != null && this.generation.longValue() == genValue) && job != null && job.isActive()) {
                    showForegroundNotification(ssid, iface, genValue);
                    return Service.START_STICKY;
                }
                // A different generation, or a finished job, replaces the monitor. generation is
                // set before the launch so later checks match the new job.
                if (job != null) job.cancel(null);

                this.generation = gen;
                // A new session shows its SSID line again, not an earlier session's status.
                status = null;
                showForegroundNotification(ssid, iface, genValue);
                this.monitorJob = FileIO.launch(this.scope, null, null, new MonitorTask(this, genValue, null), 3);
                return Service.START_STICKY;
            }
        }

        // invalid or stale request
        refreshNotification();
        return stopOrDrainThenFinish(startId);
    }

    /**
     * Returns START_STICKY while a monitor is still active. Otherwise it removes the notification
     * and calls stopSelfResult with startId, which stops only if no newer start has arrived.
     */
    private int stopOrDrainThenFinish(int startId) {
        Job job = this.monitorJob;
        if (job != null && job.isActive()) {
            return Service.START_STICKY;
        }
        stopForeground(Service.STOP_FOREGROUND_REMOVE);
        stopSelfResult(startId);
        return Service.START_NOT_STICKY;
    }

    public final void refreshNotification() {
        Map<String, Object> lastNetwork = RouteRulesPrefs.getDualWifiLastNetwork(this);
        String ssid = lastNetwork.get("ssid") instanceof String ? (String) lastNetwork.get("ssid") : null;
        String safeSsid = ssid != null ? ssid : "Wi-Fi";

        String iface = ((DualWifiStatus) ConnectionManager.routeStore.getValue()).secondaryIface;
        String safeIface = iface != null ? iface : "wlan1";

        // Prefers the generation this service monitors, then the manager's current one, then -1.
        // The result becomes the stop action's generation.
        Long gen = this.generation;
        if (gen == null) {
            Ticket gt = ConnectionManager.connectionState.openTicket();
            gen = (gt != null) ? gt.generation : null;
        }

        showForegroundNotification(safeSsid, safeIface, gen != null ? gen : -1L);
    }

    public final void showForegroundNotification(String ssid, String iface, long generation) {
        Intent openApp = new Intent(this, MainActivity.class);
        PendingIntent openPending = PendingIntent.getActivity(this, 0, openApp, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Intent stopIntent = new Intent(this, DualWifiService.class);
        stopIntent.setAction("com.dorvaza.action.STOP_DUAL_WIFI");
        stopIntent.putExtra("extra_generation", generation);
        // Request code 1 keeps this PendingIntent apart from the open-app one. With
        // UPDATE_CURRENT, each repost replaces the stored generation extra.
        PendingIntent stopPending = PendingIntent.getService(this, 1, stopIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "multiroute_dual_wifi");
        b.setSmallIcon(R.drawable.ic_stat_adb);
        b.setContentTitle(getString(R.string.notif_dual_wifi_title));
        b.setContentText(status != null ? status : getString(R.string.notif_dual_wifi_text, ssid, iface));
        b.setContentIntent(openPending);
        b.setOngoing(true); // FLAG_ONGOING_EVENT
        b.setPriority(NotificationCompat.PRIORITY_LOW);

        String actionStopLabel = getString(R.string.notif_dual_wifi_disconnect);
        b.addAction(new NotificationCompat.Action(0, actionStopLabel, stopPending));

        Notification n = b.build();
        n.getClass();
        // Every call posts under the same id, 2001, so it replaces the previous notification.
        startForeground(2001 /* DUAL_WIFI */, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }

    @Override
    public final void onDestroy() {
        isRunning = false;
        Job job = this.monitorJob;
        if (job != null) job.cancel(null);
        // Cancelling the scope also stops any other task launched in it.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported, so only started commands reach this service.
        return null;
    }
}
