/*
 * Painter that draws through a VectorComponent, applying its own alpha and color filter, and
 * mirrors the drawing for right-to-left layouts when visibleState is set. The intrinsic size comes
 * from sizeState, which starts at a packed zero, and alpha starts at 1.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.VectorComponent;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.geometry.Size;

public final class PainterNode extends Painter {
    /**
     * Color filter set by setColorFilter; when it is null, onDraw uses the wrapper's defaultFilter
     * instead.
     */
    public ColorFilter painter;
    public final State sizeState;
    public final State visibleState;
    public final VectorComponent painterWrapper;
    public final State dirtyState;
    public float alpha;

    public PainterNode(GroupComponent drawScopeHolder) {
        Size.Companion.getClass();
        this.sizeState = SnapshotStateKt.mutableStateOf(new Size(0L), SnapshotStateKt.structuralEqualityPolicy());
        this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        VectorComponent painterWrapper = new VectorComponent(drawScopeHolder);
        painterWrapper.callback = new PainterCallback(this, (byte) 1);
        this.painterWrapper = painterWrapper;
        SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
        this.dirtyState = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, policy);
        this.alpha = 1.0f;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.painter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((Size) this.sizeState.getValue()).getPackedValue();
    }

    @Override
    public final void onDraw(DrawScope drawScopeCtx) {
        ColorFilter colorFilter = this.painter;
        VectorComponent painterWrapper = this.painterWrapper;
        if (colorFilter == null) {
            colorFilter = (ColorFilter) painterWrapper.getIntrinsicColorFilter$ui();
        }
        // The plain draw runs unless visibleState is true and the layout is right-to-left; both
        // conditions must hold for mirroring.
        if (!((Boolean) this.visibleState.getValue()).booleanValue() || drawScopeCtx.getLayoutDirection() != LayoutDirection.Rtl) {
            painterWrapper.draw(drawScopeCtx, this.alpha, colorFilter);
        } else {
            // Mirror horizontally for right-to-left layouts
            long size = DrawingScope.size(drawScopeCtx);
            DrawContext canvasScope = drawScopeCtx.getDrawContext();
            long previousSize = GraphicsBridges.size(canvasScope);
            // The canvas is saved before the flip, and the finally block passes the previous size
            // to WriteHelpers.resetAndSeek, so that call runs even if drawing throws.
            canvasScope.getCanvas().save();
            try {
                GraphicsBridges.scale(canvasScope.getTransform(), -1.0f, 1.0f, size);
                painterWrapper.draw(drawScopeCtx, this.alpha, colorFilter);
            } finally {
                GraphicsBridges.restore(canvasScope, previousSize);
            }
        }
        // dirtyState is read after drawing and its value is discarded, so the read itself is the
        // only effect of this line.
        this.dirtyState.getValue();
    }
}
