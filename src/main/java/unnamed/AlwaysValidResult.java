/*
 * Result that never reports loading and is always valid; self returns this instance and toString
 * defers to the base class.
 */
package unnamed;

public final class AlwaysValidResult extends ResultBase implements Validatable {
   @Override
   public final boolean isLoading() {
      return false;
   }

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final AlwaysValidResult self() {
      return this;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
