/*
 * Wraps an int as an input kind with value equality; toString names 1 as Touch, 2 as Keyboard and
 * every other value as Error.
 */
package unnamed;

public final class InputKind {
   public static final InputKindCompanion Companion = new InputKindCompanion();
   public final int value;

   public InputKind(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof InputKind) {
         if (this.value == ((InputKind) other).value) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Hashes only value, so equal kinds always share a hash.
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      int value = this.value;
      if (value == 1) {
         return "Touch";
      }
      if (value == 2) {
         return "Keyboard";
      }
      return "Error";
   }
}
