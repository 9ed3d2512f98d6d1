/*
 * SystemServerHook's keep-alive tick while a VPN is up and the SLA daemon runs: posts the VPN
 * route reconcile to the handler it runs on.
 */
package unnamed;

import android.os.Handler;

import kotlin.jvm.internal.Ref;

public final class VpnReconcileKick implements Runnable {
   public final Handler handler;
   public final Ref.ObjectRef reconcile;

   public VpnReconcileKick(Handler handler, Ref.ObjectRef reconcile) {
      this.handler = handler;
      this.reconcile = reconcile;
   }

   @Override
   public void run() {
      this.handler.post((Runnable)this.reconcile.element);
   }
}
