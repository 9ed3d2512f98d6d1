/*
 * Draws a rounded label box at the midpoint of every labelled edge in a topology overlay. draw
 * first picks the edge set and label map, either from pair and labelMap or from the two state
 * defaults. It reads progress once to get a fade factor and a scale factor. A first pass builds
 * each edge's path, finds its midpoint with the shared PathMeasure, lays out the label text
 * through a cache and queues an EdgeLabel. A second pass draws each queued label inside a save and
 * restore so its scale stays local. renderTopology's canvas (TopologyComposables.kt) draws it after
 * the edges (ChannelPathDrawer), for the focused node's edges.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ShimmerPathAnimator implements Function1 {
    public final Pair pair;
    public final Map labelMap;
    /**
     * Scratch objects overwritten for every edge: posTan receives the x and y of the midpoint at
     * indexes 0 and 1, and tan receives its tangent.
     */
    public final PathMeasure pathMeasure;
    public final float[] posTan;
    public final float[] tan;
    public final Map alphaMap;
    public final OverlayPalette colors;
    public final TextMeasurer textContext;
    public final TextStyle textStyle;
    public final MutableState defaultSet;
    public final MutableState defaultMap;
    public final State progress;
    public final TopologyOrientation orientation;
    public final Map centers;
    public final Map outRanks;
    public final Map inRanks;
    public final Map outCounts;
    public final Map inCounts;
    public final RouteSnapshot topology;
    /**
     * Passed unchanged to buildEdgePath for every edge.
     */
    public final float nodeWidth;
    public final float nodeHeight;

    public ShimmerPathAnimator(Pair pair, Map labelMap, PathMeasure pathMeasure, float[] posTan,
            float[] tan, Map alphaMap, OverlayPalette colors, TextMeasurer textContext,
            TextStyle textStyle, MutableState defaultSet, MutableState defaultMap, State progress,
            TopologyOrientation orientation, Map centers, Map outRanks, Map inRanks, Map outCounts,
            Map inCounts, RouteSnapshot topology, float nodeWidth, float nodeHeight) {
        this.pair = pair;
        this.labelMap = labelMap;
        this.pathMeasure = pathMeasure;
        this.posTan = posTan;
        this.tan = tan;
        this.alphaMap = alphaMap;
        this.colors = colors;
        this.textContext = textContext;
        this.textStyle = textStyle;
        this.defaultSet = defaultSet;
        this.defaultMap = defaultMap;
        this.progress = progress;
        this.orientation = orientation;
        this.centers = centers;
        this.outRanks = outRanks;
        this.inRanks = inRanks;
        this.outCounts = outCounts;
        this.inCounts = inCounts;
        this.topology = topology;
        this.nodeWidth = nodeWidth;
        this.nodeHeight = nodeHeight;
    }

    @Override
    public final Object invoke(Object drawScopeObject) {
        DrawScope scope = (DrawScope) drawScopeObject;
        scope.getClass();
        Pair pair = this.pair;
        // With a pair, its second element gives the edges and labelMap gives the labels; without
        // one, both come from the state defaults.
        Set edges = pair != null ? (Set) pair.getSecond() : (Set) defaultSet.getValue();
        Map labels = pair != null ? labelMap : (Map) defaultMap.getValue();
        State progress = this.progress;
        // fadeIn is progress clamped to 0..1, and labelScale is 0.86 + 0.14 * progress clamped to
        // 0.86..1.06; e.g. progress 0 gives 0.86, 0.5 gives 0.93 and 1 gives 1.0.
        float fadeIn = RangesKt.coerceIn(((Number) progress.getValue()).floatValue(), 0.0F, 1.0F);
        float labelScale = RangesKt.coerceIn(((Number) progress.getValue()).floatValue() * 0.14F + 0.86F, 0.86F, 1.06F);
        OverlayPalette colors = this.colors;
        ArrayList pending = new ArrayList<>();
        Iterator iterator = edges.iterator();
        while (iterator.hasNext()) {
            RouteEdge edge = (RouteEdge) iterator.next();
            String label = (String) labels.get(edge);
            // Edges with no label or a blank label draw nothing.
            if (label == null || StringsKt.isBlank(label)) {
                continue;
            }
            EdgePath edgePath = TopologyComposablesKt.buildEdgePath(scope, orientation, centers, outRanks, inRanks,
                    outCounts, inCounts, topology, nodeWidth, nodeHeight, edge);
            if (edgePath == null) {
                continue;
            }
            Path path = AndroidPath_androidKt.asAndroidPath(edgePath.path);
            PathMeasure measure = this.pathMeasure;
            // forceClosed is false, so the length covers only the open path.
            measure.setPath(path, false);
            float length = measure.getLength();
            // The negated comparison also skips a NaN length, and paths of length 4 or less are
            // too short to carry a label.
            if (!(length > 4.0F)) {
                continue;
            }
            float[] position = this.posTan;
            // Samples the point at half the length. A false return skips the edge instead of using
            // stale values in posTan.
            if (!measure.getPosTan(length * 0.5F, position, this.tan)) {
                continue;
            }
            // Edges without an alpha animation are fully opaque.
            State alphaState = (State) alphaMap.get(edge);
            float alpha;
            if (alphaState != null) {
                alpha = ((Number) alphaState.getValue()).floatValue();
            } else {
                alpha = 1.0F;
            }
            long edgeColor = colors.colorFor(edge.style);
            // TextMeasurer.measure(label, style) with every default (TextOverflow.Clip, soft wrap, no line limit, open
            // constraints, the measurer's own layout direction, density and font resolver, its layout cache): R8 had
            // inlined it here, cache lookup and MultiParagraph layout included.
            TextLayoutResult layout = TextBridges.measure(this.textContext, label, this.textStyle);
            float x = position[0];
            float y = position[1];
            // The midpoint is copied out now as packed float bits, since posTan is overwritten by
            // the next edge.
            long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            // The label colour is the edge colour at alpha 0.72. The queued alpha combines the
            // edge's own alpha with fadeIn.
            long labelColor = AppListBridges.withAlpha(0.72F, edgeColor);
            pending.add(new EdgeLabel(layout, center, labelColor, alpha * fadeIn));
        }
        // Drawing waits until every layout is done, then walks the queue in order.
        int count = pending.size();
        int index = 0;
        while (index < count) {
            Object item = pending.get(index);
            index++;
            EdgeLabel edgeLabel = (EdgeLabel) item;
            float padX = LayoutBridges.toPx(scope, 4.0F);
            float padY = LayoutBridges.toPx(scope, 1.5F);
            TextLayoutResult layout = edgeLabel.layout;
            float labelAlpha = edgeLabel.alpha;
            long center = edgeLabel.position;
            long textSize = TextBridges.size(layout);
            // The box is the integer text size plus padding on each side; e.g. text 40 x 14 with
            // padX 8 and padY 3 gives a box of 56 x 20.
            float boxWidth = padX * 2.0F + (int) (textSize >> 32);
            float boxHeight = padY * 2.0F + (int) (textSize & 0xffffffffL);
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            float halfWidth = boxWidth / 2.0F;
            float rawLeft = centerX - halfWidth;
            float minLeft = LayoutBridges.toPx(scope, 2.0F);
            // The box is kept one margin inside the canvas. If the canvas is narrower than the box
            // plus both margins, the upper limit is raised to the margin, so the box pins to the
            // left edge. Example: a margin of 2, a canvas width of 50 and a box width of 56 give a
            // limit of -8, which is raised to 2.
            float maxLeft = Float.intBitsToFloat((int) (DrawingScope.size(scope) >> 32)) - boxWidth - LayoutBridges.toPx(scope, 2.0F);
            float leftMargin = LayoutBridges.toPx(scope, 2.0F);
            if (maxLeft < leftMargin) {
                maxLeft = leftMargin;
            }
            float left = RangesKt.coerceIn(rawLeft, minLeft, maxLeft);
            float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
            float halfHeight = boxHeight / 2.0F;
            float rawTop = centerY - halfHeight;
            float minTop = LayoutBridges.toPx(scope, 2.0F);
            // The same clamping applies vertically, pinning a too-tall box to the top margin.
            float maxTop = Float.intBitsToFloat((int) (DrawingScope.size(scope) & 0xffffffffL)) - boxHeight - LayoutBridges.toPx(scope, 2.0F);
            float topMargin = LayoutBridges.toPx(scope, 2.0F);
            if (maxTop < topMargin) {
                maxTop = topMargin;
            }
            float top = RangesKt.coerceIn(rawTop, minTop, maxTop);
            // Both corner radii equal half the box height, which rounds the short ends into full
            // semicircles.
            long cornerRadius = (long) Float.floatToRawIntBits(halfHeight) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
            // The pivot is the centre of the clamped box, so scaling by labelScale grows the label
            // around its centre rather than its corner.
            long pivot = (long) Float.floatToRawIntBits(left + halfWidth) << 32 | Float.floatToRawIntBits(halfHeight + top) & 0xffffffffL;
            DrawContext drawContext = scope.getDrawContext();
            // The canvas state and draw size are saved before scaling and restored in finally, so
            // the scale never reaches the next label, even if drawing throws.
            long savedSize = GraphicsBridges.size(drawContext);
            drawContext.getCanvas().save();
            try {
                GraphicsBridges.scale(drawContext.getTransform(), labelScale, labelScale, pivot);
                // Draws the fill first, in the background colour at 0.94 of the label alpha. Then
                // comes an outline of width toPx(1) in the edge colour, then the text inset by the
                // padding.
                GraphicsBridges.drawRoundRect(scope, AppListBridges.withAlpha(labelAlpha * 0.94F, colors.backgroundColor),
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL,
                        cornerRadius, null, 240);
                GraphicsBridges.drawRoundRect(scope, AppListBridges.withAlpha(labelAlpha, edgeLabel.color),
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(boxWidth) << 32 | Float.floatToRawIntBits(boxHeight) & 0xffffffffL,
                        cornerRadius, GraphicsBridges.stroke(LayoutBridges.toPx(scope, 1.0F), 0.0F, 0, 0, null, 30), 224);
                TextBridges.drawText(scope, edgeLabel.layout, AppListBridges.withAlpha(labelAlpha, colors.textColor),
                        (long) Float.floatToRawIntBits(left + padX) << 32 | Float.floatToRawIntBits(top + padY) & 0xffffffffL);
            } finally {
                GraphicsBridges.restore(drawContext, savedSize);
            }
        }
        return Unit.INSTANCE;
    }
}
