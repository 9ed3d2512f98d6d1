/*
 * Holds double samples in an array whose first size slots are in use; toArray copies only those,
 * and ensureCapacity grows the array to the larger of the request and twice the length.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleGrowableArray extends DoubleList {
    public double[] samples;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(samples, size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        double[] samples = this.samples;
        if (samples.length < capacity) {
            int doubled = samples.length * 2;
            // Example: length 4 with capacity 5 grows to 8, while capacity 20 grows to 20.
            this.samples = Arrays.copyOf(samples, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
