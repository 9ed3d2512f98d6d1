/*
 * Thin u4 subclass that passes its block straight to the parent constructor.
 */
package unnamed;

public final class PolicyWrapper extends u4 {
   public PolicyWrapper(bw0 block) {
      super(block);
   }
}
