package unnamed;

/**
 * The MultiRouteController's posted jobs, chosen by kind: 0 refreshes the subscriptions, 1 is the
 * offline check that rearms the requests while the secondary still has no network (each check
 * moves one slot along the offline-check delays), 2 is a rearm.
 */
public final class ControllerTask implements Runnable {
    public final MultiRouteController controller;
    public final byte kind;

    public ControllerTask(MultiRouteController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        MultiRouteController controller = this.controller;
        switch (kind) {
            case 0:
                controller.refresh(false);
                break;
            case 1:
                controller.offlineCheckScheduled = false;
                if (!controller.released && !controller.hasNetworkForSub(controller.secondarySubId)) {
                    controller.rearmRetryCount++;
                    controller.refresh(true);
                }
                break;
            default:
                controller.rearm();
        }
    }
}
