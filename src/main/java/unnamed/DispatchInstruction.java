/*
 * Runs one of four operations chosen by variant, reading objects and ints from OperationArgs and
 * acting through a callback, an emitter and a runtime context. Variants 0 and 1 either store a
 * value produced at run time on a resolved target or read one back and bind it on the emitter.
 * Variants 2 and above pass a value to callback.dispatch and then keep or dispose of what it
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DispatchInstruction extends IndexedOperation {

   /**
    * The first two arguments go to the base constructor, and the third selects the branch in
    * execute; any value above 2 takes the default branch.
    */
   public static final DispatchInstruction STORE_VALUE = new DispatchInstruction(1, 2, 0);
   public static final DispatchInstruction LOAD_VALUE = new DispatchInstruction(1, 1, 1);
   public static final DispatchInstruction STORE_CHECKED = new DispatchInstruction(1, 2, 2);
   public static final DispatchInstruction LOAD_CHECKED = new DispatchInstruction(1, 1, 3);

   public final int variant;

   public DispatchInstruction(int resultSlots, int inputSlots, int variant) {
      super(resultSlots, inputSlots);
      this.variant = variant;
   }

   @Override
   public final void execute(OperationArgs params, Dispatcher emitter, EmitterBase callback, RuntimeContext context, ChildScope scope) {
      Object value;
      Target target;
      int inputIndex;
      IndexedValue existing;

      switch (variant) {
         // The value comes from invoking the Function0 in object slot 0, so it is produced only
         // when the operation runs. It is stored on the target, then updated at the index in int
         // slot 0 and also added on the emitter.
         case 0:
            Object value2 = ((Function0) params.getObject(0)).invoke();
            target = (Target) params.getObject(1);
            inputIndex = params.getInt(0);
            NodeScope resolved1 = callback.resolve(target);
            callback.storeValue(resolved1, value2);
            emitter.updateItem(inputIndex, value2);
            emitter.addItem(value2);

            break;
         // The emitter is released before the target is resolved and read, and the value read is
         // bound at the index in int slot 0.
         case 1:
            target = (Target) params.getObject(0);
            inputIndex = params.getInt(0);
            emitter.release();
            NodeScope resolved3 = callback.resolve(target);
            value = callback.read(resolved3);
            emitter.bindItem(inputIndex, value);

            break;
         case 2:
            value = params.getObject(0);
            target = (Target) params.getObject(1);
            inputIndex = params.getInt(0);
            // An incoming IndexedValue is moved from the registry into the pool before dispatch.
            // The IndexedValue test on the result comes first, so a result that is both kinds is
            // added rather than disposed.
            if (value instanceof IndexedValue) {
               existing = (IndexedValue) value;
               context.registry.remove(existing);
               context.pool.add(existing);
            }
            NodeScope resolved2 = callback.resolve(target);
            Object dispatchResult = callback.dispatch(resolved2, value, inputIndex);
            if (dispatchResult instanceof IndexedValue) {
               context.addIndexed((IndexedValue) dispatchResult);

            } else if (dispatchResult instanceof Disposable) {
               ((Disposable) dispatchResult).dispose();
            }

            break;
         // This works like variant 2 but has no target: dispatch goes to callback.fallback
         // instead.
         default:

            value = params.getObject(0);
            inputIndex = params.getInt(0);

            if (value instanceof IndexedValue) {
               existing = (IndexedValue) value;
               context.registry.remove(existing);
               context.pool.add(existing);
            }
            dispatchResult = callback.dispatch(callback.fallback, value, inputIndex);
            if (dispatchResult instanceof IndexedValue) {
               context.addIndexed((IndexedValue) dispatchResult);

            } else if (dispatchResult instanceof Disposable) {
               ((Disposable) dispatchResult).dispose();
            }

            break;
      }
      return;
   }

   @Override
   public Target resolveReceiver(final OperationArgs args) {
      Target receiver;
      switch (this.variant) {
         case 0 -> receiver = (Target) args.getObject(1);
         case 1 -> receiver = (Target) args.getObject(0);
         default -> receiver = super.resolveReceiver(args);
      }
      return receiver;
   }
}
