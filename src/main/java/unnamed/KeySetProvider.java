/*
 * Declares a single operation, getKeys, returning a Set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    public Set getKeys();
}
