/*
 * Computes a lazy value without locks. getValue runs the initializer, and the first result stored
 * into c by compare-and-swap is published to every caller. Several threads may compute at once,
 * but only one value is kept. Later reads return c directly.
 */
package unnamed;

import java.io.Serializable;

public final class SafeLazy implements ValueState, Serializable {
    public static final SafeLazyCompanion Companion = new SafeLazyCompanion();
    public static final long valueOffset;

    static {
        try {
            valueOffset = UnsafeAccess.UNSAFE.objectFieldOffset(SafeLazy.class.getDeclaredField("c"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Is cleared after a successful publish, so the initializer can be collected and is not run
     * again.
     */
    public volatile ActionCallback initializer;

    // Keeps the name "c": its field offset is looked up by that name.
    public volatile Object c;

    @Override
    public final Object getValue() {
        Object current = this.c;
        final Object uninitialized = LazySentinel.UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        final ActionCallback initializer = this.initializer;
        // A null initializer means another thread already published, because the initializer is
        // cleared only after a successful swap. In that case c is read below.
        if (initializer != null) {
            Object invoke = initializer.compute();
            // Retries the swap while c still holds the sentinel. If another thread stored first,
            // the loop ends, this thread's result is discarded, and the published c is returned.
            do {
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, valueOffset, uninitialized, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
            } while (UnsafeAccess.UNSAFE.getObjectVolatile(this, valueOffset) == uninitialized);
        }
        return this.c;
    }

    @Override
    public final String toString() {
        // Checks c directly so that printing never triggers initialization.
        return this.c != LazySentinel.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * The generic cast lets checked throwables leave without being declared. The return type
     * allows the throw rethrow(th) form inside the static initializer.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
