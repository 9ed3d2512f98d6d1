/*
 * Bridge: compose-ui graphics members whose JVM names are mangled or synthetic (Color, Dp and BlendMode value
 * classes), in the forms the decompiled Java uses them: the Color constants as packed longs, SolidColor of a
 * packed colour, and the inlined material icon builder (ImageVector.Builder's $default constructor, and the
 * addPath call R8 outlined from materialPath); boxing and unboxing of packed Color and Offset values (box-impl and
 * unbox-impl have no Java names); animateColorAsState and AnimatedVisibility in their R8 forms. Colours are packed longs, Dp plain floats.
 * Also the forms the excluded app files call: drawOutline/drawRect by mask, the transform origin and packed
 * Offset arithmetic, BitmapPainter and the R8 form of Image(painter).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.durationScale
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope

object GraphicsBridges {
    /** Color.Black, packed. */
    @JvmField val black: Long = Color.Black.value.toLong()

    /** Color.White, packed (the QR code's surface, HotspotShareContent). */
    @JvmField val white: Long = Color.White.value.toLong()

    /** Color.Transparent, packed. */
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified, packed. */
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

    /** The boxed Color of a packed colour (Color.box-impl). */
    @JvmStatic @JvmName("color") fun color(color: Long): Color? = Color(color.toULong())

    /** The packed value of a boxed Color (Color.unbox-impl). */
    @JvmStatic fun colorValue(color: Any): Long = (color as Color).value.toLong()

    /** The boxed Offset of a packed offset (Offset.box-impl). */
    @JvmStatic @JvmName("offset") fun offset(packedValue: Long): Offset? = Offset(packedValue)

    /** The packed value of a boxed Offset (Offset.unbox-impl). */
    @JvmStatic fun offsetValue(offset: Any): Long = (offset as Offset).packedValue

    /** SolidColor(Color(color)) (its Java constructor is the synthetic value-class one). */
    @JvmStatic fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
     * autoMirror) in its $default form: mask bits 0 name (""), 5 tintColor (Unspecified), 6 tintBlendMode (SrcIn),
     * 7 autoMirror (false); the sizes have no defaults.
     */
    @JvmStatic
    fun imageVectorBuilder(
        name: String?, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        if (mask.bit(0)) "" else name!!,
        defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask.bit(5)) Color.Unspecified else Color(tintColor.toULong()),
        if (mask.bit(6)) BlendMode.SrcIn else BlendMode(tintBlendMode),
        if (mask.bit(7)) false else autoMirror,
    )

    /**
     * builder.addPath(nodes, fill = fill) with the constants materialPath passes (IconsKt.materialPath-YwgOQQI:
     * default fill type, name "", alphas 1, no stroke, width 1, Butt cap, Bevel join, miter 1), the call R8 outlined.
     */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(
            nodes, DefaultFillType, "", fill, 1f, null, 1f, 1f, StrokeCap.Butt, StrokeJoin.Bevel, 1f,
        )

    /**
     * animateColorAsState-euL9pac(targetValue, animationSpec, label, finishedListener) less the finishedListener slot
     * R8 dropped (null at every caller: bit 3 set); mask bits 1 animationSpec (spring()), 2 label ("ColorAnimation").
     */
    @JvmStatic
    fun animateColorAsState(
        targetValue: Long, animationSpec: AnimationSpec<Color>?, label: String?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ): State<Color> {
        require(mask.bit(3)) { "animateColorAsState: the dropped finishedListener slot is set (mask $mask)" }
        return composeValue(composer) {
            animateColorAsState(
                Color(targetValue.toULong()),
                if (mask.bit(1)) spring() else animationSpec!!,
                if (mask.bit(2)) "ColorAnimation" else label!!,
            )
        }
    }

    /**
     * ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) as R8 left it for its one caller:
     * the scope receiver (only its type is used) and the mask folded; the modifier and label slots hold their defaults'
     * placeholders (null). With enter and exit given, the scoped and the plain AnimatedVisibility are the same call.
     */
    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, enter: EnterTransition, exit: ExitTransition,
        @Suppress("UNUSED_PARAMETER") label: String?, content: Function3<AnimatedVisibilityScope, Composer, Int, *>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        AnimatedVisibility(visible, enter = enter, exit = exit) { content.invoke(this, currentComposer, 0) }
    }

    /*
     * The topology's edge and label drawers (ChannelPathDrawer, ShimmerPathAnimator): the Stroke $default
     * constructor, DrawScope.drawPath(path, color) and drawRoundRect by their decompiled masks, and the inlined
     * DrawScope.scale(scale, pivot) { } block (draw size and canvas saved, transform scaled, both restored).
     */

    /** Stroke(width, miter, cap, join, pathEffect) with the mask of the defaults (bit 1 miter, bit 2 cap, bit 3 join, bit 4 path effect). */
    @JvmStatic
    fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: androidx.compose.ui.graphics.PathEffect?, mask: Int) =
        androidx.compose.ui.graphics.drawscope.Stroke(
            width,
            if (mask.bit(1)) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
            if (mask.bit(2)) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt,
            if (mask.bit(3)) androidx.compose.ui.graphics.drawscope.Stroke.DefaultJoin else if (join == 1) StrokeJoin.Round else if (join == 2) StrokeJoin.Bevel else StrokeJoin.Miter,
            if (mask.bit(4)) null else pathEffect,
        )

    /** DrawScope.drawPath(path, color, alpha, style) with the mask of the defaults (bit 2 alpha, bit 3 style). */
    @JvmStatic
    fun drawPath(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, color: Long,
        alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int,
    ) = scope.drawPath(
        path, Color(color.toULong()), if (mask.bit(2)) 1f else alpha,
        if (mask.bit(3)) androidx.compose.ui.graphics.drawscope.Fill else style!!,
    )

    /** DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style) with the mask of the defaults (bit 4 style); packed Offset, Size and CornerRadius. */
    @JvmStatic
    fun drawRoundRect(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long,
        style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int,
    ) = scope.drawRoundRect(
        Color(color.toULong()), Offset(topLeft), androidx.compose.ui.geometry.Size(size),
        androidx.compose.ui.geometry.CornerRadius(cornerRadius),
        if (mask.bit(4)) androidx.compose.ui.graphics.drawscope.Fill else style!!,
    )

    /** DrawContext.size, packed. */
    @JvmStatic
    fun size(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue

    /** DrawTransform.scale(scaleX, scaleY, pivot), the pivot a packed Offset. */
    @JvmStatic
    fun scale(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, Offset(pivot))

    /** The end of an inlined DrawScope transform block: the canvas restored, the saved draw size set back. */
    @JvmStatic
    fun restore(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.canvas.restore()
        context.size = androidx.compose.ui.geometry.Size(size)
    }

    /*
     * The members below bridge the forms the excluded app files call.
     */

    /** GraphicsLayerScope.transformOrigin = origin (setTransformOrigin-__ExYCQ is mangled); the origin boxed as the callers hold it. */
    @JvmStatic
    fun setTransformOrigin(scope: androidx.compose.ui.graphics.GraphicsLayerScope, origin: Any) {
        scope.transformOrigin = origin as androidx.compose.ui.graphics.TransformOrigin
    }

    /**
     * DrawScope.drawOutline(outline, brush, alpha, style) with the mask of the defaults (bit 2 alpha, bit 3 style); the
     * colorFilter and blendMode slots R8 dropped are the defaults (bits 4 and 5 set at every caller).
     */
    @JvmStatic
    fun drawOutline(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline,
        brush: Brush, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int,
    ) {
        require(mask.bit(4) && mask.bit(5)) { "drawOutline: a dropped colorFilter/blendMode slot is set (mask $mask)" }
        scope.drawOutline(
            outline, brush, if (mask.bit(2)) 1f else alpha,
            if (mask.bit(3)) androidx.compose.ui.graphics.drawscope.Fill else style!!,
        )
    }

    /**
     * DrawScope.drawRect(brush, topLeft, size, alpha, style) with the mask of the defaults (bit 1 topLeft, bit 2 size,
     * bit 3 alpha, bit 4 style; topLeft and size defaulted together); the colorFilter and blendMode slots R8 dropped are
     * the defaults (bits 5 and 6). Packed Offset and Size.
     */
    @JvmStatic
    fun drawRect(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float,
        style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int,
    ) {
        require(mask.bit(5) && mask.bit(6)) { "drawRect: a dropped colorFilter/blendMode slot is set (mask $mask)" }
        require(mask.bit(1) == mask.bit(2)) { "drawRect: only one of topLeft/size defaulted (mask $mask)" }
        val a = if (mask.bit(3)) 1f else alpha
        val st = if (mask.bit(4)) androidx.compose.ui.graphics.drawscope.Fill else style!!
        if (mask.bit(1)) scope.drawRect(brush, alpha = a, style = st)
        else scope.drawRect(brush, Offset(topLeft), androidx.compose.ui.geometry.Size(size), a, st)
    }

    /**
     * BitmapPainter(image, filterQuality = filterQuality) (BitmapPainterKt.BitmapPainter-QZhYCtY, mangled; srcOffset and
     * srcSize their defaults, the whole image); filterQuality as its int (0 None, 1 Low, 2 Medium, 3 High).
     */
    @JvmStatic
    fun bitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap, filterQuality: Int): androidx.compose.ui.graphics.painter.BitmapPainter =
        androidx.compose.ui.graphics.painter.BitmapPainter(
            image,
            filterQuality = when (filterQuality) {
                0 -> androidx.compose.ui.graphics.FilterQuality.None
                2 -> androidx.compose.ui.graphics.FilterQuality.Medium
                3 -> androidx.compose.ui.graphics.FilterQuality.High
                else -> androidx.compose.ui.graphics.FilterQuality.Low
            },
        )

    /**
     * foundation Image(painter, contentDescription = null, modifier, alignment, contentScale) as R8 left it for the
     * inlined Image(bitmap) of its one caller: the contentDescription, alpha and colorFilter slots dropped (their
     * defaults: null, 1f, null).
     */
    @JvmStatic
    fun image(
        painter: androidx.compose.ui.graphics.painter.Painter, modifier: Modifier, alignment: androidx.compose.ui.Alignment,
        contentScale: androidx.compose.ui.layout.ContentScale, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        androidx.compose.foundation.Image(painter, null, modifier, alignment, contentScale)
    }

    /** TransformOrigin.Center, packed (TransformOrigin.Companion.getCenter-SzJe1aQ is mangled). */
    @JvmField val transformOriginCenter: Long = androidx.compose.ui.graphics.TransformOrigin.Center.packedValue

    /** The boxed TransformOrigin of a packed origin (TransformOrigin.box-impl). */
    @JvmStatic
    fun transformOrigin(packedValue: Long): androidx.compose.ui.graphics.TransformOrigin? =
        androidx.compose.ui.graphics.TransformOrigin(packedValue)

    /** DpOffset.toString of a packed DpOffset (toString-impl is mangled). */
    @JvmStatic
    fun dpOffsetString(packedValue: Long): String = androidx.compose.ui.unit.DpOffset(packedValue).toString()

    /** Offset.plus of two packed offsets (plus-MK-Hz9U is mangled), packed. */
    @JvmStatic fun offsetPlus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

    /** Offset.minus of two packed offsets (minus-MK-Hz9U is mangled), packed. */
    @JvmStatic fun offsetMinus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

    /** Offset.times(operand) of a packed offset (times-tuRUvjQ is mangled), the operand first as the callers pass it; packed. */
    @JvmStatic fun offsetTimes(operand: Float, offset: Long): Long = (Offset(offset) * operand).packedValue

    /** Offset.getDistance of a packed offset (getDistance-impl is mangled). */
    @JvmStatic fun offsetDistance(offset: Long): Float = Offset(offset).getDistance()

    /** Offset.equals-impl0 of two packed offsets (the data-class equals of a class holding a packed Offset). */
    @JvmStatic fun offsetEquals(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    /** Offset.toString-impl of a packed offset (mangled). */
    @JvmStatic fun offsetString(packedValue: Long): String = Offset(packedValue).toString()

    /** The boxed IntOffset of a packed offset (IntOffset.box-impl). */
    @JvmStatic @JvmName("intOffset") fun intOffset(packedValue: Long): IntOffset? = IntOffset(packedValue)

    /** The packed value of a boxed IntOffset (IntOffset.unbox-impl). */
    @JvmStatic fun intOffsetValue(offset: Any): Long = (offset as IntOffset).packedValue

    /** The boxed IntSize of a packed size (IntSize.box-impl). */
    @JvmStatic @JvmName("intSize") fun intSize(packedValue: Long): IntSize? = IntSize(packedValue)

    /** The packed value of a boxed IntSize (IntSize.unbox-impl). */
    @JvmStatic fun intSizeValue(size: Any): Long = (size as IntSize).packedValue

    /** animation-core's internal CoroutineContext.durationScale (MotionDurationScale.scaleFactor, 1f when absent), read once before a frame loop. */
    @JvmStatic
    fun getAnimationScale(context: CoroutineContext): Float = context.durationScale

    /**
     * Rect(offset, size) (geometry RectKt.Rect-tz77jQw, mangled; Offset and Size packed as the callers
     * hold them). TrafficUiKt findAllUncoveredNodes: Rect(Offset.Zero, ancestor size).
     */
    @JvmStatic fun rect(offset: Long, size: Long): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(Offset(offset), androidx.compose.ui.geometry.Size(size))

    /** IntSize.toSize() (ui-unit IntSizeKt.toSize-ozmzZPI, mangled): packed IntSize in, packed Size out. */
    @JvmStatic fun toSize(intSize: Long): Long = IntSize(intSize).toSize().packedValue

    /** DrawTransform.clipRect(left, top, right, bottom, clipOp) (clipRect-N_I0leg is mangled); clipOp as its int (0 Difference, 1 Intersect). */
    @JvmStatic
    fun clipRect(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        transform.clipRect(left, top, right, bottom, if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)

    /** IntRect.center (getCenter-nOcc-ac, mangled): the packed IntOffset, x high, y low. */
    @JvmStatic fun intRectCenter(rect: IntRect): Long = rect.center.packedValue

    /** DrawContext.size = size (setSize-uvyYCjk is mangled); the size packed. */
    @JvmStatic
    fun setSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.size = androidx.compose.ui.geometry.Size(size)
    }

    /** Shape.createOutline(size, layoutDirection, density) (createOutline-Pq9zytI is mangled), the Size packed. */
    @JvmStatic
    fun createOutline(
        shape: androidx.compose.ui.graphics.Shape, size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        density: androidx.compose.ui.unit.Density,
    ): androidx.compose.ui.graphics.Outline = shape.createOutline(androidx.compose.ui.geometry.Size(size), layoutDirection, density)

    /** GraphicsLayerScope.size (getSize-NH-jbRc is mangled), packed. */
    @JvmStatic fun layerSize(scope: androidx.compose.ui.graphics.GraphicsLayerScope): Long = scope.size.packedValue

    // ReusableGraphicsLayerScope.compositingStrategy / blendMode (getCompositingStrategy--NrFUSI, setCompositingStrategy-aDBOjCE,
    // getBlendMode-0nO6VwU, setBlendMode-s9anfk8 are mangled; the class is ui-internal), as the value classes' ints.
    @JvmStatic fun compositingStrategy(scope: Any): Int = (scope as ReusableGraphicsLayerScope).compositingStrategy.value
    @JvmStatic fun setCompositingStrategy(scope: Any, strategy: Int) {
        (scope as ReusableGraphicsLayerScope).compositingStrategy = CompositingStrategy(strategy)
    }
    @JvmStatic fun blendMode(scope: Any): Int = (scope as ReusableGraphicsLayerScope).blendMode.value
    @JvmStatic fun setBlendMode(scope: Any, mode: Int) {
        (scope as ReusableGraphicsLayerScope).blendMode = BlendMode(mode)
    }
}
