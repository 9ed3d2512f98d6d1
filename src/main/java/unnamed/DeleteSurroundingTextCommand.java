/*
 * Deletes text around the cursor of an EditingBuffer: up to lengthAfterCursor characters after the
 * selection start, then up to lengthBeforeCursor characters before the selection end. Both ranges
 * are clamped to the text bounds, and int overflow is also handled. Two commands are equal, and
 * hash alike, when both lengths match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSurroundingTextCommand implements EditOperation {

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Both fields are assigned before the check, so a negative length reaches
        // Intrinsics.throwIllegalArgument with the values already stored.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Intrinsics.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        int cursor = buffer.selectionStart;
        TextBuffer text = buffer.text;
        int end = cursor + lengthAfterCursor;
        // On int overflow the deletion runs to the end of the text
        int postCursorDeleteEnd = ((cursor ^ end) & (lengthAfterCursor ^ end)) < 0 ? text.length() : end;
        // The after-cursor range is set first, clamped to the text length. For example, cursor 3,
        // lengthAfterCursor 20 and text length 10 give the range 3 to 10.
        buffer.setRange(buffer.selectionStart, Math.min(postCursorDeleteEnd, text.length()));

        // selectionEnd is read after the first setRange call, so the before-cursor range is
        // computed from the buffer state left by that call.
        int selectionEnd = buffer.selectionEnd;
        int start = selectionEnd - lengthBeforeCursor;
        // On int overflow the deletion starts at the beginning of the text
        int preCursorDeleteStart = ((lengthBeforeCursor ^ selectionEnd) & (selectionEnd ^ start)) < 0 ? 0 : start;
        // Math.max clamps a negative start to 0. For example, selectionEnd 2 and
        // lengthBeforeCursor 5 give start -3, so the range becomes 0 to 2.
        buffer.setRange(Math.max(0, preCursorDeleteStart), buffer.selectionEnd);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteSurroundingTextCommand)) return false;
        DeleteSurroundingTextCommand other = (DeleteSurroundingTextCommand)o;
        if (this.lengthBeforeCursor != other.lengthBeforeCursor) return false;
        if (this.lengthAfterCursor != other.lengthAfterCursor) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, combined as 31 * lengthBeforeCursor +
        // lengthAfterCursor.
        int result = this.lengthBeforeCursor;
        result = (result * 31) + this.lengthAfterCursor;
        return result;
    }

    @Override
    public final String toString() {
        return TextJoiner.join("DeleteSurroundingTextCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
    }
}
