/*
 * Runs one of three background jobs, chosen by kind, using four untyped arguments whose meaning
 * depends on that kind. Kind 0 debounces a reconcile runnable on a handler. Kind 1 runs a cleanup,
 * signals over a local socket and then shuts the controller's looper down. Any other kind
 * refreshes VPN UID ranges from a rules cache file and the hook's rule state under a shared lock.
 */
package unnamed;

import android.net.LocalSocket;
import android.os.Handler;
import android.util.Log;

import com.dorvaza.hook.MultiRouteModule;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;

public final class RouteTask implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public RouteTask(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      // All fields are copied into locals before the switch, and each case casts them to the types
      // that its kind expects.
      byte taskKind = this.kind;
      Object secondArg = this.second;
      Object thirdArg = this.third;
      Object fourthArg = this.fourth;
      Object firstArg = this.first;
      switch (taskKind) {
         case 0:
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
            break;
         case 1:
            CleanupAction cleanup = (CleanupAction) firstArg;
            LocalSocket socket = (LocalSocket) secondArg;
            CountDownLatch latch = (CountDownLatch) thirdArg;
            Handler controllerHandler = ((MultiRouteController) fourthArg).handler;

            try {
               cleanup.run();
               // Writing the single byte 1 tells the peer on the socket that the cleanup finished.
               // It is skipped when cleanup throws.
               socket.getOutputStream().write(1);
            } catch (Exception e) {
               Log.e("MultiRouteDualSim", "Controlled cleanup failed", e);
            } finally {
               // The finally block always releases the latch waiter and quits the looper, even
               // when the cleanup or the write fails. quitSafely still delivers messages that are
               // already due and drops delayed ones.
               latch.countDown();
               controllerHandler.getLooper().quitSafely();
            }
            break;
         default:
            VpnUidRoutingHook hook = (VpnUidRoutingHook) firstArg;
            Object lock = secondArg;
            RuleSnapshot ruleSnapshot = (RuleSnapshot) thirdArg;
            VpnReflection reflection = (VpnReflection) fourthArg;
            Object oc;
            try {
               File file = new File("/data/system/multiroute_rules_cache");
               boolean enabled = ((Boolean) hook.flagProvider.invoke(lock)).booleanValue();
               Set cachedRules = (Set) MultiRouteModule.readValue(hook.ruleSource.accessor, lock);
               // Work happens only if the cache file exists, the flag is on, cached rules exist or
               // the snapshot is active. With none of these, nothing is updated.
               if (file.isFile() || enabled || !cachedRules.isEmpty() || ruleSnapshot.active) {
                  String hash = "";
                  // The cache file's text is passed as the hash argument. It stays an empty string
                  // when no file exists.
                  if (file.isFile()) {
                     hash = FilesKt.readText(file, Charsets.UTF_8);
                  }

                  // The update runs while holding the same lock object that was passed to the flag
                  // provider and the rule reader.
                  synchronized (lock) {
                     hook.updateUidRanges(lock, ruleSnapshot, reflection, hash);
                  }
               }

               // Success is recorded as Unit and any Throwable as a FailureBox, so exceptionOrNull
               // below returns null only on success and the failure is logged rather than
               // rethrown.
               oc = Unit.INSTANCE;
            } catch (Throwable failure) {
               oc = new FailureBox(failure);
            }

            Throwable ex = Outcome.exceptionOrNull(oc);
            if (ex != null) {
               hook.logUnavailable(ex);
            }
      }

   }
}
