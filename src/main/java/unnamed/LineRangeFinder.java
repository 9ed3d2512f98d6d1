/*
 * Finds line ranges in the boundary finder's text, each running from a line's first character up
 * to but excluding its newline. Runs of newlines are skipped, so empty lines never form a range.
 * An empty text or an out-of-range position gives null.
 */
package unnamed;

public final class LineRangeFinder extends BoundaryFinder {
    public static LineRangeFinder sharedInstance;
    public static final LineCompanion Companion = new LineCompanion();

    @Override
    public final int[] findNext(int pos) {
        int length = this.getText().length();
        if (length > 0 && pos < length) {
            int cp;
            // Skip newlines that do not start a line
            for(cp = Math.max(pos, 0); cp < length; ++cp) {
                if (this.getText().charAt(cp) != '\n' || !(this.getText().charAt(cp) == '\n' || cp != 0 && this.getText().charAt(cp - 1) != '\n')) {
                    break;
                }
            }

            // Example: for "ab\n\ncd", findNext(2) skips offsets 2 and 3, starts at 4 and scans to
            // the text end, returning [4,6].
            if (cp < length) {
                int end;
                for(end = cp + 1; end < length && !this.isLineEnd(end); ++end) {
                }

                return makeRange(cp, end);
            }
        }

        return null;
    }

    @Override
    public final int[] findPrevious(int pos) {
        int length = this.getText().length();
        if (length > 0 && pos > 0) {
            int cp;
            for(cp = pos > length ? length : pos; cp > 0; --cp) {
                if (this.getText().charAt(cp - 1) != '\n' || this.isLineEnd(cp)) {
                    break;
                }
            }

            if (cp > 0) {
                int start;
                // Walks left until the preceding character is a newline or offset 0 is reached.
                // For "ab\n\ncd", findPrevious(4) backs cp to 2, then start goes to 0, giving
                // [0,2].
                for(start = cp - 1; start > 0 && (this.getText().charAt(start) == '\n' || start != 0 && this.getText().charAt(start - 1) != '\n'); --start) {
                }

                return makeRange(start, cp);
            }
        }

        return null;
    }

    /**
     * True only just after a non-newline character that sits at the text end or before a newline.
     */
    public final boolean isLineEnd(int offset) {
        return offset > 0 && this.getText().charAt(offset - 1) != '\n' && (offset == this.getText().length() || this.getText().charAt(offset) == '\n');
    }
}
