/*
 * Marker subtype of DataDestination that adds no members.
 */
package unnamed;

interface ByteDestination extends DataDestination {
}
