/*
 * The element ComparatorByKind kind 3 orders by its value. No file holds the class and nothing in
 * the tree constructs kind 3; written with the one member the comparator reads.
 */
package unnamed;

public final class SortKeyHolder {
    public final Comparable value;

    public SortKeyHolder(Comparable value) {
        this.value = value;
    }
}
