/*
 * Keeps every argument of one ex1.d call, plus two flag words, so that call can be run again later
 * through g with whatever composer is supplied then. All fields are final and set once, so every
 * replay passes ex1.d the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class RouteContentFunction implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final ComposableLambdaImpl modifier;
    public final TextStyle colors;
    public final by2 typography;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final Modifier shape;
    public final boolean isEnabled;
    public final ComposableLambdaImpl interactionSource;
    public final rt1 scope;
    public final int changedFlags;
    public final int defaultFlags;

    public RouteContentFunction(boolean enabled, Function0 content, ComposableLambdaImpl modifier, TextStyle colors,
                                by2 typography, float elevation, long containerColor, long contentColor,
                                long disabledColor, Modifier shape, boolean isEnabled, ComposableLambdaImpl interactionSource,
                                rt1 scope, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.shape = shape;
        this.isEnabled = isEnabled;
        this.interactionSource = interactionSource;
        this.scope = scope;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Casts o to o40 and requires p1 to be an Integer, though its value is unused. It then ORs 1
     * into changedFlags, runs both flag words through ex1.P and forwards the stored fields in
     * constructor order, with the composer and the two results last, and returns ij3.a. Example: a
     * changedFlags of 6 reaches ex1.P as 7.
     */
    @Override
    public Object invoke(Object o, Object p1) {
        Composer composer = (Composer) o;
        ((Integer) p1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        ex1.d(this.enabled, this.content, this.modifier, this.colors, this.typography,
                this.elevation, this.containerColor, this.contentColor, this.disabledColor,
                this.shape, this.isEnabled, this.interactionSource, this.scope, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
