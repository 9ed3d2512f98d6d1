/*
 * Restart function that re-invokes a composable with arguments captured earlier. It takes a
 * Composer and a boxed Integer, recomputes the two change-flag words, then forwards all the saved
 * fields unchanged to StreamWriter.writeAll.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.SolidColor;

/**
 * Stores the seventeen arguments of a single call so the same call can be replayed later.
 */
public final class NetworkInfoScreenWrapper implements Function2 {
    public final TextFieldContent state;
    public final ValueCallback onClick;
    public final Modifier background;
    public final TextStyle textStyle;
    public final ContentAlignment contentAlignment;
    public final ValueCallback onRefresh;
    public final IconPainter iconPainter;
    public final SolidColor brush;
    public final boolean enabled;
    public final int paddingStart;
    public final int paddingEnd;
    public final ShapeSpec shapeSpec;
    public final ColorSchemeSpec colorScheme;
    public final boolean visible;
    public final ModifierChain modifierChain;
    /**
     * The two saved flag words; they are adjusted on each replay rather than passed through as
     * stored.
     */
    public final int flags;
    public final int changedFlags;

    public NetworkInfoScreenWrapper(TextFieldContent state, ValueCallback onClick,
                               Modifier background, TextStyle textStyle, ContentAlignment contentAlignment,
                               ValueCallback onRefresh, IconPainter iconPainter,
                               SolidColor brush, boolean enabled, int paddingStart, int paddingEnd,
                               ShapeSpec shapeSpec, ColorSchemeSpec colorScheme, boolean visible,
                               ModifierChain modifierChain, int flags, int changedFlags) {
        this.state = state;
        this.onClick = onClick;
        this.background = background;
        this.textStyle = textStyle;
        this.contentAlignment = contentAlignment;
        this.onRefresh = onRefresh;
        this.iconPainter = iconPainter;
        this.brush = brush;
        this.enabled = enabled;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.shapeSpec = shapeSpec;
        this.colorScheme = colorScheme;
        this.visible = visible;
        this.modifierChain = modifierChain;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Setting bit 0 of flags before updateChangedFlags marks the call as forced, so the
        // replayed composable does not skip.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        // The forwarded arguments keep the constructor order, with the composer and the recomputed
        // flags added last.
        StreamWriter.writeAll(state, this.onClick, background, textStyle,
                contentAlignment, onRefresh, iconPainter, this.brush,
                enabled, paddingStart, paddingEnd, shapeSpec,
                colorScheme, this.visible, modifierChain, composer, updatedFlags, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
