/*
 * Immutable text field value: the annotated text, a packed selection range and an optional packed
 * composition range. Both ranges pass through coerceInTextRange with the text length on
 * construction. The mask constructor and copy take bit masks in which a set bit replaces the
 * passed argument with a fallback value. Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldState {
    public static final TextFieldStateCompanion Companion = new TextFieldStateCompanion();
    public final TextOffset composition;
    public final long selection;
    public final AnnotatedText text;

    public TextFieldState(AnnotatedText value, long j, TextOffset composition) {
        this.text = value;
        // The stored selection is recomputed from the current text length, so it never refers to a
        // text other than this one; the composition gets the same treatment when present.
        this.selection = ComposeUtils.coerceInTextRange(value.text.length(), j);
        this.composition = composition != null ? new TextOffset(ComposeUtils.coerceInTextRange(value.text.length(), composition.packedValue)) : null;
    }

    public TextFieldState(int mask, long selection, String text) {
        // Bit 1 replaces the text with the empty string and bit 2 replaces the selection with
        // TextOffset.DEFAULT, and the composition is always null, e.g. mask 3 gives an empty value
        // with the default selection.
        this(new AnnotatedText((mask & 1) != 0 ? "" : text), (mask & 2) != 0 ? TextOffset.DEFAULT : selection, null);
    }

    /**
     * Bits 1, 2 and 4 keep the existing text, selection and composition; with bit 4 clear the
     * composition becomes null, because no new composition can be passed.
     */
    public static TextFieldState copy(TextFieldState copyable, AnnotatedText newText, long newSelection, int mask) {
        AnnotatedText a = (mask & 1) != 0 ? copyable.text : newText;
        long selection = (mask & 2) != 0 ? copyable.selection : newSelection;
        TextOffset composition = (mask & 4) != 0 ? copyable.composition : null;
        copyable.getClass();
        return new TextFieldState(a, selection, composition);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextFieldState)) return false;
        TextFieldState that = (TextFieldState) other;
        if (!TextOffset.rangesEqual(this.selection, that.selection)) return false;
        return Intrinsics.areEqual(this.composition, that.composition) && Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode();
        TextOffsetCompanion offsetCompanion = TextOffset.Companion;
        int base = ResourceText.hashWith(result * 31, 31, this.selection);
        return base + (this.composition != null ? Long.hashCode(this.composition.packedValue) : 0);
    }

    @Override
    public final String toString() {
        String a = TextOffset.rangeToString(this.selection);
        return "TextFieldValue(text='" + this.text + "', selection=" + a + ", composition=" + this.composition + ')';
    }
}
