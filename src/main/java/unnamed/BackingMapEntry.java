/*
 * Live `Map.Entry` view of one slot in a `MapBuilder`, addressed by `index`. It records the map's
 * `modCount` on creation, and every read or write first checks that count, so using the entry
 * after the map changes throws `ConcurrentModificationException`.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MappedMarker {
    public final MapBuilder map;
    public final int index;
    public final int expectedModCount;

    public BackingMapEntry(MapBuilder map, int index) {
        this.map = map;
        this.index = index;
        // This is the snapshot that `checkForComodification` compares against.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // `getKey` and `getValue` perform the modification check, so even `equals` can throw
            // once the map has changed.
            if (Intrinsics.areEqual(entry.getKey(), getKey()) && Intrinsics.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public Object getValue() {
        checkForComodification();
        Object[] values = this.map.values;
        return values[this.index];
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        // The hash follows the `Map.Entry` contract, key hash XOR value hash, with null counting
        // as 0.
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = getValue();
        return keyHash ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public Object setValue(Object value) {
        checkForComodification();
        // Both checks run before anything is allocated or written, so a rejected call leaves the
        // map untouched.
        this.map.checkIsMutable();
        Object[] values = this.map.values;
        // The values array is allocated lazily, sized like the keys array.
        if (values == null) {
            int length = this.map.keys.length;
            if (length < 0) {
                Errors.fail("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            this.map.values = values;
        }
        int i = this.index;
        // The previous value is returned, as `Map.Entry.setValue` requires.
        Object oldValue = values[i];
        values[i] = value;
        return oldValue;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
