/*
 * Growable long buffer: b ensures capacity, and a returns a copy of the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends sd2 {
   public long[] values;
   public int size;

   @Override
   public final Object a() {
      return Arrays.copyOf(this.values, this.size);
   }

   @Override
   public final void b(int capacity) {
      long[] current = this.values;
      if (current.length < capacity) {
         // The array grows to whichever is larger, double the length or the request: length 4
         // asked for 5 gives 8, and asked for 10 gives 10.
         int newCapacity = current.length * 2;
         if (capacity >= newCapacity) {
            newCapacity = capacity;
         }

         this.values = Arrays.copyOf(current, newCapacity);
      }
   }

   @Override
   public final int d() {
      return this.size;
   }
}
