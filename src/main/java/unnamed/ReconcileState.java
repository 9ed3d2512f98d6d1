/*
 * The VPN route reconcile's state on the handler thread: pending while a sync runs in the background.
 */
package unnamed;

public final class ReconcileState {
   public boolean pending;
}
