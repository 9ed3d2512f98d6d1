/*
 * Keyed entry store supporting create-on-demand, lookup, membership and map export.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface ValueStore {
    ValueStoreEntry getOrCreate(String str, Function0 function0);

    Object find(String str);

    boolean has(Object obj);

    Map toMap();
}
