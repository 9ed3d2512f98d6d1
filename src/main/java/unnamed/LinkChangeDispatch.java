/*
 * For SystemServerHook's link-change callback: hands a real link change to the hook.
 */
package unnamed;

public final class LinkChangeDispatch {
   public final SystemServerHook hook;

   public LinkChangeDispatch(SystemServerHook hook) {
      this.hook = hook;
   }

   public void invoke() {
      this.hook.onLinkChanged();
   }
}
