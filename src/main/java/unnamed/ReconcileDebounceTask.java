/*
 * The debounce of the VPN route reconcile, posted by VpnRouteSyncTask when a sync ends (kind 0 of
 * the decompiled RouteTask, which bundled it with unrelated jobs): clears the running flag and, if
 * more VPN changes came meanwhile, runs the reconcile again 400 ms later.
 */
package unnamed;

import android.os.Handler;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ReconcileDebounceTask implements Runnable {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ReconcileDebounceTask(Object first, Object second, Object third, Object fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      Object secondArg = this.second;
      Object thirdArg = this.third;
      Object fourthArg = this.fourth;
      Object firstArg = this.first;
      ReconcileState state = (ReconcileState) firstArg;
      Set pendingUids = (LinkedHashSet) secondArg;
      Handler handler = (Handler) thirdArg;
      Ref.ObjectRef reconcileBox = (Ref.ObjectRef) fourthArg;
      // The pending flag is cleared before the reschedule, so a later request can mark the
      // state pending again.
      state.pending = false;
      if (!pendingUids.isEmpty()) {
         Object reconcile = reconcileBox.element;
         if (reconcile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reconcile");
            throw null;
         }

         // Removing the earlier posting and then posting again 400 ms later collapses a
         // burst of requests into one reconcile run, 400 ms after the last request. A
         // reconcile that was never set throws through throwUninitializedProperty.
         handler.removeCallbacks((Runnable) reconcile);
         reconcile = reconcileBox.element;
         if (reconcile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reconcile");
            throw null;
         } else {
            handler.postDelayed((Runnable) reconcile
               , 400L);
         }
      }
   }
}
