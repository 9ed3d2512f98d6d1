/*
 * Pointer-input node that hands measuring and reset to one wrapped PointerHandlerNode, records
 * whether it has focus in wasScrolling, and reports a fixed content padding. The padding is
 * computed from the attached layout node's density, so contentPadding needs the node to be
 * attached to a layout node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PaddedScrollNode extends DelegatingNode implements PointerInputNode, FocusEventNode, ContentSlot {
   public boolean wasScrolling;
   public Function0 owner;
   public final PointerHandlerNode delegate;

   public PaddedScrollNode(Function0 owner) {
      this.owner = owner;
      IndexedLambda handler = new IndexedLambda(4, this);
      PointerEventData emptyEvent = PointerInputDefaults.emptyEvent;
      // The handler captures this node; the pointer node is added as a delegate before it is kept,
      // so its lifecycle follows this node's.
      PointerHandlerNode node = new PointerHandlerNode(null, null, handler);
      this.addDelegate(node);
      this.delegate = node;
   }

   @Override
   public final void onMeasure(PointerEventData measurable, PointerPass constraints, long width) {
      this.delegate.onMeasure(measurable, constraints, width);
   }

   @Override
   public final void onFocus(FocusStateValue state) {
      // Mirrors focus: true while this node is focused.
      this.wasScrolling = state.isFocused();
   }

   @Override
   public final void onReset() {
      this.delegate.onReset();
   }

   @Override
   public final long contentPadding() {
      UnitConverter units = Equality.units;
      DensityScope density = NodeUtils.requireLayoutNode(this).density;
      TouchExpansionCompanion companion = TouchExpansion.Companion;
      // 10 on start and end and 40 on top and bottom, each rounded to pixels with the layout
      // node's density before packing.
      int start = density.roundToPx(10.0F);
      int top = density.roundToPx(40.0F);
      int end = density.roundToPx(10.0F);
      int bottom = density.roundToPx(40.0F);
      return TouchExpansionCompanion.pack(start, top, end, bottom);
   }
}
