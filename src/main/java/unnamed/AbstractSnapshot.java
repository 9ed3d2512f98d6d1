/*
 * Base for snapshots that hold an id, an invalid set and a pinned slot, with subclasses supplying
 * commit, observers and lifecycle hooks. The constructor pins a slot through jj2.f under the jj2.c
 * lock, for an id taken from the invalid set. dispose takes the same lock, passes the id into
 * jj2.d through updateGlobal, and only then runs disposeInternal, whose default releases the slot.
 */
package unnamed;

public abstract class AbstractSnapshot {
    public static final AbstractSnapshotCompanion Companion = new AbstractSnapshotCompanion();
    public boolean isDisposed;

    public ij2 invalidSet;
    public long id;
    public int slot;

    public AbstractSnapshot(long id, ij2 invalidSet) {
        this.invalidSet = invalidSet;
        this.id = id;
        g92 globalState = jj2.a;

        int slot;
        // Id 0 pins nothing: slot stays -1, which releaseSlot treats as nothing to release.
        if (id != 0L) {
            // Take the first id recorded in the invalid set
            ij2 invalid = getInvalidSet();
            long offset = invalid.d;
            long[] words = invalid.e;
            if (words != null) {
                id = words[0];
            } else {
                long v = invalid.c;
                if (v != 0L) {
                    // numberOfTrailingZeros gives the lowest set bit, so c = 0b1000 with offset
                    // 100 yields id 103; when c is 0, b is used with the offset raised by 64, and
                    // if both are 0 the constructor's id is kept.
                    id = Long.numberOfTrailingZeros(v) + offset;
                } else {
                    v = invalid.b;
                    if (v != 0L) {
                        offset += 64L;
                        id = Long.numberOfTrailingZeros(v) + offset;
                    }
                }
            }
            synchronized (jj2.c) {
                slot = jj2.f.a(id);
            }
        } else {
            slot = -1;
        }
        this.slot = slot;
    }

    public static void recycle(AbstractSnapshot snapshot) {
        jj2.b.L(snapshot);
    }

    public abstract void commit();

    public abstract uo0 getReadObserver();

    public abstract boolean isReadOnly();

    public abstract uo0 getWriteObserver();

    public final void dispose() {
        synchronized (jj2.c) {
            updateGlobal();
            disposeInternal();
        }
    }

    public abstract AbstractSnapshot takeNestedSnapshot(uo0 readObserver);

    public void updateGlobal() {
        jj2.d = jj2.d.b(getId());
    }

    public void disposeInternal() {
        releaseSlot();
    }

    public ij2 getInvalidSet() {
        return this.invalidSet;
    }

    public void setInvalidSet(ij2 value) {
        this.invalidSet = value;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long value) {
        this.id = value;
    }

    /**
     * The default write count is 0 and setting it throws, so a subclass that counts writes must
     * override both.
     */
    public int getWriteCount() {
        return 0;
    }

    public void setWriteCount(int value) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract void onActivated();

    public abstract void onDeactivated();

    public abstract void onInitialized();

    public abstract void notifyChanged(ValueStore layout);

    public final AbstractSnapshot obtainFromPool() {
        xe current = jj2.b;
        // Returns what jj2.b.q() gave before this snapshot is passed to L.
        AbstractSnapshot previous = (AbstractSnapshot) current.q();
        current.L(this);
        return previous;
    }

    public final void releaseSlot() {
        int slot = this.slot;
        if (slot >= 0) {
            jj2.s(slot);

            // Reset so a second call, or a dispose after an explicit release, does not free the
            // slot again.
            this.slot = -1;
        }
    }
}
