/*
 * Node that marks the tail: it records whether it is active and prints as "<tail>".
 */
package unnamed;

public final class TailMarker extends NodeBase {
    public boolean active;

    @Override
    public final void activate() {
        active = true;
    }

    @Override
    public final void deactivate() {
        active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
