/*
 * Bridge: androidx.compose.ui.geometry.Offset arithmetic for Java callers that hold an Offset as
 * its packed long (x float bits high, y low), as TopologyViewport does. Each function is the real
 * Offset operator; nothing is re-implemented.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

object OffsetMath {
    @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

    @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

    @JvmStatic fun times(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue

    @JvmStatic fun isEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    @JvmStatic fun offsetToString(offset: Long): String = Offset(offset).toString()
}
