/*
 * Collects child nodes for a requester and, on requestFocus, searches beneath each of them for the
 * first focus node that accepts focus. Default and Cancel are shared sentinel instances that
 * cannot request focus, and a requester with no nodes only prints a warning. The search uses an
 * explicit stack instead of recursion. It also expands delegating nodes, so that every delegate
 * carrying kind bit 1024 is visited.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FocusRequester {
    public static final FocusRequesterCompanion Companion = new FocusRequesterCompanion();
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Captured = new FocusRequester();

    /**
     * Registered child nodes, visited in stored order, with an initial capacity of 16.
     */
    public final MutableNodeList nodes = new MutableNodeList(new ChildNode[16]);

    public static void requestFocus(FocusRequester focusRequester) {
        FocusSearchCompanion.Companion.getClass();
        focusRequester.getClass();
        Companion.getClass();
        // Identity checks against the two sentinels report an error and return.
        if (focusRequester == FocusRequester.Default) {
            Intrinsics.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        if (focusRequester == FocusRequester.Cancel) {
            Intrinsics.throwIllegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return;
        }
        MutableNodeList list = focusRequester.nodes;
        int size = list.size;
        // With no registered nodes, a warning is printed to standard output and nothing else
        // happens.
        if (size == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] content = list.content;
        for (int i2 = 0; i2 < size; i2++) {
            ChildNode childNode = (ChildNode) content[i2];
            // Each registered node must be attached; Checks.fail is called otherwise.
            if (!((UiNode) childNode).node.attached) {
                throw new IllegalStateException("visitChildren called on an unattached node");
            }
            MutableNodeList stack = new MutableNodeList(new UiNode[16]);
            UiNode root = ((UiNode) childNode).node;
            UiNode firstChild = root.child;
            // Seeds the stack with the node's first child, or with the node's children when it has
            // no child.
            if (firstChild == null) {
                DeviceStateReader.addChildrenOf(stack, root);
            } else {
                stack.add(firstChild);
            }
            // Depth-first search for focus nodes (kind bit 0x400) below this node
            loop1: while (true) {
                int last = stack.size;
                if (last == 0) {
                    break;
                }
                last--;
                // Taking from the end of the stack makes the walk last-in, first-out, so it goes
                // depth first.
                UiNode current = (UiNode) stack.removeAt(last);
                if ((current.childKinds & 1024) == 0) {
                    DeviceStateReader.addChildrenOf(stack, current);
                    continue;
                }
                // Walks down the child chain to the first node whose kinds include bit 1024. After
                // handling that node, the walk leaves the chain.
                for (; current != null; current = current.child) {
                    if ((current.kinds & 1024) != 0) {
                        MutableNodeList branches = null;
                        while (current != null) {
                            if (current instanceof FocusEventNode) {
                                // A FocusEventNode that accepts isTargetFocus(7) ends the search
                                // for this registered node. Later registered nodes are still
                                // searched.
                                if (((FocusEventNode) current).isTargetFocus(7)) {
                                    break loop1;
                                }
                            } else if ((current.kinds & 1024) != 0 && current instanceof DelegatingNode) {
                                // A delegating node with exactly one qualifying delegate is
                                // replaced by that delegate and examined again. With several, all
                                // of them go into branches and are taken one at a time through
                                // popOrNull, until it yields null.
                                UiNode delegate = ((DelegatingNode) current).delegateHead;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 1024) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new MutableNodeList(new UiNode[16]);
                                            }
                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = DeviceStateReader.popOrNull(branches);
                        }
                        // Leaves the child chain once its first qualifying node has been handled.
                        // The walk then returns to popping the stack.
                        break;
                    }
                }
            }
        }
    }
}
