/*
 * Bridge: the library names of the first commit's wireless ADB panel (ServiceStatusContent) that no
 * bridge held: the mode row (a Row of the segments, spaced by the gap), its chip colours, the
 * cached power icon and the title icon, and the trigger switch map R8 made for the attempt summary.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Adb
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object WirelessAdbBridges {
    /** IconBuilder.powerIcon: Filled.PowerSettingsNew, built once by the disabled row. */
    @JvmField var powerIcon: ImageVector? = null

    /** ScreenLambda.borderWidth (a segment's border, unused by the panel). */
    @JvmField val borderWidth: Float = SegmentedButtonDefaults.BorderWidth.value

    /** SegmentDimens.gap: the space between the mode segments. */
    @JvmField val segmentGap: Float = 8f

    /**
     * SwitchMap.$SwitchMap$unnamed$Trigger by NetworkType ordinal: the boot watchdog 1, the unlock after a boot or
     * package update 2, Wi-Fi 3; the user's own switch (0) takes the summary's fallback text.
     */
    @JvmField val triggerSwitchMap: IntArray = intArrayOf(1, 2, 3, 0)

    /** ThemeAccess.titleIcon(): the panel title's icon. */
    @JvmStatic fun titleIcon(): ImageVector = Icons.Filled.Adb

    /**
     * ScreenLambda.colors(inactiveContainer, inactiveContent, activeContainer, activeContent, c): the segments'
     * colours, a chip's container and label, unselected and selected.
     */
    @JvmStatic
    fun segmentColors(
        inactiveContainer: Long, inactiveContent: Long, activeContainer: Long, activeContent: Long, composer: Composer,
    ): SelectableChipColors = composeValue(composer) {
        FilterChipDefaults.filterChipColors(
            containerColor = Color(inactiveContainer.toULong()),
            labelColor = Color(inactiveContent.toULong()),
            selectedContainerColor = Color(activeContainer.toULong()),
            selectedLabelColor = Color(activeContent.toULong()),
        )
    }

    /**
     * LayoutHelpers.choiceRow(verticalAlignment, modifier, 0f, horizontalArrangement, null, content, c, changed): a Row
     * of the segments (R8 left a dropped default's 0f and null in the third and fifth slots).
     */
    @JvmStatic
    fun choiceRow(
        verticalAlignment: Alignment.Vertical, modifier: Modifier, @Suppress("UNUSED_PARAMETER") unused: Float,
        horizontalArrangement: Arrangement.Horizontal, @Suppress("UNUSED_PARAMETER") unusedSlot: Any?,
        content: Function3<RowScope, Composer, Int, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        Row(modifier, horizontalArrangement, verticalAlignment) { content.invoke(this, currentComposer, 0) }
    }
}
