/*
 * Callbacks implementation that only keeps the LayoutSpec it is given.
 */
package unnamed;

public final class DelegatingHolder implements Callbacks {
    public final LayoutSpec delegate;

    public DelegatingHolder(LayoutSpec flowHost) {
        this.delegate = flowHost;
    }
}
