/*
 * TextMatcher that locates the range holding a fixed index, leaving start and end at -1 until one
 * is found.
 */
package unnamed;

public final class RangeFilter implements TextMatcher {
    public int start;
    public int end;
    public final int index;

    public RangeFilter(int index) {
        this.start = -1;
        this.end = -1;
        this.index = index;
    }

    @Override
    public final Object getSelf() {
        return this;
    }

    @Override
    public final boolean matches(
            CharSequence sequence,
            int rangeStart,
            int rangeEnd,
            MatchResult matchResult) {
        // With index 5: [3,8) records 3 and 8 and returns false, [0,4) returns true, [6,9) returns
        // false.
        if (rangeStart <= this.index && this.index < rangeEnd) {
            this.start = rangeStart;
            this.end = rangeEnd;
            return false;
        }
        return rangeEnd
                <= this
                        .index;
    }
}
