/*
 * Holds the properties of one drawing layer as public fields and pushes them onto an Android
 * RenderNode when asked. The constructor creates the node and sets the defaults: opaque alpha,
 * unit scale, camera distance 8, compositing strategy 3 and the unspecified-origin transform
 * origin. Callers then change fields and call applyClip, updateLayer, updatePivot or
 * updatePosition; each of these reads only fields and writes the node. updatePivot and
 * updatePosition both read size, unpacking it as a float width in the high 32 bits and a float
 * height in the low 32 bits.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

/**
 * Graphics layer backed by a RenderNode.
 */
public final class GraphicsLayer {
    public int layerType;
    /**
     * Packed float bits, with width in the high word and height in the low word; 0 means an empty
     * layer.
     */
    public long size;
    public Paint paint;
    public int left;
    public int top;
    public int pivotOffsetX;
    public int pivotOffsetY;
    public boolean clipToShape;
    public boolean clip;
    /**
     * clipApplied and outlineClipApplied record what was last sent to the node, so applyClip only
     * calls the node when the wanted state changes. Both start false, which matches
     * setClipToBounds(false) in the constructor.
     */
    public boolean clipApplied;
    public boolean outlineClipApplied;
    public long transformOrigin;
    public byte compositingStrategy;
    public int sizeDeltaRight;
    public int sizeDeltaBottom;
    public float cameraDistance;
    public float alpha;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public float shadowElevation;
    public long spotShadowColor;
    public long ambientShadowColor;
    public Matrix matrix;
    public final LayerDrawScope drawScope;
    public final LayerDrawCallback drawContentCallback;
    public final RenderNode renderNode;

    public GraphicsLayer() {
        LayerDrawScope drawScope = new LayerDrawScope();
        LayerDrawCallback drawContentCallback = new LayerDrawCallback();

        this.drawScope = drawScope;
        this.drawContentCallback = drawContentCallback;
        this.renderNode = new RenderNode("graphicsLayer");
        LayerSize.Companion.getClass();
        this.size = 0L;
        this.renderNode.setClipToBounds(false);
        LayerCompositing.Companion.getClass();
        configureLayer(this.renderNode, 0);
        this.alpha = 1.0f;
        LayerBlend.Companion.getClass();
        this.compositingStrategy = 3;
        Offset.Companion.getClass();
        // This is the value updatePivot treats as unspecified, so a fresh layer pivots around its
        // centre.
        this.transformOrigin = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        Dimens.Companion.getClass();
        this.spotShadowColor = Dimens.defaultColor;
        this.ambientShadowColor = Dimens.defaultColor;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    public final void applyClip() {
        // At most one kind of clip is active: clip alone gives bounds clipping, clip with
        // clipToShape gives outline clipping, and no clip turns both off.
        boolean clipBounds = clip && !clipToShape;
        boolean clipOutline = clip && clipToShape;

        if (clipBounds != clipApplied) {
            clipApplied = clipBounds;
            renderNode.setClipToBounds(clipBounds);
        }
        if (clipOutline != outlineClipApplied) {
            outlineClipApplied = clipOutline;
            renderNode.setClipToOutline(clipOutline);
        }
    }

    /**
     * Configures compositing-layer use and overlapping rendering for the given layer type.
     */
    public final void configureLayer(RenderNode renderNode, int type) {
        LayerCompositing.Companion.getClass();
        // Type 1 forces an offscreen compositing layer with the current paint. Type 2 skips the
        // layer and reports no overlapping rendering. Any other value skips the layer but keeps
        // overlapping rendering on.
        if (type == 1) {
            renderNode.setUseCompositingLayer(true, paint);
            renderNode.setHasOverlappingRendering(true);
        } else {
            LayerCompositing.Companion.getClass();
            Paint paint = this.paint;
            if (type == 2) {
                renderNode.setUseCompositingLayer(false, paint);
                renderNode.setHasOverlappingRendering(false);
            } else {
                renderNode.setUseCompositingLayer(false, paint);
                renderNode.setHasOverlappingRendering(true);
            }
        }
    }

    public final void updateLayer() {
        LayerCompositing.Companion.getClass();
        // layerType 1 always wins. Otherwise the default strategy 3 defers to layerType, and any
        // other strategy forces type 1; e.g. layerType 2 with strategy 3 ends in configureLayer
        // with type 2, but with strategy 0 it ends in type 1.
        if (layerType == 1) {
            configureLayer(renderNode, 1);
            return;
        }
        LayerBlend.Companion.getClass();
        int strategy = compositingStrategy;
        if (strategy == 3) {
            configureLayer(renderNode, layerType);
        } else {
            configureLayer(renderNode, 1);
        }
    }

    public final void updatePivot() {
        long transformOrigin = this.transformOrigin;
        // An unspecified transform origin puts the pivot at the centre of the layer.
        if ((0x7fffffff7fffffffL & transformOrigin) == 9205357640488583168L) {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
            renderNode.setPivotX(pivotOffsetX + width / 2f);
            renderNode.setPivotY(pivotOffsetY + height / 2f);
        } else {
            renderNode.setPivotX(pivotOffsetX + Float.intBitsToFloat((int) (transformOrigin >> 32)));
            renderNode.setPivotY(pivotOffsetY + Float.intBitsToFloat((int) (transformOrigin & 0xFFFFFFFFL)));
        }
    }

    public final void updatePosition() {
        // The left and top edges are shifted back by the pivot offsets, while right and bottom add
        // the truncated width and height plus the size deltas to the unshifted left and top.
        // Example: left 10, pivotOffsetX 3, width 50.7 and sizeDeltaRight 2 give a left edge of 7
        // and a right edge of 62.
        int translationX = left - pivotOffsetX;
        int translationY = top - pivotOffsetY;
        int right = left + (int) Float.intBitsToFloat((int) (size >> 32)) + sizeDeltaRight;
        int bottom = top + (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + sizeDeltaBottom;
        renderNode.setPosition(translationX, translationY, right, bottom);
    }
}
