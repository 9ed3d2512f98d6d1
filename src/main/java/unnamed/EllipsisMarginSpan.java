/*
 * Leading-margin span that reserves no margin space. When drawing the last line of a layout that
 * was ellipsized, it translates the canvas horizontally by that line's measured leading width plus
 * trailing width. A null layout or paint, earlier lines, and lines without ellipsis leave the
 * canvas untouched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if(layout != null) {
            if(paint == null) {
            }
            else {
                int line = layout.getLineForOffset(start);
                // Only the final line gets the shift; in a three-line layout that is line index 2.
                if(line != layout.getLineCount() - 1) {
                }
                else {
                    ThreadLocal threadState = ThreadLocalHolder.STATE;
                    int ellipsisCount = layout.getEllipsisCount(line);

                    if(ellipsisCount <= 0) {
                    }
                    else {
                        // shift the last, ellipsized line by its measured widths
                        float leadingWidth = ArrayUtils.measureLeadingWidth(layout, line, paint);
                        // For a leading width of 4 and a trailing width of 6, the canvas moves
                        // right by 10; a total of 0 skips the translate.
                        float offset = ArrayUtils.measureTrailingWidth(layout, line, paint) + leadingWidth;
                        if(offset == 0) {
                        }
                        else {
                            canvas.getClass();
                            canvas.translate(offset, 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Always 0, so text is never indented and the span acts only through drawLeadingMargin.
        return 0;
    }
}
