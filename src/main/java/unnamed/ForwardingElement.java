/*
 * Creates a ForwardingNode around an AutofillHostView; equals is identity only, so two elements
 * over the same view never compare equal even though their hash codes match.
 */
package unnamed;

public final class ForwardingElement extends NodeElement {
   public final AutofillHostView node;

   public ForwardingElement(AutofillHostView node) {
      this.node = node;
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final ElementNode create() {
      return new ForwardingNode(this.node);
   }

   @Override
   public final int hashCode() {
      return this.node.hashCode();
   }
}
