/*
 * Describes a StateNode by its StateRef: create builds a node holding the ref, and update swaps in
 * a new ref and calls onStateChanged only when the refs differ, so an equal element causes no node
 * work. equals and hashCode both delegate to the ref.
 */
package unnamed;

final class StateNodeElement extends NodeElement {
   public final StateRef state;

   public StateNodeElement(StateRef state) {
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof StateNodeElement)) {
         return false;
      }
      return ((StateNodeElement) other).state.equals(this.state);
   }

   @Override
   public final ElementNode create() {
      StateNode node = new StateNode();
      node.state = this.state;
      return node;
   }

   @Override
   public final void update(ElementNode target) {
      StateNode node = (StateNode) target;
      StateRef current = node.state;
      StateRef state = this.state;
      if (!state.equals(current)) {
         node.state = state;
         node.onStateChanged();
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }
}
