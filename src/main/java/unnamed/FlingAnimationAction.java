/*
 * Per-frame step of an animation that drives a LazyLayoutScrollScope. Each call limits the animation's
 * current value by the threshold and offers the change since the last applied position to the
 * controller. It stops the animation when the controller consumes less than offered, the value
 * passes bounds, or the controller goes beyond its limit. If the controller range is still empty
 * at the end, it throws BoundsException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.animation.core.AnimationScope;
import kotlin.jvm.internal.Ref.IntRef;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FlingAnimationAction implements Function1 {
   public final float bounds;
   public final ObjectRef errorSource;
   public final int limit;
   public final IntRef overscroll;
   public final FloatRef position;
   public final boolean reversed;
   public final LazyLayoutScrollScope state;
   public final float threshold;
   public final BooleanRef velocityHolder;

   public FlingAnimationAction(LazyLayoutScrollScope state, float threshold, FloatRef position, BooleanRef velocityHolder, boolean reversed, float bounds, IntRef overscroll, int limit, ObjectRef errorSource) {
      this.state = state;
      this.threshold = threshold;
      this.position = position;
      this.velocityHolder = velocityHolder;
      this.reversed = reversed;
      this.bounds = bounds;
      this.overscroll = overscroll;
      this.limit = limit;
      this.errorSource = errorSource;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      AnimationScope scope = (AnimationScope)scopeArg;
      LazyLayoutScrollScope state = this.state;
      boolean empty = LazyLayoutScrollScopeKt.isItemVisible(state, 0);
      BooleanRef velocityHolder = this.velocityHolder;
      boolean reversed = this.reversed;
      Unit result = Unit.INSTANCE;
      if (!empty) {
         float target = this.threshold;
         float velocity;
         // A positive threshold caps the value and any other threshold floors it. For example,
         // threshold 100 turns 120 into 100 and leaves 80; threshold -100 turns -120 into -100.
         if (target > 0.0F) {
            velocity = ((Number)scope.getValue()).floatValue();
            if (!(velocity > target)) {
               target = velocity;
            }
         } else {
            velocity = ((Number)scope.getValue()).floatValue();
            if (!(velocity < target)) {
               target = velocity;
            }
         }

         FloatRef position = this.position;
         // The delta is measured from the last applied position; for example, target 100 and
         // position 70 give 30.
         float delta = target - position.element;
         float consumed = state.scrollBy(delta);
         if (!LazyLayoutScrollScopeKt.isItemVisible(state, 0) && !ChannelUiUtils.isBeyondLimit(reversed, state)) {
            // Any shortfall, such as 30 offered and 20 consumed, stops the animation and clears
            // isActive without advancing position.
            if (delta != consumed) {
               scope.cancelAnimation();
               velocityHolder.element = false;
               return result;
            }

            // Position advances only after the full delta was consumed.
            position.element += delta;
            float bounds = this.bounds;
            // Reversed mode stops when the value exceeds bounds; otherwise the animation stops
            // when the value drops below -bounds.
            if (reversed) {
               if (((Number)scope.getValue()).floatValue() > bounds) {
                  scope.cancelAnimation();
               }
            } else if (((Number)scope.getValue()).floatValue() < -bounds) {
               scope.cancelAnimation();
            }

            // From an overscroll count of 2 onward, the controller is clamped to limit (or -limit
            // when reversed) once its min (or negated max) exceeds limit.
            int count = this.overscroll.element;
            int limit = this.limit;
            if (reversed) {
               if (count >= 2 && 0 - state.getLastVisibleItemIndex() > limit) {
                  state.snapToItem(0 - limit, 0);
               }
            } else if (count >= 2 && state.getFirstVisibleItemIndex() > limit) {
               state.snapToItem(limit, 0);
            }
         }
      }

      // Also checked when the range was empty at the start: going beyond the limit resets the
      // controller to 0, clears isActive and stops the animation.
      if (ChannelUiUtils.isBeyondLimit(reversed, state)) {
         state.snapToItem(0, 0);
         velocityHolder.element = false;
         scope.cancelAnimation();
         return result;
      }

      // The exception carries the controller's lower bound for 0 and the error source held in
      // errorSource.
      if (LazyLayoutScrollScopeKt.isItemVisible(state, 0)) {
         int lowerBound = state.calculateDistanceTo(0, 0);
         throw new BoundsException(lowerBound, (AnimationState)this.errorSource.element);
      }

      return result;
   }
}
