/*
 * A List that also carries the IteratorMarker type and adds no members.
 */
package unnamed;

import java.util.List;

public interface ExtendedList
extends List,
IteratorMarker {
}
