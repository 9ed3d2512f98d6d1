/*
 * Exposes the keys of an fi map as a java.util.Set backed by that map, so clear, remove and retain
 * act on the map itself and adds are refused. Size comes from the count d, elements are read by
 * index through e(i), c finds an element's index, and f removes at an index; the j and i calls
 * handle the bulk checks.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Live set view over the keys of the backing map. */
public final class MapKeySetView implements Set {
    public final fi backingMap;

    public MapKeySetView(fi map) {
        this.backingMap = map;
    }

    /**
     * Adding always throws; keys enter only through the backing map.
     */
    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public boolean contains(Object obj) {
        return backingMap.containsKey(obj);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return backingMap.i(elements);
    }

    @Override
    public boolean equals(Object obj) {
        fi map = backingMap;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set other = (Set) obj;
            try {
                // Equal when the sizes match and every element of the other set is contained here;
                // if a lookup throws NullPointerException or ClassCastException, the sets count as
                // unequal and the exception is not passed on.
                if (map.d != other.size() || !map.i(other)) {
                    return false;
                }
                return true;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        hz2 container = backingMap;
        int sum = 0;
        // Sums element hashes, counting null as 0, so the order does not matter; for example, keys
        // hashing to 3 and 5 give 8.
        for (int i = container.d - 1; i >= 0; i--) {
            Object e = container.e(i);
            sum += e == null ? 0 : e.hashCode();
        }
        return sum;
    }

    @Override
    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new bi(this.backingMap, (byte) 0);
    }

    @Override
    public boolean remove(Object obj) {
        hz2 map = backingMap;
        // A negative index from c means the key is absent, so nothing is removed and the result is
        // false.
        int index = map.c(obj);
        if (index >= 0) {
            map.f(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection elements) {
        return backingMap.j(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        hz2 container = backingMap;
        int size = container.d;
        // Walks from the last index down so that removing at i does not disturb the indices still
        // to visit. The result compares the count before and after, so true means at least one key
        // was dropped.
        for (int i = size - 1; i >= 0; i--) {
            if (!elements.contains(container.e(i))) {
                container.f(i);
            }
        }
        return size != container.d;
    }

    @Override
    public int size() {
        return backingMap.d;
    }

    @Override
    public Object[] toArray(Object[] array) {
        hz2 container = backingMap;
        int size = container.d;
        // An array that is too short is replaced by a new one of the same component type. An
        // oversized array gets null right after the last key; for example, 2 keys in a length-4
        // array set index 2 to null and leave index 3 untouched.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = container.e(i);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override
    public Object[] toArray() {
        hz2 container = backingMap;
        int size = container.d;
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = container.e(i);
        }
        return result;
    }
}
