/*
 * Immutable pair of packed text-unit values with value equality and a readable toString.
 */
package unnamed;

/**
 * Indent of the first line and of the remaining lines, as packed text units.
 */
public final class TextIndentPair {
    public static final TextIndentPairCompanion Companion = new TextIndentPairCompanion();
    /**
     * ZERO holds both indents as packed zero units.
     */
    public static final TextIndentPair ZERO = new TextIndentPair(CommonBase.unitsToPacked(0), CommonBase.unitsToPacked(0));
    public final long firstLine;
    public final long restLine;

    public TextIndentPair(final long firstLine, final long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + TextUnits.format(this.firstLine) + ", restLine=" + TextUnits.format(this.restLine) + ")";
    }

    @Override
    public final int hashCode() {
        // The two hashes are combined as 31 times the first plus the second. Hashes 1 and 2 give
        // 33, while swapping them gives 63, so order matters.
        int result = Long.hashCode(this.firstLine);
        result *= 31;
        return result + Long.hashCode(this.restLine);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextIndentPair)) {
            return false;
        } else {
            // The fields are compared with TextUnits.isEqual rather than raw ==, and the first
            // line is checked before the rest.
            TextIndentPair that = (TextIndentPair)other;
            if (!TextUnits.isEqual(this.firstLine, that.firstLine)) {
                return false;
            } else {
                return TextUnits.isEqual(this.restLine, that.restLine);
            }
        }
    }
}
