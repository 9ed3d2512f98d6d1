/*
 * Combines two xo3 values so that each of a, b, c and d reports the larger of the two results for
 * the same arguments. Equality and hashing compare the pair position by position, and toString
 * renders it as a union.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MaxIntrinsicSize implements xo3 {
   public final xo3 first;
   public final xo3 second;

   public MaxIntrinsicSize(xo3 first, xo3 second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final int a(ad0 density) {
      // Example: if first reports 10 and second reports 14 for this density, 14 is returned.
      return Math.max(this.first.a(density), this.second.a(density));
   }

   @Override
   public final int b(ad0 density) {
      return Math.max(this.first.b(density), this.second.b(density));
   }

   @Override
   public final int c(ad0 density, hb1 layoutDirection) {
      return Math.max(this.first.c(density, layoutDirection), this.second.c(density, layoutDirection));
   }

   @Override
   public final int d(ad0 density, hb1 layoutDirection) {
      return Math.max(this.first.d(density, layoutDirection), this.second.d(density, layoutDirection));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MaxIntrinsicSize)) {
         return false;
      } else {
         MaxIntrinsicSize that = (MaxIntrinsicSize)other;
         return Intrinsics.areEqual(that.first, this.first) && Intrinsics.areEqual(that.second, this.second);
      }
   }

   @Override
   public final int hashCode() {
      // Swapping first and second generally changes the hash, which matches equals comparing the
      // pair by position.
      return this.first.hashCode() + 31 * this.second.hashCode();
   }

   @Override
   public final String toString() {
      return "(" + this.first + " ∪ " + this.second + ')';
   }
}
