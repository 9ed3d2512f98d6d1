/*
 * Operation that reads a starting index from argument 0 and a list from argument 1, then binds and
 * updates each item on the target at the starting index plus its position.
 */
package unnamed;

import java.util.List;

public final class ListIndexWriter extends IndexedOperation {
    public static final ListIndexWriter DEFAULT = new ListIndexWriter(0, 2, 1);

    public ListIndexWriter(int i, int j, int k) {
        super(i, j, k);
    }

    @Override
    public final void apply(OperationArgs args, ItemTarget target, EmitterBase emitter, RuntimeContext context, ChildScope scope) {
        int firstVisibleItem = ((IntHolder) args.get(0)).value;
        List items = (List) args.get(1);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // e.g. a start of 5 with three items touches positions 5, 6 and 7, binding each one
            // before updating it.
            target.bindItem(i + firstVisibleItem, item);
            target.updateItem(firstVisibleItem + i, item);
        }
    }
}
