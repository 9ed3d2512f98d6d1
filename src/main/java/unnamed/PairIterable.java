/*
 * Sequence over source that carries two ContentLambda6 functions; every iterator call builds a new
 * PairIterableIterator over this instance.
 */
package unnamed;

import java.util.Iterator;

public final class PairIterable implements ItemSequence {

    public final ItemSequence source;

    public final ContentLambda6 first;

    public final ContentLambda6 second;

    public PairIterable(ItemSequence source, ContentLambda6 first, ContentLambda6 second) {
        this.source = source;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Iterator iterator() {
        return new PairIterableIterator(this);
    }
}
