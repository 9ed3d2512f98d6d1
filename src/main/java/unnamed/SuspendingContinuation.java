/*
 * Resumes a suspended step of owner by storing the result and calling runStep again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public final ContinuationOwner owner;
   public Object result;
   public int label;

   public SuspendingContinuation(ContinuationOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and leaves its lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runStep(this);
   }
}
