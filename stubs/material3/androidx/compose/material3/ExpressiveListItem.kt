// Stand-in for material3 1.5.0-alpha's expressive list items (SegmentedListItem, ListItemShapes, ListItemElevation,
// ListItemDefaults.shapes/segmentedShapes/colors/elevation), which the registry did not serve then (1.5.0
// now needs Compose 1.12+, see README). Only the members the app calls, built on 1.4.0's ListItem: a shaped, clickable container
// (clip + combinedClickable) around it. The widened 24-colour ListItemColors of 1.5 stands as ExpressiveListItemColors,
// because 1.4.0 already holds a 9-colour class under the real name; the ListItemDefaults members are extensions, because
// the object itself is 1.4.0's. Not here: dragging (the dragged colours are taken and unused), verticalAlignment (1.4.0's
// ListItem aligns its slots itself); contentPadding pads inside the container, around 1.4.0's own padding.
@file:JvmName("ExpressiveListItemKt")

package androidx.compose.material3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The shapes of a list item in its states. */
class ListItemShapes(
    val shape: Shape,
    val selectedShape: Shape,
    val pressedShape: Shape,
    val focusedShape: Shape,
    val hoveredShape: Shape,
    val draggedShape: Shape,
)

/** The elevation of a list item, at rest and dragged. */
class ListItemElevation(val elevation: Dp, val draggedElevation: Dp)

/** 1.5's ListItemColors: container and slot colours, enabled, disabled, selected and dragged. */
class ExpressiveListItemColors(
    val containerColor: Color, val contentColor: Color, val leadingContentColor: Color, val trailingContentColor: Color,
    val overlineContentColor: Color, val supportingContentColor: Color,
    val disabledContainerColor: Color, val disabledContentColor: Color, val disabledLeadingContentColor: Color,
    val disabledTrailingContentColor: Color, val disabledOverlineContentColor: Color, val disabledSupportingContentColor: Color,
    val selectedContainerColor: Color, val selectedContentColor: Color, val selectedLeadingContentColor: Color,
    val selectedTrailingContentColor: Color, val selectedOverlineContentColor: Color, val selectedSupportingContentColor: Color,
)

/** Shapes of a lone list item: medium corners, large when selected or pressed. */
@Composable
fun ListItemDefaults.shapes(): ListItemShapes {
    val shapes = MaterialTheme.shapes
    return ListItemShapes(shapes.medium, shapes.large, shapes.large, shapes.medium, shapes.medium, shapes.large)
}

/**
 * Shapes of item [index] of [count] in a segmented list: the outer corners of the first and the last item keep the
 * corners of [defaultShapes], the inner ones become extra small, so the items read as one rounded group.
 */
@Composable
fun ListItemDefaults.segmentedShapes(index: Int, count: Int, defaultShapes: ListItemShapes = shapes()): ListItemShapes {
    val base = defaultShapes.shape
    if (count <= 1 || base !is CornerBasedShape) return defaultShapes
    val inner = CornerSize(4.dp)
    val shape = when (index) {
        0 -> base.copy(bottomStart = inner, bottomEnd = inner)
        count - 1 -> base.copy(topStart = inner, topEnd = inner)
        else -> base.copy(all = inner)
    }
    return ListItemShapes(shape, defaultShapes.selectedShape, defaultShapes.pressedShape, shape, shape, defaultShapes.draggedShape)
}

@Composable
fun ListItemDefaults.elevation(elevation: Dp = 0.dp, draggedElevation: Dp = 6.dp): ListItemElevation =
    ListItemElevation(elevation, draggedElevation)

/** 1.5's ListItemDefaults.colors: unset colours come from the colour scheme's list roles. */
@Composable
@JvmName("colors")
fun ListItemDefaults.colors(
    containerColor: Color = ListItemDefaults.containerColor,
    contentColor: Color = ListItemDefaults.contentColor,
    leadingContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    trailingContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    overlineContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    supportingContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    disabledContainerColor: Color = containerColor,
    disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
    disabledLeadingContentColor: Color = disabledContentColor,
    disabledTrailingContentColor: Color = disabledContentColor,
    disabledOverlineContentColor: Color = disabledContentColor,
    disabledSupportingContentColor: Color = disabledContentColor,
    selectedContainerColor: Color = MaterialTheme.colorScheme.secondaryContainer,
    selectedContentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
    selectedLeadingContentColor: Color = selectedContentColor,
    selectedTrailingContentColor: Color = selectedContentColor,
    selectedOverlineContentColor: Color = selectedContentColor,
    selectedSupportingContentColor: Color = selectedContentColor,
    draggedContainerColor: Color = containerColor,
    draggedContentColor: Color = contentColor,
    draggedLeadingContentColor: Color = leadingContentColor,
    draggedTrailingContentColor: Color = trailingContentColor,
    draggedOverlineContentColor: Color = overlineContentColor,
    draggedSupportingContentColor: Color = supportingContentColor,
): ExpressiveListItemColors = ExpressiveListItemColors(
    containerColor, contentColor, leadingContentColor, trailingContentColor, overlineContentColor, supportingContentColor,
    disabledContainerColor, disabledContentColor, disabledLeadingContentColor, disabledTrailingContentColor,
    disabledOverlineContentColor, disabledSupportingContentColor,
    selectedContainerColor, selectedContentColor, selectedLeadingContentColor, selectedTrailingContentColor,
    selectedOverlineContentColor, selectedSupportingContentColor,
)

/** A selectable segmented list item: [onClick] (and [onLongClick]) on a container shaped and coloured by its state. */
@Composable
fun SegmentedListItem(
    selected: Boolean,
    onClick: () -> Unit,
    shapes: ListItemShapes,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onLongClick: (() -> Unit)? = null,
    onLongClickLabel: String? = null,
    colors: ExpressiveListItemColors = ListItemDefaults.colors(draggedContainerColor = ListItemDefaults.containerColor),
    elevation: ListItemElevation = ListItemDefaults.elevation(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = SegmentedItem(selected, true, onClick, shapes, modifier, enabled, leadingContent, trailingContent, overlineContent,
    supportingContent, onLongClick, onLongClickLabel, colors, elevation, contentPadding, interactionSource, content)

/** A clickable segmented list item. */
@Composable
fun SegmentedListItem(
    onClick: () -> Unit,
    shapes: ListItemShapes,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    onLongClick: (() -> Unit)? = null,
    onLongClickLabel: String? = null,
    colors: ExpressiveListItemColors = ListItemDefaults.colors(draggedContainerColor = ListItemDefaults.containerColor),
    elevation: ListItemElevation = ListItemDefaults.elevation(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = SegmentedItem(false, false, onClick, shapes, modifier, enabled, leadingContent, trailingContent, overlineContent,
    supportingContent, onLongClick, onLongClickLabel, colors, elevation, contentPadding, interactionSource, content)

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SegmentedItem(
    selected: Boolean, selectable: Boolean, onClick: () -> Unit, shapes: ListItemShapes, modifier: Modifier, enabled: Boolean,
    leadingContent: (@Composable () -> Unit)?, trailingContent: (@Composable () -> Unit)?,
    overlineContent: (@Composable () -> Unit)?, supportingContent: (@Composable () -> Unit)?,
    onLongClick: (() -> Unit)?, onLongClickLabel: String?, colors: ExpressiveListItemColors, elevation: ListItemElevation,
    contentPadding: PaddingValues, interactionSource: MutableInteractionSource?, content: @Composable () -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    val focused by source.collectIsFocusedAsState()
    val hovered by source.collectIsHoveredAsState()
    val shape = when {
        pressed -> shapes.pressedShape
        selected -> shapes.selectedShape
        focused -> shapes.focusedShape
        hovered -> shapes.hoveredShape
        else -> shapes.shape
    }
    fun pick(normal: Color, disabled: Color, chosen: Color) = if (!enabled) disabled else if (selected) chosen else normal
    val c = colors
    val slotColors = ListItemDefaults.colors(
        containerColor = Color.Transparent,
        headlineColor = pick(c.contentColor, c.disabledContentColor, c.selectedContentColor),
        leadingIconColor = pick(c.leadingContentColor, c.disabledLeadingContentColor, c.selectedLeadingContentColor),
        overlineColor = pick(c.overlineContentColor, c.disabledOverlineContentColor, c.selectedOverlineContentColor),
        supportingColor = pick(c.supportingContentColor, c.disabledSupportingContentColor, c.selectedSupportingContentColor),
        trailingIconColor = pick(c.trailingContentColor, c.disabledTrailingContentColor, c.selectedTrailingContentColor),
    )
    Box(
        modifier
            .then(if (selectable) Modifier.semantics { this.selected = selected } else Modifier)
            .shadow(elevation.elevation, shape)
            .clip(shape)
            .background(pick(c.containerColor, c.disabledContainerColor, c.selectedContainerColor))
            .combinedClickable(
                interactionSource = source, indication = ripple(), enabled = enabled,
                onLongClickLabel = onLongClickLabel, onLongClick = onLongClick, onClick = onClick,
            )
            .padding(contentPadding)
    ) {
        ListItem(
            headlineContent = content, overlineContent = overlineContent, supportingContent = supportingContent,
            leadingContent = leadingContent, trailingContent = trailingContent, colors = slotColors,
        )
    }
}
