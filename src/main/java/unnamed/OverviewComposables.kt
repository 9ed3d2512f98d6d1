/*
 * The Network page's overview view mode (ChannelListContent, view mode OVERVIEW): the test of all channels, the
 * first commit's RouteContent kind 0 (moved to TestAllContent), over the view model. Written from
 * ChannelListContent's call and kind 0's constructor (no file holds the call that builds kind 0): the test
 * server's row opens the test-server dialog, Start tests every channel, the second button probes the
 * channels' health, a row's button tests that channel; the badges are the health probe's latest.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.dorvaza.model.NetworkChannel
import com.dorvaza.ui.main.MainScreenViewModel

@Composable
fun renderOverview(uiState: MainUiState, viewModel: MainScreenViewModel) {
    val health by viewModel.channelHealth.collectAsState()
    TestAllContent(
        { viewModel.openTestServerDialog() }, uiState, LocalContext.current, uiState.channelProbe.isTesting,
        { viewModel.testAllChannels() }, { viewModel.probeChannelHealth() }, health,
        { channel: NetworkChannel -> viewModel.testSingleChannel(channel) },
    ).invoke(null, currentComposer, 0)
}
