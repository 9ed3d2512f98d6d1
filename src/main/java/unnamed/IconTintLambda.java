/*
 * Composable callbacks that pass a tint and content to a renderer, chosen by stage. Stages 0 and 1
 * go through ColorPalette.asColor and wm.j, and stages 3 and 5 through StringResources.show.
 * Stages 2 and 4 forward straight to ContentRunner.render or StringResources.show with ex1.P(1).
 * Every path returns unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconTintLambda implements Function2 {
    public final byte stage;
    public final Function2 content;
    public final long tint;

    public IconTintLambda(long j, Function2 suspendFunction2, byte b) {
        this.stage = b;
        this.tint = j;
        this.content = suspendFunction2;
    }

    /**
     * The int argument is ignored, so the object is the same as one built with the three-argument
     * form.
     */
    public IconTintLambda(long j, Function2 suspendFunction2, int i, byte b) {
        this.stage = b;
        this.tint = j;
        this.content = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer currentComposer = (Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (this.stage) {
            case 0: {
                int changed = changedFlags;
                // Rendering is skipped only when the low two bits of changed equal 2. For example,
                // changed 2 gives false, while 3 or 6 give true. This result and bit 0 go to
                // composer.U, and when U returns false, composer.X is called in place of the draw.
                boolean shouldRender = (changed & 3) != 2;
                Composer composer = (Composer) currentComposer;
                if (ComposeRuntime.shouldExecute(composer, changed & 1, shouldRender)) {
                    wm.j(ColorPalette.asColor(this.tint, Variant.DEFAULT), this.content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                int changed2 = changedFlags;
                boolean shouldRender2 = (changed2 & 3) != 2;
                Composer composer2 = (Composer) currentComposer;
                if (ComposeRuntime.shouldExecute(composer2, changed2 & 1, shouldRender2)) {
                    wm.j(ColorPalette.asColor(this.tint, Variant.DEFAULT), this.content, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            case 2:
                // Stages 2 and 4 ignore the incoming flags and pass ex1.P(1) instead.
                ContentRunner.render(this.tint, this.content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3: {
                int changed3 = changedFlags;
                boolean shouldRender3 = (changed3 & 3) != 2;
                Composer composer3 = (Composer) currentComposer;
                if (ComposeRuntime.shouldExecute(composer3, changed3 & 1, shouldRender3)) {
                    StringResources.show(this.tint, this.content, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
            case 4:
                StringResources.show(this.tint, this.content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default: {
                int changed4 = changedFlags;
                boolean shouldRender4 = (changed4 & 3) != 2;
                Composer composer4 = (Composer) currentComposer;
                if (ComposeRuntime.shouldExecute(composer4, changed4 & 1, shouldRender4)) {
                    StringResources.show(this.tint, this.content, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
