/*
 * Captures every argument of a paragraph render and replays it when invoked as a two-argument
 * function. invoke casts its first argument to Composer and ignores the value of the second. It
 * then calls ParagraphComposables.render with the stored fields in constructor order, plus change
 * flags from RecomposeScopeImplKt.updateChangedFlags(1), and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ParagraphLambda implements Function2 {
    /**
     * All fields are final and are passed through unchanged on every invocation, so one instance
     * renders with the same inputs each time.
     */
    public final ParagraphConstraint constraintVal;
    public final TextStyle textStyle;
    public final long shadowAlpha;
    public final Function2 selectionColor;
    public final Function2 cursorColor;
    public final Function2 handleColor;
    public final long startOffset;
    public final long endOffset;
    public final DensityValue density;
    public final FontFamilyValue fontFamily;
    public final ExtensionMarker onClick;
    public final ExtensionMarker onLongClick;
    public final ExtensionMarker onHover;
    public final ExtensionMarker onFocus;

    public ParagraphLambda(ParagraphConstraint constraintVal, TextStyle textStyle, long shadowAlpha,
            Function2 selectionColor, Function2 cursorColor, Function2 handleColor,
            long startOffset, long endOffset, DensityValue density, FontFamilyValue fontFamily,
            ExtensionMarker onClick, ExtensionMarker onLongClick, ExtensionMarker onHover, ExtensionMarker onFocus,
            int flags) {
        this.constraintVal = constraintVal;
        this.textStyle = textStyle;
        this.shadowAlpha = shadowAlpha;
        this.selectionColor = selectionColor;
        this.cursorColor = cursorColor;
        this.handleColor = handleColor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.density = density;
        this.fontFamily = fontFamily;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onHover = onHover;
        this.onFocus = onFocus;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagObj) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) composerObj;
        ((Integer) flagObj).getClass();
        // The second argument is only cast to Integer and dereferenced, so a null throws. Its
        // value never reaches render, which always gets the flags computed from 1.
        int $force = RecomposeScopeImplKt.updateChangedFlags(1);
        ParagraphComposables.render(constraintVal, textStyle, shadowAlpha, selectionColor, cursorColor, handleColor,
                startOffset, endOffset, density, fontFamily, onClick, onLongClick, onHover, onFocus, composer, $force);
        return Unit.INSTANCE;
    }
}
