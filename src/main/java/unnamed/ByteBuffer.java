/*
 * Growable byte buffer whose first count bytes are in use; toByteArray copies only that prefix.
 */
package unnamed;

import java.util.Arrays;

final class ByteAccumulator extends ShortBufferBase {
    public byte[] buffer;
    public int count;

    @Override
    public final Object toByteArray() {
        return Arrays.copyOf(this.buffer, this.count);
    }

    @Override
    public final void ensureCapacity(int i) {
        int length = this.buffer.length;
        // Grows to double the current length, or to i if i is larger, e.g. length 8 asked for 10
        // becomes 16.
        if (length < i) {
            int i2 = length * 2;
            if (i < i2) {
                i = i2;
            }
            this.buffer = Arrays.copyOf(this.buffer, i);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
