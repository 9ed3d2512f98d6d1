/*
 * Contract for writing into a tree during composition: it inserts, moves and removes nodes by
 * index, sets or appends values, and ends groups.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SlotWriter {
    default void onFinish() {
    }

    Object currentNode();

    void endGroup();

    void insertAt(int index, Object node);

    void moveNode(int to, int from, int count);

    void removeNodes(int index, int count);

    void setValueAt(int anchor, Object value);

    /**
     * Runs the coroutine with currentNode as its receiver.
     */
    default void dispatch(Function2 coroutine, Object owner) {
        coroutine.invoke(currentNode(), owner);
    }

    void appendValue(Object value);

    void clear();
}
