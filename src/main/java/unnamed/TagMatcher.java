/*
 * Matcher that compares a span of text with a fixed tag; kind only changes how toString prints it.
 */
package unnamed;

import android.text.TextUtils;

public final class TagMatcher implements TextMatcher {
    public final int kind;
    public final String tag;

    public TagMatcher(String tag, int kind) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public Object asObject() {
        return this;
    }

    @Override
    public boolean matchesTag(CharSequence s, int start, int end, MatchResult result) {
        // TextUtils.equals compares by content, so any CharSequence with the same characters as
        // the tag matches.
        if (TextUtils.equals(s.subSequence(start, end), this.tag)) {
            // On a match, the low two flag bits are kept, the others are cleared and the 4 bit is
            // set, so 0b1011 becomes 0b0111; false is then returned. A mismatch returns true and
            // leaves the flags alone.
            result.flags = result.flags & 3 | 4;

            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                // Kind 1 prints the tag in angle brackets; any other kind falls back to
                // Object.toString.
                return "<" + tag + ">";
        }

        return super.toString();
    }
}
