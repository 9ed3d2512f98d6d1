/*
 * Kotlin's named-argument copy over the Java UI state snapshots, whose own copy is the static
 * default-mask form (MainUiState.copy, ChannelProbeUiState.copy): a field not named keeps its value.
 */
package unnamed

import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig

internal fun MainUiState.copy(
    navigation: NavigationUiState = this.navigation,
    routing: AppRoutingUiState = this.routing,
    channelProbe: ChannelProbeUiState = this.channelProbe,
    snackBarMessage: String? = this.snackBarMessage,
): MainUiState =
    MainUiState.copy(this, navigation, routing, channelProbe, null, null, null, snackBarMessage, 0x38)

internal fun ChannelProbeUiState.copy(
    channels: List<NetworkChannel> = this.channels,
    supportedAndroidVpn: NetworkChannel? = this.supportedAndroidVpn,
    testResults: Map<String, String> = this.testResults,
    isTesting: Boolean = this.isTesting,
    isTestingSingleChannel: Boolean = this.isTestingSingleChannel,
    isProbingHealth: Boolean = this.isProbingHealth,
    testingChannelIds: Set<String> = this.testingChannelIds,
    probingHealthChannelIds: Set<String> = this.probingHealthChannelIds,
    probingDnsChannelIds: Set<String> = this.probingDnsChannelIds,
    channelBackups: Map<String, String> = this.channelBackups,
    activeFailovers: Map<String, String> = this.activeFailovers,
    testServerConfig: TestServerConfig = this.testServerConfig,
    recommendation: ChannelEnvironment? = this.recommendation,
    isRecommending: Boolean = this.isRecommending,
    channelNamespaces: Map<String, String> = this.channelNamespaces,
): ChannelProbeUiState = ChannelProbeUiState(
    channels, supportedAndroidVpn, testResults, isTesting, isTestingSingleChannel, isProbingHealth, testingChannelIds,
    probingHealthChannelIds, probingDnsChannelIds, channelBackups, activeFailovers, testServerConfig, recommendation, isRecommending,
    channelNamespaces,
)
