/*
 * Network callback that only logs: availability and loss at info level and unavailability as a
 * warning, each message carrying the tag and subscription id given at construction.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

public final class SubscriptionNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final String tag;
    public final int subId;

    public SubscriptionNetworkCallback(String str, int i) {
        this.tag = str;
        this.subId = i;
    }

    @Override
    public final void onAvailable(Network network) {
        android.util.Log.i("MultiRouteDualSim", this.tag + " sub=" + this.subId + " available " + network);
    }

    @Override
    public final void onLost(Network network) {
        android.util.Log.i("MultiRouteDualSim", this.tag + " sub=" + this.subId + " lost " + network);
    }

    @Override
    public final void onUnavailable() {
        // This callback receives no Network, so only tag and subId go into the message.
        Log.w("MultiRouteDualSim", this.tag + " unavailable sub=" + this.subId);
    }
}
