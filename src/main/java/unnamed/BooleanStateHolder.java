/*
 * Holds two observable boolean states: the first starts at the given value and the second always
 * starts false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class BooleanStateHolder implements StateHolder {
   public final MutableState flagA;
   public final MutableState flagB;

   public BooleanStateHolder(boolean initial) {
      this.flagA = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
      this.flagB = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   }
}
