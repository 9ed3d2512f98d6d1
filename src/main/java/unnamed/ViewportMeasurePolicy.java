/*
 * Sizes a child in two passes. The lookahead pass measures with the incoming constraints and
 * stores both those constraints and the resulting size. The main pass measures again with the
 * stored constraints, then reports a size that animates toward the lookahead size. The animation
 * holder sits in a state object that is rewritten on every main pass and cleared on dispose.
 * onReset restores the size sentinel and drops the anchored flag, so the next main pass uses its
 * own constraints and size.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.MapsKt;

public final class ViewportMeasurePolicy extends MeasurePolicyBase {
   public final MutableState state;
   public long lastConstraints;
   public long pendingTarget;
   public boolean anchored;
   public CacheEntry2 source;

   @Override
   public final void onReset() {
      // Restores the sentinel that the main pass compares against, so a main pass after a reset
      // targets its own measured size instead of a stale lookahead size.
      this.lastConstraints = -9223372034707292160L;
      this.anchored = false;
   }

   @Override
   public final void onDispose() {
      this.state.setValue(null);
   }

   public ViewportMeasurePolicy(CacheEntry2 source) {
      super((byte) 1);
      this.source = source;
      this.lastConstraints = -9223372034707292160L;
      this.pendingTarget = ConstraintsFactory.create(0, 0, 0, 0, 15);
      this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   }

   // The lookahead pass records the target size; the main pass animates toward it.
   @Override
   public final LayoutResult measure(MeasureScope scope, LookaheadMeasurable measurable, long constraints) {
      boolean lookingAhead = scope.isLookingAhead();
      int changed = 1;
      PlaceableInfo placeable;
      if (lookingAhead) {
         this.pendingTarget = constraints;
         this.anchored = true;
         placeable = measurable.measure(constraints);
      } else {
         placeable = measurable.measure(this.anchored ? this.pendingTarget : constraints);
      }

      int width = placeable.width;
      // Packs the width into the high 32 bits and the height into the low 32 bits, masking the
      // height so its sign cannot spill into the width; width 3 and height 5 give (3 << 32) | 5.
      long size = placeable.height & 0xffffffffL | (long) width << 32;
      long measuredSize;
      if (scope.isLookingAhead()) {
         this.lastConstraints = size;
         measuredSize = size;
      } else {
         long target;
         // While no lookahead size is recorded, the animation target falls back to the size this
         // pass just measured.
         if (!IntSize.areEqual(this.lastConstraints, -9223372034707292160L)) {
            target = this.lastConstraints;
         } else {
            target = size;
         }

         MutableState state = this.state;
         SizeAnimationHolder holder = (SizeAnimationHolder) state.getValue();
         if (holder != null) {
            AnimationState animation = holder.animation;
            IntSize current = (IntSize) animation.getValue();
            measuredSize = size;
            // needsAnimation is non-zero only when the animated value differs from the target and
            // nothing is running, so a stalled animation is started again even when the target
            // itself did not change.
            int needsAnimation = IntSize.areEqual(target, current.packedValue) || animation.isRunning() ? 0 : changed;
            if (!IntSize.areEqual(target, ((IntSize) animation.targetState.getValue()).packedValue) || needsAnimation != 0) {
               // The holder stores the current animated value before the coroutine is launched
               // that moves the animation toward target.
               holder.target = ((IntSize) animation.getValue()).packedValue;
               FileIO.launch(this.getScope(), null, null, new AnimateSizeLambda(holder, target, this, null), 3);
            }
         } else {
            measuredSize = size;
            // On the first main pass the animation is created already sitting at the target, so
            // nothing is launched and the reported size equals the target.
            holder = new SizeAnimationHolder(new AnimationState(new IntSize(target), Icons.SPEC, new IntSize(4294967297L), 8), target);
         }

         state.setValue(holder);
         // The layout size is the animated value clamped to the incoming constraints, not the
         // child's own size; measuredSize keeps the child size for placement.
         size = ConstraintsFactory.constrain(constraints, ((IntSize) holder.animation.getValue()).packedValue);
      }

      int layoutWidth = (int) (size >> 32);
      int layoutHeight = (int) (size & 0xffffffffL);
      PlacementBlock placement = new PlacementBlock(this, measuredSize, layoutWidth, layoutHeight, scope, placeable);
      return scope.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placement);
   }
}
