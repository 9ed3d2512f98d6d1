/*
 * Contract for a list-like item store: callers bind, add, update, move and remove items by
 * position and count. The dispatch method runs a block against whatever currentItem returns,
 * passing the extra argument through.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Dispatcher {
    void bindItem(int position, Object item);

    default void dispatch(Function2 block, Object arg) {
        block.invoke(currentItem(), arg);
    }

    /**
     * Does nothing unless an implementation overrides it.
     */
    default void reset() {
    }

    void addItem(Object item);

    void clearItems();

    void updateItem(int position, Object item);

    void moveItem(int from, int to, int count);

    Object currentItem();

    void removeRange(int position, int count);

    void release();
}
