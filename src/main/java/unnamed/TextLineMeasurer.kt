/*
 * Measures a horizontal width at a text offset through a LineLayout and keeps a single cached
 * result, keyed by offset and mode. When built with a WidthProvider instead, it only adds measured
 * widths into cachedWidth.
 */
package unnamed

class TextLineMeasurer {
    val layout: Any
    var cachedKey: Int = -1
    var cachedWidth = 0.0f

    constructor(textLayout: LineLayout) {
        layout = textLayout
    }

    constructor(key: Int, factory: WidthProvider) {
        cachedKey = key
        layout = factory
    }

    fun measureLine(i: Int, upstream: Boolean, cache: Boolean, trailing: Boolean): Float {
        val textLayout = layout as LineLayout
        // Only upstream lookups check whether the offset sits on its line's start or end.
        // Otherwise the offset counts as off a boundary.
        val atBoundary = if (upstream) {
            val line = lineForOffset(textLayout.layout, i, upstream)
            val lineStart = textLayout.layout.getLineStart(line)
            val lineEnd = textLayout.lineEnd(line)
            i == lineStart || i == lineEnd
        } else {
            false
        }
        // Four cache slots per offset: trailing/plain width, at a line boundary or not
        val offset = (i * 4) + if (trailing) {
            if (atBoundary) 0 else 1
        } else {
            if (atBoundary) 2 else 3
        }
        if (cachedKey == offset) {
            return cachedWidth
        }
        val width = if (trailing) {
            textLayout.trailingWidth(i, upstream)
        } else {
            textLayout.plainWidth(i, upstream)
        }
        if (cache) {
            cachedKey = offset
            cachedWidth = width
        }
        return width
    }

    suspend fun accumulateWidth(height: Float) {
        val measured = (layout as WidthProvider).measure(height)
        cachedWidth += (measured as Number).toFloat()
    }
}
