/*
 * Compares two objects with a sequence of selectors applied in order. Each selector extracts a
 * Comparable from both objects, and the first non-zero comparison decides the result. The result
 * is 0 when every selector ties or when there are none.
 */
package unnamed;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
   public final ContentLambda6[] comparators;

   public CompositeComparator(ContentLambda6[] comparators) {
      this.comparators = comparators;
   }

   @Override
   public final int compare(Object first, Object second) {
      for (ContentLambda6 selector : this.comparators) {
         int result = ComparisonUtils.compareValues((Comparable)selector.invoke(first), (Comparable)selector.invoke(second));
         if (result != 0) {
            return result;
         }
      }

      return 0;
   }
}
