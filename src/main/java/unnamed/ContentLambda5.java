/*
 * Two-argument composable function that calls AnimationDefaults.runOnValueChange again with the
 * captured animatable and callback, using the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda5 extends Lambda implements Function2 {
    public final Animatable2 animatable;
    public final Function0 onChange;
    public final int changed;

    public ContentLambda5(Animatable2 animatable, Function0 onChange, int changed) {
        super(2);
        this.animatable = animatable;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 into the captured bits always sets the lowest bit before updateChangedFlags
        // runs, whatever changed held.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimationDefaults.runOnValueChange(this.animatable, this.onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
