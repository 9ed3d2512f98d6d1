/*
 * Defines one shared property key named for the magnifier's position in root.
 */
package unnamed;

public abstract class MagnifierPositionKeys {
    public static final PropertyKey MagnifierPositionKey = new PropertyKey("MagnifierPositionInRoot");
}
