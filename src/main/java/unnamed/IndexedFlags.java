/*
 * Pairs an index with a boolean array; the constructor rejects a null array with
 * NullPointerException.
 */
package unnamed;

public final class IndexedFlags {
    public final int index;
    public final boolean[] flags;

    public IndexedFlags(int i, boolean[] zArr) {
        zArr.getClass();
        this.index = i;
        this.flags = zArr;
    }
}
