/*
 * Exception handler that declines every retry and passes its context to the base class unchanged.
 */
package unnamed;

public final class NeverRetry extends ExceptionHandlerBase {
    @Override
    public final boolean shouldRetry(Throwable th) {
        return false;
    }

    public NeverRetry(DispatchedContext dispatchedContext) {
        super(dispatchedContext);
    }
}
