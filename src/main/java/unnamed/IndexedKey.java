/*
 * Key made of a parent StringResources and an index; it equals another key only when both parts
 * match.
 */
package unnamed;

public final class IndexedKey extends StringResources {
    public final StringResources parent;
    public final int index;

    public IndexedKey(StringResources parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof IndexedKey) && ((IndexedKey) other).parent.equals(this.parent) && ((IndexedKey) other).index == this.index;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 with a parent hash of 5 gives 2 * 31 + 5 = 67.
        return (this.index * 31) + this.parent.hashCode();
    }
}
