/*
 * The Network page's overview view mode (ChannelListContent, view mode OVERVIEW): one line per
 * channel with its interface and whether it is the default, validated or metered network. Written
 * from its call; the body is not in the tree.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvaza.R
import com.dorvaza.ui.main.MainScreenViewModel

@Composable
fun renderOverview(uiState: MainUiState, viewModel: MainScreenViewModel) {
    val channels = uiState.channelProbe.channels
    if (channels.isEmpty()) {
        Text(stringResource(R.string.network_channels_empty), style = MaterialTheme.typography.bodyMedium)
        return
    }
    channels.forEach { channel ->
        Column(Modifier.padding(vertical = 6.dp)) {
            Text(channel.displayName, style = MaterialTheme.typography.titleSmall)
            val flags = listOfNotNull(
                channel.interfaceName,
                if (channel.isDefault) stringResource(R.string.network_flag_default) else null,
                if (channel.isValidated) stringResource(R.string.network_flag_validated) else null,
                if (channel.isMetered) stringResource(R.string.network_flag_metered) else null,
            )
            Text(flags.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        }
    }
}
