/*
 * Holds one shared NodeKey, created once at class initialization.
 */
package unnamed;

public abstract class MagnifierKeys {
    public static final NodeKey magnifierPositionKey;

    static {
        magnifierPositionKey = new NodeKey("MagnifierPositionInRoot");
    }
}
