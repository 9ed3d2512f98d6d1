/*
 * Modifier node with three public StateCell slots; self ignores its argument and returns this
 * node.
 */
package unnamed;

public final class StateHolder2 extends UiModifierNode implements NodeTraversal {
   public StateCell primary;
   public StateCell secondary;
   public StateCell tertiary;

   @Override
   public final Object self(Object value) {
      return (Object)this;
   }
}
