/*
 * Thin u4 subclass that passes its block straight to the parent constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PolicyWrapper extends u4 {
   public PolicyWrapper(Function2 block) {
      super(block);
   }
}
