/*
 * Re-invokes BoxLayoutKt.BoxWithAlignment with the arguments captured when this object was built.
 * This lets a composer call the box again through the two-argument function interface.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonLayerContent implements Function2 {
   public final Function0 content;
   public final Modifier modifier;
   public final Shape shape;
   public final long containerColor;
   public final long contentColor;
   public final BorderSpec border;
   public final ComposableLambda elevation;
   public final int flags;

   public ButtonLayerContent(Function0 content, Modifier modifier, Shape shape, long containerColor, long contentColor, BorderSpec border, ComposableLambda elevation, int flags) {
      this.content = content;
      this.modifier = modifier;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.border = border;
      this.elevation = elevation;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is ORed into the captured flags before StateFactory.updateFlags. The incoming
      // changed argument is only cast and null-checked, so every call uses the same captured
      // flags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      BoxLayoutKt.BoxWithAlignment(this.content, this.modifier, this.shape, this.containerColor, this.contentColor, this.border, this.elevation, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
