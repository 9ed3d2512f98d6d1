/*
 * The test server probe the first commit calls and no file holds (ChannelDefaults.probeChannels,
 * runServerTest, describeStatus, isInfoValue, parseStatus): a channel's Network opens a TCP connection to the test server's
 * host (TestServerConfig.effectiveForChannel: the VPN server for a VPN channel), and the time the
 * connect took is the channel's latency. A channel with no network, an address that does not
 * resolve on it, or a connect that fails within 3 s is a failed probe (no latency).
 * probeChannels is ChannelViewModel's auto-probe: the channels are probed at the same time, and
 * each result is handed on as it arrives. runServerTest is the channel tests' probe (the single
 * test's ChannelServerTest, the all-channel test's ChannelTestStep): its result is "<latency> ms",
 * or ERR_UNREACHABLE beside the tests' own ERR_IFACE_OFFLINE and INFO_HOTSPOT_DOWNLINK, which
 * describeStatus puts in words where a result is shown.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import com.dorvaza.R
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig
import java.net.InetSocketAddress
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** One probe of one channel: latencyMs is null when it failed. */
data class ChannelProbeSample(val channelId: String, val label: String, val latencyMs: Long?, val success: Boolean)

object ChannelHealthProbe {
    private const val CONNECT_TIMEOUT_MS = 3000

    suspend fun probeChannels(
        context: Context,
        channels: List<NetworkChannel>,
        onResult: (ChannelProbeSample) -> Unit,
    ) = coroutineScope {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val networks = connectivityManager.allNetworks.associateBy { connectivityManager.getLinkProperties(it)?.interfaceName }
        val config = TestServerStore.load(context)
        for (channel in channels) {
            launch(Dispatchers.IO) {
                val latency = serverLatency(networks[channel.interfaceName], config, channel.isVpn)
                onResult(ChannelProbeSample(channel.id, channel.interfaceName, latency, latency != null))
            }
        }
    }

    @JvmStatic
    fun runServerTest(network: Network, config: TestServerConfig, vpn: Boolean): String = statusOf(serverLatency(network, config, vpn))

    fun serverLatency(network: Network?, config: TestServerConfig, vpn: Boolean): Long? =
        connectLatency(network, config.effectiveForChannel(vpn).activeUrl)

    fun statusOf(latencyMs: Long?): String = if (latencyMs != null) "$latencyMs ms" else "ERR_UNREACHABLE"

    /** A test result as shown: the result codes in words, a latency as it is. */
    @JvmStatic
    fun describeStatus(context: Context, status: String): String = when (status) {
        "ERR_IFACE_OFFLINE" -> context.getString(R.string.network_test_iface_offline)
        "INFO_HOTSPOT_DOWNLINK" -> context.getString(R.string.network_test_hotspot_downlink)
        "ERR_UNREACHABLE" -> context.getString(R.string.channel_details_test_failed)
        else -> status
    }

    /** A result that is a failure (the tests' ERR_ codes; TestAllChannelList shows it in the error colour). */
    @JvmStatic
    fun isInfoValue(status: String?): Boolean = status != null && status.startsWith("ERR_")

    /** A result as its text and its latency ("<latency> ms"; none for a code). */
    @JvmStatic
    fun parseStatus(status: String): EgressSummary = EgressSummary(status, status.removeSuffix(" ms").toLongOrNull())

    private fun connectLatency(network: Network?, url: String): Long? {
        if (network == null) return null
        return try {
            val uri = URI(url)
            val host = uri.host ?: return null
            val port = if (uri.port > 0) uri.port else if (uri.scheme == "http") 80 else 443
            val address = InetSocketAddress(network.getByName(host), port)
            network.socketFactory.createSocket().use { socket ->
                val start = SystemClock.elapsedRealtime()
                socket.connect(address, CONNECT_TIMEOUT_MS)
                SystemClock.elapsedRealtime() - start
            }
        } catch (e: Exception) {
            null
        }
    }
}
