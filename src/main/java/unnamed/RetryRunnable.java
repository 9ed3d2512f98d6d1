/*
 * HotspotUpstreamController's runs on the target's handler. Kind 0 is the debounced update
 * (scheduleUpdate): the flags are pushed again and the tethering listener is told the default
 * switched (EVENT_DEFAULT_SWITCHED), so it asks for the upstream again and the override answers.
 * Kind 1 runs once after construction: listeners, the setting, and a first beacon with no active
 * interface.
 */
package unnamed;

public final class RetryRunnable implements Runnable {
    public final HotspotUpstreamController controller;
    public final byte kind;

    public RetryRunnable(HotspotUpstreamController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        HotspotUpstreamController controller = this.controller;
        if (this.kind == 0) {
            controller.applyUpstreamPolicy();
            try {
                controller.upstreamEventMethod.invoke(controller.eventListener, controller.defaultSwitchedEvent, null);
            } catch (ReflectiveOperationException e) {
                controller.logger.log("Upstream event failed: " + e);
            }
            return;
        }
        controller.registerListeners();
        controller.readUpstreamSetting();
        controller.writeStatusBeacon("none");
    }
}
