/*
 * Queues layout nodes and, in drain, delivers kind-256 events to them. drain sorts the queue with
 * MapperFactory.ORDER_COMPARATOR, copies it into the reusable pending array and clears it. It then
 * walks the copy from last to first, calling dispatch on each node whose measuring flag is still
 * set. dispatch clears measuring and recurses into children, so a node already reached through an
 * ancestor is skipped.
 */
package unnamed;

import java.util.Arrays;

public final class SnapshotDispatcher {

    public static final SnapshotDispatcherCompanion Companion = new SnapshotDispatcherCompanion();
    public ScrollDirection[] pending;
    public final NodeVector queue = new NodeVector(new ScrollDirection[16]);

    // Notifies every node of kind 256 in the chain, then recurses into the children.
    // Skipped, measuring left set, while neither the node nor a descendant holds a kind 256 node.
    public static void dispatch(ScrollDirection node) {
        if (node.globallyPositionedObservers > 0) {
            // Events go out only for an idle node that is not deactivated, not being removed, not
            // pending layout and ready to lay out. If a check fails, measuring is still cleared
            // and the children are still visited.
            if (node.layoutState.phase == LayoutPhase.Idle && !node.isDeactivated() && !node.isRemoving() && !node.layoutPending && node.isReadyToLayout()) {
                IntrinsicsNode headNode = node.nodeChain.head;
                // The head's aggregateKinds serves as a stop test: the chain walk ends at the
                // first node whose aggregate lacks 256.
                if ((headNode.aggregateKinds & 256) != 0) {
                    while (headNode != null) {
                        if ((headNode.kinds & 256) != 0) {
                            // mutableVector is a stack created only when a NodeDelegator has more
                            // than one matching delegate. popLast then hands its entries back one
                            // at a time.
                            NodeVector mutableVector = null;
                            IntrinsicsNode parentLayoutNode = headNode;
                            while (parentLayoutNode != null) {
                                if (parentLayoutNode instanceof EventCallback) {
                                    EventCallback callback = (EventCallback) parentLayoutNode;
                                    callback.accept(ComposeHelpers.createEvent(callback, 256));
                                } else if ((parentLayoutNode.kinds & 256) != 0 && (parentLayoutNode instanceof NodeDelegator)) {
                                    // For a delegator, the first matching delegate is visited next
                                    // in its place. From the second match on, the pending node and
                                    // each further match go onto the stack. Example: delegates
                                    // A(256), B, C(256) give i = 2 and a stack of A then C, so C
                                    // is visited before A.
                                    IntrinsicsNode delegate = ((NodeDelegator) parentLayoutNode).delegateHead;
                                    int i = 0;
                                    while (delegate != null) {
                                        if ((delegate.kinds & 256) != 0) {
                                            i++;
                                            if (i == 1) {
                                                parentLayoutNode = delegate;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new NodeVector(new IntrinsicsNode[16]);
                                                }
                                                if (parentLayoutNode != null) {
                                                    mutableVector.add(parentLayoutNode);
                                                    parentLayoutNode = null;
                                                }
                                                mutableVector.add(delegate);
                                            }
                                        }
                                        delegate = delegate.next;
                                    }
                                    // A single matching delegate is visited directly
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                parentLayoutNode = ComposeHelpers.popLast(mutableVector);
                            }
                        }
                        if ((headNode.aggregateKinds & 256) == 0) {
                            break;
                        } else {
                            headNode = headNode.next;
                        }
                    }
                }
            }
            // measuring is cleared whether or not events were sent, then each child is dispatched
            // recursively in index order.
            node.measuring = false;
            NodeVector children = node.getNodes();
            Object[] objArr = children.elements;
            int i2 = children.size;
            for (int i3 = 0; i3 < i2; i3++) {
                dispatch((ScrollDirection) objArr[i3]);
            }
        }
    }

    public final void drain() {
        ScrollDirection[] nodeArr = this.pending;
        MapperFactory comparator = MapperFactory.ORDER_COMPARATOR;
        NodeVector nodeVector = this.queue;
        Arrays.sort(nodeVector.elements, 0, nodeVector.size, comparator);
        int elementSize = nodeVector.size;
        // pending is reused when it is large enough; otherwise a new array of at least 16 slots is
        // made. For example, 20 queued nodes give a 20-slot array and 5 give 16.
        if (nodeArr == null || nodeArr.length < elementSize) {
            nodeArr = new ScrollDirection[Math.max(16, elementSize)];
        }
        // pending stays null while draining and is restored at the end. A drain nested inside
        // dispatch therefore allocates its own array instead of overwriting this one.
        this.pending = null;
        for (int i = 0; i < elementSize; i++) {
            Object[] objArr = nodeArr;
            objArr[i] = nodeVector.elements[i];
        }
        // The queue is cleared before dispatching, so nodes queued during the dispatch calls wait
        // for the next drain.
        nodeVector.clear();
        for (int i2 = elementSize - 1; -1 < i2; i2--) {
            ScrollDirection node = nodeArr[i2];
            node.getClass();
            if (node.measuring) {
                dispatch(node);
            }
            // Each slot is nulled after use, so the kept array holds no node references.
            nodeArr[i2] = null;
        }
        this.pending = nodeArr;
    }
}
