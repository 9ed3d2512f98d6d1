/*
 * A single Comparator whose kind, fixed at construction, selects one of six orderings over
 * different element types, and any other kind delegates to FallbackComparator. Callers must pass
 * elements of the type the chosen kind expects, otherwise the casts throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                SortKeyEntry sortKeyEntry = (SortKeyEntry) a;
                SortKeyEntry sortKeyEntry2 = (SortKeyEntry) b;
                // The arguments are swapped, so kind 0 sorts SortKeyEntry values in descending
                // order.
                return Intrinsics.compare(sortKeyEntry2.value, sortKeyEntry.value);
            case 1:
                byte[] left = (byte[]) a;
                byte[] right = (byte[]) b;
                // Shorter arrays sort first regardless of content; only arrays of equal length are
                // compared byte by byte.
                if (left.length != right.length) {
                    return left.length - right.length;
                }
                for (int i = 0; i < left.length; i++) {
                    byte leftByte = left[i];
                    byte rightByte = right[i];
                    if (leftByte != rightByte) {
                        // Bytes compare as signed values, so (byte) 0x80, which is -128, sorts
                        // before 0x01.
                        return leftByte - rightByte;
                    }
                }
                return 0;
            case 2:
                OrderedEntry orderedEntry = (OrderedEntry) a;
                OrderedEntry orderedEntry2 = (OrderedEntry) b;
                return Intrinsics.compare(orderedEntry.sortKey, orderedEntry2.sortKey);
            case 3:
                IntRangeValue intRangeValue = (BoundedIntRange) a;
                IntRangeValue intRangeValue2 = (BoundedIntRange) b;
                // Orders ranges by their end minus start span: a range from 2 to 5 (span 3) sorts
                // before one from 0 to 10 (span 10).
                return intRangeValue.end - intRangeValue.start - (intRangeValue2.end - intRangeValue2.start);
            case 4:
                ScrollDirection scrollDirection = (ScrollDirection) a;
                ScrollDirection scrollDirection2 = (ScrollDirection) b;
                float size = scrollDirection.pane.layout.size;
                float otherSize = scrollDirection2.pane.layout.size;
                // The smaller pane layout size comes first, and equal sizes fall back to comparing
                // position().
                return size == otherSize ? Intrinsics.compare(scrollDirection.position(), scrollDirection2.position()) : Float.compare(size, otherSize);
            case 5:
                IndexedItem indexedItem = (IndexedItem) a;
                IndexedItem indexedItem2 = (IndexedItem) b;
                return Intrinsics.compare(indexedItem.getIndex(), indexedItem2.getIndex());
            default:
                return ((Number) FallbackComparator.INSTANCE.invoke(a, b)).intValue();
        }
    }
}
