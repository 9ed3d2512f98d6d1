/*
 * Finds text segments with a java.text.BreakIterator held in impl. getBounds returns the segment
 * that starts at or after an offset, and getOffsets returns the segment that ends at or before it;
 * both report through RangeState.setRange. The iterator must be assigned before either call, or
 * throwUninitialized is reached. Both methods first clamp the offset into the text, which keeps
 * isBoundary, following and preceding within the range they accept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.text.BreakIterator;

public final class BreakIteratorSegmenter extends RangeState {
    public static BreakIteratorSegmenter instance;
    public static final SegmenterCompanion Companion = new SegmenterCompanion();
    public BreakIterator impl;

    @Override // unnamed.RangeState
    public final int[] getBounds(int i) {
        int length = getText().length();
        // Empty text, or an offset at or past the end, has no following segment, and a negative
        // offset is clamped to 0. Example: with boundaries at 0, 2, 3 and 5, i = 1 steps to 2,
        // then following(2) = 3 gives the range 2 to 3.
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        while (true) {
            BreakIterator breakIterator = this.impl;
            if (breakIterator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            boolean boundary = breakIterator.isBoundary(i);
            BreakIterator breakIterator2 = this.impl;
            if (!boundary) {
                // Advance to the next boundary before measuring the segment
                if (breakIterator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                i = breakIterator2.following(i);
                if (i == -1) {
                    return null;
                }
                continue;
            }
            if (breakIterator2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            // A result of -1 means i was the last boundary, so no segment follows it.
            int following = breakIterator2.following(i);
            if (following == -1) {
                return null;
            }
            return setRange(i, following);
        }
    }

    @Override // unnamed.RangeState
    public final int[] getOffsets(int i) {
        int length = getText().length();
        // Mirrors getBounds, and offsets past the end clamp to the length. Example: with
        // boundaries 0, 2, 3 and 5, i = 4 steps back to 3, then preceding(3) = 2 gives the range 2
        // to 3.
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        while (true) {
            BreakIterator breakIterator = this.impl;
            if (breakIterator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            boolean boundary = breakIterator.isBoundary(i);
            BreakIterator breakIterator2 = this.impl;
            if (!boundary) {
                // Step back to the previous boundary before measuring the segment
                if (breakIterator2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                i = breakIterator2.preceding(i);
                if (i == -1) {
                    return null;
                }
                continue;
            }
            if (breakIterator2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("impl");
                throw null;
            }
            // A result of -1 means i was the first boundary, so no segment precedes it.
            int preceding = breakIterator2.preceding(i);
            if (preceding == -1) {
                return null;
            }
            return setRange(preceding, i);
        }
    }
}
