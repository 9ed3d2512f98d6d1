/*
 * Runs a background job chosen by kind, using four untyped arguments whose meaning depends on
 * that kind. (Kind 0, the debounce of the VPN route reconcile, is ReconcileDebounceTask;
 * kind 1, the dual-SIM daemon's stop, is DualSimStopTask.) Any other kind
 * refreshes VPN UID ranges from a rules cache file and the hook's rule state under a shared lock.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.dorvaza.hook.MultiRouteModule;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;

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
               oc = ResultKt.createFailure(failure);
            }

            Throwable ex = Outcome.exceptionOrNull(oc);
            if (ex != null) {
               hook.logUnavailable(ex);
            }
      }

   }
}
