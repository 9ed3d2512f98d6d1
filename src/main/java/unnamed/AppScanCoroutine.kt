/*
 * Scans installed apps on the IO dispatcher, attaches saved custom names and whitelist membership,
 * and publishes the sorted list to the view model along with the scan status. Loading flags are
 * raised before the scan. They are lowered in the finally block only if this job is still the view
 * model's refreshJob, so a superseded scan cannot hide a newer scan's spinner. The stored uid
 * channel map is rewritten only after a complete, successful scan.
 */
package unnamed

import android.content.pm.PackageManager
import android.util.Log
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.AppItem
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun AppScanCoroutine(
    scope: CoroutineScope,
    viewModel: RouteViewModel,
    fromRetry: Boolean,
    jobHolder: Ref.ObjectRef<Job>
) {
    val context = viewModel.application
    val stateFlow = viewModel.mutableState

    // Only the most recent scan job may clear the loading flags
    fun finishLoading() {
        if (viewModel.refreshJob === jobHolder.element) {
            stateFlow.update { it.copy(routing = it.routing.copy(isLoadingApps = false, isRefreshing = false)) }
        }
    }

    // A retry shows the refresh indicator, while the full loading state appears only when there is
    // no cached list or the last scan failed, so a background rescan keeps the current list
    // visible.
    if (fromRetry) {
        stateFlow.update { s -> s.copy(routing = s.routing.copy(isRefreshing = true)) }
    } else if (viewModel.appItems.isEmpty() || stateFlow.value.routing.isInstalledAppsIncomplete) {
        stateFlow.update { s -> s.copy(routing = s.routing.copy(isLoadingApps = true)) }
    }

    try {
        val pm = context.packageManager
        // Clone apps (userId above zero) from the previous list go to the scan so it can keep them
        // if the secondary-user scan fails, which the third element of the result reports.
        val cachedCloneApps = viewModel.appItems.filter { it.userId > 0 }
        val scanResult = withContext(Dispatchers.IO) {
            AppScanCoroutineScan(pm, viewModel, cachedCloneApps)
        }
        val installedApps = scanResult.first
        val scanFailed = scanResult.second
        val preservingClones = scanResult.third
        if (preservingClones) {
            Log.w("MultiRoute-AppScan", "Retained ${cachedCloneApps.size} cached clone app(s) after secondary-user scan failure")
        }

        val appNames = RouteConfigProvider.loadChannelAssignments(context)
        val whitelistedPackages = RouteConfigProvider.getIpv6DisabledRuleKeys(context)

        // Skipping this on a failed or clone-preserving scan means a partial app list never
        // overwrites the stored uid channel map.
        if (!scanFailed && !preservingClones) {
            val currentUid = installedApps.associate { it.getRuleKey() to it.uid }
            RouteConfigProvider.saveUidChannels(
                context,
                RouteConfigProvider.mergeChannelMaps(
                    appNames,
                    RouteConfigProvider.loadUidChannelMap(context),
                    { key -> currentUid[key] ?: -1 },
                    false
                )
            )
        }

        // Several packages can share one uid, so each uid maps to a list, for example uid 10123
        // mapping to both of its package names.
        val uidPkgMap = installedApps.groupBy { it.uid }
            .mapValues { (_, apps) -> apps.map { app -> app.packageName } }

        viewModel.uidPackages = uidPkgMap
        val items = installedApps.map { app ->
            val name = appNames[app.getRuleKey()] ?: "default"
            app.copy(targetChannelId = name, ipv6Disabled = app.getRuleKey() in whitelistedPackages)
        }.sortedWith(
            compareBy<AppItem> { !it.ipv6Disabled }
                .thenBy { it.targetChannelId }
                .thenBy { it.packageName }
                .thenBy { it.userId }
                .thenBy { it.uid }
        )

        viewModel.appItems = items
        viewModel.refreshFilteredItems()
        stateFlow.update { s ->
            s.copy(
                routing = s.routing.copy(
                    isInstalledAppsIncomplete = scanFailed
                )
            )
        }
    } finally {
        // Runs on success, exception or cancellation, so loading flags are always released for the
        // current job.
        finishLoading()
    }
}

/**
 * The scan itself is AppScanner's mode 0, a suspend block in Java that never suspends; it runs in
 * the caller's coroutine and gives (apps, partial, secondary-user scan failed).
 */
private suspend fun CoroutineScope.AppScanCoroutineScan(
    pm: PackageManager,
    viewModel: RouteViewModel,
    cachedCloneApps: List<AppItem>
): Triple<List<AppItem>, Boolean, Boolean> = suspendCoroutineUninterceptedOrReturn<Any?> {
    AppScanner(pm, viewModel, ArrayList(cachedCloneApps), null, 0).invoke(this, it)
} as Triple<List<AppItem>, Boolean, Boolean>
