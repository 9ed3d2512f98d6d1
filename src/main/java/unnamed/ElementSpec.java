/*
 * Holds a ScrollState and a checked flag and copies them into ElementState nodes. f creates a new
 * node carrying both values, and g overwrites an existing node's values, so the node matches the
 * latest spec after either call. Equality and hashing use both fields.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.internal.Intrinsics;

public final class ElementSpec extends er1 {
   public final ScrollState key;
   public final boolean checked;

   public ElementSpec(ScrollState key, boolean checked) {
      this.key = key;
      this.checked = checked;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof ElementSpec) {
         ElementSpec spec = (ElementSpec)other;
         if(Intrinsics.areEqual(this.key, spec.key) && this.checked == spec.checked) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final yq1 f() {
      ElementState node = new ElementState();
      node.state = this.key;
      node.checked = this.checked;
      return node;
   }

   @Override
   public final void g(yq1 node) {
      // The node passed in must be an ElementState; any other type makes this cast throw
      // ClassCastException.
      ElementState state = (ElementState)node;
      state.state = this.key;
      state.checked = this.checked;
   }

   @Override
   public final int hashCode() {
      int combined = (this.key.hashCode() * 31 + Boolean.hashCode(false)) * 31;
      return Boolean.hashCode(this.checked) + combined;
   }
}
