/*
 * Network callback for ChannelViewModel, with two roles chosen by kind. For kind 0, a newly
 * available network cancels any pending refresh job and launches a new one carrying the failover
 * hold-off seconds from preferences. Capability and link changes request a refresh, and a lost
 * network cancels the pending refresh and launches a route refresh, throttled by lastProbeTime.
 * Every other kind restarts the manager's probe job on any of these events.
 */
package unnamed;

import android.app.Application;
import kotlinx.coroutines.Job;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.dorvaza.data.RouteConfigProvider;

public final class ConnectivityRefreshCallback extends ConnectivityManager.NetworkCallback {
    public final byte kind;
    public final ChannelViewModel manager;

    public ConnectivityRefreshCallback(ChannelViewModel multiRouteManager, byte kind) {
        this.kind = kind;
        this.manager = multiRouteManager;
    }

    @Override
    public final void onAvailable(Network network) {
        ChannelViewModel multiRouteManager;
        switch (this.kind) {
            case 0:
                network.getClass();
                multiRouteManager = this.manager;
                RouteConfigProvider.Companion routeRulesPrefs = RouteConfigProvider.Companion;
                Application application = multiRouteManager.appContext;
                routeRulesPrefs.getClass();
                // The hold-off is read at event time, so a preference change applies to the next
                // available network.
                int failoverHoldOffSeconds = RouteRulesPrefs.getFailoverHoldOffSeconds(application);
                // The previous pending job is cancelled before the new one replaces it in
                // refreshJob, so a burst of availability events leaves no stale job referenced.
                Job refreshJob = multiRouteManager.refreshJob;
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                multiRouteManager.refreshJob = FileIO.launch(multiRouteManager.scope, null, null, new ChannelRefreshAction(failoverHoldOffSeconds, null, multiRouteManager), 3);
                break;
            default:
                network.getClass();
                this.manager.restartProbeJob();
                break;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 0:
                network.getClass();
                capabilities.getClass();
                this.manager.requestRefresh();
                break;
            default:
                network.getClass();
                capabilities.getClass();
                this.manager.restartProbeJob();
                break;
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.kind) {
            case 0:
                network.getClass();
                linkProperties.getClass();
                this.manager.requestRefresh();
                break;
            default:
                network.getClass();
                linkProperties.getClass();
                this.manager.restartProbeJob();
                break;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                network.getClass();
                ChannelViewModel multiRouteManager = this.manager;
                Job refreshJob = multiRouteManager.refreshJob;
                if (refreshJob != null) {
                    // The pending refresh is cancelled even when the throttle below then launches
                    // nothing.
                    refreshJob.cancel(null);
                }
                long currentTimeMillis = System.currentTimeMillis();
                // lastProbeTime records the last launch; e.g. with lastProbeTime at 1000, a loss
                // at 1250 launches nothing, while one at 1300 launches and sets it to 1300.
                if (currentTimeMillis - multiRouteManager.lastProbeTime >= 300) {
                    multiRouteManager.lastProbeTime = currentTimeMillis;
                    // This job is not stored in refreshJob, so a later availability event does not
                    // cancel it.
                    FileIO.launch(multiRouteManager.scope, null, null, new RouteRefreshLambda(multiRouteManager, null, (byte) 1), 3);
                }
                break;
            default:
                network.getClass();
                this.manager.restartProbeJob();
                break;
        }
    }
}
