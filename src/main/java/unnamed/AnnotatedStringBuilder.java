/*
 * Builds text piece by piece and keeps a list of style ranges whose offsets track the appended
 * text. Each append of an he copies its ranges into styles, shifted by the builder length as it
 * was before the append. toAnnotatedString then turns the collected de entries back into ge
 * entries paired with the final text. Plain CharSequences and chars only add text and never add
 * ranges.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder builder = new StringBuilder(16);
    /**
     * Raw list of de entries; each entry's b and c are absolute offsets into builder, not into the
     * source he.
     */
    public final ArrayList styles;

    public AnnotatedStringBuilder(he text) {
        new ArrayList<>();
        styles = new ArrayList<>();
        new ArrayList<>();
        // The initial he goes through the same path as later appends, so its ranges start at
        // offset 0.
        addAnnotatedString(text);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void addAnnotatedString(final he text) {
        // The length is read before appending so each range moves past the existing text: with 5
        // chars already present, a range 0..3 becomes 5..8.
        final int length = builder.length();
        builder.append(text.c);
        final List annotations = text.b;
        if (annotations != null) {
            final int size = annotations.size();
            for (int i = 0; i < size; i++) {
                final ge range = (ge) annotations.get(i);
                final de item = new de(
                        range.a,
                        range.b + length,
                        range.c + length,
                        range.d
                );
                styles.add(item);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Appendable append(CharSequence charSequence, int start, int end) {
        if (charSequence instanceof he) {
            he text = (he) charSequence;
            int length = builder.length();
            builder.append(text.c, start, end);
            // Only the ranges that filterRanges returns for start..end are copied, and they are
            // then shifted by the prior length, the same way addAnnotatedString shifts them.
            List annotations = AnnotatedStringUtils.filterRanges(text, start, end, null);
            if (annotations != null) {
                int size = annotations.size();
                for (int i = 0; i < size; i++) {
                    ge range = (ge) annotations.get(i);
                    de item = new de(
                        range.a,
                        range.b + length,
                        range.c + length,
                        range.d
                    );
                    styles.add(item);
                }
            }
        } else {
            builder.append(charSequence, start, end);
        }
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final he toAnnotatedString() {
        String text = builder.toString();
        ArrayList list = new ArrayList(styles.size());
        int size = styles.size();
        for (int index = 0; index < size; index++) {
            de item = (de) styles.get(index);
            // Integer.MIN_VALUE marks an open end, which is closed at the current text length; an
            // open range starting at 2 in a 10-char text becomes 2..10.
            int end = item.c;
            if (end == Integer.MIN_VALUE) {
                end = builder.length();
            }
            if (end == Integer.MIN_VALUE) {
                Intrinsics.throwIllegalState("Item.end should be set first");
            }
            // The returned list is a new ArrayList, so later appends to this builder add to styles
            // but not to it.
            list.add(new ge(item.a, item.b, end, item.d));
        }
        return new he(text, list);
    }

    @Override
    public Appendable append(CharSequence charSequence) {
        // An he goes through addAnnotatedString so its ranges are kept; any other CharSequence
        // adds text only.
        if (charSequence instanceof he) {
            he text = (he) charSequence;
            addAnnotatedString(text);
        } else {
            builder.append(charSequence);
        }
        return this;
    }

    @Override
    public Appendable append(char labelChar) {
        builder.append(labelChar);
        return this;
    }
}
