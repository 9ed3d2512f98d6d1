/*
 * Recomposition callback that captures every argument of a TextFieldComposables.TextField call.
 * When invoked with a Composer, it calls TextField again with the same values on that composer.
 * Before the call, flags and flagsMask go through RecomposeScopeImplKt.updateChangedFlags, with
 * the lowest bit forced on in flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldContent implements Function2 {

    public final Modifier modifier;
    public final Function2 leadingIcon;
    public final CharSequence value;
    public final Function3 onValueChange;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean singleLine;
    public final FieldColors colors;
    public final StyleProvider textStyle;
    public final StyleProvider labelStyle;
    public final StyleProvider helperStyle;
    public final UnaryCallback shape;
    public final ComposableContent interactionSource;
    public final Function2 contentPadding;
    public final DimensionProvider scrollState;
    /**
     * Bitmasks captured from the original call and passed back, after updating, as TextField's
     * last two arguments.
     */
    public final int flags;
    public final int flagsMask;

    /**
     * Stores every argument unchanged, without null checks, so nulls reach TextField exactly as
     * given.
     */
    public TextFieldContent(Modifier modifier,
                            Function2 leadingIcon,
                            CharSequence value,
                            Function3 onValueChange,
                            Function2 placeholder,
                            Function2 trailingIcon,
                            Function2 supportingText,
                            Function2 prefix,
                            Function2 suffix,
                            boolean singleLine,
                            FieldColors colors,
                            StyleProvider textStyle,
                            StyleProvider labelStyle,
                            StyleProvider helperStyle,
                            UnaryCallback shape,
                            ComposableContent interactionSource,
                            Function2 contentPadding,
                            DimensionProvider scrollState,
                            int flags,
                            int flagsMask) {

        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.colors = colors;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.helperStyle = helperStyle;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.scrollState = scrollState;
        this.flags = flags;
        this.flagsMask = flagsMask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();

        // OR-ing 1 sets the lowest bit of the changed mask, Compose's force bit, so flags 4
        // becomes 5 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags((this.flags | 1));
        int mask = RecomposeScopeImplKt.updateChangedFlags(flagsMask);
        // Arguments are forwarded in the order they were captured, with the composer inserted
        // before the two masks. Reordering them here would pass values to the wrong parameters.
        TextFieldComposables.TextField(modifier, leadingIcon, value, onValueChange, placeholder, trailingIcon, supportingText, prefix, suffix, singleLine, colors, textStyle, labelStyle, helperStyle, shape, interactionSource, contentPadding, scrollState, composer, changedFlags, mask);
        return Unit.INSTANCE;
    }
}
