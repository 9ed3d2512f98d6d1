/*
 * Immutable holder for one `Waiter`, printed as "WaiterEB(...)".
 */
package unnamed;

public final class WaiterEventBox {
    public final Waiter event;

    public WaiterEventBox(Waiter eventSnapshot) {
        this.event = eventSnapshot;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
