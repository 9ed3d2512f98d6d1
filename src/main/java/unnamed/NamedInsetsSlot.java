/*
 * Holds one inset type's values and visibility, keyed by the bit in index, in Compose snapshot
 * state, so readers recompose when update changes them. The four side getters return the stored
 * ints and ignore their converter and direction arguments. Equality and hashing use index only, so
 * two slots with different labels but the same index are equal.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
public final class NamedInsetsSlot implements InsetsProvider {
    public final MutableState insetsState;
    public final MutableState visibleState;
    public final int index;
    public final String label;

    public NamedInsetsSlot(String str, int i) {
        this.index = i;
        this.label = str;

        InsetsValue inEmpty = InsetsValue.EMPTY;
        // Under structural equality, setting an equal value does not notify readers. The slot
        // starts with InsetsValue.EMPTY and visible set to true.
        this.insetsState = SnapshotStateKt.mutableStateOf(inEmpty, SnapshotStateKt.structuralEqualityPolicy());
        Boolean trueVal = Boolean.TRUE;
        this.visibleState = SnapshotStateKt.mutableStateOf(trueVal, SnapshotStateKt.structuralEqualityPolicy());

    }

    @Override
    public final int getBottom(UnitConverter kcVar) {
        return getInsets().bottom;
    }

    @Override
    public final int getTop(UnitConverter kcVar) {
        return getInsets().top;
    }

    @Override
    public final int getRight(UnitConverter kcVar, LayoutDirection kcVar2) {
        return getInsets().right;
    }

    @Override
    public final int getLeft(UnitConverter kcVar, LayoutDirection kcVar2) {
        return getInsets().left;
    }

    public final InsetsValue getInsets() {
        return (InsetsValue) this.insetsState.getValue();
    }

    @Override
    public final boolean equals(Object obj2) {
        boolean matchingIndex;
        if (this == obj2) {
            matchingIndex = true;
        } else if (obj2 instanceof NamedInsetsSlot) {
            int matchingIndexObj2 = ((NamedInsetsSlot) obj2).index;
            matchingIndex = false;
            if (index == matchingIndexObj2) {
                matchingIndex = true;
            }
        } else {
            matchingIndex = false;
        }
        return matchingIndex;
    }

    /**
     * Writing the value the state already holds is ignored under its structural-equality policy.
     */
    public final void setVisible(boolean visible) {
        Boolean boolResult = Boolean.valueOf(visible);

        this.visibleState.setValue(boolResult);
    }

    public final void update(InsetsSnapshot insetsSnapshot, int i) {
        int index2 = this.index;

        // A mask of 0 updates every slot; otherwise only slots whose bit is set are updated. With
        // index 8, masks 0 and 12 update this slot and 4 does not.
        if (i == 0 || (i & index2) != 0) {
            InsetsValue insetsValue = insetsSnapshot.source.getInsets(index2);
            this.insetsState.setValue(insetsValue);

            setVisible(insetsSnapshot.source.isVisible(index2));
        }
    }

    @Override
    public final int hashCode() {
        return index;
    }

    @Override
    public final String toString() {
        // Formats the slot as label(left, top, right, bottom). Each getInsets call reads the state
        // again.
        String str = this.label;
        int left = getInsets().left;

        InsetsValue insets = getInsets();
        int top = insets.top;

        InsetsValue insets2 = getInsets();
        int right = insets2.right;

        InsetsValue insets3 = getInsets();

        StringBuilder sb = new StringBuilder(str);
        sb.append("(");
        sb.append(left);
        sb.append(", ");
        sb.append(top);
        sb.append(", ");
        sb.append(right);
        sb.append(", ");
        sb.append(insets3.bottom);
        sb.append(")");
        String str2 = sb.toString();

        return str2;
    }
}
