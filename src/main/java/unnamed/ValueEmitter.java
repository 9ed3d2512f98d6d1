/*
 * Operation that writes its first argument to the emitter and ignores the target, context and
 * scope.
 */
package unnamed;

public final class ValueEmitter extends IndexedOperation {
    public static final ValueEmitter DEFAULT = new ValueEmitter(0, 1, 1);

    public ValueEmitter(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void apply(OperationArgs args, ItemTarget target, EmitterBase emitter, RuntimeContext context, ChildScope scope) {
        emitter.write(args.get(0));
    }
}
