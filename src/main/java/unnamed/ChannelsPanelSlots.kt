/*
 * The fixed rows of the Network page's channel list (ChannelsPanelContent): the empty notice, the
 * headings of the inactive and establishing groups, the channels heading and the proxy-upstream
 * row. Written from ChannelsPanelContent's calls; their bodies are not in the tree.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R

object ChannelsPanelSlots {
    @JvmField
    val emptyState: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.network_channels_empty),
            Modifier.fillMaxWidth().padding(16.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    @JvmField
    val inactiveHeadingContent: @Composable LazyItemScope.() -> Unit = { PanelHeading(stringResource(R.string.network_group_inactive)) }

    @JvmField
    val establishingHeadingContent: @Composable LazyItemScope.() -> Unit = { PanelHeading(stringResource(R.string.network_group_establishing)) }
}

@Composable
fun PanelHeading(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
}

/** The "channels" heading with the number of channels listed. */
@Composable
fun ChannelsHeadingRow(count: Int) {
    PanelHeading(stringResource(R.string.network_channels_heading, count))
}

/** The proxy-upstream row: whether the transparent proxy is ready to carry the hotspot's traffic. */
@Composable
fun ProxyUpstreamRow(uiState: MainUiState) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(stringResource(R.string.network_proxy_upstream), style = MaterialTheme.typography.titleSmall)
        val ready = uiState.env.transparentProxyDiagnostics?.ready == true
        Text(
            stringResource(if (ready) R.string.network_proxy_ready else R.string.network_proxy_not_ready),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
