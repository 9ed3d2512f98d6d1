package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/**
 * One request of the MultiRouteController (label INTERNET or INTERNET+MMS). Events of an older
 * generation are only logged; otherwise an available network joins readyNetworks, and when the
 * last one is lost, or the request is unavailable, the controller rearms.
 */
public final class SubNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final MultiRouteController controller;
    public final String label;
    public final int subId;
    public final int generation;

    public SubNetworkCallback(MultiRouteController controller, String label, int subId, int generation) {
        this.controller = controller;
        this.label = label;
        this.subId = subId;
        this.generation = generation;
    }

    @Override
    public void onAvailable(Network network) {
        Log.i("MultiRouteDualSim", this.label + " sub=" + this.subId + " available " + network);
        synchronized (this.controller.callbacks) {
            if (!this.controller.released && this.generation == this.controller.generation) {
                this.controller.readyNetworks.add(network);
            }
        }
    }

    @Override
    public void onLost(Network network) {
        Log.i("MultiRouteDualSim", this.label + " sub=" + this.subId + " lost " + network);
        synchronized (this.controller.callbacks) {
            if (this.controller.released || this.generation != this.controller.generation) {
                return;
            }
            this.controller.readyNetworks.remove(network);
            if (this.controller.readyNetworks.isEmpty()) {
                this.controller.handler.post(this.controller.rearmRunnable);
            }
        }
    }

    @Override
    public void onUnavailable() {
        Log.w("MultiRouteDualSim", this.label + " unavailable sub=" + this.subId);
        synchronized (this.controller.callbacks) {
            if (!this.controller.released && this.generation == this.controller.generation) {
                this.controller.handler.post(this.controller.rearmRunnable);
            }
        }
    }
}
