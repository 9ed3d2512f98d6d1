/*
 * Declares one method that returns a raw Iterator over a source's elements.
 */
package unnamed;

import java.util.Iterator;

public interface IteratorSource {
    Iterator iterator();
}
