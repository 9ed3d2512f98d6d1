/*
 * Lets subclasses present a java.util.List by supplying count() and elementAt(index). size() is
 * answered from count().
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, MappedMarker {
    public IndexedList() {}

    public abstract int count();

    // Removes the element at index and returns it; remove(int) goes through it.
    public abstract Object elementAt(int index);

    @Override
    public final Object remove(int i) {
        return elementAt(i);
    }

    @Override
    public final int size() {
        return count();
    }

    public IndexedList(int i) {}
}
