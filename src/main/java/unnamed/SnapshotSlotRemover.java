/*
 * Cancellation handle that clears the ring-buffer slot it was stored in, provided that slot still
 * holds it. It then lets the queue trim empty slots at its tail.
 */
package unnamed;

public final class SnapshotSlotRemover implements Cancellable {
    public final SnapshotQueue queue;
    public final long index;
    public final Object slot;
    public final PendingContinuation continuation;

    public SnapshotSlotRemover(SnapshotQueue queue, long index, Object slot, PendingContinuation continuation) {
        this.queue = queue;
        this.index = index;
        this.slot = slot;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        SnapshotQueue queue = this.queue;
        // All checks and the write happen under the queue's monitor, so they cannot interleave
        // with other code that locks the same queue.
        synchronized (queue) {
            // An index below the head means the entry has already left the queue, so there is
            // nothing to clear.
            if (this.index < queue.getHead()) {
                return;
            }
            Object[] objectsArray = queue.buffer;
            objectsArray.getClass();
            long i = this.index;
            // The index is masked by length − 1, which assumes a power-of-two buffer: index 13 in
            // a buffer of 8 maps to slot 5. If another entry now sits there, this remover is stale
            // and stops.
            if (objectsArray[((int) i) & (objectsArray.length - 1)] != this) {
                return;
            }
            Equality.setSlot(objectsArray, i, Equality.EMPTY_SLOT);
            queue.cleanupTail();
        }
    }
}
