/*
 * Accumulates shorts in a growable array, tracking the count in size; build snapshots exactly that
 * many elements.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ShortBufferBase {
    public short[] elements;
    public int size;

    @Override
    public final Object build() {
        short[] copy;
        int count = this.size;
        // Copying to count drops unused capacity, so later writes to elements do not change the
        // built ShortSequence.
        copy = Arrays.copyOf(this.elements, count);
        return new ShortSequence(copy);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        short[] current = this.elements;
        if (current.length < minCapacity) {
            // Growth at least doubles: length 8 with minCapacity 10 gives 16, while length 0 grows
            // straight to minCapacity.
            int newSize = Math.max(minCapacity, current.length * 2);
            short[] grown;
            grown = Arrays.copyOf(current, newSize);
            this.elements = grown;
        }

    }

    @Override
    public final int length() {
        return this.size;
    }
}
