/*
 * Placement callback that positions target at minus offset on one axis within the given pa2 scope.
 * Id 0 moves it horizontally and any other id vertically. For example, an offset of 12 places it
 * at (-12, 0) or (0, -12).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetAction implements Function1 {
    public final byte actionId;
    public final PlaceableInfo target;
    public final int offset;

    public OffsetAction(PlaceableInfo placeableInfo, int i, byte b) {
        this.actionId = b;
        this.target = placeableInfo;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableInfo placeableInfo = this.target;
        int i = this.offset;
        Unit unit = Unit.INSTANCE;
        pa2 scope = (pa2) obj;
        switch (this.actionId) {
            case 0:
                pa2.placeAt(scope, placeableInfo, -i, 0);
                return unit;
            default:
                pa2.placeAt(scope, placeableInfo, 0, -i);
                return unit;
        }
    }
}
