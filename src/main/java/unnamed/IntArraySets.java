/*
 * Returns the int-array set made by SetFactory.newIntArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> defaultIntArraySet() {
        return SetFactory.newIntArraySet();
    }
}
