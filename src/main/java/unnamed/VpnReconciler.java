/*
 * The VPN route reconcile, run on SystemServerHook's handler: unless a sync already runs, it takes
 * the VPN changes noted so far and has the app's provider resync the VPN routes in the background
 * (VpnRouteSyncTask), which reschedules it when more changes came meanwhile.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Ref;

public final class VpnReconciler implements Runnable {
   public final ReconcileState state;
   public final SystemServerHook hook;
   public final LinkedHashSet pending;
   public final ExecutorService io;
   public final Context context;
   public final Handler handler;
   public final Ref.ObjectRef self;

   public VpnReconciler(ReconcileState state, SystemServerHook hook, LinkedHashSet pending, ExecutorService io, Context context, Handler handler, Ref.ObjectRef self) {
      this.state = state;
      this.hook = hook;
      this.pending = pending;
      this.io = io;
      this.context = context;
      this.handler = handler;
      this.self = self;
   }

   @Override
   public void run() {
      if (this.state.pending) {
         return;
      }
      this.state.pending = true;
      this.pending.clear();
      this.io.execute(new VpnRouteSyncTask(this.context, this.hook, this.handler, this.state, this.pending, this.self));
   }
}
