/*
 * Frame callback that writes each animation frame's current value, as a float, into the
 * AnimatedLayer and then ticks the SwitchState's ticker. Both kind values run these same two steps
 * and return UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatAnimationAction implements Function1 {
   public final AnimatedLayer animatable;
   public final SwitchState item;
   public final byte kind;

   public FloatAnimationAction(AnimatedLayer animatable, SwitchState item, byte kind) {
      this.kind = kind;
      this.animatable = animatable;
      this.item = item;
   }

   @Override
   public final Object invoke(Object frameArg) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      SwitchState item = this.item;
      AnimatedLayer animatable = this.animatable;
      AnimationFrame frame = (AnimationFrame)frameArg;
      switch(kind) {
      case 0:
         // currentValue must be a Number. The layer value is set before tick, so whatever the tick
         // triggers already sees the new value.
         animatable.setValue(((Number)frame.currentValue()).floatValue());
         item.ticker.tick();
         break;
      default:
         animatable.setValue(((Number)frame.currentValue()).floatValue());
         item.ticker.tick();
      }

      return result;
   }
}
