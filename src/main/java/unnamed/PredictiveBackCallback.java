/*
 * Adds one platform back callback to the dispatcher at a fixed priority when enabled and removes
 * it when disabled.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends mw1 {

    public final OnBackInvokedCallback callback;
    /**
     * Tracks whether the callback is currently registered, so repeated onChanged calls with the
     * same value do nothing.
     */
    public boolean registered;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public PredictiveBackCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        super();
        this.dispatcher = dispatcher;
        this.priority = priority;
        // SDK level 33 exactly gets Api33BackCallback; every other level gets LegacyBackCallback.
        this.callback = Build.VERSION.SDK_INT == 33 ? new Api33BackCallback(this, (byte) 1) : new LegacyBackCallback(this);
    }

    @Override
    public final void onChanged(boolean z) {
        OnBackInvokedCallback callback = this.callback;
        if (z && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
        } else if (!z && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
