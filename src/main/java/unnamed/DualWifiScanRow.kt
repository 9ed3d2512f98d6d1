/*
 * The pieces of the dual Wi-Fi panel's scan row (ItemRow) and scan header (WifiScanHeader) that no
 * file holds: the signal icon (also the status cards'), the row's detail line with a saved network's
 * mark, the primary and secondary tags, the connect button's label, and the header chip's action and
 * label. Written from ItemRow's, WifiScanHeader's and WifiStatusContent's calls.
 */
@file:JvmName("DualWifiScanRow")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvaza.R

object SignalIcons {
    /** A signal icon of four bars, level (0–4) of them in tint, the others faint; badge (the interface's number) at its corner. */
    @JvmStatic
    fun signalStrength(level: Int, modifier: Modifier, tint: Long, badge: String?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeWith(composer) {
            val color = Color(tint.toULong())
            Box(modifier) {
                Canvas(Modifier.matchParentSize()) {
                    val barWidth = size.width / 6
                    for (bar in 0 until 4) {
                        val height = size.height * (bar + 1) / 4
                        drawRoundRect(
                            if (bar < level) color else color.copy(alpha = 0.25f),
                            Offset(bar * barWidth * 1.6f, size.height - height), Size(barWidth, height), CornerRadius(barWidth / 3),
                        )
                    }
                }
                if (badge != null) {
                    Text(badge, Modifier.align(Alignment.TopStart), color, fontSize = 8.sp)
                }
            }
        }
}

/** The scan row's detail line, one Text as ItemRow expects: BSSID, frequency and signal; a highlighted (saved) network's is marked. */
@JvmName("details")
fun scanRowDetails(item: WifiScanItem, @Suppress("UNUSED_PARAMETER") channel: Int, highlighted: Boolean,
    @Suppress("UNUSED_PARAMETER") selected: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    composeWith(composer) {
        Text(buildAnnotatedString {
            if (highlighted) withStyle(SpanStyle(MaterialTheme.colorScheme.primary)) { append(stringResource(R.string.dual_wifi_saved) + "\n") }
            append(stringResource(R.string.dual_wifi_scan_row, item.bssid, item.frequencyMhz, item.rssi))
        }, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }

/** The tag of a row that is the primary Wi-Fi's network. */
@JvmField
val primaryTag: Function2<Composer, Int, Unit> = { composer, _ -> tag(composer, R.string.dual_wifi_primary) }

/** The tag of a row that is the secondary Wi-Fi's network. */
@JvmField
val secondaryTag: Function2<Composer, Int, Unit> = { composer, _ -> tag(composer, R.string.dual_wifi_secondary) }

private fun tag(composer: Composer, label: Int) = composeWith(composer) {
    Text(stringResource(label), Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = MaterialTheme.typography.labelSmall)
}

/** The connect button's label of a row. */
fun connectLabel(@Suppress("UNUSED_PARAMETER") selected: Boolean, @Suppress("UNUSED_PARAMETER") item: WifiScanItem): Function3<RowScope, Composer, Int, Unit> =
    { _, composer, _ -> composeWith(composer) { Text(stringResource(R.string.dual_wifi_connect)) } }

/** The scan header's chip action (ChainAction kind 10): the panel's scan. */
class ChainAction(private val holder: ApplicationHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = holder.scan()
}

/** The scan header's chip label (StatusRenderer kind 2). */
class StatusRenderer(@Suppress("UNUSED_PARAMETER") status: DualWifiStatus, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) { Text(stringResource(R.string.dual_wifi_scan)) }
}

/** The label of the primary status card's button (WifiStatusContent; the first commit's WifiCardLambdas.primaryButtonContent). */
@JvmField
val wifiSettingsLabel: Function3<RowScope, Composer, Int, Unit> =
    { _, composer, _ -> composeWith(composer) { Text(stringResource(R.string.dual_wifi_settings)) } }

/** The label of the secondary status card's button, shown while it is connected (WifiCardLambdas.secondaryButtonContent). */
@JvmField
val disconnectLabel: Function3<RowScope, Composer, Int, Unit> =
    { _, composer, _ -> composeWith(composer) { Text(stringResource(R.string.dual_wifi_disconnect)) } }

/** The Wi-Fi-off icon of a disconnected secondary card, built once by WifiStatusContent (the first commit's IconCache.wifiOff). */
@JvmField
var wifiOffIcon: ImageVector? = null
