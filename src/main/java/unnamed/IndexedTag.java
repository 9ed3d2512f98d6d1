/*
 * Adds to BaseTag a single integer index that is fixed at construction.
 */
package unnamed;

public final class IndexedTag extends BaseTag {
    public final int index;

    public IndexedTag(int i) {
        this.index = i;
    }
}
