/*
 * Sequence over source that carries two Function1 functions; every iterator call builds a new
 * PairIterableIterator over this instance.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class PairIterable implements Sequence {

    public final Sequence source;

    public final Function1 first;

    public final Function1 second;

    public PairIterable(Sequence source, Function1 first, Function1 second) {
        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Iterator iterator() {
        return new PairIterableIterator(this);
    }
}
