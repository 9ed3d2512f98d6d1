/*
 * Builds maps from ut1 pairs, using field b as the key and field c as the value, and turns a
 * WeakHashMap's entries into a list of such pairs. Empty input returns ug0.b or tg0.b. toMap
 * returns Collections.singletonMap for exactly one entry and a LinkedHashMap otherwise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;

public abstract class MapsKt extends jd1 {

    /**
     * Tells a key that maps to null apart from a missing key: if containsKey is true the null is
     * returned, and otherwise NoSuchElementException is thrown.
     */
    public static Object X(Object obj, Map map) {
        Object value = map.get(obj);
        if (value != null || map.containsKey(obj)) {
            return value;
        }
        throw new NoSuchElementException("Key " + obj + " is missing in the map.");
    }

    public static Map mapOf(ut1... pairs) {
        if (pairs.length <= 0) {
            return ug0.b;
        }
        // The capacity comes from jd1.W(pairs.length), and insertion order is kept. A repeated key
        // keeps its first position but ends with the last pair's value.
        Map result = new LinkedHashMap<>(jd1.W(pairs.length));
        for (ut1 pair : pairs) {
            result.put(pair.b, pair.c);
        }
        return result;
    }

    public static List toList(WeakHashMap weakHashMap) {
        int size = weakHashMap.size();
        if (size == 0) {
            return tg0.b;
        }
        Iterator it = weakHashMap.entrySet().iterator();
        // size() can be nonzero while the iterator yields nothing, because a WeakHashMap drops
        // cleared entries as it is read, so emptiness is checked again here.
        if (!it.hasNext()) {
            return tg0.b;
        }
        Object first = it.next();
        // A single entry goes to ll.L; from two entries on, every entry is copied into an
        // ArrayList sized from the earlier size().
        if (!it.hasNext()) {
            return ll.L(new ut1(((Map.Entry) first).getKey(), ((Map.Entry) first).getValue()));
        }
        Collection result = new ArrayList(size);
        result.add(new ut1(((Map.Entry) first).getKey(), ((Map.Entry) first).getValue()));
        Object second = it.next();
        result.add(new ut1(((Map.Entry) second).getKey(), ((Map.Entry) second).getValue()));
        while (it.hasNext()) {
            Object next = it.next();
            result.add(new ut1(((Map.Entry) next).getKey(), ((Map.Entry) next).getValue()));
        }
        return (List) result;
    }

    public static Map toMap(Iterable iterable) {
        Map mapSingletonMap;
        if (!(iterable instanceof Collection)) {
            // Without a known size, the pairs are collected into a LinkedHashMap first. The final
            // count then decides the result: 0 gives ug0.b, 1 gives a singleton map, and more
            // gives this map.
            LinkedHashMap result = new LinkedHashMap();
            for (ut1 pair : (Iterable<ut1>) iterable) {
                result.put(pair.b, pair.c);
            }
            int size = result.size();
            if (size == 0) {
                return ug0.b;
            }
            if (size != 1) {
                return result;
            }
            Map.Entry entry = (Map.Entry) result.entrySet().iterator().next();
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        Collection collection = (Collection) iterable;
        int size = collection.size();
        if (size == 0) {
            return ug0.b;
        }
        // With two or more pairs the map is sized up front; duplicate keys can leave it with fewer
        // entries than size.
        if (size != 1) {
            Map map = new LinkedHashMap(jd1.W(collection.size()));
            for (ut1 pair : (Iterable<ut1>) iterable) {
                map.put(pair.b, pair.c);
            }
            return map;
        }
        // A List is read by index; any other one-element collection is read through its iterator.
        if (iterable instanceof List) {
            ut1 pair = (ut1) ((List) iterable).get(0);
            mapSingletonMap = Collections.singletonMap(pair.b, pair.c);
            return mapSingletonMap;
        }
        ut1 pair2 = (ut1) collection.iterator().next();
        mapSingletonMap = Collections.singletonMap(pair2.b, pair2.c);
        return mapSingletonMap;
    }
}
