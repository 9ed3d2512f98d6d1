/*
 * What the overrides editor's route sheet is open for (RouteSelectors.EditorScreen's sheet state): one
 * app's row (AppRoute) or the selected rows (GroupRoute). Written from RouteOptions' calls.
 */
package unnamed;

import com.dorvaza.model.AppItem;

public abstract class BatchSpec {
    /** Whether the sheet offers "remove" (the row or rows have an override to remove). */
    public abstract boolean canRemove();

    public abstract AppItem getAppItem();

    /** The current target, compared by RouteSelectors.isRouteSelected; null for a group. */
    public abstract String getTarget();
}
