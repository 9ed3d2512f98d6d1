/*
 * Holds a throwable and throws it again whenever invoke is called, whatever the arguments.
 */
package unnamed;

public final class ThrowingHandler implements EmitTarget {
    public final Throwable throwable;

    public ThrowingHandler(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override // unnamed.EmitTarget
    public final Object invoke(Object p1, h80 continuation) {
        // Rethrows the stored throwable without declaring it.
        throw ThrowingHandler.<RuntimeException>sneakyThrow(this.throwable);
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unchanged, and the
     * declared return type lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
