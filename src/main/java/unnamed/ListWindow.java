/*
 * Holds a validated, immutable range of items from an ItemProvider, beginning at startIndex and
 * spanning size items.
 */
package unnamed;

public final class ListWindow {
    public final int startIndex;
    public final int size;
    public final ItemProvider source;

    public ListWindow(int startIndex, int size, ItemProvider source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            throw new IllegalArgumentException("startIndex should be >= 0");
        }

        // Zero is rejected too, so a constructed window always spans at least one item.
        if (size > 0) {
            return;
        } else {
            throw new IllegalArgumentException("size should be > 0");
        }
    }

}
