/*
 * Captures every argument of one ConfigurableContent.compose call so the call can be replayed
 * later as a two-argument function of a Composer and an Integer. Each invoke passes the stored
 * values through unchanged, and only the changed-flags mask is recomputed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConfigurableBlock implements Function2 {
    public final boolean enabled;
    public final Function0 content;
    public final ModifierChain style;
    public final Modifier modifier;
    public final boolean checked;
    public final Function2 child;
    public final ThemeFactory shapeSpec;
    public final sc2 interaction;
    public final EdgeInsets textStyle;
    public final ColorSet colors;
    public final HorizontalArrangement padding;
    public final DimensionProvider alignment;
    public final int defaultFlags;

    public ConfigurableBlock(boolean enabled, Function0 content, ModifierChain style, Modifier modifier, boolean checked, Function2 child, ThemeFactory shapeSpec, sc2 interaction, EdgeInsets textStyle, ColorSet colors, HorizontalArrangement padding, DimensionProvider alignment, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.content = content;
        this.style = style;
        this.modifier = modifier;
        this.checked = checked;
        this.child = child;
        this.shapeSpec = shapeSpec;
        this.interaction = interaction;
        this.textStyle = textStyle;
        this.colors = colors;
        this.padding = padding;
        this.alignment = alignment;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer cast throws ClassCastException for any other argument type; the next line
        // likewise requires the second argument to be a non-null Integer.
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        // The mask is always derived from the constant 385, not from changedArg, so every replay
        // gives compose the same changed flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        // Arguments follow constructor order, then come the composer, the computed mask and the
        // stored defaultFlags.
        ConfigurableContent.compose(this.enabled, this.content, this.style, this.modifier, this.checked, this.child, this.shapeSpec, this.interaction, this.textStyle, this.colors, this.padding, this.alignment, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
