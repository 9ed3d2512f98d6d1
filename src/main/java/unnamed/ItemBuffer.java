/*
 * Pairs an ItemSource with a mutable items list that starts empty on construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items;
    public final ItemSource source;

    public ItemBuffer(ItemSource itemSource) {
        this.source = itemSource;
        this.items = new ArrayList();
    }
}
