/*
 * Draws a rolling traffic chart of up to 30 rate samples into a DrawScope. It draws a thin
 * midline, a fainter line along the bottom edge, a smoothed receive-rate curve with a gradient
 * fill under it, a smoothed transmit-rate curve, and dots on the latest sample of each. Sizes and
 * points are packed longs with x in the high 32 bits and y in the low 32, built with
 * floatToRawIntBits and split with intBitsToFloat. Rates are divided by maxValue and clamped to
 * 0..1, so points stay within the canvas height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.TileMode;

public final class ChartDrawer implements Function1 {

    /**
     * color draws the two guide lines; lineColor draws the receive curve, its fill and its dot;
     * fillColor draws the transmit curve and its dot.
     */
    public final long color;
    public final List points;
    /**
     * maxValue is the rate drawn at full height, so any sample at or above it touches the top
     * edge.
     */
    public final float maxValue;
    public final long lineColor;
    public final long fillColor;

    public ChartDrawer(long color, List points, float maxValue, long lineColor, long fillColor) {
        this.color = color;
        this.points = points;
        this.maxValue = maxValue;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope canvas = (DrawScope) obj;
        canvas.getClass();
        // Width comes from the high 32 bits of the packed size and height from the low 32 bits.
        float width = Float.intBitsToFloat((int) (DrawingScope.size(canvas) >> 32));
        float height = Float.intBitsToFloat((int) (DrawingScope.size(canvas) & 4294967295L));
        Unit result = Unit.INSTANCE;
        // A canvas with zero or negative width or height draws nothing.
        if (width <= 0 || height <= 0) return result;

        float f = height * 0.5f;

        // The midline spans the full width at half the height.
        long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
        long end = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);

        DrawingScope.drawLine(canvas, this.color, start, end, LayoutBridges.toPx(canvas, 0.8f));
        long bottomColor = AppListBridges.withAlpha(0.7f, this.color);

        // The second guide line sits on the bottom edge at 70% of the guide color's alpha.
        long bottomStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        long bottomEnd = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);

        DrawingScope.drawLine(canvas, bottomColor, bottomStart, bottomEnd, LayoutBridges.toPx(canvas, 0.8f));

        List pointsList = this.points;
        if (!pointsList.isEmpty()) {
            // Thirty slots span the width with 29 gaps, e.g. width 290 gives spacing 10, and slot
            // 29 lands at x 290 on the right edge.
            float spacing = width / 29.0f;
            int maxPoints = 30;
            // fewer than 30 samples are right-aligned
            int offset = (maxPoints - pointsList.size()) * 1;
            // With more than 30 samples the offset clamps to 0, so samples after the thirtieth are
            // placed beyond the right edge; e.g. 12 samples give offset 18, so the first sits in
            // slot 18.
            if (offset < 0) offset = 0;

            ArrayList topPoints = new ArrayList(pointsList.size());
            ArrayList botPoints = new ArrayList(pointsList.size());

            for (int i = 0; i < pointsList.size(); i++) {
                float x = (offset + i) * spacing;
                HealthTracker.RateSample point = (HealthTracker.RateSample) pointsList.get(i);

                // e.g. rxRate 50 with maxValue 200 gives 0.25, so the point sits a quarter of the
                // height above the bottom, because y grows downward.
                float ratio1 = RangesKt.coerceIn(point.rxRate / this.maxValue, 0.0f, 1.0f);
                float ratio2 = RangesKt.coerceIn(point.txRate / this.maxValue, 0.0f, 1.0f);

                long topOffset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height - (ratio1 * height)) & 4294967295L);
                topPoints.add(GraphicsBridges.offset(topOffset));

                long botOffset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height - (ratio2 * height)) & 4294967295L);
                botPoints.add(GraphicsBridges.offset(botOffset));
            }

            // The curves and the fill need at least two points, while the dots below are still
            // drawn for a single sample.
            if (topPoints.size() >= 2) {
                Path topPath = TrafficCards.buildSmoothPath(topPoints);
                Path fillPath = DrawingScope.path();
                // The fill starts as a copy of the receive curve and is closed by lines down to
                // the bottom edge under its last point and back under its first.
                DrawingScope.addPath(fillPath, topPath);

                fillPath.lineTo(Float.intBitsToFloat((int) (GraphicsBridges.offsetValue(CollectionsKt.last(topPoints)) >> 32)), height);
                fillPath.lineTo(Float.intBitsToFloat((int) (GraphicsBridges.offsetValue(CollectionsKt.first(topPoints)) >> 32)), height);
                fillPath.close();

                Brush.Companion gradient = Brush.Companion;
                Color stop1 = GraphicsBridges.color(AppListBridges.withAlpha(0.24f, this.lineColor));
                Color.Companion.getClass();
                Color stop2 = GraphicsBridges.color(GraphicsBridges.transparent);
                List stops = CollectionsKt.listOf(new Color[]{stop1, stop2});
                TileMode.Companion.getClass();
                gradient.getClass();
                // The gradient runs vertically from the top of the canvas, at 24% of the line
                // color's alpha, to transparent at the bottom edge.
                long gradientStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                long gradientEnd = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                DrawingScope.fillPath(canvas, fillPath, DrawingScope.linearGradient(stops, gradientStart, gradientEnd), 0.0f, null, 60);
                float strokeWidth = LayoutBridges.toPx(canvas, 1.75f);
                StrokeCap.Companion.getClass();
                StrokeJoin.Companion.getClass();
                DrawingScope.strokePath(canvas, topPath, this.lineColor, DrawingScope.stroke(strokeWidth, 0.0f, 1, 1, 18));

                Path botPath = TrafficCards.buildSmoothPath(botPoints);
                long botLineColor = AppListBridges.withAlpha(0.85f, this.fillColor);
                float botStrokeWidth = LayoutBridges.toPx(canvas, 1.35f);
                DrawingScope.strokePath(canvas, botPath, botLineColor, DrawingScope.stroke(botStrokeWidth, 0.0f, 1, 1, 18));
            }

            // The dots are drawn after the curves so they sit on top; the receive dot is slightly
            // larger and is drawn last.
            long botCircleColor = AppListBridges.withAlpha(0.9f, this.fillColor);
            float circleRadius = LayoutBridges.toPx(canvas, 2.0f);
            DrawingScope.drawCircle(canvas, botCircleColor, circleRadius, GraphicsBridges.offsetValue(CollectionsKt.last(botPoints)), null, 120);

            long topCircleColor = this.lineColor;
            float topCircleRadius = LayoutBridges.toPx(canvas, 2.4f);
            DrawingScope.drawCircle(canvas, topCircleColor, topCircleRadius, GraphicsBridges.offsetValue(CollectionsKt.last(topPoints)), null, 120);
        }
        return result;
    }
}
