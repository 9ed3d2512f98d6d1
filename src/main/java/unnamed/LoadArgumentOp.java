/*
 * Operation that reads a LayoutNodeRef from slot 0 of the buffer, resolves it through the store,
 * and emits the result back into the store; DEFAULT is a shared instance built with arguments 0,
 * 1, 1.
 */
package unnamed;

public final class LoadArgumentOp extends IndexedOperation {

    public static final LoadArgumentOp DEFAULT;

    static {
        LoadArgumentOp instance = new LoadArgumentOp(0, 1, 1);
        DEFAULT = instance;
    }

    @Override
    public final void apply(TextLayoutResult buffer, Dispatcher reader, EmitterBase store, RuntimeContext context, ChildScope arena) {
        // The cast assumes slot 0 holds a LayoutNodeRef; anything else fails with
        // ClassCastException before the store is touched.
        LayoutNodeRef variable = (LayoutNodeRef) buffer.getObject(0);
        store.emit(store.resolve(variable));
    }

    public LoadArgumentOp(int index, int nullable, int branchCount) {
        super(index, nullable, branchCount);
    }

}
