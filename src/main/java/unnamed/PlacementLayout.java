/*
 * Places three measured children in one row: the navigation icon at the start, the title in
 * between and the actions at the end, each centered vertically in layoutHeight. The title's x is
 * clamped so that it neither overlaps the icon nor runs into the actions.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementLayout implements Callback {
    public final PlaceableInfo navigationIcon;
    public final int startPadding;
    public final int layoutHeight;
    public final PlaceableInfo title;
    public final PlaceableInfo actions;
    public final long constraints;
    public final int endPadding;

    public PlacementLayout(PlaceableInfo navigationIcon, int startPadding, int layoutHeight, PlaceableInfo title, PlaceableInfo actions, long constraints, int endPadding, PlacementParams placementParams, int changed, int defaults) {
        this.navigationIcon = navigationIcon;
        this.startPadding = startPadding;
        this.layoutHeight = layoutHeight;
        this.title = title;
        this.actions = actions;
        this.constraints = constraints;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementArea area = (PlacementArea) obj;
        PlaceableInfo navigationIcon = this.navigationIcon;
        int layoutHeight = this.layoutHeight;
        int startPadding = this.startPadding;
        // Vertical centering uses integer division, so an odd leftover pixel goes below. For
        // example, height 56 and an icon of 24 give y = 16.
        PlacementArea.place(area, navigationIcon, startPadding, (layoutHeight - navigationIcon.height) / 2);
        // The title may not start before the larger of the inset converted to pixels and the icon
        // width.
        int minTitleX = Math.max(area.toPx(AppBarDimens.TITLE_INSET), navigationIcon.width);
        PlaceableInfo actions = this.actions;
        int actionsWidth = actions.width;
        PlaceableInfo title = this.title;
        int titleWidth = title.width;
        long constraints = this.constraints;
        int titleX = Math.round((1.0f + -1.0f) * ((LayoutConstraints.maxWidth(constraints) - titleWidth) / 2.0f));
        // Keep the title between the navigation icon and the actions.
        int shift;
        // Example: minTitleX 72 and titleX 0 give shift 72, so titleX becomes 72 + startPadding.
        // In the other branch a negative shift pulls the title left by its overflow past the
        // actions, again plus startPadding.
        if (titleX < minTitleX) {
            shift = minTitleX - titleX;
            titleX += shift + startPadding;
        } else if (title.width + titleX > LayoutConstraints.maxWidth(constraints) - actionsWidth) {
            shift = LayoutConstraints.maxWidth(constraints) - actionsWidth - (title.width + titleX);
            titleX += shift + startPadding;
        }
        PlacementArea.place(area, title, titleX, (layoutHeight - title.height) / 2);
        // Actions are right-aligned: maxWidth minus their width minus endPadding.
        PlacementArea.place(area, actions, LayoutConstraints.maxWidth(constraints) - actions.width - this.endPadding, (layoutHeight - actions.height) / 2);
        return Unit.INSTANCE;
    }
}
