/*
 * Int-backed value type for text linearity with value equality; toString maps 1, 2 and 3 to
 * Linear, FontHinting and None, and any other value to Invalid.
 */
package unnamed;

public final class Linearity {
   public static final LinearityCompanion Companion = new LinearityCompanion();
   public final int value;

   public Linearity(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Linearity) {
         if (this.value == ((Linearity) other).value) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes only value, so equal instances always share a hash.
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      int value = this.value;
      if (value == 1) {
         return "Linearity.Linear";
      }
      if (value == 2) {
         return "Linearity.FontHinting";
      }
      if (value == 3) {
         return "Linearity.None";
      }
      return "Invalid";
   }
}
