/*
 * A Disposable whose dispose does nothing, so any number of calls has no effect.
 */
package unnamed;

public final class NoOpCompletion implements Disposable {
   @Override
   public final void dispose() {
   }
}
