/*
 * Abstract set whose size is whatever subclasses report from count, so AbstractSet's size-based
 * methods use it. The int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, CountedMarker {
    public CountedSet() {}

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public CountedSet(int i) {}
}
