/*
 * BaseRegistry subtype holding one insertion-ordered entries map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryRegistry extends BaseRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
