/*
 * Compares two objects with a sequence of selectors applied in order. Each selector extracts a
 * Comparable from both objects, and the first non-zero comparison decides the result. The result
 * is 0 when every selector ties or when there are none.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import java.util.Comparator;

public final class CompositeComparator implements Comparator {
   public final Function1[] comparators;

   public CompositeComparator(Function1[] comparators) {
      this.comparators = comparators;
   }

   @Override
   public final int compare(Object first, Object second) {
      for (Function1 selector : this.comparators) {
         int result = ComparisonsKt.compareValues((Comparable)selector.invoke(first), (Comparable)selector.invoke(second));
         if (result != 0) {
            return result;
         }
      }

      return 0;
   }
}
