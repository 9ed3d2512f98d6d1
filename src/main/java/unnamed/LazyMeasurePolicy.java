/*
 * Lays out one lazy list item per index by gathering its key, content type, resolved headers and
 * fixed layout settings into a LazyItemLayout. The measure override routes every call to
 * layoutItem. The spacing value is computed once in the constructor and then reused.
 */
package unnamed;

import java.util.List;

public final class LazyMeasurePolicy extends MeasurePolicyBase {
    public final LazyMeasuredItemWrapper constraints;
    public final int itemCount;
    public final int lastSpacing;
    public final q4 alignment;
    public final int contentPadding;
    public final int crossAxisSize;
    public final long arrangement;
    public final LayoutDensity density;
    public final ItemProvider items;
    public final LazyMeasuredItemWrapper headers;
    public final long spacing;

    public LazyMeasurePolicy(long packedConstraints, ItemProvider itemProvider, LazyMeasuredItemWrapper constraints, int itemCount, int lastSpacing, q4 alignment, int contentPadding, int crossAxisSize, long arrangement, LayoutDensity density) {
        super((byte) 1);
        this.constraints = constraints;
        this.itemCount = itemCount;
        this.lastSpacing = lastSpacing;
        this.alignment = alignment;
        this.contentPadding = contentPadding;
        this.crossAxisSize = crossAxisSize;
        this.arrangement = arrangement;
        this.density = density;
        this.items = itemProvider;
        // The same wrapper is stored as both constraints and headers, so header resolution and the
        // layout direction come from one object.
        this.headers = constraints;
        // This packed value is derived once from packedConstraints, with Integer.MAX_VALUE as one
        // bound, and it is stored on the instance.
        this.spacing = ItemSizes.pack(0, x60.h(packedConstraints), 0, Integer.MAX_VALUE, 5);
    }

    @Override // unnamed.MeasurePolicyBase
    public final we1 measure(int index, int n, int x, long constraints) {
        // Only index and constraints are used; n and x are ignored.
        return layoutItem(index, constraints);
    }

    public final LazyItemLayout layoutItem(int index, long childConstraints) {
        ItemProvider itemProvider = this.items;
        Object key = itemProvider.key(index);
        Object contentType = itemProvider.items.get(index);
        List resolveHeaders = resolveHeaders(this.headers, index, childConstraints);
        // The last item gets no trailing spacing; with itemCount 5, index 4 gets 0 and indices 0
        // to 3 get lastSpacing.
        int i = index == this.itemCount - 1 ? 0 : this.lastSpacing;
        hb1 layoutDirection = this.constraints.density.getLayoutDirection();
        return new LazyItemLayout(index, resolveHeaders, this.alignment, layoutDirection, this.contentPadding, this.crossAxisSize, i, this.arrangement, key, contentType, this.density.scope, childConstraints);
    }
}
