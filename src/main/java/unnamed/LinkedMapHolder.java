/*
 * Holds one mutable, insertion-ordered map in a public final field.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {
    public final LinkedHashMap cache = new LinkedHashMap();
}
