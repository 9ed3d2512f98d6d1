/*
 * Map on top of AbstractArrayMap's hashes array and key-value array, adding bulk operations and
 * cached collection views. Each view is created on first request, and later calls return that same
 * object.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends AbstractArrayMap implements Map {
    public MapEntrySetView entrySetView;
    public MapKeySetView keySetView;
    public MapValuesView valuesView;

    @Override
    public void putAll(Map from) {
        int size = modCount;
        int capacity = from.size() + size;
        int mc = modCount;
        int[] hashes = this.hashes;
        // Grow the backing arrays once before inserting.
        if (hashes.length < capacity) {
            // hashes grows to the target capacity and array grows to twice that, two array slots
            // for each hash entry.
            this.hashes = Arrays.copyOf(hashes, capacity);
            array = Arrays.copyOf(array, capacity * 2);
        }
        // The modCount check throws ConcurrentModificationException if another change landed while
        // the arrays were being copied.
        if (modCount != mc) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            // Entries still go through put, so a key that is already present follows put's
            // replacement rule instead of being appended twice.
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean containsAll(Collection collection) {
        // Tests keys only, and an empty collection returns true.
        for (Object obj : collection) {
            if (!containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    public boolean removeAll(Collection collection) {
        int oldSize = modCount;
        for (Object obj : collection) {
            remove(obj);
        }
        // Returns true only when modCount differs after the removals.
        return oldSize != modCount;
    }

    @Override
    public Set entrySet() {
        MapEntrySetView entrySet = entrySetView;
        // The view is built on first request and stored, so later calls return the same view;
        // keySet and values follow the same pattern.
        if (entrySet == null) {
            MapEntrySetView mapEntrySetView = new MapEntrySetView(this);
            MapEntrySetView mapEntrySetView2 = mapEntrySetView;
            entrySetView = mapEntrySetView2;
            return mapEntrySetView2;
        }
        return entrySet;
    }

    @Override
    public Set keySet() {
        MapKeySetView keySet = keySetView;
        if (keySet == null) {
            MapKeySetView mapKeySetView = new MapKeySetView(this);
            MapKeySetView mapKeySetView2 = mapKeySetView;
            keySetView = mapKeySetView2;
            return mapKeySetView2;
        }
        return keySet;
    }

    @Override
    public Collection values() {
        MapValuesView values = valuesView;
        if (values == null) {
            MapValuesView mapValuesView = new MapValuesView(this);
            MapValuesView mapValuesView2 = mapValuesView;
            valuesView = mapValuesView2;
            return mapValuesView2;
        }
        return values;
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
