/*
 * A composable body that, when the composer lets it run, passes its captured content, text style,
 * value, slot, arrangement and dimensions to nu.d along with two colors taken from colors. When
 * the composer does not let it run, it skips its group instead. Every field is final, so one
 * instance keeps drawing the same inputs; enabled chooses which pair of colors is used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class AnimatedContentLayer implements Function2 {
    public final dy content;
    public final mt2 textStyle;
    public final long value;
    public final yo0 slot;
    public final vt colors;
    public final boolean enabled;
    public final pg arrangement;
    public final is1 dimensions;

    public AnimatedContentLayer(dy content, mt2 textStyle, long value, yo0 slot, vt colors, boolean enabled, pg arrangement, is1 dimensions) {
        this.content = content;
        this.textStyle = textStyle;
        this.value = value;
        this.slot = slot;
        this.colors = colors;
        this.enabled = enabled;
        this.arrangement = arrangement;
        this.dimensions = dimensions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Only the low two bits of the changed mask are tested. A value of 6 gives 6 & 3 = 2, so
        // shouldRun is false, while 7 gives 3 and 5 gives 1, both true; bit 0 alone is passed on
        // as the forced flag.
        boolean shouldRun = (intValue & 3) != 2;
        int forced = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (ComposeRuntime.shouldExecute(composerImpl, forced, shouldRun)) {
            vt colors = this.colors;
            boolean enabled = this.enabled;
            // pick the enabled or disabled pair of colors
            long first = enabled ? colors.c : colors.g;
            long second = enabled ? colors.d : colors.h;
            nu.d(this.content, this.textStyle, this.value, this.slot, first, second, this.arrangement, this.dimensions, composerImpl, 24576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
