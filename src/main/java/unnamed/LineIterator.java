package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates over the lines of a [CharSequence]. Lines end at `\n`, `\r` or
 * `\r\n`; the terminators are not part of the returned lines.
 */
public final class LineIterator implements Iterator, KMappedMarker {

    /** The source [CharSequence] being iterated. Never mutated. */
    public final CharSequence input;

    /**
     * Iterator state:
     * - `0` = not yet advanced (between callers)
     * - `1` = next line is ready (advanced but not yet consumed)
     * - `2` = end of sequence
     */
    public int state;

    /** Start index of the next line to emit. Updated after each yield. */
    public int startIndex;

    /** End index of the current line (exclusive of any line terminator). */
    public int lineEnd;

    /**
     * Width of the line terminator sequence to skip after the current line.
     *
     * - `1`  → `\n` or `\r` (single character)
     * - `2`  → `\r\n` (Windows-style)
     * - `-1` → no terminator found; this is the final line
     */
    public int nextIndex;

    /**
     * @param input The [CharSequence] to split into lines.
     */
    public LineIterator(CharSequence input) {
        // state and nextIndex both start at 0, so the first hasNext scans from index 0.
        this.input = input;
    }

    /**
     * Advances through the character sequence to find the next line boundary.
     *
     * The scan is performed lazily on the first call to `hasNext` (or `next`)
     * after the previous line was consumed. This allows multiple `hasNext`
     * calls to be safe without re-scanning.
     *
     * Line terminators handled: `\n`, `\r\n`, and bare `\r`.
     */
    @Override
    public final boolean hasNext() {
        if (state != 0) {
            // Cached result: we already know whether a next line exists
            return state == 1;
        }

        if (nextIndex < 0) {
            // The previous iteration reached the last line (no terminator found)
            state = 2;
            return false;
        }

        CharSequence lines = this.input;
        int textLength = lines.length();
        int pos = startIndex;
        // Without a terminator, the line runs to the end of the input.
        int lineEndPos = lines.length();
        int terminatorWidth = -1;

        // Scan from startIndex to find the next line terminator
        while (pos < textLength) {
            char ch = lines.charAt(pos);
            if (ch != '\n' && ch != '\r') {
                pos++;
                continue;
            }

            // Base width is 1: a single \n or \r
            int width = 1;

            // Special case: \r\n should be treated as a single terminator (width = 2).
            if (ch == '\r' && pos + 1 < lines.length() && lines.charAt(pos + 1) == '\n') {
                width = 2;
            }

            lineEndPos = pos;
            terminatorWidth = width;
            break; // found the terminator — stop scanning
        }

        // Record results and move to READY state
        state = 1;
        // A value of -1 here makes the next scan report the end, so the final unterminated line is
        // emitted exactly once.
        nextIndex = terminatorWidth;
        lineEnd = lineEndPos;
        // Empty input still yields one empty line, and input ending in a terminator yields a
        // trailing empty line. For example, "a\n" gives "a" and then "".
        return true;
    }

    /**
     * Returns the next line as a `String`.
     */
    @Override
    public final Object next() {
        if (!hasNext()) {
            // If the error report returns, next yields null.
            ErrorReporter.reportNoNext();
            return null;
        }

        state = 0; // reset to UNCHECKED for the next call

        int start = startIndex;
        int end = lineEnd;
        // For example, "ab\r\ncd" gives lineEnd 2 and width 2, so the next line starts at 4.
        startIndex = end + nextIndex; // skip past the terminator

        CharSequence slice = this.input.subSequence(start, end);

        return slice.toString();
    }

    @Override
    public void remove() {
        // Lines cannot be removed.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
