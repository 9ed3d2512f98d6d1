/*
 * Holds a single long as snapshot-aware state. Values live in a chain of LongStateRecord objects
 * starting at firstStateRecord, and reads go through GlobalSnapshotManager.readRecordFor. Writes
 * obtain a writable record for the current snapshot while holding GlobalSnapshotManager.lock. As a
 * Parcelable it writes only the current long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableLongState extends StateObjectBase implements Parcelable, StateProvider, HotspotState, MutableState {
    public static final MutableLongStateCompanion Companion = new MutableLongStateCompanion();
    public static final Parcelable.Creator<MutableLongState> CREATOR = new ParcelCreator((byte) 6);
    public LongStateRecord firstStateRecord;

    public MutableLongState(long value) {
        Snapshot current = GlobalSnapshotManager.getCurrent();
        // The head record is tagged with the current snapshot's id. Outside a ReadonlySnapshot, a
        // second record with id 1 and the same value is chained behind it.
        LongStateRecord longStateRecord = new LongStateRecord(current.getId(), value);
        if (!(current instanceof ReadonlySnapshot)) {
            longStateRecord.next = new LongStateRecord(1L, value);
        }
        this.firstStateRecord = longStateRecord;
    }

    @Override
    public final ReusableNode getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final ReusableNode mergeRecords(ReusableNode previous, ReusableNode current, ReusableNode applied) {
        // Two concurrent writes merge only when they stored the same long, and then current is
        // kept. Differing values yield null.
        if (((LongStateRecord) current).value != ((LongStateRecord) applied).value) {
            return null;
        }
        return current;
    }

    @Override
    public final void setFirstStateRecord(ReusableNode record) {
        this.firstStateRecord = (LongStateRecord) record;
    }

    @Override
    public final SnapshotPolicy getState() {
        return WifiSlaveDriver.VARIANT_4;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getLong() {
        return ((LongStateRecord) GlobalSnapshotManager.readRecordFor(this.firstStateRecord, this)).value;
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLong());
    }

    public final void setLong(long value) {
        LongStateRecord longStateRecord = (LongStateRecord) GlobalSnapshotManager.readRecordUnchecked(this.firstStateRecord);
        // Writing a value equal to the one readRecordUnchecked returns exits early, skipping both
        // the lock and notifyWritten.
        if (longStateRecord.value != value) {
            LongStateRecord firstRecord = this.firstStateRecord;
            Snapshot current;
            synchronized (GlobalSnapshotManager.lock) {
                Snapshot.Companion.getClass();
                current = GlobalSnapshotManager.getCurrent();
                ((LongStateRecord) GlobalSnapshotManager.writableRecord(firstRecord, this, current, longStateRecord)).value = value;
            }
            // Runs only after the synchronized block has released the global lock, with the
            // snapshot captured inside it.
            GlobalSnapshotManager.notifyWritten(current, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        setLong(((Number) value).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongStateRecord) GlobalSnapshotManager.readRecordUnchecked(this.firstStateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getLong());
    }
}
