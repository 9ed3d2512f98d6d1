/*
 * Captures every argument of one hl.k call and replays that call when invoked with an o40 and an
 * Integer. The o40 is the only argument that can differ between calls. Everything else, including
 * both change-flag words, comes from the constructor, so each replay passes the same values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
    public final Modifier dp;
    public final td1 arrangement;
    public final ey0 alignment;
    public final y52 shape;
    public final Border border;
    public final boolean enabled;
    public final Background background;
    public final Clip clip;
    public final Padding padding;
    public final Function1 content;
    public final int changed;
    public final int defaultsChanged;

    public ContentLambda2(final Modifier dp, final td1 arrangement, final ey0 alignment, final y52 shape, final Border border, final boolean enabled, final Background background, final Clip clip, final Padding padding, final Function1 content, final int changed, final int defaultsChanged) {
        this.dp = dp;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.shape = shape;
        this.border = border;
        this.enabled = enabled;
        this.background = background;
        this.clip = clip;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // changed is OR-ed with 0x1 before updateChanged, while defaultsChanged passes through as
        // stored, so every invocation sends identical flag values.
        hl.k(this.dp, this.arrangement, this.alignment, this.shape, this.border, this.enabled, this.background, this.clip, this.padding, this.content, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.defaultsChanged);
        return Unit.INSTANCE;
    }
}
