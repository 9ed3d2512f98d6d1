package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A default-data-subscription or carrier-config change debounces into the controller's refresh.
 */
public final class SubscriptionChangeReceiver extends BroadcastReceiver {
    public final MultiRouteController controller;
    public final byte kind;

    public SubscriptionChangeReceiver(MultiRouteController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.controller.scheduleRefresh();
    }
}
