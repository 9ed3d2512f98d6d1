/*
 * Adapts a FrameScheduler's scheduleFrameEndCallback method so it can be used as a function value.
 * Equality and hashing go through a function reference, so two adapters over the same scheduler
 * compare equal.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FrameCallbackBinding implements FrameCallbackSource, FunctionAdapter {
   public final FrameScheduler callback;

   public FrameCallbackBinding(FrameScheduler callback) {
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      // The other object must implement both interfaces. Their function references, built fresh on
      // each call, are then compared.
      if(other instanceof FrameCallbackSource && other instanceof FunctionAdapter) {
         return this.getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final Function getFunctionDelegate() {
      return new FunctionReferenceImpl(1, this.callback, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
   }
}
