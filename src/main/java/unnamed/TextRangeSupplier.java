/*
 * Works out one end offset of a text range when invoked. It takes the range around offset from the
 * line mapper and fits both ends to the line given by directionState's value. If the start's line
 * differs from that value, the start becomes that line's start; the end becomes that line's end in
 * the same way. A value at or past lastOffset uses the line at lastOffset - 1 instead. The
 * resolved result is then chosen from these two ends.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextRangeSupplier implements Function0 {
    public final ValueState directionState;
    public final TextLayoutResult textLayout;
    public final int offset;
    public final int boundary;
    public final AnchorState affinity;

    public TextRangeSupplier(TextLayoutResult textLayoutResult, int offset, int boundary, AnchorState affinity, ValueState directionState) {
        this.textLayout = textLayoutResult;
        this.offset = offset;
        this.boundary = boundary;
        this.affinity = affinity;
        this.directionState = directionState;
    }

    @Override
    public final Object invoke() {
        int h;
        Object h2;
        TextLayoutResult textLayoutResult = this.textLayout;
        LineMapper lineMapper = (LineMapper) textLayoutResult.layout;
        int intValue = ((Number) this.directionState.getValue()).intValue();
        AnchorState anchor = this.affinity;
        boolean z = anchor.isStart;
        boolean z2 = anchor.crossState() == CrossState.CROSSED;
        int i = this.offset;
        long h3 = lineMapper.rangeAt(i);
        MultiParagraphLayout paragraphs = lineMapper.paragraphs;
        TextOffsetCompanion companion = TextOffset.Companion;
        // The packed long holds the range start in its high 32 bits and the end in its low 32
        // bits.
        int i2 = (int) (h3 >> 32);
        int i3 = paragraphs.lastOffset;
        if (paragraphs.getLineStart(i2) != intValue) {
            if (intValue >= i3) {
                i2 = lineMapper.lineStart(i3 - 1);
            } else {
                i2 = lineMapper.lineStart(intValue);
            }
        }
        int i4 = (int) (h3 & 4294967295L);
        if (paragraphs.getLineStart(i4) != intValue) {
            if (intValue >= i3) {
                i4 = paragraphs.getLineEnd(i3 - 1, false);
            } else {
                i4 = paragraphs.getLineEnd(intValue, false);
            }
        }
        int i5 = this.boundary;
        // When one end equals boundary, the other end is resolved.
        if (i2 == i5) {
            h2 = textLayoutResult.resolve(i4);
        } else if (i4 == i5) {
            h2 = textLayoutResult.resolve(i2);
        } else {
            // isStart XOR crossed chooses which end to use. Example: range 5..10, offset 12,
            // isStart true and not crossed gives XOR true; 12 > 10, so 10 is resolved. With XOR
            // false and offset 3, 3 < 5, so 5 is resolved.
            if (z ^ z2) {
                if (i > i4) {
                    h = i4;
                } else {
                    h = i2;
                }
            } else if (i < i2) {
                h = i2;
            } else {
                h = i4;
            }
            h2 = textLayoutResult.resolve(h);
        }
        return h2;
    }
}
