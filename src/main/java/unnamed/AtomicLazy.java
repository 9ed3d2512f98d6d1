/*
 * Computes a value on demand and caches it in c, with ot2.i marking that nothing is stored yet.
 * getValue publishes through a compare-and-swap at valueOffset, so concurrent callers agree on one
 * result.
 */
package unnamed;

import java.io.Serializable;

public final class AtomicLazy implements rc1, Serializable {
    public static final sn2 Companion = new sn2();
    public static final long valueOffset;
    public volatile mv0 initializer;
    // Holds the computed value; looked up by name for its field offset
    public volatile Object c;

    static {
        try {
            valueOffset = Unsafe2.unsafe.objectFieldOffset(AtomicLazy.class.getDeclaredField("c"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object getValue() {
        Object value = this.c;
        ot2 uninitialized = ot2.i;
        if (value != uninitialized) {
            return value;
        }
        mv0 initializer = this.initializer;
        if (initializer != null) {
            Object computed = initializer.a();
            // Several threads may each run the initializer. Only the swap winner clears it and
            // returns its own result; the others spin until c leaves the marker and then return
            // it.
            do {
                if (Unsafe2.unsafe.compareAndSwapObject(this, valueOffset, uninitialized, computed)) {
                    this.initializer = null;
                    return computed;
                }
            } while (Unsafe2.unsafe.getObjectVolatile(this, valueOffset) == uninitialized);
        }
        return this.c;
    }

    @Override
    public final String toString() {
        // Checks the marker first, so toString never runs the initializer.
        if (c != ot2.i) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
