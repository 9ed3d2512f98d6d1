/*
 * Draws every edge of a RouteSnapshot into a draw scope. For each edge it builds a path, strokes
 * it in a kind-based color faded by an animated alpha, and fills an arrowhead at the path's
 * center. Edges with live traffic also get two dots along the path. Per-edge alpha and load come
 * from states in the two maps, and traffic from owner's current map via nameToState.
 * pathMeasure, position and tangent are shared buffers that each edge overwrites in turn.
 * renderTopology's canvas (TopologyComposables.kt) draws it; the arguments from orientation to
 * nodeHeight go unchanged to buildEdgePath.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.State;
import kotlin.collections.MapsKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class ChannelPathDrawer implements Function1 {
    public final RouteSnapshot model;
    public final Map animatedAlpha;
    public final OverlayPalette colorMapper;
    public final Map nameToState;
    public final Map animatedLoad;
    public final PathMeasure pathMeasure;
    public final float dashOffset;
    public final float[] position;
    public final float[] tangent;
    public final TopologyOrientation orientation;
    public final Map centers;
    public final Map outRanks;
    public final Map inRanks;
    public final Map outCounts;
    public final Map inCounts;
    public final float nodeWidth;
    public final float nodeHeight;
    public final State owner;

    public ChannelPathDrawer(RouteSnapshot model, Map animatedAlpha, OverlayPalette colorMapper,
                             Map nameToState, Map animatedLoad, PathMeasure pathMeasure,
                             float dashOffset, float[] position, float[] tangent, TopologyOrientation orientation,
                             Map centers, Map outRanks, Map inRanks, Map outCounts,
                             Map inCounts, float nodeWidth, float nodeHeight, State owner) {
        this.model = model;
        this.animatedAlpha = animatedAlpha;
        this.colorMapper = colorMapper;
        this.nameToState = nameToState;
        this.animatedLoad = animatedLoad;
        this.pathMeasure = pathMeasure;
        this.dashOffset = dashOffset;
        this.position = position;
        this.tangent = tangent;
        this.orientation = orientation;
        this.centers = centers;
        this.outRanks = outRanks;
        this.inRanks = inRanks;
        this.outCounts = outCounts;
        this.inCounts = inCounts;
        this.nodeWidth = nodeWidth;
        this.nodeHeight = nodeHeight;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        drawScope.getClass();
        RouteSnapshot model = this.model;
        List edges = (List) model.edges;

        for (Object obj : edges) {
            RouteEdge edge = (RouteEdge) obj;
            EdgePath edgePath = TopologyComposablesKt.buildEdgePath(
                    drawScope, this.orientation, this.centers, this.outRanks, this.inRanks,
                    this.outCounts, this.inCounts, model, this.nodeWidth, this.nodeHeight, edge);
            EdgeStyle kind = edge.style;

            // buildEdgePath can return null, and such an edge draws nothing at all.
            if (edgePath != null) {
                androidx.compose.ui.graphics.Path path = edgePath.path;
                State alphaState = (State) MapsKt.getValue(this.animatedAlpha, edge);
                float alpha = ((Number) alphaState.getValue()).floatValue();
                long color = this.colorMapper.colorFor(kind);
                long pathColor = AppListBridges.withAlpha(alpha, color);

                // An edge is alive only if its kind is SOLID or CIDR_PASSTHROUGH or its reason is
                // FAILOVER_ACTIVE. It also needs isTrafficActive to accept the stats of its target
                // channel, or failing that its source. Endpoint names are mapped through
                // nameToState before the owner map lookup, so an unknown name passes null to
                // isTrafficActive.
                boolean aliveSignal = false;
                if (kind == EdgeStyle.SOLID || kind == EdgeStyle.CIDR_PASSTHROUGH
                        || edge.reason == RouteDecisionReason.FAILOVER_ACTIVE) {
                    State ownerState = this.owner;
                    Map trafficMap = (Map) ownerState.getValue();
                    Map nameMap = this.nameToState;
                    ChannelTrafficStats toTraffic = (ChannelTrafficStats) trafficMap.get(nameMap.get(edge.to));
                    if (TopologyComposablesKt.isTrafficActive(toTraffic)) {
                        aliveSignal = true;
                    }
                    if (!aliveSignal) {
                        Map trafficMap2 = (Map) ownerState.getValue();
                        ChannelTrafficStats fromTraffic = (ChannelTrafficStats) trafficMap2.get(nameMap.get(edge.from));
                        if (TopologyComposablesKt.isTrafficActive(fromTraffic)) {
                            aliveSignal = true;
                        }
                    }
                }

                State loadState = (State) MapsKt.getValue(this.animatedLoad, edge);
                float loadFraction = ((Number) loadState.getValue()).floatValue();
                // Load is clamped to 0..1 so the width never passes 2.6 or drops below its base.
                float clampedLoad = RangesKt.coerceIn(loadFraction, 0.0f, 1.0f);

                // Width rises from the base toward 2.6 as load grows: 2.5 for alive edges, 2.25
                // for WARNING and 1.8 otherwise. Example: a non-alive SOLID edge at load 0.5 gets
                // 1.8 + 0.8 × 0.5 = 2.2 before LayoutBridges.toPx converts it from dp.
                float baseWidth = aliveSignal ? 2.5f : (kind == EdgeStyle.WARNING ? 2.25f : 1.8f);
                float widthRange = 2.6f - baseWidth;
                if (widthRange < 0.0f) widthRange = 0.0f;
                float finalWidth = baseWidth + widthRange * clampedLoad;

                // The dash pattern depends on the position of the edge kind in its enum.
                PathEffect dashStyle = null;
                // Ordinal 1 gets a 6-on 4-off dash and ordinal 3 an 8, 4, 2, 4 pattern, all scaled
                // by LayoutBridges.toPx (dp to px); every other kind draws solid. Reordering EdgeStyle's constants
                // changes which kinds are dashed.
                switch (kind.ordinal()) {
                    case 1: {
                        float[] intervals = {LayoutBridges.toPx(drawScope, 6.0f), LayoutBridges.toPx(drawScope, 4.0f)};
                        dashStyle = PathEffect.Companion.dashPathEffect(intervals, 0.0f);
                        break;
                    }
                    case 3: {
                        float[] intervals = {LayoutBridges.toPx(drawScope, 8.0f), LayoutBridges.toPx(drawScope, 4.0f),
                                             LayoutBridges.toPx(drawScope, 2.0f), LayoutBridges.toPx(drawScope, 4.0f)};
                        dashStyle = PathEffect.Companion.dashPathEffect(intervals, 0.0f);
                        break;
                    }
                    default:
                        dashStyle = null;
                }

                Object stroke = Stroke.Companion;
                float strokePx = LayoutBridges.toPx(drawScope, finalWidth);
                StrokeJoin.Companion.getClass();
                Stroke strokeStyle = GraphicsBridges.stroke(strokePx, 0.0f, 1, 0, dashStyle, 10);
                GraphicsBridges.drawPath(drawScope, path, pathColor, 0.0f, strokeStyle, 52);

                // Arrow head at the edge's center point, pointing along its angle.
                float arrowAngle = edgePath.angle;
                float arrowLength = LayoutBridges.toPx(drawScope, 6.5f);
                float arrowWidth = LayoutBridges.toPx(drawScope, 3.2f);
                // center packs x as raw float bits in the high 32 bits and y in the low 32 bits.
                float cx = Float.intBitsToFloat((int) (edgePath.center >> 32));
                float cy = Float.intBitsToFloat((int) (edgePath.center & 0xFFFFFFFFL));

                // The tip sits at the center and the base lies arrowLength back along the angle,
                // spread ±arrowWidth along the perpendicular (−sin, cos). Example: angle 0 puts
                // the base corners at (cx − length, cy ± width).
                float startX = cx - (float) Math.cos(arrowAngle) * arrowLength;
                float startY = cy - (float) Math.sin(arrowAngle) * arrowLength;
                float perpX = -arrowWidth * (float) Math.sin(arrowAngle);
                float perpY = arrowWidth * (float) Math.cos(arrowAngle);

                androidx.compose.ui.graphics.Path arrowPath = AndroidPath_androidKt.Path();
                arrowPath.moveTo(Float.intBitsToFloat((int) (edgePath.center >> 32)),
                            Float.intBitsToFloat((int) (edgePath.center & 0xFFFFFFFFL)));
                arrowPath.lineTo(startX + perpX, startY + perpY);
                arrowPath.lineTo(startX - perpX, startY - perpY);
                arrowPath.close();
                GraphicsBridges.drawPath(drawScope, arrowPath, pathColor, 0.0f, null, 60);

                // Edges with live traffic get two glowing dots half a path length apart.
                if (aliveSignal) {
                    Path osPath = AndroidPath_androidKt.asAndroidPath(path);
                    PathMeasure measure = this.pathMeasure;
                    measure.setPath(osPath, false);
                    float pathLength = measure.getLength();
                    // Paths 4 or shorter get no dots.
                    if (pathLength > 4.0f) {
                        float offset = this.dashOffset;
                        // dashOffset is a fraction of the path length, and the second dot sits
                        // half a length further on, wrapped by % 1.0. Example: offset 0.7 gives
                        // starts 0.7 and 0.2.
                        float[] starts = {offset, (offset + 0.5f) % 1.0f};
                        for (float start : starts) {
                            float distance = start * pathLength;
                            float[] posBuf = this.position;
                            // getPosTan fills the shared position and tangent arrays and returns
                            // false when the path cannot be measured; a dot is drawn only on
                            // success.
                            boolean hit = measure.getPosTan(distance, posBuf, this.tangent);
                            if (hit) {
                                float localAlpha = alpha;
                                float bx = posBuf[0];
                                float by = posBuf[1];
                                // The dot center is repacked in the same x-high, y-low layout as
                                // edgePath.center. A wide glow at 25% of the edge alpha is drawn
                                // first, then a smaller core at 96% on top.
                                long center = ((long) Float.floatToRawIntBits(bx) << 32)
                                        | (Float.floatToRawIntBits(by) & 0xFFFFFFFFL);
                                long glowColor = AppListBridges.withAlpha(0.25f * localAlpha, color);
                                DrawingScope.drawCircle(drawScope, glowColor, LayoutBridges.toPx(drawScope, 4.6f), center, null, 120);
                                long bright = AppListBridges.withAlpha(0.96f * localAlpha, color);
                                DrawingScope.drawCircle(drawScope, bright, LayoutBridges.toPx(drawScope, 2.2f), center, null, 120);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
