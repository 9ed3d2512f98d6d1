/*
 * Value type pairing a byte count with a packet count, with equality and hash over both fields.
 * hashCode is Long.hashCode(bytes)*31 + Long.hashCode(packets), so equal totals hash alike.
 */
package unnamed;

public final class AppTrafficTotal {
   public final long bytes;
   public final long packets;

   public AppTrafficTotal(long bytes, long packets) {
      this.bytes = bytes;
      this.packets = packets;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppTrafficTotal)) {
         return false;
      } else {
         AppTrafficTotal total = (AppTrafficTotal)other;
         if (this.bytes != total.bytes) {
            return false;
         } else {
            return this.packets == total.packets;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.bytes) * 31 + Long.hashCode(this.packets);
   }

   @Override
   public final String toString() {
      return "AppByteTotal(bytes=" + this.bytes + ", packets=" + this.packets + ")";
   }
}
