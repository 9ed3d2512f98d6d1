/*
 * Exposes the keys of an IndexedMap as a Set view that reads from and removes through the backing
 * map. Additions are refused. clear, remove, removeAll and retainAll change the map itself.
 * Iteration, hashing and array conversion walk keys by position up to the map's count, so the view
 * reflects later changes to the map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final IndexedMap map;

    public MapKeySet(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // Additions are always refused; keys can only enter through the map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        IndexedMap map = this.map;
        // Two sets are equal when they have the same size and every element of the other set is a
        // key here.
        if (this != obj) {
            if (obj instanceof Set) {
                try {
                    Set set = (Set) obj;
                    if (map.count == set.size() && map.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        IndexedMapBase map = this.map;
        int count = map.count;
        int hash = 0;
        // Sums the key hashes, counting a null key as zero, as the Set contract requires. This
        // lets the hash match other sets holding the same keys.
        for (int index = count - 1; index >= 0; index--) {
            Object key = map.keyAt(index);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedMapBase map = this.map;
        // A negative index means the key is absent, so nothing is removed.
        int index = map.indexOfKey(obj);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IndexedMapBase map = this.map;
        int count = map.count;
        // Iterating downward keeps the lower, not-yet-visited indices valid even if removeAt
        // shifts later entries.
        for (int index = count - 1; index >= 0; index--) {
            if (!collection.contains(map.keyAt(index))) {
                map.removeAt(index);
            }
        }
        // Reports a change only when the count dropped. For example, 5 keys with 2 missing from
        // the collection end at 3 and return true.
        return count != map.count;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        IndexedMapBase map = this.map;
        int count = map.count;
        // Reuses the caller's array when it is large enough, otherwise allocates one of the same
        // component type sized to count. For example, an empty String[] with 3 keys yields a new
        // String[3].
        Object[] result = objArr.length < count ? (Object[]) Array.newInstance(objArr.getClass().getComponentType(), count) : objArr;
        for (int index = 0; index < count; index++) {
            result[index] = map.keyAt(index);
        }
        // Per the Collection contract, a longer array gets null in the slot right after the last
        // key to mark the end.
        if (result.length > count) {
            result[count] = null;
        }
        return result;
    }

    @Override
    public final Object[] toArray() {
        IndexedMapBase map = this.map;
        int count = map.count;
        Object[] result = new Object[count];
        for (int index = 0; index < count; index++) {
            result[index] = map.keyAt(index);
        }
        return result;
    }
}
