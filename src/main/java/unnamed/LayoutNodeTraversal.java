/*
 * Holds the root owner, four queues and a flag used to schedule a remeasure. visitSubtree walks
 * the descendants of a start node depth-first with an explicit stack. For each popped node whose
 * aggregateMask has bit 32, it follows the node's child links and its delegates. If it finds a
 * ThemedProvider whose style matches the target, it stops there and does not push that node's
 * children, which prunes that subtree. scheduleRemeasure enqueues at most one DeferredTask on the
 * root's pendingTasks.
 */
package unnamed;

public final class LayoutNodeTraversal {
    public final LayoutOwner root;
    public MeasureQueue measureQueue;
    public MeasureQueue placeQueue;
    public MeasureQueue layoutQueue;
    public MeasureQueue relayoutQueue;
    public boolean isScheduled;

    public LayoutNodeTraversal(LayoutOwner root) {
        this.root = root;
    }

    public static void visitSubtree(LayoutNode start, DefaultColorSpace target) {
        if (!start.node.isAttached) {
            // The error is reported, but the walk still goes ahead.
            InternalErrors.report("visitSubtreeIf called on an unattached node");
        }
        // Used as a LIFO stack with an initial capacity of 16.
        NodeVector stack = new NodeVector(new LayoutNode[16]);
        LayoutNode layoutNode2 = start.node;
        LayoutNode layoutNode3 = layoutNode2.child;
        // With no child link on the start node, the walk seeds the stack with the start node's
        // children; otherwise it seeds it with that child.
        if (layoutNode3 == null) {
            ArrayUtils.addChildren(stack, layoutNode2);
        } else {
            stack.add(layoutNode3);
        }
        outer:
        while (true) {
            int i = stack.size;
            if (i != 0) {
                LayoutNode layoutNode4 = (LayoutNode) stack.removeAt(i - 1);
                // Nodes without bit 32 in aggregateMask are not inspected; only their children are
                // pushed.
                if ((layoutNode4.aggregateMask & 32) != 0) {
                    // Follows child links from the popped node while each node is attached,
                    // inspecting the ones whose kindMask has bit 32.
                    for (LayoutNode layoutNode5 = layoutNode4; layoutNode5 != null && layoutNode5.isAttached; layoutNode5 = layoutNode5.child) {
                        if ((layoutNode5.kindMask & 32) != 0) {
                            LayoutNode layoutNode6 = layoutNode5;
                            NodeVector pending = null;
                            while (layoutNode6 != null) {
                                if (layoutNode6 instanceof ThemedProvider) {
                                    // A match jumps to the next stack entry and skips addChildren,
                                    // so nothing below this node is visited.
                                    if (((ThemedProvider) layoutNode6).getStyle().matches(target)) {
                                        continue outer;
                                    }
                                } else if ((layoutNode6.kindMask & 32) != 0 && (layoutNode6 instanceof DelegatingNode)) {
                                    // a single matching delegate is visited in place, several are queued
                                    int i2 = 0;
                                    for (LayoutNode layoutNode7 = ((DelegatingNode) layoutNode6).firstDelegate; layoutNode7 != null; layoutNode7 = layoutNode7.child) {
                                        if ((layoutNode7.kindMask & 32) != 0) {
                                            i2++;
                                            if (i2 == 1) {
                                                layoutNode6 = layoutNode7;
                                            } else {
                                                if (pending == null) {
                                                    pending = new NodeVector(new LayoutNode[16]);
                                                }
                                                if (layoutNode6 != null) {
                                                    pending.add(layoutNode6);
                                                    layoutNode6 = null;
                                                }
                                                pending.add(layoutNode7);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate, the loop goes on with
                                    // that delegate as the current node. With none or several,
                                    // control falls through to take the next pending node.
                                    if (i2 == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next queued delegate; the inner loop ends once this
                                // yields null.
                                layoutNode6 = ArrayUtils.pop(pending);
                            }
                        }
                    }
                }
                // Children are pushed after the node has been inspected, and the stack is LIFO, so
                // the child pushed last is visited first.
                ArrayUtils.addChildren(stack, layoutNode4);
            } else {
                return;
            }
        }
    }

    public final void scheduleRemeasure() {
        // After the first call, later calls do nothing while isScheduled is true; nothing in this
        // class resets it.
        if (!isScheduled) {
            isScheduled = true;
            DeferredTask action = new DeferredTask(26, this);
            MeasureQueue queue = this.root.pendingTasks;
            // The task is only added if no equal task is already in the queue.
            if (queue.indexOf(action) < 0) {
                queue.add(action);
            }
        }
    }
}
