/*
 * Starts with all entries of source's map a via putAll; keys and values are shared, not cloned.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedPropertyMap extends z90 {
    public CopiedPropertyMap(z90 source) {
        super();
        LinkedHashMap entries = source.a;
        this.a.putAll(entries);
    }
}
