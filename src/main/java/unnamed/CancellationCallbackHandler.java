/*
 * Forwards any failure to a Cancellable by cancelling it, and reports itself as not cancelable.
 */
package unnamed;

public final class CancellationCallbackHandler extends CancellationHandler {
    public final Cancellable callback;

    @Override
    public final void onFailure(Throwable throwable) {
        this.callback.cancel();
    }

    public CancellationCallbackHandler(Cancellable callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }
}
