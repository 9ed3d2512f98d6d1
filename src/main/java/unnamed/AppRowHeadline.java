/*
 * An app row's headline (ComposeLambdaCase opcode 3, MOVED out of that R8 merge; ComposeLambda3 case 3
 * is the same body): the app's name in the row's title style.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import com.dorvaza.model.AppItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppRowHeadline implements Function2 {
   public final Object capturedA;
   public final Object capturedB;
   public final byte opcode;

   public AppRowHeadline(Object first, Object second, byte opcode) {
      this.opcode = opcode;
      this.capturedA = first;
      this.capturedB = second;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
            AppItem app = (AppItem) this.capturedA;
            TextStyle style = (TextStyle) this.capturedB;
            Composer composerArg = (Composer) p1;
            int flags = (Integer) p2;
            boolean changed = (flags & 3) != 2;
            int forceBit = flags & 1;
            Composer composer = (Composer) composerArg;
            if (ComposeRuntime.shouldExecute(composer, forceBit, changed)) {
               // The text is the app name from getAppName, drawn on one line (ellipsis, no wrap) with the stored style.
               String appName = app.getAppName();
               AppListBridges.singleLineText(appName, style, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
   }
}
