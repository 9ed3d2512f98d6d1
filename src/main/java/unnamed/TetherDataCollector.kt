package unnamed

import android.content.Context

/**
 * The collection step of RouteReconciler.shouldReconcileHotspot (run on the IO dispatcher under
 * routingMutex): reads the tethered interfaces and their clients through TetherSnapshotTask's
 * root commands (no hotspot config is fetched), then applies the client policies and hotspot
 * settings (reconcileHotspot) and the client stats chain (applyRoutingRules) as the screen's
 * StatusManager.refreshStatus does. The channel list is the screen's; none is read here, so
 * policies that route to a channel and the VPN share target wait for the screen's reconcile.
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
    val channels = emptyList<com.dorvaza.model.NetworkChannel>()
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
