/*
 * Helpers that turn iterators and sequences into lazy wrapper sequences and then collect them. The
 * wrappers are built from filter, derived and mapping sequence types configured by small selector
 * codes. The collectors walk the iterator once and return the smallest fitting collection: a
 * shared empty instance, a single-element collection, or a growable one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class SequenceUtils extends SequenceUtilsBase {
    /**
     * A null iterator throws at getClass; the returned sequence draws its elements from this one
     * iterator.
     */
    public static LazySequence asSequence(Iterator iterator) {
        iterator.getClass();
        Filter source = new Filter(iterator, (byte) 4);
        return new OnceSequence(source);
    }

    public static DerivedSequence dropNulls(FilteredIterable sequence) {
        TypedMapFunction selector = new TypedMapFunction((byte) 16);
        return new DerivedSequence(sequence, selector, (byte) 0);
    }

    /**
     * A null seed yields the shared empty sequence; otherwise a derived sequence is built from the
     * seed and the block.
     */
    public static LazySequence singleOrEmpty(Object obj, ContentLambda6 block) {
        if (obj == null) {
            return EmptyLazySequence.INSTANCE;
        }
        return new DerivedSequence(new SeedSupplier(obj, (byte) 18), block, (byte) 1);
    }

    /**
     * The transform is applied lazily through a mapping sequence, and the result is then filtered
     * by a fixed predicate.
     */
    public static FilteredIterable transformLazily(LazySequence sequence, ContentLambda6 transform) {
        MappingSequence mapped = new MappingSequence(sequence, transform);
        TypedMapFunction predicate = new TypedMapFunction((byte) 17);
        return new FilteredIterable(mapped, false, predicate);
    }

    /**
     * Returns the shared empty list for no elements and a single-element list for exactly one;
     * only two or more elements allocate an ArrayList, e.g. [a] gives a single list and [a, b] an
     * ArrayList.
     */
    public static List toListOptimized(LazySequence sequence) {
        sequence.getClass();
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyLists.EMPTY;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return MiscUtils.listOfSingle(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    /**
     * Unlike toListOptimized, this always allocates a new ArrayList, even for an empty sequence.
     */
    public static final List copyToList(LazySequence sequence) {
        ArrayList destination = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            destination.add(next);
        }
        return destination;
    }

    /**
     * Same size rules as toListOptimized, but the result is a set. A LinkedHashSet keeps
     * first-seen order and drops repeats, so a, b, a gives {a, b}.
     */
    public static Set toSetOptimized(FilteredIterable sequence) {
        FilteredIterator iterator = new FilteredIterator(sequence);
        if (!iterator.hasNext()) {
            return DefaultSsidSet.EMPTY;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return SetFactory.singleton(next);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(next);
        while (iterator.hasNext()) {
            linkedHashSet.add(iterator.next());
        }
        return linkedHashSet;
    }
}
