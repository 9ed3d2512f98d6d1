/*
 * Wraps a java.util.regex Matcher positioned on one match, together with its input, and exposes
 * the matched text, lazily built group values and the next match. next starts a fresh matcher on
 * the same pattern and input, so this result's matcher stays where it is.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public GroupsOrListView groups;
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        this.matcher = matcher;
        this.input = charSequence;
    }

    public final List getGroupValues() {
        GroupsOrListView groups = this.groups;
        // The group list is built on the first request and cached in groups for later calls.
        if (groups == null) {
            groups = new GroupsOrListView(this);
            this.groups = groups;
        }
        return groups;
    }

    public final String getValue() {
        return this.matcher.group();
    }

    public final RegexMatchResult next() {
        // an empty match advances by one character to avoid matching the same spot again
        int end = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // No further match once the start runs past the input; e.g. an empty match at the end of a
        // 5-character input gives end 6, and so null.
        if (end > charSequence.length()) {
            return null;
        }
        Matcher matcher = this.matcher.pattern().matcher(this.input);
        matcher.getClass();
        return PrefPairs.findNext(matcher, end, this.input);
    }
}
