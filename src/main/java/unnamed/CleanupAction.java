package unnamed;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ends the DualSimDaemon's work once, whichever comes first: the stop command, the shutdown hook or
 * the daemon's finally block. The controller is released (no further refresh or request), its
 * requests are dropped and its listener and receiver unregistered. When the daemon turned dual
 * data on, the property gets its previous value back, unless something else changed it meanwhile.
 */
public final class CleanupAction implements Runnable {
    public final MultiRouteController controller;
    public final boolean restoreDualData;
    public final Method getMethod;
    public final Method setMethod;
    public final String previousDualData;
    public final AtomicBoolean done = new AtomicBoolean();

    public CleanupAction(MultiRouteController controller, boolean restoreDualData, Method getMethod,
                         Method setMethod, String previousDualData) {
        this.controller = controller;
        this.restoreDualData = restoreDualData;
        this.getMethod = getMethod;
        this.setMethod = setMethod;
        this.previousDualData = previousDualData;
    }

    @Override
    public void run() {
        if (!this.done.compareAndSet(false, true)) {
            return;
        }
        MultiRouteController controller = this.controller;
        synchronized (controller.callbacks) {
            controller.released = true;
        }
        controller.handler.removeCallbacks(controller.refreshRunnable);
        controller.clearRequests();
        if (controller.subscriptionListenerRegistered) {
            controller.subscriptionManager.removeOnSubscriptionsChangedListener(controller.subscriptionsListener);
            controller.subscriptionListenerRegistered = false;
        }
        if (controller.receiverRegistered) {
            controller.context.unregisterReceiver(controller.carrierConfigReceiver);
            controller.receiverRegistered = false;
        }
        if (this.restoreDualData) {
            try {
                if ("1".equals(this.getMethod.invoke(null, "ril.multisim.dualdata_status", ""))) {
                    this.setMethod.invoke(null, "ril.multisim.dualdata_status", this.previousDualData);
                }
            } catch (Exception e) {
                Log.w("MultiRouteDualSim", "Cannot restore dual data", e);
            }
        }
    }
}
