/*
 * Measured row of a lazy layout. The constructor takes the placeables and derives size from their
 * tallest height. place or updateLayout fixes the row's position, and drawChildren then places
 * each placeable, through its item animation when there is one. updateLayout must run before
 * drawChildren: position starts at Integer.MIN_VALUE and drawChildren fails on that value. Offsets
 * are packed longs with the cross axis in the high 32 bits and the main axis in the low 32 bits.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceableRow implements LazyLayoutItem, LazyLayoutMeasured {
   /**
    * backwardBound and forwardBound are main-axis limits set by updateLayout: -spacingBefore and
    * position + spacingAfter. drawChildren tests animated placeables against them.
    */
   public int backwardBound;
   public int forwardBound;
   public final AnimationStore animationStore;
   public boolean animationFinished;
   public final long contentOffset;
   public final int crossAxisSize;
   public final Object extra;
   public final long endOffset;
   public final Object key;
   public final Layout2 layoutDirection;
   public final List placeables;
   public final int spacingBefore;
   public final int size;
   public final int spacing;
   public final int spacingAfter;
   public final int maxCrossAxis;
   public final int mainAxisSize;
   public final int index;
   public final int lane;
   /**
    * Packs lane high and size low; for example, lane 2 and size 50 give (2 << 32) | 50.
    */
   public final long packedOffset;
   /**
    * Set by updateLayout and shared by every placeable in the row.
    */
   public long packedPosition;
   public int position;
   public int maxIndex;
   public int minIndex;

   public PlaceableRow(int index, Object key, int lane, int spacing, Layout2 layoutDirection, int spacingBefore, int spacingAfter, List placeables, long contentOffset, Object extra, AnimationStore animationStore, long endOffset, int mainAxisSize, int crossAxisSize) {
      this.index = index;
      this.key = key;
      this.lane = lane;
      this.layoutDirection = layoutDirection;
      this.spacingBefore = spacingBefore;
      this.spacingAfter = spacingAfter;
      this.placeables = placeables;
      this.contentOffset = contentOffset;
      this.extra = extra;
      this.animationStore = animationStore;
      this.endOffset = endOffset;
      this.mainAxisSize = mainAxisSize;
      this.crossAxisSize = crossAxisSize;
      // Integer.MIN_VALUE means not yet positioned; drawChildren checks for it.
      this.position = Integer.MIN_VALUE;
      int count = placeables.size();
      int largest = 0;

      // Size becomes the largest placeable height, or 0 for an empty list.
      for(int i = 0; i < count; ++i) {
         largest = Math.max(largest, ((PlaceableInfo)placeables.get(i)).height);
      }

      this.maxCrossAxis = largest;
      this.spacing = spacing;
      this.size = this.maxCrossAxis;
      this.packedOffset = (long)this.lane << 32 | this.size & 4294967295L;
      this.packedPosition = 0L;
      this.minIndex = -1;
      this.maxIndex = -1;
   }

   public final void drawChildren(PlacementContext scope, boolean skipAnimation) {
      if (this.position == Integer.MIN_VALUE) {
         Intrinsics.throwIllegalArgument("position() should be called first");
      }

      List placeables = this.placeables;
      int count = placeables.size();

      for(int i = 0; i < count; ++i) {
         PlaceableInfo placeable = (PlaceableInfo)placeables.get(i);
         // Subtracting the height means a placeable is before the backward bound only once it ends
         // there. For example, bound -10 and height 30 give -40, so any start at -40 or less
         // qualifies.
         int minOffset = this.backwardBound - placeable.height;
         int maxOffset = this.forwardBound;
         long offset = this.packedPosition;
         // Each animation is looked up by placeable index together with the row key.
         SwitchState animation = this.animationStore.getAnimation(i, this.key);
         AnimatedLayer layer = null;
         if (animation != null) {
            // When skipping, the animation's rawOffset is reset to the row position and the
            // placement delta is not applied.
            if (skipAnimation) {
               animation.rawOffset = offset;
            } else {
               long rawOffset = animation.rawOffset;
               // 9223372034707292159L marks an offset that was never set.
               long target = OffsetUtils.add(!OffsetUtils.isEqualTo(rawOffset, 9223372034707292159L) ? animation.rawOffset : offset, ((OffsetUtils)animation.placementDelta.getValue()).packedValue);
               int current = (int)(offset & 4294967295L);
               // Both the current and the target position lie beyond the same bound.
               if ((current <= minOffset && (int)(target & 4294967295L) <= minOffset || current >= maxOffset && (int)(target & 4294967295L) >= maxOffset) && (Boolean)animation.inProgress.getValue()) {
                  // When this happens while inProgress is true, an EnterExitAction is launched in
                  // the animation's scope; drawing below still uses the target.
                  FileIO.launch(animation.scope, null, null, new EnterExitAction(animation, null, (byte)1), 3);
               }

               offset = target;
            }

            layer = animation.layer;
         }

         // contentOffset is added last, so it applies to both the animated and the plain offset.
         long finalOffset = OffsetUtils.add(offset, this.contentOffset);
         if (!skipAnimation && animation != null) {
            // Recorded only when the animation was actually applied.
            animation.finalOffset = finalOffset;
         }

         // A layer from the animation switches to placeAt with the placeable's offsetCorrection
         // added; otherwise drawPlaceableAt draws at finalOffset.
         if (layer != null) {
            scope.preparePlacement(placeable);
            placeable.placeAt(OffsetUtils.add(finalOffset, placeable.offsetCorrection), 0.0F, layer);
         } else {
            PlacementContext.drawPlaceableAt(scope, placeable, finalOffset);
         }
      }

   }

   @Override
   public final long getEndOffset() {
      return this.endOffset;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final int getMainAxisSize() {
      return this.mainAxisSize;
   }

   /**
    * For example, size 50 with spacing 8 gives 58.
    */
   public final int getMainAxisSizeWithSpacing() {
      return this.size + this.spacing;
   }

   /**
    * Every placeable shares the row's packed position, so the index does not affect the result.
    */
   @Override
   public final long getOffset(int placeableIndex) {
      return this.packedPosition;
   }

   @Override
   public final List getPlaceables() {
      return this.placeables;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final int getSpacing() {
      return this.spacing;
   }

   @Override
   public final void markFinished() {
      this.animationFinished = true;
   }

   /**
    * Passes -1 for both minIndex and maxIndex.
    */
   @Override
   public final void place(int mainAxis, int crossAxis, int layoutWidth, int position) {
      this.updateLayout(mainAxis, crossAxis, layoutWidth, position, -1, -1);
   }

   public final void updateLayout(int mainAxis, int crossAxis, int layoutWidth, int position, int minIndex, int maxIndex) {
      this.position = position;
      // Right-to-left mirrors the cross axis; for example, width 300, crossAxis 20 and lane 100
      // give 300 - 20 - 100 = 180.
      if (this.layoutDirection == Layout2.Rtl) {
         crossAxis = layoutWidth - crossAxis - this.lane;
      }

      this.packedPosition = (long)crossAxis << 32 | mainAxis & 4294967295L;
      this.minIndex = minIndex;
      this.maxIndex = maxIndex;
      this.backwardBound = -this.spacingBefore;
      this.forwardBound = position + this.spacingAfter;
   }

   @Override
   public final int getCrossAxisSize() {
      return this.crossAxisSize;
   }
}
