/*
 * Keeps every argument of one gz.g call, plus two flag words, so that call can be replayed through
 * g with a new composer. The fields are final, so each replay sends gz.g identical values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;

public final class DialogContentFunction implements Function2 {

    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 content;
    public final boolean isEnabled;
    public final ComposableLambda border;
    public final TextStyle colors;
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    public final by2 typography;
    public final ku2 shapes;
    public final lu2 dimensions;
    public final vm spacing;
    public final rh elevation;
    public final u52 state;
    public final int changedFlags;
    public final int defaultFlags;

    public DialogContentFunction(boolean enabled, Modifier modifier, Function0 content, boolean isEnabled,
                                 ComposableLambda border, TextStyle colors, Function2 header,
                                 Function2 body, Function2 footer, by2 typography,
                                 ku2 shapes, lu2 dimensions, vm spacing,
                                 rh elevation, u52 state, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.isEnabled = isEnabled;
        this.border = border;
        this.colors = colors;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.typography = typography;
        this.shapes = shapes;
        this.dimensions = dimensions;
        this.spacing = spacing;
        this.elevation = elevation;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Casts o to o40 and requires p1 to be an Integer whose value is unused. It ORs 1 into
     * changedFlags, runs both flag words through ex1.P, forwards the fifteen stored fields in
     * constructor order with the composer, and returns ij3.a. Example: changedFlags 0 reaches
     * ex1.P as 1.
     */
    @Override
    public Object invoke(Object o, Object p1) {
        Composer composer = (Composer) o;
        ((Integer) p1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        gz.g(this.enabled, this.modifier, this.content, this.isEnabled, this.border,
                this.colors, this.header, this.body, this.footer, this.typography, this.shapes,
                this.dimensions, this.spacing, this.elevation, this.state, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
