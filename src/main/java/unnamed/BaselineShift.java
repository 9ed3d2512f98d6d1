/*
 * Value type wrapping one float multiplier; equality, hashing and printing depend only on that
 * value, and a companion instance is built at class load.
 */
package unnamed;

public final class BaselineShift {
   public static final BaselineShiftCompanion Companion;
   public final float multiplier;

   static {
      Companion = new BaselineShiftCompanion();
   }

   public BaselineShift(float multiplier) {
      super();
      this.multiplier = multiplier;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof BaselineShift) {
         float otherMultiplier = ((BaselineShift)other).multiplier;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
         // equals consistent with Float.hashCode.
         if (Float.compare(this.multiplier, otherMultiplier) == 0) {
            equal = true;
            return equal;
         }
      }

      equal = false;
      return equal;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.multiplier);
   }

   @Override
   public final String toString() {
      return "BaselineShift(multiplier=" + this.multiplier + ")";
   }
}
