package unnamed;

import android.telephony.SubscriptionManager;

/** A change in the active subscriptions debounces into the controller's refresh. */
public final class SubscriptionChangeListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    public final MultiRouteController controller;

    public SubscriptionChangeListener(MultiRouteController controller) {
        this.controller = controller;
    }

    @Override
    public void onSubscriptionsChanged() {
        this.controller.scheduleRefresh();
    }
}
