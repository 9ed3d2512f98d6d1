/*
 * Presents a fixed array of enum constants as a list whose size is the array length. Lookups do
 * not scan the array. contains, indexOf and lastIndexOf take the candidate's ordinal, fetch that
 * slot through ArrayAccess.getOrNull, and accept it only when the slot holds the very same
 * constant by identity. get validates the index through the shared IndexCheck companion before
 * reading the array.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntries extends BaseList implements ExtendedList, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Enum) {
            Enum element = (Enum) obj;
            Enum[] enumArr = this.entries;
            // The match depends on each constant sitting at the index equal to its ordinal. A
            // constant of another enum type with an in-range ordinal fails this identity check.
            if ((Enum) ArrayAccess.getOrNull(element.ordinal(), enumArr) == element) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        IndexCheck indexCheck = BaseList.Companion;
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        indexCheck.getClass();
        // The index is checked against the entry count before the array read.
        IndexCheck.checkElementIndex(index, length);
        return enumArr[index];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        // When a match is found, the ordinal itself is the answer, so no loop is needed.
        if ((Enum) ArrayAccess.getOrNull(ordinal, this.entries) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        // The ordinal slot is the only position examined, so the result is always the same as
        // indexOf.
        if ((Enum) ArrayAccess.getOrNull(ordinal, this.entries) == element) {
            return ordinal;
        }
        return -1;
    }
}
