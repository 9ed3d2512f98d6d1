/*
 * Wraps a SubcomposeScope, forwarding every density, unit-conversion and layout call to it
 * unchanged. It adds getPlaceables, which subcomposes one item's content by index and caches the
 * resulting list per index. The item provider is taken once, at construction, from
 * source.itemProvider, and all later lookups use that same provider.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyMeasuredItemWrapper implements ItemMeasureScope {

    public final ItemContentFactory source;
    public final SubcomposeScope density;
    public final ItemProvider itemProvider;
    public final IntKeyedCache placeableCache;

    @Override
    public final long toSize(long l) {
        return this.density.toSize(l);
    }

    @Override
    public final float unitToDp(long l) {
        return this.density.unitToDp(l);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        return this.density.layout(width, height, alignmentLines, placement);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long floatToSp(float f) {
        return this.density.floatToSp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final long dpToSp(float f) {
        return this.density.dpToSp(f);
    }

    @Override
    public final float intToDp(int i) {
        return this.density.intToDp(i);
    }

    @Override
    public final long toDpSize(long l) {
        return this.density.toDpSize(l);
    }

    public LazyMeasuredItemWrapper(ItemContentFactory source, SubcomposeScope density) {
        this.source = source;
        this.density = density;
        // itemProvider.invoke() runs only here, so this wrapper never asks for a new provider
        // later.
        this.itemProvider = (ItemProvider) source.itemProvider.invoke();
        Initialization.ensure();
        this.placeableCache = new IntKeyedCache();
    }

    @Override
    public final float toPx(float f) {
        return this.density.toPx(f);
    }

    @Override
    public final float toDp(float f32) {
        return this.density.toDp(f32);
    }

    @Override
    public final int roundToPx(long value) {
        return this.density.roundToPx(value);
    }

    @Override
    public final float toSp(long value) {
        return this.density.toSp(value);
    }

    @Override
    public final LayoutResult createLayout(int width, int height, Map alignmentLines, Function1 placement, Function1 measure) {
        return this.density.createLayout(width, height, alignmentLines, placement, measure);
    }

    @Override
    public final int roundToIntPx(float value) {
        return this.density.roundToIntPx(value);
    }

    /**
     * A cache hit returns the stored list without composing again. On a miss, the key and content
     * type come from the item provider, the content comes from source, and the result is
     * subcomposed with the key as the second argument.
     */
    public final List getPlaceables(int index) {
        IntKeyedCache cache = this.placeableCache;
        List placeables = (List)cache.get(index);
        if (placeables != null) {
            return placeables;
        }

        ItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object contentType = itemProvider.getContentType(index);
        Function2 paddingValues = this.source.getContent(index, key, contentType);

        placeables = this.density.subcompose(paddingValues, key);

        // The list is stored per index for the wrapper's lifetime, so later calls with the same
        // index reuse it even if the provider's data changes.
        cache.put(index, placeables);

        return placeables;
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }
}
