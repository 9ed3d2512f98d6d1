/*
 * Composable body with two variants chosen by classId. Both read the theme state and pass its a
 * value, the captured body and the composer to an rj1 call. They differ only in which ta0 helper
 * combines content and colors.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
   public final byte classId;
   public final u52 content;
   public final hb1 colors;
   public final Function2 body;
   public final State theme;

   public SectionLambda(u52 content, hb1 colors, Function2 body, State theme, byte classId) {
      super();
      this.classId = classId;
      this.content = content;
      this.colors = colors;
      this.body = body;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte classId = this.classId;
      Unit result = Unit.INSTANCE;
      State theme = this.theme;
      hb1 colors = this.colors;
      u52 content = this.content;
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      boolean changed;
      // A low two-bit pattern of 2 in flags gives changed false; any other pattern gives true,
      // which U uses to decide whether the body runs.
      if ((flags & 3) != 2) {
         changed = true;
      } else {
         changed = false;
      }
      Composer composerImpl = (Composer)composer;
      if (ComposeRuntime.shouldExecute(composerImpl, flags & 1, changed)) {
         switch (classId) {
            case 0: {
               c32 scope = r40.a;
               rj1.e(ta0.x(content, colors), ((t00)theme.getValue()).a, this.body, composerImpl, 0);
               break;
            }
            default: {
               c32 scope = r40.a;
               rj1.k(ta0.w(content, colors), ((t00)theme.getValue()).a, this.body, composerImpl, 0);
            }
         }
      } else {
         // When U returns false, no content is emitted and X is called instead.
         composerImpl.skipToGroupEnd();
      }

      return result;
   }
}
