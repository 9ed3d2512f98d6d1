/*
 * A continuation that, on resumption, saves the result and calls owner.process again with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateTransferNode extends ContinuationImpl {
   public int spilledInt;
   public Converter converter;
   public Object result;
   public int label;
   public final StateOwner owner;

   public StateTransferNode(final StateOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set before process is re-entered.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(0, null, this);
   }
}
