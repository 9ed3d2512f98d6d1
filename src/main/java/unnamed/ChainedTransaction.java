/*
 * A snapshot nested in a parent ou1; when applied through w, it pushes its modified set, ids and
 * pin indices into the parent. The constructor calls parent.k, and the released flag keeps the
 * matching parent.l to at most one call, whether it comes from c or from a successful w.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.HashMap;

public final class ChainedTransaction extends ou1 {
    public final ou1 parent;
    public boolean released;

    public ChainedTransaction(long j, q13 snapshotIdSet, Callback callback, Callback callback2, ou1 snapshotImpl) {
        super(j, snapshotIdSet, callback, callback2);
        this.parent = snapshotImpl;
        snapshotImpl.k();
    }

    @Override
    public final void c() {
        // Returns at once when flag c is already set. Otherwise super.c runs, and parent.l is
        // called unless w already released the parent.
        if (this.c) {
            return;
        }
        super.c();
        if (this.released) {
            return;
        }
        this.released = true;
        this.parent.l();
    }

    // Hands this nested snapshot's changes, invalid ids and pins over to the parent snapshot.
    @Override
    public final ComposeUtils w() {
        ou1 mutableSnapshot = this.parent;
        // When the parent has flag m or c set, nothing is merged and a SnapshotRetry wrapping this
        // snapshot is returned.
        if (!mutableSnapshot.m && !mutableSnapshot.c) {
            ModifiedStateSet modified = this.h;
            long j = this.b;
            HashMap mapL = modified != null ? r13.l(mutableSnapshot.g(), this, this.parent.d()) : null;
            Object lock = r13.c;
            synchronized (lock) {
                r13.u(this);
                if (modified != null && modified.d != 0) {
                    ComposeUtils result = z(this.parent.g(), modified, mapL, this.parent.d());
                    // A result other than b returns at once, inside the lock, leaving m false and
                    // the parent still held.
                    if (!result.equals(SnapshotResult.b)) {
                        return result;
                    }
                    ModifiedStateSet parentModified = this.parent.x();
                    if (parentModified != null) {
                        parentModified.j(modified);
                    } else {
                        // When the parent has no set yet, it takes this one, and h is cleared so
                        // only one snapshot holds it.
                        this.parent.B(modified);
                        this.h = null;
                    }
                } else {
                    a();
                }
                if (Intrinsics.compare(this.parent.g(), j) < 0) {
                    this.parent.v();
                }
                l13 snapshot = this.parent;
                snapshot.r(snapshot.d().b(j).a(this.j));
                this.parent.A(j);
                ou1 mutableSnapshot2 = this.parent;
                int pinIndex = this.d;
                // d is reset before the move so the pin index ends up only in the parent. For
                // example, parent pins [3, 5] with index 7 become [3, 5, 7].
                this.d = -1;
                if (pinIndex >= 0) {
                    int[] pins = mutableSnapshot2.k;
                    pins.getClass();
                    int length = pins.length;
                    int[] grown = Arrays.copyOf(pins, length + 1);
                    grown[length] = pinIndex;
                    mutableSnapshot2.k = grown;
                } else {
                    mutableSnapshot2.getClass();
                }
                ou1 mutableSnapshot3 = this.parent;
                q13 snapshotIdSetJ = this.j;
                mutableSnapshot3.getClass();
                synchronized (lock) {
                    mutableSnapshot3.j = mutableSnapshot3.j.d(snapshotIdSetJ);
                }
                ou1 mutableSnapshot4 = this.parent;
                int[] other = this.k;
                mutableSnapshot4.getClass();
                // An empty own array changes nothing, and an empty parent array is replaced by
                // this very array. Otherwise both are joined, for example [3, 5, 7] and [9] give
                // [3, 5, 7, 9].
                if (other.length != 0) {
                    int[] iArr = mutableSnapshot4.k;
                    if (iArr.length != 0) {
                        int length = iArr.length;
                        int length2 = other.length;
                        int[] merged = Arrays.copyOf(iArr, length + length2);
                        System.arraycopy(other, 0, merged, length, length2);
                        other = merged;
                    }
                    mutableSnapshot4.k = other;
                }
            }
            this.m = true;
            if (!this.released) {
                this.released = true;
                this.parent.l();
            }
            return SnapshotResult.b;
        }
        return new SnapshotRetry(this);
    }
}
