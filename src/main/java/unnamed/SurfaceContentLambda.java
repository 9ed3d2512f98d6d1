/*
 * Re-invokes FlowLayoutKt.FlowLayout with arguments captured at construction, so a composer can
 * call the layout again through the two-argument function interface. The captured defaults mask is
 * passed along unchanged.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
   public final Modifier modifier;
   public final SurfaceColors colors;
   public final ShapeRef shapeRef;
   public final TextStyleRef textStyleRef;
   public final int itemLimit;
   public final int lineLimit;
   public final ComposableLambda content;
   public final int flags;
   public final byte defaultsMask;

   public SurfaceContentLambda(Modifier modifier, SurfaceColors colors, ShapeRef shapeRef, TextStyleRef textStyleRef, int itemLimit, int lineLimit, ComposableLambda content, int flags, int defaultsMask) {
      this.modifier = modifier;
      this.colors = colors;
      this.shapeRef = shapeRef;
      this.textStyleRef = textStyleRef;
      this.itemLimit = itemLimit;
      this.lineLimit = lineLimit;
      this.content = content;
      this.flags = flags;
      // The mask is narrowed to a byte, so only its low eight bits survive.
      this.defaultsMask = (byte)defaultsMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is ORed into the captured flags; the changed argument is only cast and null-checked.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      FlowLayoutKt.FlowLayout(this.modifier, this.colors, this.shapeRef, this.textStyleRef, this.itemLimit, this.lineLimit, this.content, composer, updatedFlags, this.defaultsMask);
      return Unit.INSTANCE;
   }
}
