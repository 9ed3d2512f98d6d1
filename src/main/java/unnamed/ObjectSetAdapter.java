/*
 * Implements the Set operations by delegating to one HashSetStore. Reads go through backingSet and
 * writes go through mutableSet, and the constructor points both at the same store, so every change
 * is visible through both. Bulk changes report whether anything happened by comparing the store's
 * count before and after their loop.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Adapter that exposes a [HashSetStore] as a `java.util.Set`.
 */
public final class ObjectSetAdapter implements MutableSetMarker, Set, MappedMarker {
    public final HashSetStore backingSet;
    public final HashSetStore mutableSet;

    /**
     * The store is shared, not copied. Edits made directly on it are seen by this adapter, and
     * edits made through the adapter are seen on the store.
     */
    public ObjectSetAdapter(HashSetStore builder) {
        this.backingSet = builder;
        this.mutableSet = builder;
    }

    @Override
    public final boolean add(Object obj) {
        return mutableSet.insert(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        Collection collection2 = (Collection) collection;
        HashSetStore builder = mutableSet;
        int elementCount = builder.count;
        java.util.Iterator it = ((Collection) collection2).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            builder.addElement(next);
        }
        // Adding only elements that are already present leaves count unchanged, so the result is
        // false. For example, with count 3, adding [a, b] where a is already present gives count 4
        // and returns true.
        return elementCount != builder.count;
    }

    @Override
    public final void clear() {
        mutableSet.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return backingSet.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        java.util.Iterator keys = collection.iterator();
        while (keys.hasNext()) {
            if (!backingSet.contains(keys.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Equality needs the exact same class plus equal stores. A Set of another class holding
        // the same elements is never equal to this adapter.
        return ObjectSetAdapter.class == obj.getClass()
                && backingSet.equals(((ObjectSetAdapter)obj).backingSet);
    }

    @Override
    public final int hashCode() {
        return backingSet.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return backingSet.isEmpty();
    }

    @Override
    public final java.util.Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return mutableSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        HashSetStore builder = mutableSet;
        int elementCount = builder.count;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            builder.removeElement(it.next());
        }
        return elementCount != builder.count;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        HashSetStore builder = mutableSet;
        // keys and control are read once up front. control holds one byte of metadata per slot,
        // packed eight to a long, and a byte below 128 marks a slot holding a live key.
        Object[] objArr = builder.keys;
        int elementCount = builder.count;
        long[] meta = builder.control;
        int lastIndex = meta.length - 2;
        if (lastIndex >= 0) {
            int slot = 0;
            while (true) {
                long metaWord = meta[slot];
                // Skip groups whose eight slots are all empty or deleted
                if (((~metaWord << 7) & metaWord & -9187201950435737472L) != -9187201950435737472L) {
                    // For every group before lastIndex this evaluates to 8. On the group at
                    // lastIndex the shifted sign bit is 1, so limit is 7. With control of length
                    // 3, lastIndex is 1: slots 0 to 7 are checked, then slots 8 to 14, and then
                    // the loop stops.
                    int limit = 8 - (~(slot - lastIndex) >>> 31);
                    for (int i = 0; i < limit; i++) {
                        if ((metaWord & 255) < 128) {
                            int absoluteIndex = (slot << 3) + i;
                            if (!CollectionsKt.contains((Iterable) collection, objArr[absoluteIndex])) {
                                // metaWord is a local copy, so removing a key here does not change
                                // which of this group's remaining slots are visited.
                                builder.removeAt(absoluteIndex);
                            }
                        }
                        metaWord >>= 8;
                    }
                    if (limit != 8) {
                        break;
                    }
                }
                if (slot == lastIndex) {
                    break;
                }
                slot++;
            }
        }
        return elementCount != builder.count;
    }

    @Override
    public final int size() {
        return backingSet.count;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return EffectRunner.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        return backingSet.toString();
    }

    @Override
    public final Object[] toArray() {
        return EffectRunner.toArray(this);
    }
}
