package unnamed;

import java.util.ArrayList;
import kotlin.ranges.RangesKt;
import java.util.List;

/**
 * Extracts the tagged ranges of an AnnotatedText that fall in the window from start to end,
 * optionally keeping only items the predicate accepts. A query covering the whole text returns the
 * ranges unchanged or just filtered. A partial query clips each overlapping range to the window
 * and shifts it so its offsets count from start.
 */
public abstract class TextRangeFilter {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    public static final List filterRanges(AnnotatedText annotatedText, int start, int end, IntKeyedFactory predicate) {
        // An empty window, or text without ranges, gives null rather than an empty list.
        if (start == end) {
            return null;
        }
        List ranges = annotatedText.ranges;
        if (ranges == null) {
            return null;
        }
        if (start == 0 && end >= annotatedText.text.length()) {
            if (predicate == null) {
                // With no predicate the original list itself is returned, not a copy.
                return ranges;
            }
            ArrayList filtered = new ArrayList<>(ranges.size());
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
                Object range = ranges.get(index);
                if (((Boolean) predicate.invoke(((TaggedRange) range).item)).booleanValue()) {
                    filtered.add(range);
                }
            }
            return filtered;
        }
        ArrayList clipped = new ArrayList<>(ranges.size());
        int size2 = ranges.size();
        for (int index2 = 0; index2 < size2; index2++) {
            TaggedRange range2 = (TaggedRange) ranges.get(index2);
            if (predicate == null || ((Boolean) predicate.invoke(range2.item)).booleanValue()) {
                int rangeStart = range2.start;
                int rangeEnd = range2.end;
                if (overlaps(start, end, rangeStart, rangeEnd)) {
                    String tag = range2.tag;
                    RangeItem item = (RangeItem) range2.item;
                    // Example: for window 5 to 10, a range 3 to 8 becomes 0 to 3 and a range 8 to
                    // 20 becomes 3 to 5.
                    clipped.add(new TaggedRange(item, RangesKt.coerceIn(range2.start, start, end) - start, RangesKt.coerceIn(rangeEnd, start, end) - start, tag));
                }
            }
        }
        return clipped;
    }

    // Empty ranges count as overlapping when they sit at the start of the other range.
    public static final boolean overlaps(int i, int i2, int i3, int i4) {
        // Ranges are half-open and overlap when each starts before the other ends. Example:
        // overlaps(5, 5, 5, 9) is true, while overlaps(2, 5, 5, 5) is false because 2 differs from
        // 5.
        if (i < i4 && i3 < i2) {
            return true;
        }
        return (i == i2 || i3 == i4) && i == i3;
    }
}
