/*
 * Bridge: the Compose calls of the Settings page's sections (ServerSummaryContent, AppearanceSection, ComposableBodyFunction,
 * NetworkSettingsCard) whose JVM names are mangled (Dp, Color and Role parameters), in the form the decompiled Java calls them.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.dorvaza.R
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

object SettingsUi {
    /** A row of the network card: title and summary beside a switch. */
    @JvmStatic
    @Composable
    fun switchRow(title: String, summary: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
                Text(summary, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
            Switch(checked, onCheckedChange)
        }
    }

    /** The failover probe's custom URL with its Reset, which asks first; OK runs [onReset]. */
    @JvmStatic
    @Composable
    fun probeUrlRow(url: String, onReset: () -> Unit) {
        var confirm by remember { mutableStateOf(false) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.network_failover_probe_url, url), Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium,
            )
            TextButton(onClick = { confirm = true }) { Text(stringResource(R.string.network_failover_probe_url_reset)) }
        }
        if (confirm) {
            AlertDialog(
                onDismissRequest = { confirm = false },
                confirmButton = { TextButton(onClick = { confirm = false; onReset() }) { Text(stringResource(R.string.scenario_ok)) } },
                dismissButton = { TextButton(onClick = { confirm = false }) { Text(stringResource(R.string.scenario_cancel)) } },
                title = { Text(stringResource(R.string.network_failover_probe_url_reset_title)) },
                text = { Text(stringResource(R.string.network_failover_probe_url_reset_message)) },
            )
        }
    }

    /** Modifier.clickable(onClick = onClick) (enabled, label and role defaulted). */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Modifier.padding(all). */
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

    @JvmStatic
    fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

    /** Icon(imageVector, contentDescription, modifier, tint); tint 0L is the current content colour. */
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long) {
        Icon(imageVector, contentDescription, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
    }

    /** Text(text, color, style, maxLines, overflow = Ellipsis). */
    @JvmStatic
    @Composable
    fun textLines(text: String, color: Long, style: TextStyle, maxLines: Int) {
        Text(text, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }

    /** style.copy(fontWeight = weight, fontFamily = family). */
    @JvmStatic
    fun withWeightAndFamily(style: TextStyle, weight: FontWeight, family: FontFamily): TextStyle = style.copy(fontWeight = weight, fontFamily = family)

    /** HorizontalDivider(modifier, color = color) (thickness defaulted); colour 0L is the divider default. */
    @JvmStatic
    @Composable
    fun horizontalDivider(modifier: Modifier?, color: Long) {
        HorizontalDivider(modifier ?: Modifier, color = if (color == 0L) DividerDefaults.color else Color(color.toULong()))
    }

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    /** Modifier.padding(top = top). */
    @JvmStatic
    fun paddingTop(modifier: Modifier, top: Float): Modifier = modifier.padding(top = top.dp)

    /** expandVertically() / shrinkVertically() with their default specs. */
    @JvmStatic
    fun expandVertically(): EnterTransition = androidx.compose.animation.expandVertically()

    @JvmStatic
    fun shrinkVertically(): ExitTransition = androidx.compose.animation.shrinkVertically()

    /** SegmentedButtonDefaults.colors: the inactive segments on surface, the active one in secondary, outlined borders. */
    @JvmStatic
    @Composable
    fun segmentedColors(surface: Long, outline: Long, secondary: Long, onSecondary: Long): SegmentedButtonColors =
        SegmentedButtonDefaults.colors(
            activeContainerColor = Color(secondary.toULong()),
            activeContentColor = Color(onSecondary.toULong()),
            activeBorderColor = Color(outline.toULong()),
            inactiveContainerColor = Color(surface.toULong()),
            inactiveBorderColor = Color(outline.toULong()),
        )

    /** The shape of segment index of count (the start, middle and end segments). */
    @JvmStatic
    @Composable
    fun segmentShape(index: Int, count: Int): Shape = SegmentedButtonDefaults.itemShape(index, count)

    /** A composable label: Text(text). */
    @JvmStatic
    fun label(text: String): @Composable () -> Unit = { Text(text) }

    /** SingleChoiceSegmentedButtonRow(modifier) { content } (space defaulted). */
    @JvmStatic
    @Composable
    fun segmentedRow(modifier: Modifier, content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit) {
        SingleChoiceSegmentedButtonRow(modifier, content = content)
    }
}
