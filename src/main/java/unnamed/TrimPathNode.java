/*
 * A vector path node that can draw only part of its path. On draw it copies pathData into
 * sourcePath when a rebuild is needed, then works out renderPath from the trim fractions and fills
 * and strokes renderPath. When the trim is the full path, renderPath is sourcePath itself.
 * Otherwise renderPath is a separate path cut from sourcePath with a lazily created path measure.
 * needsRebuild, pathDirty and strokeStyleDirty decide which cached pieces are rebuilt.
 */
package unnamed;

import android.graphics.Path;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

import java.util.List;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.Brush;

public final class TrimPathNode extends VectorNode {
    public Brush fillBrush;
    public boolean pathDirty;
    public float strokeWidth;
    public Brush strokeBrush;
    public float trimStart;
    public float trimOffset;
    public Stroke strokeStyle;
    public ComposePath trimmedPath;
    public float alpha = 1.0f;
    public List pathData = EmptyList.INSTANCE;
    public float strokeAlpha = 1.0f;
    public int strokeCap = 0;
    public int strokeJoin = 0;
    public float strokeMiter = 4.0f;
    public float trimEnd = 1.0f;
    public boolean needsRebuild = true;
    public boolean strokeStyleDirty = true;
    public final ComposePath sourcePath = PathFactory.create();
    /**
     * Starts as an alias of sourcePath. updateTrimPath swaps in a separate path only once a trim
     * is needed.
     */
    public ComposePath renderPath = sourcePath;
    public final Lazy pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer((byte) 25));

    public TrimPathNode() {
        int defaultValue = VectorKt.getDefaultFillType();
    }

    /**
     * Rebuilds renderPath from sourcePath and the trim fractions. With start 0 and end 1 it just
     * aliases the source.
     */
    public final void updateTrimPath() {
        int fillType;
        ComposePath composePath;
        float f = this.trimStart;
        ComposePath composePath2 = this.sourcePath;
        if (f == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = composePath2;
            return;
        }
        if (this.renderPath != composePath2) {
            // Reusing the separate path keeps its even-odd or nonzero fill type across the reset.
            if (this.renderPath.path.getFillType() == Path.FillType.EVEN_ODD) {
                PathFillTypes.Companion.getClass();
                fillType = 1;
            } else {
                PathFillTypes.Companion.getClass();
                fillType = 0;
            }
            this.renderPath.reset();
            this.renderPath.setFillType(fillType);
        } else {
            this.renderPath = PathFactory.create();
        }
        Lazy lazy = this.pathMeasure;
        ((PathMeasureWrapper) lazy.getValue()).setPath(composePath2, false);
        float length = ((PathMeasureWrapper) lazy.getValue()).path.getLength();
        float f2 = this.trimStart;
        float f3 = this.trimOffset;
        // Both ends are shifted by trimOffset and wrapped into [0, 1) before scaling to length.
        // For example, with start 0.2, end 1.0, offset 0 and length 100, the ends are 20 and 0.
        float f4 = ((f2 + f3) % 1.0f) * length;
        float f5 = ((this.trimEnd + f3) % 1.0f) * length;
        // the trimmed range wraps past the end of the path, so it is built from two segments
        if (f4 > f5) {
            composePath = this.trimmedPath;
            if (composePath == null) {
                composePath = PathFactory.create();
                this.trimmedPath = composePath;
            }
            composePath.rewind();
            ((PathMeasureWrapper) lazy.getValue()).getSegment(f4, length, composePath);
            PathOps.append(this.renderPath, composePath);
            composePath.rewind();
            ((PathMeasureWrapper) lazy.getValue()).getSegment(0.0f, f5, composePath);
            PathOps.append(this.renderPath, composePath);
            return;
        }
        ((PathMeasureWrapper) lazy.getValue()).getSegment(f4, f5, this.renderPath);
    }

    @Override
    public final void draw(DrawTarget scope) {
        if (this.needsRebuild) {
            // A full rebuild copies the path data again before trimming. A trim-only change skips
            // the copy, and both flags are cleared afterwards either way.
            ArrayUtils.copyInto(this.pathData, this.sourcePath);
            updateTrimPath();
        } else if (this.pathDirty) {
            updateTrimPath();
        }
        this.needsRebuild = false;
        this.pathDirty = false;
        // Fill is drawn before stroke, and each is skipped when its brush is null.
        Brush brush = this.fillBrush;
        if (brush != null) {
            DrawTarget.drawPath(scope, this.renderPath, brush, this.alpha, null, 56);
        }
        Brush brush2 = this.strokeBrush;
        if (brush2 != null) {
            Stroke strokeStyle = this.strokeStyle;
            // The stroke style is cached and rebuilt only when a stroke parameter changed or no
            // style exists yet.
            if (this.strokeStyleDirty || strokeStyle == null) {
                strokeStyle = new Stroke(this.strokeWidth, this.strokeMiter, this.strokeCap, this.strokeJoin, null, 16);
                this.strokeStyle = strokeStyle;
                this.strokeStyleDirty = false;
            }
            DrawTarget.drawPath(scope, this.renderPath, brush2, this.strokeAlpha, strokeStyle, 48);
        }
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
