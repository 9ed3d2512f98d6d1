/*
 * Marker interface that adds no members to CacheEntry2.
 */
package unnamed;

public interface ExtensionMarker extends CacheEntry2 {

}
