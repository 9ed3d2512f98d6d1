/*
 * Iterable that pairs a source iterable with a predicate and a boolean flag; each iterator() call
 * builds a new FilteredIterator from this instance, so no iterator object is reused between calls.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements IterableSource {
    public final IterableSource source;
    public final boolean keepMatching;
    public final ContentLambda6 predicate;

    public FilteredIterable(IterableSource source, boolean keepMatching, ContentLambda6 predicate) {
        this.source = source;
        this.keepMatching = keepMatching;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
