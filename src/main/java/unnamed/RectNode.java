/*
 * Keeps linked chains of rect listeners indexed by an integer in their owning RectStore, and
 * reports a node's bounds to its listener. emitRect builds a RectEvent from packed positions and
 * sends it to the listener, but only while the layout node is attached. unlink removes this node
 * from whichever chain holds it. It first tries the chain stored under index in the store's map,
 * and then falls back to the store's head list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class RectNode {
    /**
     * This is the link to the next node in the same chain, and it is cleared whenever the node is
     * unlinked so a detached node keeps no successor.
     */
    public RectNode next;
    public long lastPosition;
    public long lastSize;
    public long sortKey;
    public final RectStore owner;
    public final int index;
    public final Modifier.Node layoutInfo;
    public final Function1 listener;

    public RectNode(RectStore rectStore, int i, Modifier.Node animationVector, Function1 contentLambda6) {
        this.owner = rectStore;
        this.index = i;
        this.layoutInfo = animationVector;
        this.listener = contentLambda6;
        // Long.MIN_VALUE marks a node whose sort key has not been assigned yet.
        this.sortKey = Long.MIN_VALUE;
    }

    public final void emitRect(long j, long j2, long j3, long j4, float[] fArr) {
        long j6 = this.owner.size;
        Modifier.Node animationVector = this.layoutInfo;
        NodeCoordinator nodeCoordinator = DeviceStateReader.getNodeCoordinator(animationVector, 2);
        LayoutNodeOwner layoutNode = DeviceStateReader.getLayoutNode(animationVector);
        RectEvent rectEvent = null;
        if (layoutNode.isAttached()) {
            LookaheadDelegate lookaheadDelegate = layoutNode.lookaheadDelegate;
            // When the lookahead coordinator differs from this node's coordinator, the position is
            // moved into the lookahead space and j2 is ignored. The bottom-right corner is then
            // rebuilt from the transformed offset and the coordinator size.
            if (lookaheadDelegate.coordinator != nodeCoordinator) {
                // Each 32-bit half of j is read as an int, widened to float, and stored as raw
                // float bits in the same half, giving the float-packed form that transformFrom
                // takes.
                long floatToRawIntBits = (((long) Float.floatToRawIntBits((int) (j >> 32))) << 32) | (((long) Float.floatToRawIntBits((int) (j & 4294967295L))) & 4294967295L);
                long j7 = nodeCoordinator.size;
                lookaheadDelegate.coordinator.getClass();
                long packOffset = ConditionalKt.packOffset(lookaheadDelegate.coordinator.transformFrom(nodeCoordinator, floatToRawIntBits));
                // bottom-right corner is the transformed offset plus the coordinator's packed size
                rectEvent = new RectEvent(packOffset, (((long) (((int) (packOffset & 4294967295L)) + ((int) (j7 & 4294967295L)))) & 4294967295L) | (((long) (((int) (packOffset >> 32)) + ((int) (j7 >> 32)))) << 32), j3, j4, j6, fArr, animationVector);
            } else {
                rectEvent = new RectEvent(j, j2, j3, j4, j6, fArr, animationVector);
            }
        }
        // A detached layout node leaves rectEvent null, so the listener is never called for it.
        if (rectEvent != null) {
            this.listener.invoke(rectEvent);
        }
    }

    public final void unlink() {
        RectStore rectStore = this.owner;
        RectMap rectMap = rectStore.map;
        int i = this.index;
        RectNode rectNode2 = (RectNode) rectMap.remove(i);
        if (rectNode2 != null) {
            // If this node heads its chain and has a successor, the successor is written into the
            // map slot for index and becomes the new head.
            if (rectNode2 == this) {
                RectNode rectNode3 = this.next;
                this.next = null;
                if (rectNode3 != null) {
                    int insertIndex = rectMap.findInsertIndex(i);
                    Object obj = rectMap.values[insertIndex];
                    rectMap.keys[insertIndex] = i;
                    rectMap.values[insertIndex] = rectNode3;
                    return;
                }
                // With no successor the chain becomes empty. If the layout node is placed and its
                // rectIndex is not -4, the mask clears bits in the third long of that node's entry
                // in the rect manager's buffer.
                Modifier.Node animationVector = this.layoutInfo;
                LayoutNodeOwner layoutNode = DeviceStateReader.getLayoutNode(animationVector.value);
                if (layoutNode.isPlaced()) {
                    AutofillHostView autofillHostView = (AutofillHostView) OwnerLookup.findHost(layoutNode);
                    RectManager rectManager = autofillHostView.getRectManager();
                    rectManager.getClass();
                    if (layoutNode.rectIndex != -4) {
                        RectBuffer rectBuffer = rectManager.buffer;
                        int indexOf = rectManager.indexOf(layoutNode);
                        long[] jArr = (long[]) rectBuffer.data;
                        jArr[indexOf + 2] = jArr[indexOf + 2] & 8070450532247928831L;
                    }
                }
                return;
            } else {
                // When another node heads the chain, the head is written back unchanged and the
                // chain is walked with a trailing pointer. Finding this node splices it out by
                // pointing its predecessor at this.next.
                int insertIndex = rectMap.findInsertIndex(i);
                Object obj = rectMap.values[insertIndex];
                rectMap.keys[insertIndex] = i;
                rectMap.values[insertIndex] = rectNode2;
                RectNode rectNode4 = rectNode2;
                while (true) {
                    RectNode rectNode5 = rectNode4.next;
                    if (rectNode5 != null) {
                        if (rectNode5 == this) {
                            rectNode4.next = this.next;
                            this.next = null;
                            return;
                        }
                        rectNode4 = rectNode5;
                    } else {
                        break;
                    }
                }
            }
        }
        // not found under its index: search the store's unindexed list
        RectNode rectNode6 = rectStore.head;
        // A node that is also the store's head is removed by advancing head. Otherwise the list is
        // scanned with a predecessor pointer, and a node found nowhere is left untouched.
        if (rectNode6 == this) {
            rectStore.head = rectNode6.next;
            this.next = null;
        } else {
            RectNode rectNode7 = rectNode6;
            for (RectNode rectNode8 = rectNode6 != null ? rectNode6.next : null; rectNode8 != null; rectNode8 = rectNode8.next) {
                if (rectNode8 == this) {
                    if (rectNode7 != null) {
                        rectNode7.next = rectNode8.next;
                    }
                    this.next = null;
                    return;
                }
                rectNode7 = rectNode8;
            }
        }
    }
}
