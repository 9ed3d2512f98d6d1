/*
 * Immutable holder of six longs with value-based equality. equals compares the fields pairwise
 * through PackedValues.areEqual in constructor order and stops at the first mismatch. hashCode
 * folds the same six fields through HashCombiner.combine.
 */
package unnamed;

public final class SixLongValue {
   public final long fifth;
   public final long first;
   public final long fourth;
   public final long second;
   public final long sixth;
   public final long third;

   public SixLongValue(long first, long second, long third, long fourth, long fifth, long sixth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity shortcut avoids the six field comparisons when an object is compared with
      // itself.
      if (this == other) {
         return true;
      }

      if (other != null && other instanceof SixLongValue) {
         SixLongValue value = (SixLongValue)other;
         if (!PackedValues.areEqual(this.first, value.first)) {
            return false;
         }

         if (!PackedValues.areEqual(this.second, value.second)) {
            return false;
         }

         if (!PackedValues.areEqual(this.third, value.third)) {
            return false;
         }

         if (!PackedValues.areEqual(this.fourth, value.fourth)) {
            return false;
         }

         if (!PackedValues.areEqual(this.fifth, value.fifth)) {
            return false;
         }

         if (!PackedValues.areEqual(this.sixth, value.sixth)) {
            return false;
         }

         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Starts from Long.hashCode(first)*31 and combines second through fifth in order with
      // multiplier 31; sixth's hash is then added without a further multiply.
      int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
      return Long.hashCode(this.sixth) + hash;
   }
}
