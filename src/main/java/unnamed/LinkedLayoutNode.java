/*
 * Links layout nodes into a chain through prevNode and nextNode, and keeps that chain in line with
 * a NodeChain. replaceChain finds the node matching the chain, then attaches it, recurses into it
 * or detaches neighbours depending on how the match compares with the current prevNode. The attach
 * and query walks only pass the call on to a neighbour, preferring one side, and stop at a node
 * with no neighbours.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedLayoutNode extends LayoutNode implements LinkedNode, NodeCoordinatesProvider {

    private static final LinkedLayoutNodeCompanion Companion = new LinkedLayoutNodeCompanion();

    public LinkedLayoutNode prevNode;

    public LinkedLayoutNode nextNode;

    public long time;

    @Override
    public final void unlinkAll() {
        this.nextNode = null;
        this.prevNode = null;
    }

    /**
     * Asks prevNode first, otherwise nextNode. A node with neither returns false.
     */
    public final boolean isFirstAttached() {
        LinkedLayoutNode linkedLayoutNode = this.prevNode;
        if (linkedLayoutNode != null) {
            return linkedLayoutNode.isFirstAttached();
        }

        LinkedLayoutNode nextNode = this.nextNode;

        if (nextNode != null) {
            return nextNode.isFirstAttached();
        }

        return false;
    }

    /**
     * Prefers nextNode, then prevNode. With no neighbours the call does nothing.
     */
    public final void attachToFirst() {
        LinkedLayoutNode nextNode = this.nextNode;

        if (nextNode != null) {
            nextNode.attachToFirst();
        } else {
            LinkedLayoutNode prevNode = this.prevNode;

            if (prevNode != null) {
                prevNode.attachToFirst();
            }

        }
    }

    /**
     * Detaches the neighbours on both sides before clearing prevNode. nextNode is left set.
     */
    public final void detachAll() {
        LinkedLayoutNode nextNode = this.nextNode;
        if (nextNode != null) {
            nextNode.detachAll();
        }

        LinkedLayoutNode prevNode = this.prevNode;
        if (prevNode != null) {
            prevNode.detachAll();
        }

        this.prevNode = null;
    }

    public final void replaceChain(NodeChain chain2) {
        LinkedLayoutNode nodeChain = this.prevNode;
        LinkedLayoutNode linkedLayoutNode;

        // The current prevNode is reused when it equals the key derived from chain2. Otherwise an
        // attached node runs a NodeVisitor traversal that leaves its find in the IpInfo holder,
        // and a detached node finds nothing.
        if (nodeChain != null && Intrinsics.areEqual(nodeChain, ContextUtils.toNodeKey(chain2))) {
            linkedLayoutNode = nodeChain;
        } else {
            LinkedNode linkedNode;
            if (!this.node.isAttached) {
                linkedNode = null;
            } else {
                IpInfo ipInfo = new IpInfo();
                NodeVisitor nodeVisitor = new NodeVisitor(ipInfo, this, chain2, 1);
                NodeTraversal.forEachNode(this, nodeVisitor);
                linkedNode = (LinkedNode) ipInfo.value;
            }
            linkedLayoutNode = (LinkedLayoutNode) linkedNode;
        }

        // There are five cases. A new match with no old one is attached and updated, and the next
        // chain is detached. Losing the match hands chain2 to nextNode and detaches the old node.
        // A different match replaces the old one. The same match is updated in place. With
        // neither, nextNode receives chain2.
        if (linkedLayoutNode != null && nodeChain == null) {
            linkedLayoutNode.attachToFirst();
            linkedLayoutNode.replaceChain(chain2);

            LinkedLayoutNode nextNode = this.nextNode;
            if (nextNode != null) {
                nextNode.detachAll();
            }
        } else if (linkedLayoutNode == null && nodeChain != null) {
            LinkedLayoutNode nextNode = this.nextNode;
            if (nextNode != null) {
                nextNode.attachToFirst();
                nextNode.replaceChain(chain2);
            }

            nodeChain.detachAll();

        } else if (!Intrinsics.areEqual(linkedLayoutNode, nodeChain)) {
            if (linkedLayoutNode != null) {
                linkedLayoutNode.attachToFirst();
                linkedLayoutNode.replaceChain(chain2);
            }
            if (nodeChain != null) {
                nodeChain.detachAll();
            }
        } else if (linkedLayoutNode != null) {
            linkedLayoutNode.replaceChain(chain2);
        } else {
            LinkedLayoutNode nextNode = this.nextNode;
            if (nextNode != null) {
                nextNode.replaceChain(chain2);
            }
        }

        // Stored last, so the comparisons above still see the old prevNode.
        this.prevNode = linkedLayoutNode;
    }

    public final void attachToLast() {
        LinkedLayoutNode nextNode = this.nextNode;
        if (nextNode != null) {
            nextNode.attachToLast();
        } else {
            LinkedLayoutNode prevNode = this.prevNode;
            if (prevNode != null) {
                prevNode.attachToLast();
            }
        }
    }

    @Override
    public final void setTime(long localTime) {
        this.time = localTime;
    }

    @Override
    public final Object getValue() {
        return EqualityPolicyKind.DEFAULT;
    }

}
