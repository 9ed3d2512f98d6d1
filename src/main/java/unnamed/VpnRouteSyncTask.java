/*
 * Background job that asks the app's content provider to resync VPN routes and logs the outcome
 * through Xposed. If the sync is not confirmed, it calls
 * SystemServerHook.sendRestoreBroadcast$default. On every path it finishes by posting to the
 * handler a ReconcileDebounceTask built from the shared state, pending routes and listener, so the follow-up
 * runs even after failures.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;

import io.github.libxposed.api.XposedInterface;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Ref;

public final class VpnRouteSyncTask implements Runnable {
   public final LinkedHashSet pendingRoutes;
   public final Context context;
   public final SystemServerHook hooks;
   public final Handler handler;
   public final ReconcileState routeSyncState;
   public final Ref.ObjectRef listener;

   public VpnRouteSyncTask(Context context, SystemServerHook hooks, Handler handler, ReconcileState routeSyncState, LinkedHashSet pendingRoutes, Ref.ObjectRef listener) {
      super();
      this.context = context;
      this.hooks = hooks;
      this.handler = handler;
      this.routeSyncState = routeSyncState;
      this.pendingRoutes = pendingRoutes;
      this.listener = listener;
   }

   @Override
   public final void run() {
      XposedInterface xposed = this.hooks.xposed;
      try {
         BaseBundle result = this.context
            .getContentResolver()
            .call(Uri.parse("content://com.dorvaza.provider"), "resyncVpnRoutes", null, null);
         boolean synced;
         // Only an explicit true under "success" counts; a null bundle or a missing key is treated
         // as failure and restores defaults.
         if (result != null && result.getBoolean("success")) {
            synced = true;
         } else {
            synced = false;
         }

         xposed.log(4, "MultiRoute-SystemServer", "[VpnRoutes] Background rule sync completed: " + synced);
         if (!synced) {
            SystemServerHook.sendRestoreBroadcast$default(this.hooks, null, 2);
         }
      } catch (Throwable error) {
         // Exceptions from the provider call are logged and also restore defaults. If that
         // fallback throws, the RouteTask is still posted before the error is rethrown.
         try {
            xposed.log(5, "MultiRoute-SystemServer", "[VpnRoutes] Provider sync failed: " + error.getMessage());
            SystemServerHook.sendRestoreBroadcast$default(this.hooks, null, 2);
         } catch (Throwable fallbackError) {
            this.handler.post(new ReconcileDebounceTask(this.routeSyncState, this.pendingRoutes, this.handler, this.listener));
            throw fallbackError;
         }

         this.handler.post(new ReconcileDebounceTask(this.routeSyncState, this.pendingRoutes, this.handler, this.listener));
         return;
      }

      this.handler.post(new ReconcileDebounceTask(this.routeSyncState, this.pendingRoutes, this.handler, this.listener));
   }
}
