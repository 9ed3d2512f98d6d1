/*
 * The pieces of the channel card's body (NetworkChannelItem) that no file holds: the VPN, default and
 * hotspot chips, the cached chevron, the status message and the two slots of the card's controller.
 * Written from NetworkChannelItem's calls (the first commit's ChipContents, ChevronIconCache, MessageContent
 * and UiHelpers.expandedControls / collapsedControls).
 */
@file:JvmName("ChannelCardParts")

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R

/** The chip of a VPN channel. */
@JvmField
val vpnChip: Function2<Composer, Int, Unit> = { composer, _ -> chip(composer, R.string.network_card_chip_vpn) }

/** The chip of the default network's channel. */
@JvmField
val defaultChip: Function2<Composer, Int, Unit> = { composer, _ -> chip(composer, R.string.network_card_chip_default) }

/** The chip of the hotspot's channel. */
@JvmField
val hotspotChip: Function2<Composer, Int, Unit> = { composer, _ -> chip(composer, R.string.network_card_chip_hotspot) }

private fun chip(composer: Composer, label: Int) = composeWith(composer) {
    Text(stringResource(label), Modifier.padding(horizontal = 6.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
}

/** The chevron of a collapsed card, built once by NetworkChannelItem. */
@JvmField
var chevronRight: ImageVector? = null

/** The card's status message (its latest test result, its codes in words), shown while there is one. */
fun statusMessage(message: String?): Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
    { _, composer, _ ->
        composeWith(composer) {
            val shown = message?.let { ChannelHealthProbe.describeStatus(LocalContext.current, it) }
            Text(shown.orEmpty(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
        }
    }

/*
 * The controller's slots: the footer's (an expanded card) and the one below it (a collapsed card). The
 * first commit's other card body (RouteContent kind 1) draws its channel menu at the same two places;
 * no file holds that menu or its actions, and the row's call (ChannelListItemLambda) gives the card
 * none, so the card passes no controller and nothing is drawn here.
 */
@Composable
fun expandedControls(interfaceName: String, controller: Transform, modifier: Modifier = Modifier) {
}

@Composable
fun collapsedControls(interfaceName: String, controller: Transform, modifier: Modifier?) {
}
