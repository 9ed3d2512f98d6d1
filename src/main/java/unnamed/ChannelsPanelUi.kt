/*
 * Bridge and rows of the Network page's channel list (ChannelsPanelContent): the Surface of the
 * active-failovers banner in the form the decompiled Java calls it (Color as a packed long, 0L the
 * default content colour), the banner's content, and one row of the inactive / establishing groups
 * (LayoutComposer): a segmented list item that opens the entry's tool. The rows' bodies are not in
 * the tree; written from their calls.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.segmentedShapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R

object ChannelsPanelUi {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); contentColor 0L is contentColorFor(color). */
    @JvmStatic
    @Composable
    fun surface(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: @Composable () -> Unit,
    ) {
        val container = Color(color.toULong())
        Surface(
            modifier = modifier,
            shape = shape,
            color = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            border = border,
            content = content,
        )
    }

    /** The active-failovers banner's content: a warning icon when a failover blocks traffic, then the summary. */
    @JvmStatic
    @Composable
    fun failoverBannerContent(blocked: Boolean, summary: String) {
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(if (blocked) Icons.Filled.Warning else Icons.Filled.SwapHoriz, contentDescription = null)
            Text(summary, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** One row of an inactive / establishing group: the entry's name and startup phase; a tap opens its tool. */
    @JvmStatic
    @Composable
    fun activeEntryRow(entry: ChannelEntry, index: Int, count: Int, onOpenTool: (NetworkToolTarget) -> Unit) {
        SegmentedListItem(
            onClick = { onOpenTool(entry.tool) },
            shapes = ListItemDefaults.segmentedShapes(index, count),
            supportingContent = { Text(stringResource(stateLabel(entry.state))) },
        ) {
            Text(entry.name)
        }
    }

    private fun stateLabel(state: StartupState?): Int = when (state) {
        StartupState.CHECK_SUPPORT -> R.string.network_entry_check_support
        StartupState.STARTING -> R.string.network_entry_starting
        StartupState.WAITING -> R.string.network_entry_waiting
        else -> R.string.network_entry_inactive
    }
}
