/*
 * Immutable pair of a StyleSpec and an int index.
 */
package unnamed;

class StyleAtIndex {
    public final int index;
    public final StyleSpec value;

    public StyleAtIndex(StyleSpec style, int i) {
        this.value = style;
        this.index = i;
    }
}
