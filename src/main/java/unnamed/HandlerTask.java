/*
 * Runs a HotspotUpstreamController action posted to the target's handler (runOnHandler).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HandlerTask implements Runnable {
    public final Function0 action;
    public final HotspotUpstreamController controller;
    public final byte kind;

    public HandlerTask(Function0 action, HotspotUpstreamController controller, byte kind) {
        this.action = action;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.action.invoke();
    }
}
