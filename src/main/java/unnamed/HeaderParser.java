/*
 * Turns lines of the form name: values into a map from each name to two counters taken from its
 * whitespace-separated values.
 */
package unnamed;

import kotlin.text.Regex;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.collections.MapsKt;

public abstract class HeaderParser {
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");

    // Maps each "name: values" line to the counters in value columns 0 and 8.
    public static Map parseCounters(List list) {
        // An empty input returns the shared empty map rather than a new map.
        if (list.isEmpty()) {
            return MapsKt.emptyMap();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        lines:
        for (Object item : list) {
            String str = (String) item;
            // A colon at position 0 or no colon at all skips the line, because the name would be
            // empty.
            int colon = StringsKt.indexOf(str, ':', 0, false);
            if (colon > 0) {
                String name = StringsKt.trim(str.substring(0, colon)).toString();
                if (name.length() == 0) {
                    continue;
                }
                for (int i = 0; i < name.length(); i++) {
                    // A name containing any character that is whitespace skips the whole line
                    // through the labelled continue.
                    if (CharsKt.isWhitespace(name.charAt(i))) {
                        continue lines;
                    }
                }
                String values = StringsKt.trim(str.substring(colon + 1)).toString();
                if (values.length() == 0) {
                    continue;
                }
                // Runs of whitespace count as one separator, so "1  2" splits into two fields.
                List fields = WHITESPACE_REGEX.split(values, 0);
                // At least nine fields are required because column 8 is read. For example, "eth0:
                // 100 1 0 0 0 0 0 0 200" gives eth0 mapped to counters 100 and 200.
                if (fields.size() >= 9) {
                    Long received = StringsKt.toLongOrNull((String) fields.get(0));
                    if (received != null) {
                        long longValue = received.longValue();
                        Long sent = StringsKt.toLongOrNull((String) fields.get(8));
                        if (sent != null) {
                            long longValue2 = sent.longValue();
                            // A line with a non-numeric or negative value in either column is
                            // dropped. A later line with the same name replaces the earlier value
                            // but keeps its original position in the map.
                            if (longValue >= 0 && longValue2 >= 0) {
                                linkedHashMap.put(name, new ByteCounters(longValue, longValue2));
                            }
                        }
                    }
                }
            }
        }
        return linkedHashMap;
    }
}
