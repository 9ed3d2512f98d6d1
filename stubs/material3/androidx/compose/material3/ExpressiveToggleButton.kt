// Stand-in for material3 1.5.0-alpha's expressive ToggleButton (the build has 1.4.0, see ExpressiveButtons.kt).
// Only the parameters the app passes (checked, onCheckedChange, modifier, enabled, shapes, colors, contentPadding, content),
// built on 1.4.0's toggleable Surface: the checked shape and colours while checked, the resting ones otherwise; and
// ButtonGroupDefaults.ConnectedSpaceBetween, the gap between a connected group's buttons (2 dp in 1.5).
@file:JvmName("ExpressiveToggleButtonKt")

package androidx.compose.material3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ButtonGroupDefaults {
    @get:JvmName("getConnectedSpaceBetween")
    val ConnectedSpaceBetween: Dp = 2.dp
}

@Composable
fun ToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shapes: ToggleButtonShapes = ToggleButtonDefaults.shapes(),
    colors: ToggleButtonColors = ToggleButtonDefaults.toggleButtonColors(),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    content: @Composable RowScope.() -> Unit,
) {
    val container = when {
        !enabled -> colors.disabledContainerColor
        checked -> colors.checkedContainerColor
        else -> colors.containerColor
    }
    val contentColor = when {
        !enabled -> colors.disabledContentColor
        checked -> colors.checkedContentColor
        else -> colors.contentColor
    }
    Surface(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        shape = if (checked) shapes.checkedShape else shapes.shape,
        color = container,
        contentColor = contentColor,
    ) {
        ProvideTextStyle(MaterialTheme.typography.labelLarge) {
            Row(
                Modifier.defaultMinSize(minHeight = ToggleButtonDefaults.MinHeight).padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}
