/*
 * Growable list of primitive floats, backed by an array in which only the first size slots count.
 * add grows the array by about half when it is full. get returns 0 after logging when the index is
 * out of range, instead of throwing. toString renders the list through format.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.util.Arrays;
import androidx.collection.internal.RuntimeHelpersKt;

public final class FloatList {
    public int size;
    public float[] values;

    public FloatList(int initialCapacity) {
        // A capacity of 0 shares EmptyFloats.emptyFloats and does not allocate an array.
        this.values = initialCapacity == 0 ? EmptyFloats.emptyFloats : new float[initialCapacity];
    }

    public static String format(FloatList list, int v) {
        // bit 2 drops the opening bracket, bit 4 drops the closing one
        String closeBracket = "";
        // toString passes 25, binary 11001. 25 & 2 and 25 & 4 are both 0, so both brackets appear.
        String openBracket = (v & 2) != 0 ? "" : "[";
        if ((v & 4) == 0) {
            closeBracket = "]";
        }

        StringBuilder sb = new StringBuilder();
        sb.append(openBracket);

        float[] values2 = list.values;
        int size = list.size;

        for (int i = 0; i < size; i++) {
            float e = values2[i];

            // a limit of -1 means no truncation
            if (i == -1) {
                sb.append("...");
                return sb.toString();
            }

            if (i != 0) {
                sb.append(", ");
            }

            sb.append(e);
        }

        sb.append(closeBracket);
        return sb.toString();
    }

    public final void add(float element) {
        int oldSize = this.size;
        int newSize = oldSize + 1;
        float[] arr = this.values;

        if (arr.length < newSize) {
            // Grows to the larger of size + 1 and 1.5 × capacity. From capacity 4 this gives
            // max(5, 6) = 6. From capacity 0 it gives max(1, 0) = 1.
            int capacityGrowth = Math.max(newSize, arr.length * 3 / 2);
            arr = Arrays.copyOf(arr, capacityGrowth);
            this.values = arr;
        }

        arr[oldSize] = element;
        this.size = newSize;
    }

    public final float get(int i) {
        if (i < 0 || i >= this.size) {
            // An out-of-range index is logged and gives 0.0 rather than throwing.
            RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return 0.0f;
        }
        return this.values[i];
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FloatList) {
            FloatList floatList = (FloatList) other;
            if (floatList.size != this.size) {
                return false;
            }
            float[] fArr = this.values;
            float[] fArr2 = floatList.values;
            IntRange intRange = RangesKt.until(0, this.size);
            int i = intRange.getFirst();
            int i2 = intRange.getLast();
            if (i <= i2) {
                // Elements are compared with ==, so NaN never matches itself, while 0.0 and -0.0
                // match.
                for (; fArr[i] == fArr2[i]; i++) {
                    if (i == i2) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        float[] elements = this.values;
        int size = this.size;
        int hashCode = 0;
        // Only the first size slots are hashed. Spare capacity never affects the result.
        for (int i = 0; i < size; i++) {
            hashCode += Float.hashCode(elements[i] == 0.0f ? 0.0f : elements[i]) * 31;
        }
        return hashCode;
    }

    public String toString() {
        return format(this, 25);
    }
}
