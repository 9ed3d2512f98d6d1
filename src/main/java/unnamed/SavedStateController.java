/*
 * Restores and saves a SavedStateOwner's registered state through a Bundle entry under a fixed
 * key. performRestore may run only once, and before the owner's lifecycle reaches STARTED. It
 * stores the nested bundle on the owner for later use. performSave merges any restored state that
 * is still held with fresh output from each registered provider.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import kotlin.Pair;

public final class SavedStateController {
    public static final SavedStateControllerCompanion Companion = new SavedStateControllerCompanion();
    public final SavedStateOwner owner;
    /**
     * Is built over the same owner that the controller drives.
     */
    public final StateRegistry registry;

    public SavedStateController(SavedStateOwner savedStateOwner) {
        this.owner = savedStateOwner;
        this.registry = new StateRegistry(savedStateOwner);
    }

    public final void performRestore(Bundle bundle) {
        final SavedStateOwner savedStateOwner = this.owner;
        SettingsHolder2 settingsHolder2 = savedStateOwner.owner;
        // Attaches the owner before the lifecycle check and the restore when that has not happened
        // yet.
        if (!savedStateOwner.isAttached) {
            savedStateOwner.attach();
        }
        // Fails once the lifecycle is STARTED or later, for example RESUMED; only earlier states
        // may restore.
        if (((LifecycleTracker) settingsHolder2.getLifecycle()).currentState.compareTo(LifecyclePhase.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + ((LifecycleTracker) settingsHolder2.getLifecycle()).currentState).toString());
        }
        // The first call stores the nested bundle, or null when the key or bundle is absent, and
        // marks the owner restored. A second call reaches StateErrors.fail.
        if (!savedStateOwner.restored) {
            savedStateOwner.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ? MainScreenComposables.getRequiredBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
            savedStateOwner.restored = true;
            return;
        }
        StateErrors.fail("SavedStateRegistry was already restored.");
    }

    public final void performSave(Bundle bundle) {
        // Starts from an empty bundle built from a zero-length Pair array.
        Pair[] pairArr = new Pair[0];
        final SavedStateOwner savedStateOwner = this.owner;
        Bundle bundleOf = ChannelUiUtils.bundleOf(Arrays.copyOf(pairArr, 0));
        Bundle bundle2 = savedStateOwner.restoredState;
        // Restored state is copied first, so a provider's fresh output under the same key
        // overwrites it.
        if (bundle2 != null) {
            bundleOf.putAll(bundle2);
        }
        final Object obj = savedStateOwner.lock;
        // Reads the provider map under the owner's lock, so the map is not changed while the
        // entries are saved.
        synchronized (obj) {
            for (Object item : savedStateOwner.providers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                bundleOf.putBundle(key, ((StateProvider) entry.getValue()).save());
            }
        }
        // Writes nothing when there is no restored state and no provider.
        if (!bundleOf.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundleOf);
        }
    }
}
