/*
 * A coroutine context element, registered under the given key, that serves as the exception
 * handler.
 */
package unnamed;

public final class CoroutineExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * key goes unchanged to the element base class.
     */
    public CoroutineExceptionLogger(h90 key) {
        super(key);
    }

    // Uncaught coroutine exceptions are ignored.
    @Override
    public final void handleException(CoroutineScopeRef context, Throwable exception) {
    }
}
