/*
 * Coroutine context element that receives uncaught exceptions and discards them, because its
 * handleException body is empty.
 */
package unnamed;

public final class CoroutineErrorHandler extends ContextElement implements ExceptionHandlerElement {
    private volatile Object _preHandler;

    public CoroutineErrorHandler() {
        super(EqualityPolicyKind.policy3);
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContextSource context, Throwable exception) {
    }
}
