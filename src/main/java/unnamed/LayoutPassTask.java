/*
 * Runs one placement step for a PlaceDelegate, chosen by mode. Mode 0 applies the owner's place
 * block to the outer coordinator. Mode 1 runs the child placement pass: it resets each child's
 * order and usage state, calls placeChildren on the inner coordinator's measure result, and then
 * compares each child's new order with its previous one. Other modes place the outer coordinator
 * at the owner's position plus its apparent offset, with the owner's zIndex and either a layer, a
 * layer block or neither.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPassTask implements ActionRunnable {

    public final int mode;
    public final PlaceDelegate owner;


    public LayoutPassTask(PlaceDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PlaceDelegate owner = this.owner;
        switch (i) {
            case 0:
                LayoutDelegate layoutDelegate = owner.layoutDelegate;
                layoutDelegate.outerCoordinator().applyPlacement(owner.placeBlock);
                return unit;
            case 1:
                LayoutDelegate layoutDelegate2 = owner.layoutDelegate;
                // Restarting the counter means children placed during this pass get orders counted
                // from 0.
                layoutDelegate2.nextPlaceOrder = 0;
                TreeNode parent = layoutDelegate2.node;
                NodeVector children = parent.children();
                Object[] content = children.content;
                int i2 = children.size;
                for (int i3 = 0; i3 < i2; i3++) {
                    PlaceDelegate child = ((TreeNode) content[i3]).layoutDelegate.placeDelegate;
                    // Integer.MAX_VALUE marks a child as not yet placed in this pass, and the old
                    // order is kept for the comparison afterwards. Usage recorded as InLayoutBlock
                    // is reset, so only usage recorded during this pass remains.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    child.isPlaced = false;
                    if (child.usage == UsageKind.InLayoutBlock) {
                        child.usage = UsageKind.NotUsed;
                    }
                }
                NodeVector children2 = parent.children();
                Object[] content2 = children2.content;
                int i4 = children2.size;
                // usedInPlacement is cleared before placement, and the step at the end copies the
                // new value into previousUsedInPlacement.
                for (int i5 = 0; i5 < i4; i5++) {
                    ((TreeNode) content2[i5]).layoutDelegate.placeDelegate.alignmentLines.usedInPlacement = false;
                }
                // Only when the parent's inner coordinator is placing children, its children's
                // inner coordinators are flagged for the duration of placeChildren and cleared
                // straight after it.
                if (owner.innerCoordinator().isPlacingChildren) {
                    VectorList list = (VectorList) parent.childList();
                    int i6 = ((NodeVector) list.vector).size;
                    for (int i7 = 0; i7 < i6; i7++) {
                        ((TreeNode) list.get(i7)).nodeChain.innerCoordinator.isPlacingChildren = true;
                    }
                }
                owner.innerCoordinator().measureResult().placeChildren();
                if (owner.innerCoordinator().isPlacingChildren) {
                    VectorList list2 = (VectorList) parent.childList();
                    int i8 = ((NodeVector) list2.vector).size;
                    for (int i9 = 0; i9 < i8; i9++) {
                        ((TreeNode) list2.get(i9)).nodeChain.innerCoordinator.isPlacingChildren = false;
                    }
                }
                NodeVector children3 = parent.children();
                Object[] content3 = children3.content;
                int i10 = children3.size;
                for (int i11 = 0; i11 < i10; i11++) {
                    TreeNode child2 = (TreeNode) content3[i11];
                    LayoutDelegate childDelegate = child2.layoutDelegate;
                    // A child whose order changed invalidates the parent's order and drawing; for
                    // example, a previous order of 2 against a new order of 0. A child still at
                    // MAX_VALUE was not placed in this pass, so it is marked not placed, and so is
                    // its lookahead delegate when lookahead applies.
                    if (childDelegate.placeDelegate.previousPlaceOrder != child2.placeOrder()) {
                        parent.invalidateOrder();
                        parent.invalidateDraw();
                        if (child2.placeOrder() == Integer.MAX_VALUE) {
                            if (childDelegate.isLookahead || LayoutChecks.requiresLookahead(child2)) {
                                LookaheadDelegate lookaheadDelegate = childDelegate.lookaheadDelegate;
                                // getClass acts as a null check: a missing lookahead delegate
                                // throws NullPointerException here.
                                lookaheadDelegate.getClass();
                                lookaheadDelegate.setPlaced(false);
                            }
                            childDelegate.placeDelegate.markNotPlaced();
                        }
                    }
                }
                NodeVector children4 = parent.children();
                Object[] content4 = children4.content;
                int i12 = children4.size;
                for (int i13 = 0; i13 < i12; i13++) {
                    AlignmentUsage alignmentUsage = ((TreeNode) content4[i13]).layoutDelegate.placeDelegate.alignmentLines;
                    alignmentUsage.previousUsedInPlacement = alignmentUsage.usedInPlacement;
                }
                return unit;
            default:
                LayoutDelegate layoutDelegate4 = owner.layoutDelegate;
                CoordinatorWrapper wrapper = layoutDelegate4.outerCoordinator().wrapper;
                // The placement scope comes from the coordinator's wrapper when there is one,
                // otherwise from the owner found for the node.
                PlacementScope placementScope = wrapper != null ? wrapper.placementScope : ((LayoutOwner) OwnerLookup.requireOwner(layoutDelegate4.node)).getPlacementScope();
                Function1 layerBlock = owner.layerBlock;
                LayerHandle layer = owner.layer;
                // A layer handle takes priority over a layer block. Every branch calls prepare
                // before placing and adds apparentOffset to the packed position.
                if (layer != null) {
                    OuterCoordinator outer = layoutDelegate4.outerCoordinator();
                    long j = owner.position;
                    float f = owner.zIndex;
                    placementScope.prepare(outer);
                    outer.placeWithLayer(OffsetMath.plus(j, outer.apparentOffset), f, layer);
                } else if (layerBlock == null) {
                    Placeable placeable = layoutDelegate4.outerCoordinator();
                    long j2 = owner.position;
                    float f2 = owner.zIndex;
                    placementScope.prepare(placeable);
                    placeable.placeAt(OffsetMath.plus(j2, placeable.apparentOffset), f2, null);
                } else {
                    Placeable placeable2 = layoutDelegate4.outerCoordinator();
                    long j3 = owner.position;
                    float f3 = owner.zIndex;
                    placementScope.prepare(placeable2);
                    placeable2.placeAt(OffsetMath.plus(j3, placeable2.apparentOffset), f3, layerBlock);
                }
                return unit;
        }
    }
}
