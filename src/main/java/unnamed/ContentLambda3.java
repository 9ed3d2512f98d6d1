/*
 * Defers one of three composable calls until invoke receives a Composer; the constructor used
 * picks the call, and host, content and flags hold its arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextKt;

public final class ContentLambda3 implements Function2 {
   public final byte kind;
   public final Object host;
   public final Object content;
   public final byte flags;

   public ContentLambda3(Dp content, Function1 host, int flags) {
      this.kind = 1;
      this.content = content;
      this.host = host;
      this.flags = (byte) flags;
   }

   public ContentLambda3(TextStyle host, ComposableLambda content, int flags) {
      this.kind = 2;
      this.host = host;
      this.content = content;
      this.flags = (byte) flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Kind 0 comes from the four-argument constructor, kind 1 from the Dp constructor, and
      // anything else from the TextStyle constructor.
      switch (kind) {
         case 0:
            // Only this case passes flags as a separate argument alongside a fixed
            // changedFlags(1); the other cases OR 1 into flags.
            SectionTitles.SectionTitle((String) this.host, (Dp) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
            return Unit.INSTANCE;
         case 1:
            FileIO.wrapBlock((Dp) this.content, (Function1) this.host, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         default:
            TextKt.ProvideTextStyle((TextStyle) this.host, (ComposableLambda) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
      }
   }

   public ContentLambda3(String host, Dp content, int index, int flags) {
      this.kind = 0;
      this.host = host;
      this.content = content;
      this.flags = (byte) flags;
   }
}
