/*
 * Draw node that builds its draw content once under snapshot observation, keeps it in the shared
 * CacheScope, and replays it on every later draw. Any lifecycle event calls resetDrawing, which
 * drops the cached content so the next draw rebuilds it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;

public final class DrawCacheNode extends Modifier.Node implements StoppableCallback, CacheParams, DrawableNode {
    /**
     * True once state.drawResult holds content built since the last reset; draw rebuilds while it
     * is false.
     */
    public boolean drawn;
    public final CacheScope state;
    public Function1 drawer;

    @Override
    public final void onReset() {
        resetDrawing();
    }

    @Override
    public final void onRemeasured() {
        resetDrawing();
    }

    @Override
    public final void onFlush() {
        resetDrawing();
    }

    @Override
    public final Density2 getDensity() {
        return DeviceStateReader.requireLayoutNode(this).density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DeviceStateReader.requireLayoutNode(this).layoutDirection;
    }

    @Override
    public final long getMeasuredSize() {
        return CoroutineRunner.toSize(DeviceStateReader.requireCoordinator(this, 4).size);
    }

    @Override
    public final void onDetachNode() {
        resetDrawing();
    }

    @Override
    public final void draw(DrawTarget target) {
        if (!this.drawn) {
            // Cleared first so that a result left over from an earlier pass cannot satisfy the
            // check below.
            this.state.drawResult = null;
            // the callback is expected to fill in state.drawResult
            TrafficUiUtils.observeSnapshotChanges(this, new HoverListener(this, this.state, (byte) 11));
            if (this.state.drawResult == null) {
                throw Helpers.requireName("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        ResultBox result = this.state.drawResult;
        result.getClass();
        ((Function1) result.content).invoke(target);
    }

    public DrawCacheNode(CacheScope scope, Function1 drawer) {
        this.state = scope;
        this.drawer = drawer;
        // The scope gets a back reference to this node before any draw runs.
        scope.owner = this;
    }

    public final void resetDrawing() {
        // Every reset, flush, detach, dispose and node-reset hook routes here, so any of them
        // makes the next draw rebuild the content.
        this.drawn = false;
        this.state.drawResult = null;
        NodeUtils.invalidateDraw(this);
    }

    @Override
    public final void onDispose() {
        resetDrawing();
    }

    @Override
    public final void onResetNode() {
        resetDrawing();
    }
}
