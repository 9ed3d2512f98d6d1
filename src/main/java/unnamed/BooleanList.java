/*
 * Growable boolean buffer: callers write into values and size directly, and build copies out
 * exactly the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends ShortBufferBase
{
    public boolean[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(final int capacity) {
        final boolean[] values = this.values;
        if (values.length < capacity) {
            final int length = values.length;
            // Doubling amortises growth: length 4 with capacity 5 gives 8, and length 0 takes
            // capacity directly.
            this.values = Arrays.copyOf(values, Math.max(capacity, length * 2));
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
