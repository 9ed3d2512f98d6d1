/*
 * Chooses an iterator by kind: 0 walks source as an Object array, 1 wraps this adapter in a
 * SourceIterator, and any other kind returns source itself. In that last case, repeated calls
 * share one iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements IteratorSource {
    public final int kind;
    public final Object source;

    public IterableAdapter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ArrayIterator((Object[]) this.source);
            case 1:
                return new SourceIterator(this);
            default:
                return (Iterator) this.source;
        }
    }
}
