/*
 * A HotspotUpstreamController entry point re-posted to the target's handler (runOnHandler):
 * kind 0 stop, 1 start, 2 onUpstreamChanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpstreamAction implements Function0<Unit> {
    public final HotspotUpstreamController controller;
    public final byte kind;

    public UpstreamAction(HotspotUpstreamController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 0) {
            this.controller.stop();
        } else if (this.kind == 1) {
            this.controller.start();
        } else {
            this.controller.onUpstreamChanged();
        }
        return Unit.INSTANCE;
    }
}
