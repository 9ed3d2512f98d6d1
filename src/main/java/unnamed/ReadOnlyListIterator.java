/*
 * Bidirectional list iterator that reads elements through list.get and keeps its cursor in the
 * inherited index field. add and set always throw UnsupportedOperationException. The starting
 * index is checked against the list size before it is stored.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends ListIteratorBase implements ListIterator {
   public final AbstractList2 list;

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final int previousIndex() {
      return this.index - 1;
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean hasPrevious() {
      return this.index > 0;
   }

   @Override
   public final Object previous() {
      // The index is decremented before the read, so from index 2 this returns element 1 and
      // leaves the cursor at 1; at index 0 it calls Logger.throwNoSuchElement instead.
      if (this.hasPrevious()) {
         int previousIndex = --this.index;
         return this.list.get(previousIndex);
      } else {
         Logger.throwNoSuchElement();
         return null;
      }
   }

   public ReadOnlyListIterator(AbstractList2 list, int index) {
      super(list, (byte) 0);
      this.list = list;
      int size = list.size();
      // The start position is validated against the size the list has at construction time.
      AbstractListCompanion.checkPositionIndex(index, size);
      this.index = index;
   }
}
