/*
 * Holds four Compose mutable states that use structural equality, so writing a value equal to the
 * current one is not seen as a change. initialState always starts at InitialValue.INSTANCE
 * whatever is passed in, and handler starts null.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.SnapshotStateKt;

public final class DataHolder {
    public final lu1 itemsState;
    public DataHandler handler;
    public final lu1 initialState;

    public final lu1 sourceState;

    public final lu1 extrasState;

    public DataHolder(DataSource source, List items, List extras) {
        super();
        this.initialState = SnapshotStateKt.mutableStateOf(InitialValue.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.itemsState = SnapshotStateKt.mutableStateOf(items, SnapshotStateKt.structuralEqualityPolicy());
        this.sourceState = SnapshotStateKt.mutableStateOf(source, SnapshotStateKt.structuralEqualityPolicy());
        this.extrasState = SnapshotStateKt.mutableStateOf(extras, SnapshotStateKt.structuralEqualityPolicy());
    }
}
