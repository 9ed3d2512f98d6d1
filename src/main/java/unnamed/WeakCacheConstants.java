/*
 * Holds one integer constant, DEFAULT_VALUE, set to zero at class initialization.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCacheConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new WeakHashMap<>();
    }
}
