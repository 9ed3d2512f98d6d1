/*
 * Creates a density state starting from f71(0L) and an empty Cache, both held in final fields.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class DpStateHolder implements md {

    public final MutableState densityState;
    public final Cache pool;

    public DpStateHolder() {
        f71.Companion.getClass();
        this.densityState = SnapshotStateKt.mutableStateOf(new f71(0L), SnapshotStateKt.structuralEqualityPolicy());
        this.pool = new Cache();
    }
}
