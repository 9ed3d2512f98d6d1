/*
 * Bridge: the Compose calls of the Tools and Settings pages (ToolsScreensKt) whose JVM names are mangled (Dp
 * and Color parameters), in the form the decompiled Java calls them.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvaza.R
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object ToolsUi {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun maxWidth(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    /** Text(text, modifier, color, style); color 0L is the style's or the content colour. */
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier?, color: Long, style: TextStyle) {
        Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style)
    }

    /** The shape of a row at index in a group of count rows: rounded more at the group's ends. */
    @JvmStatic
    fun segmentShape(index: Int, count: Int): Shape {
        val top = if (index == 0) 20.dp else 4.dp
        val bottom = if (index == count - 1) 20.dp else 4.dp
        return RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom)
    }

    /** A clickable section row: icon, title and summary (two lines at most) on the container colour. */
    @JvmStatic
    @Composable
    fun settingsRowItem(selected: Boolean, onClick: () -> Unit, shape: Shape, iconRes: Int, summary: String, title: String) {
        val colors = MaterialTheme.colorScheme
        Surface(
            selected = selected,
            onClick = onClick,
            shape = shape,
            color = if (selected) colors.secondaryContainer else colors.surfaceContainer,
        ) {
            ListItem(
                headlineContent = { Text(title) },
                supportingContent = { Text(summary, maxLines = 2, overflow = TextOverflow.Ellipsis) },
                leadingContent = { Icon(painterResource(iconRes), null, tint = if (selected) colors.primary else colors.onSurfaceVariant) },
                colors = ListItemDefaults.colors(containerColor = Color.Transparent),
            )
        }
    }

    /** The divider between the list pane and the detail pane. */
    @JvmStatic
    @Composable
    fun verticalDivider(modifier: Modifier) {
        VerticalDivider(modifier)
    }

    /**
     * The open tool under the back gesture, on a surface that covers the list below: it shrinks and moves towards the edge the gesture came from as
     * progress goes from 0 to 1.
     */
    @JvmStatic
    @Composable
    fun backGestureFrame(progress: Float, swipeEdge: Int, content: @Composable () -> Unit) {
        val direction = if (swipeEdge == BackEventCompat.EDGE_RIGHT) -1f else 1f
        Surface(
            Modifier.fillMaxSize().graphicsLayer {
                scaleX = 1f - 0.1f * progress
                scaleY = 1f - 0.1f * progress
                translationX = direction * 32.dp.toPx() * progress
            }
        ) { content() }
    }

    /** The back arrow of a section card's back button. */
    @JvmStatic
    @Composable
    fun backIcon() {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back))
    }
}
