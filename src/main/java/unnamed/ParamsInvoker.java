/*
 * Captures every argument of a ResultHelper.invokeContent call along with the caller's changed
 * flags. When invoked with a composer, it replays that call. This lets the same content be invoked
 * again later with a fresh composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
   public final Dp owner;
   public final Function2 first;
   public final Function2 second;
   public final NodeFactory shape;
   public final long originX;
   public final long originY;
   public final long width;
   public final long height;
   public final Content alignment;
   public final int flags;

   public ParamsInvoker(Dp owner, Function2 first, Function2 second, NodeFactory shape, long originX, long originY, long width, long height, Content alignment, int flags) {
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.shape = shape;
      this.originX = originX;
      this.originY = originY;
      this.width = width;
      this.height = height;
      this.alignment = alignment;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // OR-ing in 1 sets the lowest bit of the captured flags before
      // StateFactory.updateChangedFlags adjusts them for the replayed call.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      ResultHelper.invokeContent(this.owner, this.first, this.second, this.shape, this.originX, this.originY, this.width, this.height, this.alignment, composer, changed);
      return Unit.INSTANCE;
   }
}
