/*
 * HotspotUpstreamController.requestTryCell re-posted to the target's handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestTryCellAction implements Function0<Unit> {
    public final HotspotUpstreamController controller;
    public final boolean tryCell;
    public final byte kind;

    public RequestTryCellAction(HotspotUpstreamController controller, boolean tryCell, byte kind) {
        this.controller = controller;
        this.tryCell = tryCell;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.controller.requestTryCell(this.tryCell);
        return Unit.INSTANCE;
    }
}
