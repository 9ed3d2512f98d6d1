/*
 * Value object of eight long samples whose equality and hash cover all eight fields, compared
 * through UnsignedLongs.areEqual and folded through HashCombiner.combine in one fixed field order.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class CounterSnapshot {
   public final long sampleA;
   public final long sampleB;
   public final long sampleC;
   public final long sampleD;
   public final long sampleE;
   public final long sampleF;
   public final long sampleG;
   public final long sampleH;

   public CounterSnapshot(long sampleA, long sampleB, long sampleC, long sampleD, long sampleE, long sampleF, long sampleG, long sampleH) {
      this.sampleA = sampleA;
      this.sampleB = sampleB;
      this.sampleC = sampleC;
      this.sampleD = sampleD;
      this.sampleE = sampleE;
      this.sampleF = sampleF;
      this.sampleG = sampleG;
      this.sampleH = sampleH;
   }

   /**
    * Identity first, then each pair through UnsignedLongs.areEqual in the order A, E, B, C, F, D,
    * G, H, stopping at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof CounterSnapshot) {
         CounterSnapshot snapshot = (CounterSnapshot)other;
         long otherA = snapshot.sampleA;
         Color.Companion companion = Color.Companion;
         if (!UnsignedLongs.areEqual(this.sampleA, otherA)) {
            return false;
         } else if (!UnsignedLongs.areEqual(this.sampleE, snapshot.sampleE)) {
            return false;
         } else if (!UnsignedLongs.areEqual(this.sampleB, snapshot.sampleB)) {
            return false;
         } else if (!UnsignedLongs.areEqual(this.sampleC, snapshot.sampleC)) {
            return false;
         } else if (!UnsignedLongs.areEqual(this.sampleF, snapshot.sampleF)) {
            return false;
         } else if (!UnsignedLongs.areEqual(this.sampleD, snapshot.sampleD)) {
            return false;
         } else if (!UnsignedLongs.areEqual(this.sampleG, snapshot.sampleG)) {
            return false;
         } else {
            return UnsignedLongs.areEqual(this.sampleH, snapshot.sampleH);
         }
      } else {
         return false;
      }
   }

   /**
    * Follows the order used by equals: A's hash times 31 is the seed, E, B, C, F, D and G are
    * folded in with factor 31, and H's hash is added last.
    */
   @Override
   public final int hashCode() {
      Color.Companion companion = Color.Companion;
      int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
            Long.hashCode(this.sampleA) * 31, 31, this.sampleE), 31, this.sampleB), 31, this.sampleC),
            31, this.sampleF), 31, this.sampleD), 31, this.sampleG);
      return Long.hashCode(this.sampleH) + hash;
   }
}
