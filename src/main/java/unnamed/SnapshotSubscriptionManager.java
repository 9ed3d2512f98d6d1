/*
 * Snapshot flow manager that allows one subscription at a time. Construction registers an apply
 * observer with the global snapshot system, and dispose unregisters it. In between, manage binds
 * the subscription and returns the shared flow, while swapBuffers rotates the two buffers under
 * the lock and copies current into previous. onChanged and onDetach drop pending state so the next
 * cycle starts empty.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotSubscriptionManager extends FlowManagerBase {
    public Object previous;
    public Object current;
    public Buffer primary;
    public Buffer secondary;
    public Subscription subscription;
    public final SnapshotFlow flow;
    public final ObserverHandle observer;

    public SnapshotSubscriptionManager() {
        super((byte) 2);
        this.flow = new SnapshotFlow(this, (byte) 6);
        SnapshotCompanion companion = Snapshot.Companion;
        SnapshotSubscriptionManager manager = this;
        ApplyObserver observerCallback = new ApplyObserver(manager, (byte) 9);
        companion.getClass();
        // The handle is kept so dispose can unregister this observer.
        this.observer = SnapshotCompanion.registerApplyObserver(observerCallback);
    }

    @Override
    public final void onDetach(Subscription subscription) {
        this.current = null;
        this.secondary = null;
    }

    @Override
    public final void swapBuffers() {
        synchronized (this.lock) {
            this.previous = this.current;
            // With no secondary buffer, the primary is dropped too. Otherwise the two swap, after
            // a fresh Buffer is made if primary was null, so secondary is never null afterwards.
            // Example: primary A and secondary B become primary B and secondary A.
            if (this.secondary == null) {
                this.primary = null;
            } else {
                Buffer primary = this.primary;
                if (primary == null) {
                    Buffer fresh = BufferPool.EMPTY;
                    primary = new Buffer();
                    this.primary = primary;
                }
                this.primary = this.secondary;
                this.secondary = primary;
            }
        }
    }

    @Override
    public final void dispose() {
        this.observer.dispose();
        this.current = null;
        this.secondary = null;
        synchronized (this.lock) {
            this.subscription = null;
            this.previous = null;
            this.primary = null;
        }
    }

    @Override
    public final Function1 manage(Subscription newSubscription) {
        Subscription existing = this.subscription;
        // A repeat call with an equal subscription is allowed and simply binds it again; a
        // different one is rejected through Checks.fail.
        if (!(existing == null || existing.equals(newSubscription))) {
            throw new IllegalStateException("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = newSubscription;
        return this.flow;
    }

    @Override
    public final void onChanged(ChangeEvent event) {
        // Clearing the subscription lets manage accept a different one afterwards.
        this.subscription = null;
        this.current = null;
        this.secondary = null;
        swapBuffers();
    }
}
