/*
 * The Tools page's VPN upstream card (SectionListContent's second VPN_MANAGEMENT item): one row per
 * connected VPN with an owner app, naming the channel the owner's own traffic goes over (its stored
 * rule), and a picker of the live channels that hands the choice to UpstreamLambda (state: the VPN
 * whose picker is open, cleared by the lambda). No first-commit body of the card or the picker was
 * found (UpstreamLambda has no construction site); they are the plainest form over these members.
 */
@file:JvmName("VpnUpstreamSection")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel

@Composable
fun vpnUpstreamSection(state: MainUiState, viewModel: MainScreenViewModel) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST") val channels = state.channelProbe.channels as List<NetworkChannel>
    val vpns = channels.filter { it.isVpn && it.vpnOwnerPackage != null }
    val open: MutableState<NetworkChannel?> = remember { mutableStateOf(null) }
    val stored = RouteRulesPrefs.loadChannelAssignments(context)
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.vpn_upstream_title), style = MaterialTheme.typography.titleMedium)
            if (vpns.isEmpty()) {
                Text(stringResource(R.string.vpn_upstream_none), style = MaterialTheme.typography.bodyMedium)
            }
            for (vpn in vpns) {
                val route = stored[vpn.vpnOwnerPackage] as String?
                val upstream = channels.firstOrNull { it.id == route }?.displayName ?: route
                Text(
                    stringResource(
                        R.string.vpn_upstream_current,
                        vpn.vpnAppLabel ?: vpn.displayName,
                        if (upstream == null || upstream == "default") stringResource(R.string.vpn_upstream_default) else upstream,
                    ),
                    style = MaterialTheme.typography.bodyMedium,
                )
                TextButton({ open.value = vpn }) { Text(stringResource(R.string.vpn_upstream_choose)) }
            }
        }
    }
    val vpn = open.value ?: return
    val owner = RouteStateResolver.resolveEntry(vpn.vpnOwnerUid, vpn.vpnOwnerPackage) ?: return
    val current = (stored[vpn.vpnOwnerPackage] as String?) ?: "default"
    val choose = remember(vpn) { UpstreamLambda(viewModel, vpn, owner, open, 0.toByte()) }
    val choices = listOf("default" to stringResource(R.string.vpn_upstream_default)) +
        channels.filter { !it.isVpn && RouteStateResolver.isActive(it) }.map { it.id to it.displayName }
    AlertDialog(
        onDismissRequest = { open.value = null },
        title = { Text(vpn.vpnAppLabel ?: vpn.displayName) },
        text = {
            Column {
                for ((id, label) in choices) {
                    Row(
                        Modifier.fillMaxWidth().clickable { choose.invoke(id) }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(id == current, null)
                        Text(label, Modifier.padding(start = 8.dp))
                    }
                }
            }
        },
        confirmButton = { TextButton({ open.value = null }) { Text(stringResource(R.string.vpn_upstream_cancel)) } },
    )
}
