/*
 * Observes events of kind DualWifiPolicy.KIND_21. onStart registers an OperationHandler, and
 * onEvent registers an AutofillToggleHandler for the given builder. onEvent then needs binding to
 * be non-null, because getClass throws on null.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ScreenFragment extends Modifier.Node implements Configurable {
    public FragmentBinding binding;

    @Override
    public final void onStart() {
        StringResources.observeEvent(this, DualWifiPolicy.KIND_21, new OperationHandler((byte) 0));
    }

    @Override
    public final void onEvent(Builder builder) {
        StringResources.observeEvent(this, DualWifiPolicy.KIND_21, new AutofillToggleHandler(builder, (byte) 0));
        this.binding.getClass();
    }
}
