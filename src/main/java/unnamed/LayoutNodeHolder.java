/*
 * Extends NodeHolderBase with a getter that returns a LayoutCoordinator.
 */
package unnamed;

public interface LayoutNodeHolder extends NodeHolderBase {
    LayoutCoordinator getCoordinator();
}
