/*
 * Callback that adds an onFlush hook to BaseCallback.
 */
package unnamed;

public interface StoppableCallback extends BaseCallback {
   void onFlush();
}
