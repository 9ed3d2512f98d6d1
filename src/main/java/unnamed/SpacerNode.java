/*
 * IndexedOperation whose layout step emits a DispatchingLambda, built from 8 and the runtime
 * context, to the emitter's target and then flushes the emitter. Default is a shared instance
 * built with 0, 0 and 3.
 */
package unnamed;

public final class SpacerNode extends IndexedOperation {

    public static final SpacerNode Default = new SpacerNode(0, 0, 3);

    @Override
    public final void layout(ParamList paramList,
                             SlotEditor slotEditor,
                             EmitterBase emitter,
                             RuntimeContext runtimeContext,
                             ChildScope childScope) {

        emitter.emit(
                emitter.target,
                new DispatchingLambda(8, runtimeContext)
        );
        emitter.flush();
    }

    public SpacerNode(int opCount, int mode, int depth) {
        super(opCount, mode, depth);
    }
}
