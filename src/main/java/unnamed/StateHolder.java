/*
 * Owns one pt1 store, created fresh for each holder instance.
 */
package unnamed;

public final class StateHolder {
   public final pt1 store;

   public StateHolder() {
      super();
      this.store = new pt1();
   }
}
