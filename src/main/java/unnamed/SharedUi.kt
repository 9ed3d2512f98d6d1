/*
 * Bridge: Material 3 composables and colours whose JVM names are mangled (value-class parameters and
 * results such as Color and Dp), in the form the decompiled Java calls them. A colour passed as 0L is
 * the composable's own default.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailDefaults
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

object SharedUi {
    /** Surface(modifier, shape) with the theme's surface colour; a null shape is the rectangle. */
    @JvmStatic
    @Composable
    fun surface(modifier: Modifier = Modifier, shape: Shape? = null, content: @Composable () -> Unit) {
        Surface(modifier = modifier, shape = shape ?: RectangleShape, content = content)
    }

    /** Icon(painter, contentDescription, modifier, tint); tint 0L is the current content colour. */
    @JvmStatic
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Long = 0L) {
        Icon(painter, contentDescription, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
    }

    @JvmStatic
    fun surfaceContainer(scheme: ColorScheme): Long = scheme.surfaceContainer.value.toLong()

    @JvmStatic
    @Composable
    fun navigationBar(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float?,
        content: @Composable RowScope.() -> Unit,
    ) {
        val container = if (containerColor == 0L) NavigationBarDefaults.containerColor else Color(containerColor.toULong())
        NavigationBar(
            modifier = modifier ?: Modifier,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            content = content,
        )
    }

    @JvmStatic
    @Composable
    fun navigationRail(
        modifier: Modifier?, containerColor: Long, contentColor: Long, header: (@Composable ColumnScope.() -> Unit)?,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val container = if (containerColor == 0L) NavigationRailDefaults.ContainerColor else Color(containerColor.toULong())
        NavigationRail(
            modifier = modifier ?: Modifier,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            header = header,
            content = content,
        )
    }

    @JvmStatic
    @Composable
    fun navigationBarItem(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, label: @Composable () -> Unit,
        modifier: Modifier?, alwaysShowLabel: Boolean,
    ) {
        with(scope) {
            NavigationBarItem(selected, onClick, icon, modifier ?: Modifier, label = label, alwaysShowLabel = alwaysShowLabel)
        }
    }

    @JvmStatic
    @Composable
    fun navigationRailItem(
        selected: Boolean, onClick: () -> Unit, icon: @Composable () -> Unit, label: @Composable () -> Unit, alwaysShowLabel: Boolean,
    ) {
        NavigationRailItem(selected, onClick, icon, label = label, alwaysShowLabel = alwaysShowLabel)
    }

    @JvmStatic
    @Composable
    fun text(text: String) {
        Text(text)
    }

    /** The maximum width of a BoxWithConstraints in dp. */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** HorizontalPager; null arguments take the pager's defaults. */
    @JvmStatic
    @Composable
    fun horizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int?,
        flingBehavior: TargetedFlingBehavior, userScrollEnabled: Boolean, key: ((Int) -> Any)?, reverseLayout: Boolean?,
        pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?,
        pageContent: @Composable PagerScope.(page: Int) -> Unit,
    ) {
        HorizontalPager(
            state = state,
            modifier = modifier ?: Modifier,
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            pageSize = pageSize ?: PageSize.Fill,
            beyondViewportPageCount = beyondViewportPageCount ?: 0,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            reverseLayout = reverseLayout ?: false,
            key = key,
            pageNestedScrollConnection = pageNestedScrollConnection
                ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
            snapPosition = snapPosition ?: SnapPosition.Start,
            pageContent = pageContent,
        )
    }
}
