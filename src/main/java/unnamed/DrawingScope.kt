/*
 * DrawScope calls as ChartDrawer (the traffic chart's drawer) makes them from Java, on the real
 * DrawScope, Path, Brush and Stroke: value classes (Color, Offset, Size, StrokeCap, StrokeJoin) in
 * their raw form, default arguments by the decompiled mask.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

object DrawingScope {
    /** DrawScope.size as its packed value (width bits high, height bits low). */
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue

    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) =
        scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth)

    /** drawPath(path, brush, alpha, style) with the decompiled default mask (bit 3 alpha, bit 4 style). */
    @JvmStatic fun fillPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, brush, if (mask.bit(3)) 1f else alpha, if (mask.bit(4)) Fill else style!!)

    @JvmStatic fun strokePath(scope: DrawScope, path: Path, color: Long, stroke: Stroke) =
        scope.drawPath(path, Color(color.toULong()), style = stroke)

    /** drawCircle(color, radius, center, alpha, style) with the mask of the defaults (bit 3 alpha, bit 4 style …). */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
        scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = if (mask.bit(4)) Fill else style!!)

    @JvmStatic fun path(): Path = Path()

    @JvmStatic fun addPath(path: Path, other: Path) = path.addPath(other)

    /** Brush.linearGradient(colors, start, end). */
    @JvmStatic fun linearGradient(colors: List<Color>, start: Long, end: Long): Brush = Brush.linearGradient(colors, Offset(start), Offset(end))

    /** Stroke(width, miter, cap, join) with the mask of the defaults (bit 1 miter, bit 4 path effect). */
    @JvmStatic fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
        width,
        if (mask.bit(1)) Stroke.DefaultMiter else miter,
        if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt,
        if (join == 1) StrokeJoin.Round else if (join == 2) StrokeJoin.Bevel else StrokeJoin.Miter,
    )
}
