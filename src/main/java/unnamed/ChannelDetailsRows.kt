/*
 * The rows of the channel details' body (the first commit's NetworkChannelDetails), written from its calls: no
 * file holds their bodies. infoRow is a labelled value, tapped when it has an action (the route row picks the
 * backup). The VPN section names the VPN's app and the channel its own traffic goes over (RouteStateResolver,
 * as the topology reads it), tapped to open the VPN tools; the hotspot section shows the hotspot's upstream
 * choice, the upstream in use and its clients, tapped to open the hotspot settings.
 */
@file:JvmName("ChannelDetailsRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel

@Composable
fun infoRow(label: String, value: String, onClick: (() -> Unit)? = null) {
    Column(if (onClick != null) Modifier.fillMaxWidth().clickable(onClick = onClick) else Modifier.fillMaxWidth()) {
        Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun vpnSection(channel: NetworkChannel, channels: List<NetworkChannel>, scenarioState: ScenarioUiState, onClick: () -> Unit) {
    val route = RouteStateResolver.resolve(channel, channels, scenarioState, currentComposer)
    infoRow(stringResource(R.string.details_vpn_app), route.status ?: channel.vpnOwnerPackage ?: stringResource(R.string.details_vpn_app_unknown))
    val target = route.route
    val label = if (target == null || target == "default") stringResource(R.string.details_vpn_route_default) else channelLabel(target, channels)
    infoRow(stringResource(R.string.details_vpn_route), label, onClick)
}

@Composable
fun hotspotSection(upstream: ChannelConfig, hotspot: HotspotUiState, channels: List<NetworkChannel>, onClick: () -> Unit) {
    val setting = upstream.upstreamSetting
    val label = if (setting == "default") stringResource(R.string.hotspot_upstream_default) else channelLabel(setting, channels)
    infoRow(stringResource(R.string.hotspot_upstream_title), label, onClick)
    upstream.currentUpstream?.let { infoRow(stringResource(R.string.details_hotspot_in_use), channelLabel(it, channels)) }
    if (upstream.isSuRouteBroken) {
        Text(stringResource(R.string.hotspot_upstream_failed), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }
    infoRow(stringResource(R.string.hotspot_clients_title), hotspot.clients.size.toString())
}

/** A target named by channel id or interface: the channel's label, else the key's (as the body's route row does). */
@Composable
private fun channelLabel(target: String, channels: List<NetworkChannel>): String {
    val context = LocalContext.current
    val channel = channels.firstOrNull { it.id == target || it.interfaceName == target }
    return if (channel != null) InterfaceFilter.describe(context, channel) else InterfaceFilter.describeName(context, target)
}
