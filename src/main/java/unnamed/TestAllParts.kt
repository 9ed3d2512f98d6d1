/*
 * The pieces of the test of all channels (TestAllContent, TestAllChannelList) that no file holds, written from
 * their calls under the first commit's names: the two buttons' contents (RouteContent kind 0's DualWifiRow
 * kinds 4 and 5), a row's test button content (ChannelUiLambda kind 4's ChannelLambda kind 3) and a channel's
 * health badge (ComposeSupport.drawBadge over the health probe's NetworkSummary).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel

/** Kind 4: Start's label ("Testing…" while the test runs); kind 5: the health probe's ("Probing…" while it runs). */
class DualWifiRow(private val state: MainUiState, private val kind: Byte) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        val probe = state.channelProbe
        val label = if (kind == 4.toByte()) {
            if (probe.isTesting) R.string.network_test_all_running else R.string.network_test_all_start
        } else {
            if (probe.isProbingHealth) R.string.network_probe_all_running else R.string.network_probe_all_start
        }
        Text(stringResource(label))
    }
}

/** Kind 3: a row's test button, a spinner while the channel is tested. */
class ChannelLambda(
    private val pending: Boolean, @Suppress("unused") private val busy: Boolean,
    @Suppress("unused") private val channel: NetworkChannel, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        if (pending) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 1.8.dp)
        } else {
            Icon(Icons.Filled.PlayArrow, stringResource(R.string.channel_details_test))
        }
    }
}

object ComposeSupport {
    /** A channel's latest health probe: its latency, or that it failed. */
    @JvmStatic
    @Composable
    fun drawBadge(badge: NetworkSummary, modifier: Modifier?) {
        val latency = badge.latencyMs
        Surface(modifier ?: Modifier, shape = RoundedCornerShape(50), color = MaterialTheme.colorScheme.secondaryContainer) {
            Text(
                if (latency != null) stringResource(R.string.network_channel_latency, latency) else stringResource(R.string.channel_details_test_failed),
                Modifier.padding(horizontal = 7.dp, vertical = 2.dp), style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
