/*
 * Map helpers of the module's hookers.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MapUtils {

    /** The keys that map holds, grouped by their value: value -> keys with it, in keys' order. */
    public static Map groupByValue(Set keys, Map map) {
        LinkedHashMap<Object, Set<Object>> groups = new LinkedHashMap<>();
        for (Object key : keys) {
            Object value = map.get(key);
            if (value != null) {
                groups.computeIfAbsent(value, v -> new LinkedHashSet<>()).add(key);
            }
        }
        return groups;
    }
}
