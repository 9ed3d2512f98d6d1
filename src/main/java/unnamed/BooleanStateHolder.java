/*
 * Holds two observable boolean states: the first starts at the given value and the second always
 * starts false.
 */
package unnamed;

public final class BooleanStateHolder implements StateHolder {
   public final ObservableState flagA;
   public final ObservableState flagB;

   public BooleanStateHolder(boolean initial) {
      this.flagA = StateFactory.create(initial);
      this.flagB = StateFactory.create(Boolean.FALSE);
   }
}
