/*
 * Snapshot-aware mutable float state that can also be written to a Parcel. The value lives in a
 * chain of FloatStateRecord objects headed by state. Reads resolve the record that is visible in
 * the current snapshot. Writes get a writable record under Snapshots.lock and then report the
 * write. A merge conflict is accepted only when both sides hold the same float, and parceling
 * stores just the current value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends StateRecordBase implements Parcelable, Mutable, Settable, StateObject {
    public static final ParcelableFloatStateCompanion Companion;
    public static final Parcelable.Creator<ParcelableFloatState> CREATOR;
    public FloatStateRecord state;

    static {
        Companion = new ParcelableFloatStateCompanion();
        CREATOR = new CreatorFactory(4);
    }

    public ParcelableFloatState(float value) {
        super();
        AbstractSnapshot snapshot = Snapshots.currentSnapshot();
        FloatStateRecord record = new FloatStateRecord(value, snapshot.getId());
        // Outside the global snapshot, a second record with id 1 and the same value is chained
        // behind the record of the creating snapshot.
        if(!(snapshot instanceof GlobalSnapshot)) {
            record.next = new FloatStateRecord(value, 1L);
        }

        this.state = record;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        // Two writers that stored the same float merge to current; differing values return null.
        if(((FloatStateRecord)current).value == ((FloatStateRecord)applied).value) {
            return current;
        }

        return null;
    }

    @Override
    public final void setFirstStateRecord(StateRecord record) {
        this.state = ((FloatStateRecord)record);
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return MultiModeHelper.ZERO_MODE;
    }

    @Override  // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final float getCurrentFloat() {
        return ((FloatStateRecord)Snapshots.readable(this.state, ((StateObject)this))).value;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(this.getCurrentFloat());
    }

    public final void setCurrentFloat(float value) {
        FloatStateRecord current = (FloatStateRecord)Snapshots.resolveFirst(this.state);
        // Writing the value already held returns early, so no writable record is created and no
        // write is recorded.
        if(current.value == value) {
            return;
        }

        FloatStateRecord first = this.state;
        AbstractSnapshot snapshot;
        // The snapshot is read inside the lock, so the record is made writable for the same
        // snapshot that recordWrite later receives once the lock is released.
        synchronized(Snapshots.lock) {
            AbstractSnapshot.Companion.getClass();
            snapshot = Snapshots.currentSnapshot();
            ((FloatStateRecord)Snapshots.writableRecord(first, ((StateObject)this), snapshot, current)).value = value;
        }

        Snapshots.recordWrite(snapshot, ((StateObject)this));
    }

    @Override
    public final void setValue(Object value) {
        this.setCurrentFloat(((Number)value).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatStateRecord)Snapshots.resolveFirst(this.state)).value + ")@" + this.hashCode();
    }

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeFloat(this.getCurrentFloat());
    }
}
