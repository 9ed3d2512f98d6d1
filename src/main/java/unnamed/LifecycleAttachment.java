/*
 * Ties a state provider to a registry under key while a lifecycle lasts. attach marks the object
 * attached, observes the lifecycle and registers the owner's provider. A destroy event clears the
 * flag and stops observing. close does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleAttachment implements EventHandler, AutoCloseable {
    public boolean attached;
    public final String key;
    public final ProfileHolder owner;

    public LifecycleAttachment(String str, ProfileHolder profileHolder) {
        this.key = str;
        this.owner = profileHolder;
    }

    @Override
    public final void handle(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }

    public final void attach(StateRegistry registry, LifecycleHandle lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        // A second attach while still attached only logs an error, leaving the first observer and
        // registration in place.
        if (this.attached) {
            Intrinsics.throwIllegalState("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        // The observer is added before registering, so a later destroy event can clear the
        // attached flag.
        lifecycle.addObserver(this);
        StateProvider provider = (StateProvider) this.owner.entry.provider;
        registry.register(this.key, provider);
    }
}
