/*
 * Wraps a ScopedContext together with a Throwable. Every context operation forwards to the
 * delegate unchanged, and no method here reads the stored error.
 */
package unnamed;

public final class ErrorAwareContext implements ScopedContext {

    public final ScopedContext delegate;
    public final Throwable error;

    public ErrorAwareContext(ScopedContext delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override // unnamed.ScopedContext
    public final ScopedContext plus(ScopedContext context) {
        // The result is the delegate's own combination, so neither the wrapper nor its error is
        // part of the returned context.
        return this.delegate.plus(context);
    }

    @Override // unnamed.ScopedContext
    public final ContextElement get(ContextKey key) {
        return this.delegate.get(key);
    }

    @Override // unnamed.ScopedContext
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return this.delegate.fold(operation, initial);
    }

    @Override // unnamed.ScopedContext
    public final ScopedContext minusKey(ContextKey key) {
        return this.delegate.minusKey(key);
    }
}
