/*
 * Holds an arbitrary value together with a BindingScope in final fields.
 */
package unnamed;

public final class Binding2 implements BindingBase {
   public final Object value;
   public final BindingScope scope;

   public Binding2(Object value, BindingScope scope) {
      this.value = value;
      this.scope = scope;
   }
}
