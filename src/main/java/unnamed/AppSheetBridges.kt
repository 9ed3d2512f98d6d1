/*
 * Kotlin bridge for the Apps page's channel sheets (AppChannelSheetKt and its slot classes): colour roles as packed
 * longs, the channel transport icons (material-icons-extended), the app icon of the picker's header and the sheet's list.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lan
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material.icons.filled.VpnKey
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material.icons.filled.WifiTethering
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object AppSheetBridges {
    @JvmStatic fun surfaceContainer(s: ColorScheme) = s.surfaceContainer.value.toLong()
    @JvmStatic fun onSurface(s: ColorScheme) = s.onSurface.value.toLong()
    @JvmStatic fun onPrimary(s: ColorScheme) = s.onPrimary.value.toLong()

    /** A channel's transport icon by NetworkChannel.transportType ("ethernet", "cellular", "vpn", "WLAN", "hotspot"; else public). */
    @JvmStatic
    fun transportIcon(type: String): ImageVector = when (type) {
        "ethernet" -> Icons.Filled.Lan
        "cellular" -> Icons.Filled.SignalCellularAlt
        "vpn" -> Icons.Filled.VpnKey
        "WLAN" -> Icons.Filled.Wifi
        "hotspot" -> Icons.Filled.WifiTethering
        else -> Icons.Filled.Public
    }

    /** The app's icon, 40 dp (an empty space of that size when the scan found none). */
    @Composable
    @JvmStatic
    fun appIcon(icon: Drawable?) {
        val modifier = Modifier.size(40.dp)
        if (icon != null) {
            val painter = remember(icon) { AppListBridges.drawablePainter(icon) }
            Image(painter, null, modifier)
        } else {
            Spacer(modifier)
        }
    }

    @Composable
    @JvmStatic
    fun icon(icon: ImageVector) {
        Icon(icon, contentDescription = null)
    }

    @Composable
    @JvmStatic
    fun text(text: String) {
        Text(text)
    }

    /** The sheet's body: its rows in a lazy list, padded at the sides and the bottom. */
    @Composable
    @JvmStatic
    fun sheetList(scope: ColumnScope, content: LazyListScope.() -> Unit) {
        LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp), content = content)
    }
}
