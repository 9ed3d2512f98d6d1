/*
 * Wraps a continuation with its own context: emit forwards each result unchanged to the delegate,
 * getContext returns the stored context instead of the delegate's, and getMutable exposes the
 * delegate as a frame.
 */
package unnamed;

public final class ForwardingChannel implements Continuation, CoroutineFrame
{
    public final Continuation delegate;
    public final CoroutineContextSource context;
    
    public ForwardingChannel(final Continuation delegate, final CoroutineContextSource context) {
        this.delegate = delegate;
        this.context = context;
    }
    
    @Override
    public final CoroutineFrame getMutable() {
        final Continuation delegate = this.delegate;
        CoroutineFrame coroutineFrame;
        // The result is null when the delegate is not a CoroutineFrame, so callers must check for
        // null.
        if (delegate instanceof CoroutineFrame) {
            coroutineFrame = (CoroutineFrame)delegate;
        }
        else {
            coroutineFrame = null;
        }
        return coroutineFrame;
    }
    
    @Override
    public final CoroutineContextSource getContext() {
        return this.context;
    }
    
    @Override
    public final void emit(final Object result) {
        this.delegate.emit(result);
    }
}
