/*
 * Routes Android drag events into a tree of layout nodes rooted at state. On drag start it offers
 * the event to the root and, if the root lets traversal continue, to its descendants, then
 * attaches every node gathered in listeners. Later actions update or query the root, and drag end
 * notifies the tree and empties listeners for the next drag.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.view.DragEvent;
import android.view.View;

public final class DragEventHandler
        implements View.OnDragListener,
        DragDropOwner
{
    /**
     * Root node of every traversal; its time is reset to 0 before use.
     */
    public final LinkedLayoutNode state;
    public final NodeSet listeners;
    public final DragModifierHandle dragHandler;

    public DragEventHandler() {
        LinkedLayoutNode state = new LinkedLayoutNode();
        Constraints.Companion.getClass();
        state.time = 0L;

        this.state = state;
        this.listeners = new NodeSet();
        this.dragHandler = new DragModifierHandle(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        // Every action gets the same wrapper around the raw event.
        EventWrapper wrappedEvent =
                new EventWrapper(8, event);
        switch (event.getAction()) {

            // For ACTION_DRAG_STARTED the return value tells Android whether this view wants the
            // rest of the drag, so it is true only if a visitor step set accepted.
            case 1:
                Ref.BooleanRef accepted = new Ref.BooleanRef();
                DragStartVisitor startVisitor = new DragStartVisitor(wrappedEvent, this.state, accepted);

                if (startVisitor.invoke(this.state) == TraversalAction.ContinueTraversal) {
                    ResultKt.traverseDescendants(this.state, startVisitor);
                }

                boolean foundAny = accepted.element;

                // After the traversal, each node collected in listeners is attached to the end, in
                // listener order.
                IndexedIterator iterator = new IndexedIterator(this.listeners);

                while (iterator.hasNext()) {
                    LinkedLayoutNode node = (LinkedLayoutNode) iterator.next();
                    node.attachToLast();
                }
                return foundAny;

            // For ACTION_DRAG_LOCATION the root's chain is replaced with the new event.
            case 2:
                this.state.replaceChain(wrappedEvent);
                return false;


            // For ACTION_DROP, whether the drop was handled is whatever isFirstAttached reports
            // for the root.
            case 3:
                return this.state.isFirstAttached();

            // For ACTION_DRAG_ENDED, clearing listeners after the visit keeps nodes from one drag
            // from being attached during the next.
            case 4:
                NodeVisitor endVisitor = new NodeVisitor(16, wrappedEvent);
                if (endVisitor.invoke(this.state) == TraversalAction.ContinueTraversal) {
                    ResultKt.traverseDescendants(this.state, endVisitor);
                }
                this.listeners.clear();

                return false;

            // ACTION_DRAG_ENTERED and ACTION_DRAG_EXITED attach or detach at the root.
            case 5:
                this.state.attachToFirst();
                return false;

            case 6:
                this.state.detachAll();
                return false;

            default:
                return false;
        }
    }
}
