package unnamed

import android.content.Context

/**
 * The collection step of RouteReconciler.shouldReconcileHotspot (run on the IO dispatcher under
 * routingMutex): reads the tethered interfaces and their clients through TetherSnapshotTask's
 * root commands (no hotspot config is fetched), then applies the client policies and hotspot
 * settings (reconcileHotspot) and the client stats chain (applyRoutingRules) as the screen's
 * StatusManager.refreshStatus does, over the channels that NetworkChannelScanner lists.
 * True when both scripts applied or were unchanged.
 */
@Suppress("FunctionName")
suspend fun TetherDataCollector(
    context: Context,
    policies: Map<String, HotspotClientPolicy>,
    config: TetherConfig,
    force: Boolean
): Boolean {
    // The TTL targets are read until one snapshot has read them (routingEnabled).
    val snapshot = TetherSnapshotTask(RouteReconciler.routingEnabled, force, null, config).buildSnapshot()
    val channels = NetworkChannelScanner(context).collectChannels()
    val result = RouteReconciler.reconcileHotspot(
        snapshot.tetheredIfaces,
        snapshot.clients,
        policies,
        config,
        channels,
        force,
        RouteReconciler.getRoutableChannels(context, channels)
    )
    // Forwarding accounting only covers clients while something is tethered.
    val statsApplied = RouteReconciler.applyRoutingRules(
        if (snapshot.tetheredIfaces.isNotEmpty()) snapshot.clients else emptyList(),
        config.clientStatsEnabled,
        force
    )
    return result.applied && statsApplied
}
