/*
 * Provides the lookahead-pass view of a node coordinator. It keeps its own position, measure
 * result and copy of alignment lines. Density, direction, parent data and the layout node all come
 * from the wrapped coordinator. getNext and getPrevious follow the coordinator's wrapped and
 * wrappedBy links to their lookahead delegates. Placement goes through placeAt and
 * setNonLookaheadPosition, which notify position listeners and re-apply the measure result.
 * Because getMeasureResult throws until setMeasureResult has given a non-null value, placement
 * must come after measurement.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class LookaheadDelegate extends LayoutBase implements LookaheadMeasurable {
   public final NodeCoordinator coordinator;
   public final LookaheadScopeDelegate scope;
   public final xt1 lookaheadScope;
   public long position;
   public LayoutResult measureResult;
   public LinkedHashMap alignmentLines;

   public LookaheadDelegate(NodeCoordinator coordinator) {
      this.coordinator = coordinator;
      OffsetUtils.Companion.getClass();
      // The position starts at the zero offset until the first placeAt.
      this.position = 0L;
      this.scope = new LookaheadScopeDelegate(this);
      xt1 emptyMap = ObjectIntMaps.EMPTY;
      this.lookaheadScope = new xt1();
   }

   @Override
   public final Coordinates getScopeHost() {
      return this.scope;
   }

   @Override
   public final boolean isLookahead() {
      return true;
   }

   @Override
   public final LayoutNodeOwner getLayoutNode() {
      return this.coordinator.layoutNode;
   }

   @Override
   public final boolean hasMeasureResult() {
      return this.measureResult != null;
   }

   @Override
   public final LayoutResult getMeasureResult() {
      LayoutResult result = this.measureResult;
      if (result == null) {
         throw Helpers.requireName("LookaheadDelegate has not been measured yet when measureResult is requested.");
      } else {
         return result;
      }
   }

   @Override
   public final LayoutBase getNext() {
      NodeCoordinator coordinator = this.coordinator.wrapped;
      // Returns null at the innermost coordinator, or when the wrapped coordinator has no
      // lookahead delegate.
      return coordinator != null ? coordinator.getLookaheadDelegate() : null;
   }

   @Override
   public final LayoutBase getPrevious() {
      NodeCoordinator coordinator = this.coordinator.wrappedBy;
      return coordinator != null ? coordinator.getLookaheadDelegate() : null;
   }

   @Override
   public final long getPositionValue() {
      return this.position;
   }

   @Override
   public final void placeSelf() {
      // Re-places at the stored position with z-index 0 and no layer block.
      this.placeAt(this.position, 0.0F, (Function1)null);
   }

   @Override
   public final float getDensity() {
      return this.coordinator.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.coordinator.getFontScale();
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.coordinator.layoutNode.layoutDirection;
   }

   @Override
   public final Object getParentData() {
      return this.coordinator.getParentData();
   }

   @Override
   public final void placeAt(long position, float zIndex, Function1 layerBlock) {
      this.setNonLookaheadPosition(position);
      // With shallowPlacing set, only the position is updated and children are not placed.
      if (!this.shallowPlacing) {
         this.placeMeasured();
      }

   }

   public void placeMeasured() {
      this.getMeasureResult().placeChildren();
   }

   public final void setNonLookaheadPosition(long position) {
      // Listeners are notified only when the offset actually changes, so placing twice at the same
      // position notifies once. The measure result is still re-applied each time unless
      // placingForAlignment is set.
      if (!OffsetUtils.isEqual(this.position, position)) {
         this.position = position;
         NodeCoordinator coordinator = this.coordinator;
         NodeHost nodeHost = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
         if (nodeHost != null) {
            nodeHost.notifyChildrenPositionChanged();
         }

         LayoutBase.notifyPositionChanged(coordinator);
      }

      if (!this.placingForAlignment) {
         LayoutResult measureResult = this.getMeasureResult();
         this.applyMeasureResult(measureResult);
      }

   }

   /**
    * Sums this delegate's position and each ancestor's position, following wrappedBy upward and
    * stopping before other's own position. For example, a self at (3,4) under a parent at (10,0)
    * gives (13,4) when other is the grandparent. Delegates placed under a motion frame are skipped
    * only when excludeMeasured is true. The getClass calls throw NullPointerException if the chain
    * ends before reaching other, so other must be this delegate or an ancestor of it.
    */
   public final long calculateDistanceTo(LookaheadDelegate other, boolean excludeMeasured) {
      LookaheadDelegate lookaheadDelegate = this;
      OffsetUtils.Companion.getClass();
      long position = 0L;

      while(!lookaheadDelegate.equals(other)) {
         if (!lookaheadDelegate.placedUnderMotionFrame || !excludeMeasured) {
            position = OffsetUtils.plus(position, lookaheadDelegate.position);
         }

         NodeCoordinator parent = lookaheadDelegate.coordinator.wrappedBy;
         parent.getClass();
         lookaheadDelegate = parent.getLookaheadDelegate();
         lookaheadDelegate.getClass();
      }

      return position;
   }

   public final void setMeasureResult(LayoutResult value) {
      if (value != null) {
         int width = value.getWidth();
         // Width goes into the high 32 bits and height into the low 32 bits, masked so that a
         // negative height cannot sign-extend into the width. For example, width 100 and height 50
         // pack to (100 << 32) | 50. A null result gives size 0.
         long packedWidth = (long)width << 32;
         int height = value.getHeight();
         setMeasuredSize(packedWidth | height & 4294967295L);
      } else {
         IntSize.Companion.getClass();
         long zeroSize = 0L;
         setMeasuredSize(zeroSize);
      }

      // Alignment lines are copied only for a new, non-null result whose lines differ from the
      // cached ones, and only when one side is non-empty. In that case the lookahead pass owner is
      // told before the cached map is reused or created, cleared and refilled.
      if (!Intrinsics.areEqual(this.measureResult, value)
         && value != null
         && ((this.alignmentLines != null && !((Map)this.alignmentLines).isEmpty()) || !value.getAlignmentLines().isEmpty())
         && !Intrinsics.areEqual(value.getAlignmentLines(), this.alignmentLines)) {
         NodeHost nodeHost = this.coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
         nodeHost.getClass();
         AlignmentLinesOwner linesOwner = nodeHost.alignmentLines;
         linesOwner.onAlignmentsChanged();
         LinkedHashMap current = this.alignmentLines;
         LinkedHashMap lines;
         if (current == null) {
            lines = new LinkedHashMap();
            this.alignmentLines = lines;
         } else {
            lines = current;
         }

         lines.clear();
         lines.putAll(value.getAlignmentLines());
      }

      this.measureResult = value;
   }
}
