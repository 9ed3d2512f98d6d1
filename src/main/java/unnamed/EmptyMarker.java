/*
 * Adds no members to Density2, so an implementer carries only the Density2 contract.
 */
package unnamed;

public interface EmptyMarker extends Density2 {
}
