/*
 * Continuation for DualWifiPolicy.removeDualWifiScript. invokeSuspend stores the resumed result,
 * sets the top bit of label and calls that method again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
   public int label;
   public final DualWifiPolicy owner;
   public Object result;

   public SuspendingContinuation2(DualWifiPolicy owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit is ORed in, so the lower bits of label stay unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.removeDualWifiScript(null, this);
   }
}
