/*
 * Iterator over a linked chain from a start node to an inclusive end node, following next links
 * when direction is 0 and previous links otherwise; as a removal observer it moves its cursor and
 * end past removed nodes.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends RemovalObserver implements Iterator {

    public final int direction;

    public LinkedEntry end;

    public LinkedEntry next;

    public NodeIterator(LinkedEntry start, LinkedEntry end, int i) {
        super();
        this.direction = i;
        this.end = end;
        this.next = start;
    }

    public final LinkedEntry advance(LinkedEntry entry) {
        int i = this.direction;
        if (i == 0) {
            return entry.next;
        }
        return entry.previous;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        LinkedEntry current = this.next;
        LinkedEntry last = this.end;
        // Reaching end, or having no end, stops the walk after the current node is returned.
        this.next = (current == last || last == null) ? null : advance(current);
        return current;
    }

    @Override
    public final void onNodeRemoved(LinkedEntry removed) {
        LinkedEntry last = this.end;
        // Removing a node that is both the cursor and the end finishes the iteration.
        if (last == removed && removed == this.next) {
            this.next = null;
            this.end = null;
            last = null;
        }
        if (last == removed) {
            // The end moves against the iteration direction
            if (direction == 0) {
                last = last.previous;
            } else {
                last = last.next;
            }
            this.end = last;
        }
        LinkedEntry current = this.next;
        if (current == removed) {
            // A removed cursor advances unless it was the end; for example, walking A, B, C
            // forward with the cursor on B and the end on C, removing B moves the cursor along B's
            // next link.
            this.next = (current != last && last != null) ? advance(current) : null;
        }
    }
}
