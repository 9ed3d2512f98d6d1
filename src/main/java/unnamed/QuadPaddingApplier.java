/*
 * Holds four (PlaceableInfo, int, int) triples. When applied, it hands each triple together with
 * the incoming pa2 to pa2.k, one call per triple.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuadPaddingApplier implements Function1 {
    public final PlaceableInfo xAxis;
    public final int xOffset;
    public final int xSize;
    public final PlaceableInfo yAxis;
    public final int yOffset;
    public final int ySize;
    public final PlaceableInfo zAxis;
    public final int zOffset;
    public final int zSize;
    public final PlaceableInfo wAxis;
    public final int wOffset;
    public final int wSize;

    public QuadPaddingApplier(PlaceableInfo placeableInfo, int i, int i2, PlaceableInfo placeableInfo2, int i3, int i4, PlaceableInfo placeableInfo3, int i5, int i6, PlaceableInfo placeableInfo4, int i7, int i8) {
        this.xAxis = placeableInfo;
        this.xOffset = i;
        this.xSize = i2;
        this.yAxis = placeableInfo2;
        this.yOffset = i3;
        this.ySize = i4;
        this.zAxis = placeableInfo3;
        this.zOffset = i5;
        this.zSize = i6;
        this.wAxis = placeableInfo4;
        this.wOffset = i7;
        this.wSize = i8;
    }

    @Override
    public final Object invoke(Object arg) {
        pa2 draw = (pa2) arg;
        pa2.k(draw, this.xAxis, this.xOffset, this.xSize);
        pa2.k(draw, this.yAxis, this.yOffset, this.ySize);
        pa2.k(draw, this.zAxis, this.zOffset, this.zSize);
        pa2.k(draw, this.wAxis, this.wOffset, this.wSize);
        return Unit.INSTANCE;
    }
}
