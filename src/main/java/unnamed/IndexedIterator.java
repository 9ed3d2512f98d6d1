/*
 * Walks an indexed map's keys or values, or an indexed set's array, by position, passing removals
 * through to the owner. The kind picks the source: 0 for keys, 1 for values, anything else for the
 * set. remove steps the index back and shrinks the cached size, so iteration goes on at the
 * element that shifted into the removed slot.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexedIterator
implements Iterator,
KMappedMarker {
    public int index;
    public boolean canRemove;
    /**
     * Count taken at construction; only this iterator's own remove keeps it in step with the
     * owner.
     */
    public int size;
    public int kind;
    public Object owner;

    public IndexedIterator(IndexedMap indexedMap, int n) {
        this(indexedMap.size);
        this.kind = n;
        this.owner = indexedMap;
    }

    public IndexedIterator(IndexedSet indexedSet) {
        this(indexedSet.size);
        this.kind = 2;
        this.owner = indexedSet;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            int n = this.index;
            Object object;
            switch (this.kind) {
                case 0:
                    object = ((IndexedMap) this.owner).keyAt(n);
                    break;
                case 1:
                    object = ((IndexedMap) this.owner).valueAt(n);
                    break;
                default:
                    object = ((IndexedSet) this.owner).array[n];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return object;
        }
        // Past the end, next reports a missing element instead of reading beyond the size.
        CoroutineErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // One removal per next: remove clears canRemove and next sets it again. Example: after
        // next returns index 2, remove deletes slot 2 and the following next reads index 2 again.
        if (this.canRemove) {
            int n = this.index - 1;
            this.index = n;
            switch (this.kind) {
                case 0:
                    ((IndexedMap) this.owner).removeAt(n);
                    break;
                case 1:
                    ((IndexedMap) this.owner).removeAt(n);
                    break;
                default:
                    ((IndexedSet) this.owner).removeAt(n);
                    break;
            }
            this.size--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }

    public IndexedIterator(int n) {
        this.size = n;
    }
}
