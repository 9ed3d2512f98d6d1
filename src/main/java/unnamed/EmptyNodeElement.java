/*
 * A single shared element. equals and hashCode both go by identity, so only Instance matches
 * itself. f builds a fresh kq1 node on each call, and g leaves an existing node untouched.
 */
package unnamed;

public final class EmptyNodeElement extends er1 {
   public static final EmptyNodeElement Instance = new EmptyNodeElement();

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other == this) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final yq1 f() {
      return new kq1();
   }

   // The node holds no state, so there is nothing to update.
   @Override
   public final void g(yq1 node) {
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this);
   }
}
