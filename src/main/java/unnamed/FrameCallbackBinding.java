/*
 * Adapts a FrameScheduler's scheduleFrameEndCallback method so it can be used as a function value.
 * Equality and hashing go through a function reference, so two adapters over the same scheduler
 * compare equal.
 */
package unnamed;

public final class FrameCallbackBinding implements FrameCallbackSource, FrameCallbackTarget {
   public final FrameScheduler callback;

   public FrameCallbackBinding(FrameScheduler callback) {
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      // The other object must implement both interfaces. Their function references, built fresh on
      // each call, are then compared.
      if(other instanceof FrameCallbackSource && other instanceof FrameCallbackTarget) {
         return this.toFunctionReference().equals(((FrameCallbackTarget)other).toFunctionReference());
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.toFunctionReference().hashCode();
   }

   @Override
   public final KCallable toFunctionReference() {
      return new CallableFunctionReference(1, this.callback, FrameScheduler.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
   }
}
