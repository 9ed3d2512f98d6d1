/*
 * Set view over a BackingMap that acts as its entry set when kind is 0 and as its key set
 * otherwise. Reads go straight to the map's arrays and lookups, removals call map.checkIsMutable
 * before touching it, and adding is refused in both modes. Iteration hands the same map to
 * ArrayIterator with mode 0 or 1, so the view follows later changes to the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HashMapView extends MutableSetBase {
    /**
     * Shared with the owner, not copied: clear and remove act on this map directly.
     */
    public final BackingMap map;
    public final int kind;

    public HashMapView(BackingMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        BackingMap map = this.map;
        switch (kind) {
            case 0 :
                return map.length;
            default :
                return map.length;
        }
    }

    @Override
    public final boolean add(Object obj) {
        // Both modes throw, so elements can be removed through this view but never added.
        switch (this.kind) {
            case 0 :
                ((Map.Entry)obj).getClass();
                throw new UnsupportedOperationException();
        }

        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        int kind = this.kind;

        // getClass() throws NullPointerException for a null collection before the
        // unsupported-operation error.
        c.getClass();

        switch (kind) {
            case 0 :
                throw new UnsupportedOperationException();
        }

        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        BackingMap map = this.map;

        switch (kind) {
            case 0 :
                map.clear();
                return;
        }

        map.clear();

    }

    @Override
    public final boolean contains(Object obj) {
        int kind = this.kind;
        BackingMap map = this.map;
        switch (kind) {

            case 0:
                boolean contains = false;
                // Non-entries are never contained. For an entry, the key is found with findKey and
                // the stored value at that index compared with areEqual, so key k mapped to v
                // contains (k, v) but not (k, w).
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.valuesArray;
                        values.getClass();
                        contains = Intrinsics.areEqual(values[index], entry.getValue());
                    }
                }

                return contains;
        }

        // Key view: membership is plain key lookup.
        return map.containsKey(obj);
    }

    @Override
    public boolean containsAll(Collection c) {
        // Entry mode null-checks the collection and hands the whole check to
        // map.containsAllEntries; key mode defers to the superclass.
        switch (this.kind) {
            case 0:
                c.getClass();
                return this.map.containsAllEntries(c);
        }

        return super.containsAll(c);
    }

    @Override
    public final boolean isEmpty() {
        BackingMap map;
        switch (this.kind) {
            default:
                map = this.map;
                break;
        }

        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        BackingMap map = this.map;
        switch (kind) {
            case 0:
                return new ArrayIterator(map, 0);
        }
        return new ArrayIterator(map, 1);

    }

    @Override
    public final boolean remove(Object obj) {
        int kind = this.kind;
        BackingMap map = this.map;
        switch (kind) {
            case 0 :
                if (obj instanceof Map.Entry) {

                    Map.Entry entry = (Map.Entry)obj;
                    // checkIsMutable runs before the lookup, so anything it raises happens even
                    // when nothing would be removed.
                    map.checkIsMutable();
                    int index = map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.valuesArray;
                        values.getClass();
                        // An entry is removed only if both key and value match; a matching key
                        // with a different value leaves the map unchanged and returns false.
                        if (Intrinsics.areEqual(values[index], entry.getValue())) {
                            map.removeEntryAt(index);
                            return true;
                        }
                    }
                }
                return false;
            default :
                map.checkIsMutable();
                int index = map.findKey(obj);
                if (index < 0) {
                    return false;
                }

                map.removeEntryAt(index);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection c) {
        int kind = this.kind;
        BackingMap map = this.map;
        c.getClass();
        switch (kind) {
            case 0:
                // In both modes mutability is checked before the superclass runs.
                map.checkIsMutable();
                return super.removeAll(c);
        }

        map.checkIsMutable();
        return super.removeAll(c);
    }

    @Override
    public final boolean retainAll(Collection c) {
        int kind = this.kind;
        BackingMap map = this.map;
        c.getClass();
        switch (kind) {
            case 0:
                map.checkIsMutable();
                return super.retainAll(c);
        }
        map.checkIsMutable();
        return super.retainAll(c);
    }
}
