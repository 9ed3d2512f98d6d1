/*
 * Keeps a snapshot that is tied to a parent snapshot and carries its own scope callback. Building
 * one calls onChildCreated on the parent. attach() undoes that exactly once: it closes the node if
 * its id differs from the parent's, tells the parent the child is gone, then releases it while
 * holding GlobalSnapshotManager.lock.
 */
package unnamed;

public final class DeferredNode extends Snapshot {
    public final Callback scope;
    public final Snapshot parent;

    public DeferredNode(long id, IdSet idSet, Callback scope, Snapshot parent) {
        super(id, idSet);
        this.scope = scope;
        this.parent = parent;
        // Every construction adds to the parent's child count. This includes the copies made by
        // withScope, and each of them must later be attached to balance it.
        parent.onChildCreated();
    }

    @Override
    public final void attach() {
        Snapshot parent = this.parent;
        // The disposed flag makes repeated attach() calls no-ops, so onChildDisposed and
        // releaseLocked run at most once per node.
        if (!this.disposed) {
            if (this.id != parent.getId()) {
                close();
            }
            parent.onChildDisposed();
            this.disposed = true;
            synchronized (GlobalSnapshotManager.lock) {
                releaseLocked();
            }
        }
    }

    @Override
    public final Callback getScope() {
        return this.scope;
    }

    @Override
    public final boolean isRetained() {
        return true;
    }

    @Override
    public final Snapshot withScope(Callback callback) {
        // Returns a new node with the same id, idSet and parent and a merged scope. The
        // constructor registers it as a further child of that parent.
        return new DeferredNode(this.id, this.idSet, GlobalSnapshotManager.mergeScope(callback, this.scope, true), this.parent);
    }
}
