/*
 * Keeps each thread's current snapshot and lets code run inside transparent snapshots that add
 * read observers for the duration of a block. Calls either reuse a transparent snapshot owned by
 * the calling thread, swapping its observers and putting them back afterwards, or create a new
 * snapshot, make it current, and later restore the previous one and dispose it. takeNestedSnapshot
 * and reuseOrClose undo each other's two outcomes. Apply observers and pending global changes
 * share GlobalSnapshotManager.lock.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class SnapshotKt
{
    public static MutableSnapshot takeMutableSnapshot(ReadObserverFn readObserver, WriteObserverFn writeObserver) {
        Snapshot current = GlobalSnapshotManager.currentSnapshot();
        // Only a mutable current snapshot can give a nested mutable one; otherwise the error is
        // logged and null is returned.
        MutableSnapshot result = (current instanceof MutableSnapshot) ? (MutableSnapshot) current : null;
        MutableSnapshot snapshot = result != null ? result.takeNestedMutableSnapshot(readObserver, writeObserver) : null;
        if (snapshot != null) {
            return snapshot;
        }
        LogUtil.error("Cannot create a mutable snapshot of an read-only snapshot");
        return null;
    }



    /**
     * Reads the thread-local slot, which can be null when no snapshot is set, as executeInSnapshot
     * allows.
     */
    public static Snapshot currentSnapshot() {
        return (Snapshot) GlobalSnapshotManager.threadSnapshot.get();
    }


    public static Snapshot takeNestedSnapshot(Snapshot parentSnapshot) {
        // A transparent snapshot owned by this thread is reused with its read observer cleared
        if (parentSnapshot instanceof TransparentObserverMutableSnapshot) {
            TransparentObserverMutableSnapshot mutableSnapshot = (TransparentObserverMutableSnapshot) parentSnapshot;
            if (mutableSnapshot.threadId == TrafficUiUtils.currentThreadId()) {
                mutableSnapshot.readObserver = null;
                return parentSnapshot;
            }
        }
        // A read-only transparent snapshot of this thread is reused the same way.
        if (parentSnapshot instanceof TransparentObserverSnapshot) {
            TransparentObserverSnapshot snapshot = (TransparentObserverSnapshot) parentSnapshot;
            if (snapshot.threadId == TrafficUiUtils.currentThreadId()) {
                snapshot.readObserver = null;
                return parentSnapshot;
            }
        }
        // Otherwise a new observer-free transparent snapshot becomes current. reuseOrClose later
        // tells the two cases apart by checking whether the returned snapshot is the parent.
        Snapshot newObservedSnapshot = GlobalSnapshotManager.createTransparentSnapshot(parentSnapshot, null, false);
        newObservedSnapshot.makeCurrent();
        return newObservedSnapshot;
    }



    public static Object executeInSnapshot(ReadObserver readObserver, Function0 block) {
        Snapshot current = (Snapshot) GlobalSnapshotManager.threadSnapshot.get();
        boolean canReuseExistingSnapshot = false;
        if (current instanceof TransparentObserverMutableSnapshot) {
            TransparentObserverMutableSnapshot existingSnapshot = ((TransparentObserverMutableSnapshot) current);
            // Fast path: a same-thread transparent mutable snapshot takes the merged observer only
            // for the block. The finally puts both observers back even if the block throws.
            if (existingSnapshot.threadId == TrafficUiUtils.currentThreadId()) {
                ObserverFunction oldReadObserver = existingSnapshot.readObserver;
                ObserverFunction oldWriteObserver = existingSnapshot.writeObserver;
                try {
                    existingSnapshot.readObserver = GlobalSnapshotManager.mergedReadObserver(readObserver, oldReadObserver, true);
                    existingSnapshot.writeObserver = oldWriteObserver;
                    return block.invoke();
                } finally {
                    existingSnapshot.readObserver = oldReadObserver;
                    existingSnapshot.writeObserver = oldWriteObserver;
                }
            }
        }
        Snapshot newObservedSnapshot;
        // With no current snapshot, or a mutable one, a transparent mutable snapshot is made
        // (parent null when current is null). Read-only snapshots nest through takeNestedSnapshot
        // instead.
        if (current == null || (current instanceof MutableSnapshot)) {
            if (current instanceof MutableSnapshot) {
                canReuseExistingSnapshot = true;
            }
            newObservedSnapshot = new TransparentObserverMutableSnapshot(canReuseExistingSnapshot ? (MutableSnapshot) current : null, readObserver, null, true, false);
        } else {
            newObservedSnapshot = current.takeNestedSnapshot(readObserver);
        }
        try {
            // makeCurrent returns the snapshot it replaced, which the inner finally restores.
            Snapshot previous = newObservedSnapshot.makeCurrent();
            try {
                return block.invoke();
            } finally {
                Snapshot previous2 = previous;
                Snapshot.restoreCurrent(previous2);
            }
        } finally {
            // Disposal comes after the previous snapshot is restored, so the thread never keeps a
            // disposed snapshot as current.
            newObservedSnapshot.dispose();
        }
    }



    /**
     * When newSnapshot is the reused parent, only its cleared read observer is put back. Otherwise
     * reused becomes current again and the new snapshot is disposed.
     */
    public static void reuseOrClose(Snapshot reused, Snapshot newSnapshot, ObserverFunction oldReadObserver) {
        if (newSnapshot == reused) {
            if (newSnapshot instanceof TransparentObserverMutableSnapshot) {
                ((TransparentObserverMutableSnapshot) newSnapshot).readObserver = oldReadObserver;
                return;
            } else if (newSnapshot instanceof TransparentObserverSnapshot) {
                ((TransparentObserverSnapshot) newSnapshot).readObserver = oldReadObserver;
                return;
            } else {
                LogUtil.errorWithValue(newSnapshot, "Non-transparent snapshot was reused: ");
                return;
            }
        }
        Snapshot.restoreCurrent(reused);
        newSnapshot.dispose();
    }



    public static ObserverHandle registerApplyObserver(Function2 applyObserver) {
        // The global snapshot is advanced before the observer is added to the shared list under
        // the lock.
        GlobalSnapshotManager.advanceGlobalSnapshot(GlobalSnapshotManager.emptyLambda);
        synchronized (GlobalSnapshotManager.lock) {
            GlobalSnapshotManager.applyObservers = CollectionsKt.plus(GlobalSnapshotManager.applyObservers, applyObserver);
        }
        return new ObserverHandle(applyObserver);
    }



    public static void sendApplyNotifications() {
        boolean hasPendingChanges = true;
        // The pending-change check runs under the lock, but the advance runs after the lock is
        // released. It runs only when the global snapshot has a non-null modified set with
        // changes.
        synchronized (GlobalSnapshotManager.lock) {
            GlobalWriteObserver globalWriteObserver = GlobalSnapshotManager.globalSnapshot.modified;
            if (globalWriteObserver == null || !globalWriteObserver.hasChanges()) {
                hasPendingChanges = false;
            }
        }
        if (hasPendingChanges) {
            GlobalSnapshotManager.advanceGlobalSnapshot(GlobalSnapshotManager.emptyLambda);
        }
    }
}
