/*
 * Holds a fixed description of a serializable type: a serial name, a kind, and per-element names,
 * descriptors and optional flags. These are copied out of a DescriptorBuilder into arrays that the
 * index-based accessors read. Equality checks the name, type parameters, element count and each
 * element's name and kind. The hash is computed once, on demand.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BuiltSerialDescriptor implements SerialDescriptor, mq {
    public final ComposeUtils kind;
    public final int elementCount;
    public final SerialDescriptor[] typeParameters;
    public final HashSet elementIndices;
    public final SynchronizedLazy hashCodeLazy;
    public final String elementNames[], serialName;
    public final SerialDescriptor[] elementDescriptors;
    public final boolean[] elementOptional;

    /**
     * The builder's names, descriptors and optional lists are read by position, so entry i of each
     * describes element i. elementCountVal is stored as given and is not checked against those
     * lists.
     */
    public BuiltSerialDescriptor(String serialName, ComposeUtils kind, int elementCountVal, List typeParametersVal,
                                 DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementCountVal;
        ArrayList names = builder.names;
        // elementIndices holds the element names, sized with hashSetCapacity from the name count.
        // Duplicate names collapse into a single entry.
        this.elementIndices = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 12)));
        CollectionsKt.addAll(this.elementIndices, names);
        Object emptyNames = new String[0];
        this.elementNames = (String[]) names.toArray((String[]) emptyNames);
        this.elementDescriptors = ComposeGroup.toDescriptorArray(builder.descriptors);
        ArrayList typeParameterLists = builder.typeParameters;
        Object emptyLists = new List[0];
        Object typeParameterArray = typeParameterLists.toArray((List[]) emptyLists);
        ArrayList optional = builder.optional;
        boolean[] optionalFlags = new boolean[optional.size()];
        Iterator optionalIterator = optional.iterator();
        int index = 0;
        // Unboxes each optional flag in order; a null entry would throw NullPointerException.
        while (optionalIterator.hasNext()) {
            Object next = optionalIterator.next();
            int nextIndex = index + 1;
            optionalFlags[index] = ((Boolean) next).booleanValue();
            index = nextIndex;
        }
        this.elementOptional = optionalFlags;
        String[] nameArray = this.elementNames;
        nameArray.getClass();
        IndexingIterable indexed = new IndexingIterable(new ArrayAdapter(nameArray, (byte) 5), (byte) 0);
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        Iterator iterator = indexed.iterator();
        while (true) {
            IteratorWrapper wrapper = (IteratorWrapper) iterator;
            if (!wrapper.iterator.hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry) wrapper.next();
            Object value = entry.value;
            Integer position = entry.index;
            pairs.add(new Pair(value, position));
        }
        MapUtils.sortInPlace(pairs);
        // typeParameters come from the constructor argument, not from the builder's own list.
        this.typeParameters = ComposeGroup.toDescriptorArray(typeParametersVal);
        // MarkerSeedProvider builds the hash lazily on the first hashCode call, and the value is
        // reused afterwards.
        this.hashCodeLazy = new SynchronizedLazy(new MarkerSeedProvider(this, (byte) 19));
    }

    @Override
    public final String a() {
        return this.serialName;
    }

    @Override
    public final ComposeUtils b() {
        return this.kind;
    }

    @Override
    public final int c() {
        return this.elementCount;
    }

    /**
     * An index outside 0 to length minus one throws ArrayIndexOutOfBoundsException; the same holds
     * for g and h.
     */
    @Override
    public final String d(int index) {
        return this.elementNames[index];
    }

    @Override
    public final Set e() {
        return this.elementIndices;
    }

    @Override
    public final boolean equals(Object other) {
        boolean matches;
        if (this == other) {
            return true;
        }
        if (other instanceof BuiltSerialDescriptor == false) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) other;
        String serialName = serialDescriptor.a();
        String serialName2 = this.serialName;
        // Type parameters are compared element by element with Arrays.equals, so their order
        // matters.
        matches = !serialName2.equals(serialName) ? false : Arrays.equals(this.typeParameters, ((BuiltSerialDescriptor) other).typeParameters) && this.elementCount == serialDescriptor.c();
        if (!matches) {
            return false;
        }
        int index = 0;
        int elementCount = this.elementCount;
        // Elements are compared only by what a() and b() return, which here are the serial name
        // and the kind, not by their own elements. Two nested types with the same name and kind
        // therefore match at this step.
        while (index < elementCount) {
            SerialDescriptor[] descriptors = this.elementDescriptors;
            SerialDescriptor element = descriptors[index];
            if (!Intrinsics.areEqual(element.a(), serialDescriptor.g(index).a()) || !Intrinsics.areEqual(element.b(), serialDescriptor.g(index).b())) {
                return false;
            }
            index = index + 1;
        }
        return true;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final SerialDescriptor g(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final boolean h(int index) {
        return this.elementOptional[index];
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final String toString() {
        // Lists every index from 0 up to elementCount, each turned into text by
        // DescriptorElementNamer. For example, serialName Point with two elements gives "Point(",
        // then both texts joined by a comma and a space, then ")".
        return CollectionsKt.joinToString(RangesKt.until(0, this.elementCount), ", ", this.serialName.concat("("), ")", -1, "...", new DescriptorElementNamer(this, (byte) 3));
    }
}
