/*
 * Stores several values per key in a scatter hash map: a key with one value holds it directly, and
 * a key with more holds a MeasureQueue of them. putValue turns a single value into a two-element
 * queue, the remove methods turn a one-element queue back into its value and drop the key once
 * nothing is left, and flatten gathers every value of every key into one queue. An instance only
 * wraps the map for equality, hashing and printing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MultiValueMap {
    public final ScatterHashMap map;

    public MultiValueMap(ScatterHashMap map) {
        this.map = map;
    }

    /**
     * findInsertIndex is negative when the key is absent, its complement then being the free slot
     * to fill; otherwise it is the slot of the existing value. Example: -4 means absent, so slot 3
     * is written.
     */
    public static final void putValue(ScatterHashMap map, Object object, Object object2) {
        int n = map.findInsertIndex(object);
        int n2 = n < 0 ? 1 : 0;
        Object object3 = n2 != 0 ? null : map.values[n];
        // An existing queue takes the new value at its end; an existing single value becomes a
        // queue of the old value followed by the new one.
        if (object3 != null) {
            if (object3 instanceof MeasureQueue) {
                MeasureQueue measureQueue = (MeasureQueue) object3;
                measureQueue.add(object2);
                object2 = measureQueue;
            } else {
                Object[] objectArray = ObjectListDefaults.emptyArray;
                MeasureQueue measureQueue = new MeasureQueue(2);
                measureQueue.add(object3);
                measureQueue.add(object2);
                object2 = measureQueue;
            }
        }
        if (n2 != 0) {
            int slot = ~n;
            map.keys[slot] = object;
            map.values[slot] = object2;
            return;
        }
        map.values[n] = object2;
    }

    /**
     * Takes from the end of a queue, which returns the value added last; a single stored value is
     * removed together with its key, and an absent key returns null.
     */
    public static final Object removeFirstValue(ScatterHashMap map, StateKey stateKey) {
        Object object = map.get(stateKey);
        if (object == null) {
            return null;
        }
        if (object instanceof MeasureQueue) {
            MeasureQueue measureQueue = (MeasureQueue) object;
            if (!measureQueue.isEmpty()) {
                int n3 = measureQueue.size - 1;
                Object value = measureQueue.get(n3);
                measureQueue.removeAt(n3);
                value.getClass();
                // An emptied queue drops the key; a queue left with one element is replaced in the
                // map by that element.
                if (measureQueue.isEmpty()) {
                    map.remove(stateKey);
                }
                if (measureQueue.size == 1) {
                    map.set(stateKey, measureQueue.first());
                }
                return value;
            }
            ContainerListener.throwNoSuchElement("List is empty.");
            return null;
        }
        map.remove(stateKey);
        return object;
    }

    /**
     * Drops every value of the key that the predicate matches and keeps the rest in their order.
     */
    public static final void removeValueIf(ScatterHashMap map, StateKey stateKey, Function1 function1) {
        Object object = map.get(stateKey);
        if (object != null) {
            if (object instanceof MeasureQueue) {
                MeasureQueue measureQueue = (MeasureQueue) object;
                int n3 = measureQueue.size;
                Object[] content = measureQueue.content;
                int n = 0;
                IntRange intRangeValue = RangesKt.until(0, n3);
                int n4 = intRangeValue.getFirst();
                int n2 = intRangeValue.getLast();
                // compacts the list in place, n counts the matches dropped so far
                if (n4 <= n2) {
                    while (true) {
                        // Each element is first moved left by the number of matches before it and
                        // then tested, so a matched element is overwritten by the next kept one or
                        // cleared by the fill below. Example: [a, x, b] dropping x leaves [a, b]
                        // with n at 1.
                        content[n4 - n] = content[n4];
                        if ((Boolean) function1.invoke(content[n4])) {
                            n++;
                        }
                        if (n4 == n2) {
                            break;
                        }
                        n4++;
                    }
                }
                // Clears the n vacated tail slots so they hold no references, then shrinks the
                // size to match.
                ArraysKt.fill(content, null, n3 - n, n3);
                measureQueue.size -= n;
                if (measureQueue.isEmpty()) {
                    map.remove(stateKey);
                }
                if (measureQueue.size == 1) {
                    map.set(stateKey, measureQueue.first());
                    return;
                }
            } else if ((Boolean) function1.invoke(object)) {
                map.remove(stateKey);
            }
        }
    }

    /**
     * Concatenates all values of all keys into one new queue in slot order; an empty map returns
     * the shared empty list instead of a new queue.
     */
    public static final MeasureQueue flatten(ScatterHashMap map) {
        if (map.isEmpty()) {
            MeasureQueue emptyList = ObjectListDefaults.emptyList;
            emptyList.getClass();
            return emptyList;
        }
        MeasureQueue measureQueue = new MeasureQueue();
        Object[] values = map.values;
        long[] metadata = map.metadata;
        int n2 = metadata.length - 2;
        if (n2 >= 0) {
            int n = 0;
            while (true) {
                long slots = metadata[n];
                // skip groups without any full slot
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // For the last group the expression gives 7 slots to scan; for every earlier
                    // group it gives 8.
                    int n4 = 8 - (~(n - n2) >>> 31);
                    for (int n3 = 0; n3 < n4; n3++) {
                        // A control byte below 128 marks a full slot, whose value is either a
                        // queue, added element by element, or a single value.
                        if ((0xffL & slots) < 128L) {
                            Object object = values[(n << 3) + n3];
                            if (object instanceof MeasureQueue) {
                                measureQueue.addAll((MeasureQueue) object);
                            } else {
                                object.getClass();
                                measureQueue.add(object);
                            }
                        }
                        slots >>= 8;
                    }
                    // A scan of fewer than 8 slots only happens on the last group, so the result
                    // is complete here.
                    if (n4 != 8) {
                        return measureQueue;
                    }
                }
                if (n == n2) {
                    return measureQueue;
                }
                n++;
            }
        }
        return measureQueue;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof MultiValueMap) {
            ScatterHashMap other = ((MultiValueMap) object).map;
            if (this.map.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
