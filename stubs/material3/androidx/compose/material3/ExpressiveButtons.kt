// Stand-in for material3 1.5.0-alpha's expressive buttons (ButtonGroup with its overflow menu, ButtonGroupScope,
// ButtonGroupMenuState, ToggleButtonDefaults/ToggleButtonShapes/ToggleButtonColors, the ButtonDefaults container
// heights), which the registry did not serve then (1.5.0 now needs Compose 1.12+, see README). Only the members the app calls,
// built on 1.4.0 and foundation: ButtonGroup is a row that moves the items that don't fit into the overflow indicator's
// DropdownMenu; it does not widen a pressed item (expandedRatio: the app passes 0, no widening). The ButtonDefaults
// heights are extensions, because the object itself is 1.4.0's. Dp getters carry a JvmName so that Java can call them.
@file:JvmName("ExpressiveButtonsKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@get:JvmName("getExtraSmallContainerHeight")
val ButtonDefaults.ExtraSmallContainerHeight: Dp get() = 32.dp

@get:JvmName("getMediumContainerHeight")
val ButtonDefaults.MediumContainerHeight: Dp get() = 56.dp

@get:JvmName("getLargeContainerHeight")
val ButtonDefaults.LargeContainerHeight: Dp get() = 96.dp

@get:JvmName("getExtraLargeContainerHeight")
val ButtonDefaults.ExtraLargeContainerHeight: Dp get() = 136.dp

/** The shapes a toggle button takes at rest, pressed and checked. */
class ToggleButtonShapes(val shape: Shape, val pressedShape: Shape, val checkedShape: Shape) {
    fun copy(shape: Shape? = this.shape, pressedShape: Shape? = this.pressedShape, checkedShape: Shape? = this.checkedShape) =
        ToggleButtonShapes(shape ?: this.shape, pressedShape ?: this.pressedShape, checkedShape ?: this.checkedShape)
}

/** The container and content colours of a toggle button, enabled, disabled and checked. */
class ToggleButtonColors(
    val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color,
    val checkedContainerColor: Color, val checkedContentColor: Color,
)

object ToggleButtonDefaults {
    @get:JvmName("getMinHeight")
    val MinHeight: Dp = 40.dp

    /** Round at rest, small corners pressed, medium corners checked. */
    @Composable
    fun shapes(): ToggleButtonShapes =
        ToggleButtonShapes(CircleShape, MaterialTheme.shapes.small, MaterialTheme.shapes.medium)

    @Composable
    @JvmName("toggleButtonColors")
    fun toggleButtonColors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceContainer,
        contentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
        disabledContainerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f),
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        checkedContainerColor: Color = MaterialTheme.colorScheme.primary,
        checkedContentColor: Color = MaterialTheme.colorScheme.onPrimary,
    ): ToggleButtonColors = ToggleButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor,
        checkedContainerColor, checkedContentColor)
}

/** The open/closed state of a ButtonGroup's overflow menu. */
class ButtonGroupMenuState(initialIsShowing: Boolean = false) {
    var isShowing by mutableStateOf(initialIsShowing)
        private set

    fun show() { isShowing = true }

    fun dismiss() { isShowing = false }
}

/** What a ButtonGroup's content adds: items, each drawn in the row and, once it overflows, in the menu. */
interface ButtonGroupScope {
    fun customItem(buttonGroupContent: @Composable () -> Unit, menuContent: @Composable (ButtonGroupMenuState) -> Unit)
}

/**
 * A row of the items [content] adds, placed by [horizontalArrangement] and [verticalAlignment]; when they don't all fit,
 * the last ones give way to [overflowIndicator], whose menu shows their menu content.
 */
@Composable
fun ButtonGroup(
    overflowIndicator: @Composable (ButtonGroupMenuState) -> Unit,
    modifier: Modifier = Modifier,
    expandedRatio: Float = 0.15f,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(8.dp),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: ButtonGroupScope.() -> Unit,
) {
    val items = ArrayList<Pair<@Composable () -> Unit, @Composable (ButtonGroupMenuState) -> Unit>>()
    object : ButtonGroupScope {
        override fun customItem(buttonGroupContent: @Composable () -> Unit, menuContent: @Composable (ButtonGroupMenuState) -> Unit) {
            items += buttonGroupContent to menuContent
        }
    }.content()
    val menuState = remember { ButtonGroupMenuState() }
    var shown by remember { mutableIntStateOf(items.size) }
    Layout(
        contents = listOf(
            { items.forEach { it.first() } },
            {
                Box {
                    overflowIndicator(menuState)
                    DropdownMenu(expanded = menuState.isShowing, onDismissRequest = { menuState.dismiss() }) {
                        items.drop(shown).forEach { it.second(menuState) }
                    }
                }
            },
        ),
        modifier = modifier,
    ) { (buttons, indicator), constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = buttons.map { it.measure(loose) }
        val gap = horizontalArrangement.spacing.roundToPx()
        fun widthOf(n: Int) = placeables.take(n).sumOf { it.width } + gap * maxOf(n - 1, 0)
        var count = placeables.size
        val menu = if (constraints.hasBoundedWidth && widthOf(count) > constraints.maxWidth) indicator.first().measure(loose) else null
        if (menu != null) {
            while (count > 0 && widthOf(count) + gap + menu.width > constraints.maxWidth) count--
        }
        if (count != shown) shown = count
        val row = placeables.take(count) + listOfNotNull(menu)
        val used = row.sumOf { it.width } + gap * maxOf(row.size - 1, 0)
        val width = maxOf(constraints.minWidth, minOf(used, constraints.maxWidth))
        val height = maxOf(constraints.minHeight, row.maxOfOrNull { it.height } ?: 0)
        val x = IntArray(row.size)
        with(horizontalArrangement) { arrange(width, IntArray(row.size) { row[it].width }, layoutDirection, x) }
        layout(width, height) {
            row.forEachIndexed { i, p -> p.place(x[i], verticalAlignment.align(p.height, height)) }
        }
    }
}
