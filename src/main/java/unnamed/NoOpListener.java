/*
 * A ListenerBase whose onEvent ignores every event, including null.
 */
package unnamed;

public final class NoOpListener implements ListenerBase {
   @Override
   public final void onEvent(Event event) {
   }
}
