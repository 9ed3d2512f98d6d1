/*
 * Replays a stored EffectRunner.render call. The composer comes from the first argument, the
 * second argument is only unboxed, and the captured modifier, range values, shape, items and flags
 * pass through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionLambda implements Function2 {
   public final Modifier modifier;
   public final long startValue;
   public final long endValue;
   public final NodeFactory shape;
   public final List items;
   public final byte flags;

   public ActionLambda(Modifier modifier, long startValue, long endValue, NodeFactory shape, List items, int changed, int flags) {
      super();
      this.modifier = modifier;
      this.startValue = startValue;
      this.endValue = endValue;
      this.shape = shape;
      this.items = items;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      // updateChangedFlags(1) supplies this argument on every call, whatever integer the caller passed.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      EffectRunner.render(this.modifier, this.startValue, this.endValue, this.shape, this.items, composer, updatedFlags, this.flags);
      return Unit.INSTANCE;
   }
}
