/*
 * Value type holding received and transmitted byte counts, with equality, hashing and toString
 * over both counts.
 */
package unnamed;

public final class ByteCounters {
   public final long rxBytes;
   public final long txBytes;

   public ByteCounters(long rxBytes, long txBytes) {
      this.rxBytes = rxBytes;
      this.txBytes = txBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ByteCounters)) {
         return false;
      }
      ByteCounters counters = (ByteCounters) other;
      if (this.rxBytes != counters.rxBytes) {
         return false;
      }
      return this.txBytes == counters.txBytes;
   }

   @Override
   public final int hashCode() {
      // Combines as rx hash times 31 plus tx hash, so swapped counts usually differ, e.g. (1, 2)
      // gives 33 and (2, 1) gives 63.
      return Long.hashCode(this.rxBytes) * 31 + Long.hashCode(this.txBytes);
   }

   @Override
   public final String toString() {
      return "InterfaceByteCounters(rxBytes=" + this.rxBytes + ", txBytes=" + this.txBytes + ")";
   }
}
