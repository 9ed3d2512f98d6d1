/*
 * HotspotUpstreamController.requestUpstream re-posted to the target's handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestUpstreamAction implements Function0<Unit> {
    public final HotspotUpstreamController controller;
    public final boolean auto;
    public final boolean dun;

    public RequestUpstreamAction(HotspotUpstreamController controller, boolean auto, boolean dun) {
        this.controller = controller;
        this.auto = auto;
        this.dun = dun;
    }

    @Override
    public Unit invoke() {
        this.controller.requestUpstream(this.auto, this.dun);
        return Unit.INSTANCE;
    }
}
