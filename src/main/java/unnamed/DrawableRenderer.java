/*
 * Compose callback that draws a drawable icon through ComposeUtils2.showDrawableIcon using the
 * scale, flags and change bits captured at construction, and returns Unit. The Composer arrives as
 * the first invoke argument and an Integer as the second.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.graphics.drawable.Drawable;

public final class DrawableRenderer implements Function2 {
    public final Drawable drawable;
    public final float scale;
    public final int gravity;
    public final int flags;

    public DrawableRenderer(Drawable drawable, float scale, int gravity, int flags) {
        this.drawable = drawable;
        this.scale = scale;
        this.gravity = gravity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The gravity field serves as the changed-flags word here; bit 0 is set before
        // updateChangedFlags adjusts it for the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.gravity | 1);
        float scale = this.scale;
        ComposeUtils2.showDrawableIcon(this.drawable, scale, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
