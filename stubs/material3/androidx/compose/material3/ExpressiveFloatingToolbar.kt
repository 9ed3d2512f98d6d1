// Stand-in for material3 1.5.0-alpha's expressive HorizontalFloatingToolbar and its vibrant colours (the build has
// 1.4.0, see ExpressiveButtons.kt). Only what the app passes (expanded, modifier, colors, content): a pill-shaped
// 1.4.0 Surface in the toolbar colours holding the content in a row; the FAB colours are kept for the colour set's shape
// (the app's toolbar has no FAB). No scroll behaviour, no collapse animation.
@file:JvmName("ExpressiveFloatingToolbarKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class FloatingToolbarColors(
    val toolbarContainerColor: Color,
    val toolbarContentColor: Color,
    val fabContainerColor: Color,
    val fabContentColor: Color,
)

object FloatingToolbarDefaults {
    /** primaryContainer / onPrimaryContainer for the bar, tertiaryContainer / onTertiaryContainer for its FAB. */
    @Composable
    fun vibrantFloatingToolbarColors(): FloatingToolbarColors {
        val scheme = MaterialTheme.colorScheme
        return FloatingToolbarColors(scheme.primaryContainer, scheme.onPrimaryContainer, scheme.tertiaryContainer, scheme.onTertiaryContainer)
    }
}

@Composable
fun HorizontalFloatingToolbar(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    colors: FloatingToolbarColors = FloatingToolbarDefaults.vibrantFloatingToolbarColors(),
    content: @Composable RowScope.() -> Unit,
) {
    Surface(modifier, shape = CircleShape, color = colors.toolbarContainerColor, contentColor = colors.toolbarContentColor) {
        Row(
            Modifier.padding(PaddingValues(horizontal = 8.dp, vertical = 4.dp)),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
