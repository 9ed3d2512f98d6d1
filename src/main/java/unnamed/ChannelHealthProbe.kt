/*
 * The channel health probe of ChannelViewModel's auto-probe loop: each channel's network (found by
 * its interface name) opens a TCP connection to the test server's host (TestServerStore, the VPN
 * server for a VPN channel), and the time the connect took is reported as the channel's latency.
 * The channels are probed at the same time, and each result is handed on as it arrives. A channel
 * with no network, an address that does not resolve on it, or a connect that fails within 3 s is a
 * failed probe (no latency).
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.SystemClock
import com.dorvaza.model.NetworkChannel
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
                val url = config.effectiveForChannel(channel.isVpn).activeUrl
                val latency = connectLatency(networks[channel.interfaceName], url)
                onResult(ChannelProbeSample(channel.id, channel.interfaceName, latency, latency != null))
            }
        }
    }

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
