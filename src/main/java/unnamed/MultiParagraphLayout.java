/*
 * Lays out text made of several paragraphs, stacked top to bottom within packed constraints. It
 * records one LineInfo per paragraph with its character range, global line range and vertical
 * span, and it stops early once the line budget is spent. Queries by line index, character offset
 * or y position find the entry that covers the value, ask that paragraph's layout, then shift the
 * answer by the entry's start index, first line index or top. paint draws the paragraphs in order,
 * sharing one shader across all of them for shader brushes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class MultiParagraphLayout {
    /**
     * One LineInfo per paragraph that was laid out, in text order. Paragraphs after the one that
     * exhausted the line budget are not included.
     */
    public final ArrayList lines;
    /**
     * Sum of the laid-out paragraph heights, which is also the bottom of the last entry.
     */
    public final float height;
    public final float width;
    /**
     * True when a paragraph was truncated, or when the line budget was used up before the last
     * paragraph.
     */
    public final boolean didExceedMaxLines;
    public final ParagraphIntrinsics intrinsics;
    public final int lineCount;
    public final int maxLines;
    /**
     * One entry per placeholder rect, in paragraph order, using global coordinates or null. The
     * list is padded with nulls so its size is at least the placeholder count.
     */
    public final ArrayList placeholderBounds;

    /**
     * j holds packed constraints and i is the overall max line count. i2 is passed unchanged to
     * every LayoutParagraph.
     */
    public MultiParagraphLayout(ParagraphIntrinsics paragraphIntrinsics, long j, int i, int i2) {
        this.intrinsics = paragraphIntrinsics;
        this.maxLines = i;
        // Only zero minimum constraints are accepted, so each paragraph can be measured from 0 up
        // to the max width and the remaining height.
        if (Constraints.minWidth(j) != 0 || Constraints.minHeight(j) != 0) {
            Intrinsics.throwIllegalArgument("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = (ArrayList) paragraphIntrinsics.infos;
        int size = arrayList2.size();
        // f is the running top offset of the next paragraph, and i4 counts the lines already used.
        float f = 0.0f;
        int i3 = 0;
        int i4 = 0;
        boolean z;
        while (true) {
            if (i3 >= size) {
                z = false;
                break;
            }
            ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList2.get(i3);
            ParagraphStyle paragraphStyle = paragraphInfo.paragraph;
            int maxWidth = Constraints.maxWidth(j);
            int maxHeight;
            // With a bounded height, each paragraph gets only what is left below the paragraphs
            // already placed, clamped at zero. For example, a max height of 100 with f = 40.2
            // leaves 100 − 41 = 59.
            if (Constraints.hasBoundedHeight(j)) {
                maxHeight = Constraints.maxHeight(j) - (int) (float) Math.ceil(f);
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = Constraints.maxHeight(j);
            }
            long create = ConstraintFactory.create(0, maxWidth, 0, maxHeight, 5);
            // This is the line budget left for this paragraph. For example, maxLines 5 with 3
            // lines used leaves 2.
            int remainingLines = this.maxLines - i4;
            LayoutParagraph layoutParagraph = new LayoutParagraph(paragraphStyle, remainingLines, i2, create);
            float f2 = layoutParagraph.height + f;
            LayoutLine layoutLine = layoutParagraph.layout;
            int i6 = i4 + layoutLine.lineCount;
            // Records the paragraph's character range [startIndex, endIndex), its global line
            // range [i4, i6) and its vertical span [f, f2).
            arrayList.add(new LineInfo(layoutParagraph, paragraphInfo.startIndex, paragraphInfo.endIndex, i4, i6, f, f2));
            // The loop continues only if this paragraph was not truncated and either it did not
            // hit the budget exactly or it is the last paragraph. Otherwise layout stops and
            // didExceedMaxLines is set. For example, a budget of 4 filled exactly by paragraph 1
            // of 3 stops here with the flag true.
            if (!layoutLine.didExceedMaxLines && (i6 != this.maxLines || i3 == CollectionsKt.getLastIndex((ArrayList) this.intrinsics.infos))) {
                i3++;
                i4 = i6;
                f = f2;
                continue;
            }
            z = true;
            i4 = i6;
            f = f2;
            break;
        }
        this.height = f;
        this.lineCount = i4;
        this.didExceedMaxLines = z;
        this.lines = arrayList;
        // The width is the max-width constraint, not the widest laid-out line.
        this.width = Constraints.maxWidth(j);
        ArrayList arrayList3 = new ArrayList(this.lines.size());
        int size2 = this.lines.size();
        for (int i7 = 0; i7 < size2; i7++) {
            LineInfo lineInfo = (LineInfo) this.lines.get(i7);
            List list = lineInfo.paragraph.lineBounds;
            ArrayList rects = new ArrayList(list.size());
            int size3 = list.size();
            for (int i8 = 0; i8 < size3; i8++) {
                RectBounds rectBounds = (RectBounds) list.get(i8);
                // Null rects stay null, and the others are mapped into global coordinates through
                // the entry's toGlobal.
                rects.add(rectBounds != null ? lineInfo.toGlobal(rectBounds) : null);
            }
            arrayList3.addAll(rects);
        }
        // When some paragraphs were not laid out, their placeholders are filled with nulls so that
        // indices still line up with the placeholder list.
        if (arrayList3.size() < ((List) this.intrinsics.placeholders).size()) {
            int size4 = ((List) this.intrinsics.placeholders).size() - arrayList3.size();
            ArrayList arrayList4 = new ArrayList(size4);
            for (int i9 = 0; i9 < size4; i9++) {
                arrayList4.add(null);
            }
            arrayList3 = ListUtils.merge(arrayList3, arrayList4);
        }
        this.placeholderBounds = arrayList3;
    }

    /**
     * A single paragraph and a SolidColor brush both go through paintSingle. A ShaderBrush is
     * drawn per paragraph, sharing one shader, and any other brush type reports an error. Drawing
     * happens between canvas.save and canvas.restore.
     */
    public static void paint(MultiParagraphLayout multiParagraphLayout, TextCanvas canvas, Brush brush, float f, PaintStyle paintStyle, DrawOptions drawOptions, PaintDecoration paintDecoration) {
        DrawDefaults.Companion.getClass();
        DrawMode mode = DrawMode.INSTANCE;
        canvas.save();
        ArrayList arrayList = multiParagraphLayout.lines;
        if (arrayList.size() <= 1) {
            FlowBuilders.paintSingle(multiParagraphLayout, canvas, brush, f, paintStyle, drawOptions, paintDecoration);
        } else if (brush instanceof SolidColor) {
            FlowBuilders.paintSingle(multiParagraphLayout, canvas, brush, f, paintStyle, drawOptions, paintDecoration);
        } else {
            if (!(brush instanceof ShaderBrush)) {
                CoroutineErrors.reportError();
                return;
            }
            int size = arrayList.size();
            float f2 = 0.0f;
            float f3 = 0.0f;
            // The shader is sized to the widest paragraph and the total height, so the gradient
            // spans the whole block rather than each paragraph separately.
            for (int i = 0; i < size; i++) {
                LayoutParagraph layoutParagraph = ((LineInfo) arrayList.get(i)).paragraph;
                f3 += layoutParagraph.height;
                f2 = Math.max(f2, layoutParagraph.getWidth());
            }
            Shader shader = ((ShaderBrush) brush)
                    .createShader((long) Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f3) & 4294967295L);
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int size2 = arrayList.size();
            for (int i2 = 0; i2 < size2; i2++) {
                LayoutParagraph layoutParagraph2 = ((LineInfo) arrayList.get(i2)).paragraph;
                layoutParagraph2.paint(canvas, new ShaderHolder(shader), f, paintStyle, drawOptions, paintDecoration);
                // After each paragraph, the canvas moves down by that paragraph's height, and the
                // shader's local matrix is set to the opposite shift before the next paragraph is
                // drawn.
                canvas.translate(0.0f, layoutParagraph2.height);
                matrix.setTranslate(0.0f, -layoutParagraph2.height);
                shader.setLocalMatrix(matrix);
            }
        }
        canvas.restore();
    }

    /**
     * j is a packed text range. Its start must be below the text length and its end may equal it.
     * forEachLine passes each covering entry to a RangeVisitor that holds fArr, a collector
     * starting at 0 and a buffer.
     */
    public final void collectRangeBounds(long j, float[] fArr) {
        checkOffset(TextRange.start(j));
        checkOffsetInclusive(TextRange.end(j));
        RangeCollector rangeCollector = new RangeCollector();
        rangeCollector.value = 0;
        RangeBuffer rangeBuffer = new RangeBuffer();
        RangeVisitor rangeVisitor = new RangeVisitor(j, fArr, rangeCollector, rangeBuffer);
        UiUtils.forEachLine(this.lines, j, rangeVisitor);
    }

    public final float getLineTop(int i) {
        checkLineIndex(i);
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(UiUtils.lineIndexFor(i, arrayList));
        LayoutParagraph layoutParagraph = lineInfo.paragraph;
        int i2 = i - lineInfo.startLineIndex;
        return layoutParagraph.layout.getLineTop(i2) + lineInfo.top;
    }

    public final int getLineEnd(int i, boolean z) {
        checkLineIndex(i);
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(UiUtils.lineIndexFor(i, arrayList));
        LayoutParagraph layoutParagraph = lineInfo.paragraph;
        int i3 = i - lineInfo.startLineIndex;
        LayoutLine layoutLine = layoutParagraph.layout;
        int i2;
        // When z is true the visible end is returned: the ellipsis start for a line ellipsized at
        // the END, otherwise the line end with trailing characters trimmed by lineEndToVisibleEnd.
        if (z) {
            Layout layout = layoutLine.layout;
            ThreadLocal threadLocal = ParagraphCache.cache;
            if (layout.getEllipsisCount(i3) > 0 && layoutLine.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = layout.getLineStart(i3);
                i2 = layout.getEllipsisStart(i3) + lineStart;
            } else {
                ParagraphIntrinsics helper = layoutLine.layoutHelper();
                Layout layout2 = (Layout) helper.source;
                i2 = helper.lineEndToVisibleEnd(layout2.getLineEnd(i3), layout2.getLineStart(i3));
            }
        } else {
            i2 = layoutLine.getLineEnd(i3);
        }
        // Converts the paragraph-local offset into a global offset.
        return i2 + lineInfo.startIndex;
    }

    /**
     * Offsets at or past the text length map to the last entry, and negative offsets map to the
     * first. No bounds check runs here, unlike the line-index queries.
     */
    public final int getLineForOffset(int i) {
        int length = ((TextHolder) this.intrinsics.source).text.length();
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(i >= length ? arrayList.size() - 1 : i < 0 ? 0 : UiUtils.indexForOffset(i, arrayList));
        LayoutParagraph layoutParagraph = lineInfo.paragraph;
        int localIndex = lineInfo.toLocalIndex(i);
        return layoutParagraph.layout.getLineForOffset(localIndex) + lineInfo.startLineIndex;
    }

    public final int getLineForVerticalPosition(float f) {
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(UiUtils.lineForY(arrayList, f));
        int length = lineInfo.endIndex - lineInfo.startIndex;
        int startLineIndex = lineInfo.startLineIndex;
        // An entry with an empty character range returns its first global line without consulting
        // the layout.
        if (length == 0) {
            return startLineIndex;
        }
        LayoutParagraph layoutParagraph = lineInfo.paragraph;
        float f2 = f - lineInfo.top;
        LayoutLine layoutLine = layoutParagraph.layout;
        int i = (int) (f2 - 0.0f);
        int i2 = layoutLine.lineCount;
        int lineForVertical = i2 <= 0 ? 0 : Math.min(layoutLine.layout.getLineForVertical(i - layoutLine.topPadding), i2 - 1);
        return lineForVertical + startLineIndex;
    }

    public final float getLineBottom(int i) {
        checkLineIndex(i);
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(UiUtils.lineIndexFor(i, arrayList));
        LayoutParagraph layoutParagraph = lineInfo.paragraph;
        int i2 = i - lineInfo.startLineIndex;
        return layoutParagraph.layout.getLineBottom(i2) + lineInfo.top;
    }

    /**
     * j packs x in the high 32 bits and y in the low 32 bits as float bits. The y value picks the
     * entry and x picks the offset within the found line.
     */
    public final int getOffsetForPosition(long j) {
        int yBits = (int) (j & 4294967295L);
        float intBitsToFloat = Float.intBitsToFloat(yBits);
        ArrayList arrayList = this.lines;
        LineInfo lineInfo = (LineInfo) arrayList.get(UiUtils.lineForY(arrayList, intBitsToFloat));
        int endIndex = lineInfo.endIndex;
        int startIndex = lineInfo.startIndex;
        if (endIndex - startIndex == 0) {
            return startIndex;
        }
        LayoutParagraph layoutParagraph = lineInfo.paragraph;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
        float localY = Float.intBitsToFloat(yBits) - lineInfo.top;
        // Repacks the same x with y made relative to the entry's top, before querying the
        // paragraph.
        long localPosition = (long) Float.floatToRawIntBits(intBitsToFloat2) << 32 | Float.floatToRawIntBits(localY) & 4294967295L;
        LayoutLine layoutLine = layoutParagraph.layout;
        int i = (int) (Float.intBitsToFloat((int) (4294967295L & localPosition)) - 0.0f);
        Layout layout = layoutLine.layout;
        int lineForVertical = layout.getLineForVertical(i - layoutLine.topPadding);
        int length;
        // A y below the paragraph's last line yields the end of its text. Otherwise x is shifted
        // by the line's horizontal padding before the horizontal lookup.
        if (lineForVertical >= layoutLine.lineCount) {
            length = layout.getText().length();
        } else {
            float intBitsToFloat3 = Float.intBitsToFloat((int) (localPosition >> 32));
            length = layout.getOffsetForHorizontal(lineForVertical, layoutLine.getHorizontalPadding(lineForVertical) * -1.0f + intBitsToFloat3);
        }
        return length + startIndex;
    }

    /**
     * The entry containing the rect's top is chosen first. If that entry reaches the rect's
     * bottom, or it is the last entry, that single paragraph answers.
     */
    public final long getRangeOffset(RectBounds rectBounds, int i, LayoutSpan layoutSpan) {
        float f = rectBounds.top;
        ArrayList arrayList = this.lines;
        int lineForY = UiUtils.lineForY(arrayList, f);
        float bottom = ((LineInfo) arrayList.get(lineForY)).bottom;
        float rectBottom = rectBounds.bottom;
        if (!(bottom >= rectBottom) && lineForY != arrayList.size() - 1) {
            int lineForY2 = UiUtils.lineForY(arrayList, rectBottom);
            TextRange.Companion.getClass();
            long j = TextRange.ZERO;
            long j2;
            // Scans entries forward from the top entry until one returns a non-ZERO range. ZERO
            // means no match, and when no entry matches, ZERO is returned.
            while (true) {
                TextRange.Companion.getClass();
                j2 = TextRange.ZERO;
                if (!TextRange.isEqual(j, j2) || lineForY > lineForY2) {
                    break;
                }
                LineInfo lineInfo = (LineInfo) arrayList.get(lineForY);
                j = lineInfo.toGlobalRange(lineInfo.paragraph.getRangeForRect(lineInfo.toLocal(rectBounds), i, layoutSpan), true);
                lineForY++;
            }
            if (TextRange.isEqual(j, j2)) {
                return j2;
            }
            long j3;
            // Scans backward from the bottom entry, stopping just after the entry found going
            // forward. If nothing is found there, the forward range alone is returned.
            while (true) {
                TextRange.Companion.getClass();
                j3 = TextRange.ZERO;
                if (!TextRange.isEqual(j2, j3) || lineForY > lineForY2) {
                    break;
                }
                LineInfo lineInfo2 = (LineInfo) arrayList.get(lineForY2);
                j2 = lineInfo2.toGlobalRange(lineInfo2.paragraph.getRangeForRect(lineInfo2.toLocal(rectBounds), i, layoutSpan), true);
                lineForY2--;
            }
            if (TextRange.isEqual(j2, j3)) {
                return j;
            }
            // Joins the start of the first matching range to the end of the last one. For example,
            // entry 2 gives [40,48) and entry 3 gives [60,65), so the result is [40,65).
            return ComposeUtils.packTextRange((int) (j >> 32), (int) (4294967295L & j2));
        }
        LineInfo lineInfo3 = (LineInfo) arrayList.get(lineForY);
        return lineInfo3.toGlobalRange(lineInfo3.paragraph.getRangeForRect(lineInfo3.toLocal(rectBounds), i, layoutSpan), true);
    }

    /**
     * Uses the half-open range [0, length). checkOffsetInclusive below also admits length itself,
     * for range ends.
     */
    public final void checkOffset(int offset) {
        TextHolder a = (TextHolder) this.intrinsics.source;
        if (offset >= 0 && offset < a.text.length()) {
            return;
        }
        Intrinsics.throwIllegalArgument("offset(" + offset + ") is out of bounds [0, " + a.text.length() + ")");
    }

    public final void checkOffsetInclusive(int offset) {
        TextHolder a = (TextHolder) this.intrinsics.source;
        if (offset >= 0 && offset <= a.text.length()) {
            return;
        }
        Intrinsics.throwIllegalArgument("offset(" + offset + ") is out of bounds [0, " + a.text.length() + "]");
    }

    /**
     * Valid line indices run from 0 to lineCount − 1, counting only lines that were actually laid
     * out.
     */
    public final void checkLineIndex(int lineIndex) {
        int count = this.lineCount;
        if (lineIndex < 0 || lineIndex >= count) {
            Intrinsics.throwIllegalArgument("lineIndex(" + lineIndex + ") is out of bounds [0, " + count + ")");
        }
    }
}
