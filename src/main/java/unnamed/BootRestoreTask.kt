/*
 * Restores routing and related state after a broadcast, with the path chosen by the action string.
 * A Wi-Fi-connected action only runs a network activation check and a scenario refresh. A
 * tethering change only reconciles the hotspot twice. Any other action runs the full sequence: ADB
 * policy broadcast, config restore and backup, routing, hotspot, secondary cellular and Wi-Fi,
 * scenarios, and the snapshot job. When immediate is true, the activation check, the secondary
 * cellular start and the Wi-Fi reconnect are skipped. The finally block finishes the pending
 * result on every path, including early returns and exceptions.
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.util.Log
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.service.TrafficSnapshotJobService
import com.dorvaza.util.SuHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class BootRestoreTask(
    private val action: String?,
    private val immediate: Boolean,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { run(this) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    suspend fun run(scope: CoroutineScope) {
        try {
            if (action == "wifi_connected") {
                // Trigger wireless ADB
                if (!immediate) {
                    val result = withContext(Dispatchers.IO) {
                        NetworkActivationCheck(context, NetworkType.WIFI)()
                    }
                    android.util.Log.i("MultiRoute-BootReceiver", "Wi-Fi wireless ADB trigger completed. Result: $result")
                }
                ScenarioStore.refresh(context)
                return
            }

            if (action == "tethering_changed") {
                // The two passes run about 600 ms and 3100 ms after the event, and a failure in
                // the first still lets the second run.
                delay(600L)
                // Failures of either reconciliation pass are ignored
                runCatching { RouteReconciler.shouldReconcileHotspot(context, force = true) }
                delay(2500L)
                runCatching { RouteReconciler.shouldReconcileHotspot(context, force = true) }
                return
            }

            // 1. Broadcast the ADB authorization policy
            val policy = AdbPolicyManager.loadPolicy(context)
            AdbPolicyManager.broadcastPolicy(context, policy)

            // 2. Restore and back up the saved configuration; failures are ignored
            runCatching { SuHelper.restoreConfig(context) }
            runCatching { SuHelper.backupConfig(context) }

            // 3. Apply routing configs
            coroutineScope {
                restoreRouting(context, action, immediate)
            }

            runCatching { RouteReconciler.shouldReconcileHotspot(context, force = true) }
                .onFailure { Log.w("MultiRoute-BootReceiver", "Hotspot boot reconciliation failed: ${it.message}") }

            if (!immediate) {
                // getOrDefault(false) treats a thrown failure the same as "not started", so the
                // hook below runs only after a confirmed start.
                val cellAutoStarted = runCatching {
                    withContext(Dispatchers.IO) {
                        startSecondaryCellular(context)
                    }
                }.onFailure {
                    Log.w("MultiRoute-BootReceiver", "Secondary cellular boot auto-start failed: ${it.message}", it)
                }.getOrDefault(false)

                if (cellAutoStarted) {
                    // The route resync starts 300 ms after the secondary cellular start returns
                    // true.
                    delay(300L)
                    val result = SuHelper.runHotspotHook(context)
                    android.util.Log.i("MultiRoute-BootReceiver", "Post secondary-SIM boot route resync completed. Result: $result")
                }
            }

            // 5. Reconnect secondary Wi-Fi if auto-reconnect is enabled
            if (!immediate) {
                if (!RouteConfigProvider.isDualWifiDisabled(context) && RouteConfigProvider.isDualWifiAutoReconnect(context)) {
                    ConnectionManager.connectSecondary(context)
                }
            }

            ScenarioStore.restore(context)
            ScenarioStore.refresh(context)

            // Ensure the background snapshot periodic job is scheduled if opted-in
            val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
            // If the job scheduler service is unavailable, the whole job step is skipped silently.
            if (scheduler != null) {
                if (!RouteConfigProvider.isTrafficBgSnapshotEnabled(context)) {
                    scheduler.cancel(41030)
                } else if (scheduler.getPendingJob(41030) == null) {
                    val jobInfo = JobInfo.Builder(
                        41030,
                        ComponentName(context, TrafficSnapshotJobService::class.java)
                    )
                        .setPeriodic(30 * 60 * 1000L)
                        .setPersisted(true)
                        .build()
                    scheduler.schedule(jobInfo)
                }
            }
        } catch (t: Throwable) {
            android.util.Log.e("MultiRoute-BootReceiver", "Failed during boot/trigger restoration: " + t.message, t)
        } finally {
            // Finishing here releases the broadcast exactly once, whether run returned early,
            // completed or threw.
            pendingResult.finish()
        }
    }
}
