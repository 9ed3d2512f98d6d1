/*
 * The per-channel DNS check's pieces that no first-commit file holds, written from their users
 * (dnsLookupCoroutine, ChannelSyncJob, and RouteStateProbe's kinds 0 and 1, one server's check and the
 * host resolution through the channel's Network, moved to ChannelDnsProbe.java): the report, one
 * server's result, the routing settings the status reads, the status with its DnsFailureReason list,
 * the probe that launches ChannelDnsProbe's kinds, and a plain DNS client over UDP port 53 bound to the
 * channel's Network.
 */
package unnamed

import android.net.Network
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** One channel's DNS report (dnsLookupCoroutine): the servers' results, the host's A/AAAA/flagged answers, private DNS. */
class ChannelDnsReport(
    val channelId: String,
    val interfaceName: String,
    val checkedAt: Long,
    val servers: List<DnsServerCheck>,
    val hostHasIpv4: Boolean,
    val hostHasIpv6: Boolean,
    val hostFlagged: Boolean,
    val privateDnsMode: String,
    val privateDnsSpecifier: String,
    val status: ChannelDnsStatus,
)

/** One server's result (ChannelDnsProbe kind 0): reached or not, round trip, rcode, the resolver the whoami names saw. */
data class DnsServerCheck(
    val address: String,
    val isIpv6: Boolean,
    val dnsSuccess: Boolean,
    val rttMs: Long? = null,
    val responseCode: Int? = null,
    val resolverIp: String? = null,
    val clientSubnet: String? = null,
    val flagged: Boolean = false,
    val error: String? = null,
) {
    /** The form kind 0 calls: every field given, with the mask of those left at their defaults. */
    constructor(address: String, isIpv6: Boolean, dnsSuccess: Boolean, rttMs: Long?, responseCode: Int?, resolverIp: String?,
        clientSubnet: String?, flagged: Boolean, error: String?, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(address, isIpv6, dnsSuccess, rttMs, responseCode, resolverIp, clientSubnet, flagged, error)
}

/** The routing settings the status reads: whether apps resolve names over their own channel. */
class NetworkSettings(val dnsFollowsChannel: Boolean = false)

/** The report's verdict: the reasons found, none when the channel's DNS looks sound. */
class ChannelDnsStatus(val reasons: List<DnsFailureReason>) {
    val ok: Boolean get() = reasons.isEmpty()
}

/*
 * The reasons the report's figures show: no server answering; an IPv6 server failing beside answering ones;
 * DNS not following a non-default channel; strict private DNS (the system's resolver then bypasses the
 * channel's servers); an answer in the fake-IP ranges; the resolver seen from a non-default channel being
 * the default channel's. internetRequested and ipv6CapableRoute are kept for the callers' shape.
 */
@Suppress("UNUSED_PARAMETER")
fun deriveChannelStatus(
    isDefault: Boolean,
    isVpn: Boolean,
    servers: List<DnsServerCheck>,
    hostFlagged: Boolean,
    internetRequested: Boolean,
    settings: NetworkSettings,
    dnsMode: String,
    dnsSpec: String,
    ipv6CapableRoute: Boolean,
    defaultResolver: String?,
): ChannelDnsStatus {
    val reasons = ArrayList<DnsFailureReason>()
    if (servers.isNotEmpty() && servers.none { it.dnsSuccess }) {
        reasons.add(DnsFailureReason.ALL_RESOLVERS_UNREACHABLE)
    } else if (servers.any { it.isIpv6 && !it.dnsSuccess }) {
        reasons.add(DnsFailureReason.IPV6_DNS_UNREACHABLE)
    }
    if (!isDefault && !settings.dnsFollowsChannel) reasons.add(DnsFailureReason.DNS_FOLLOW_OFF)
    if (dnsMode == "hostname") reasons.add(DnsFailureReason.PRIVATE_DNS_STRICT)
    if (hostFlagged || servers.any { it.flagged }) reasons.add(DnsFailureReason.FAKE_IP_DETECTED)
    val resolver = servers.firstNotNullOfOrNull { it.resolverIp }
    if (!isDefault && resolver != null && resolver == defaultResolver) reasons.add(DnsFailureReason.EGRESS_MATCHES_DEFAULT)
    return ChannelDnsStatus(reasons)
}

/** Another channel's report with its status derived again against the default channel's new resolver (ChannelSyncJob). */
fun rebaseOnDefault(
    entry: ChannelDnsReport,
    isDefault: Boolean,
    isVpn: Boolean,
    preferCellular: Boolean,
    settings: NetworkSettings,
    ipv6CapableRoute: Boolean,
    defaultResolver: String?,
): ChannelDnsReport = ChannelDnsReport(
    entry.channelId, entry.interfaceName, entry.checkedAt, entry.servers, entry.hostHasIpv4, entry.hostHasIpv6,
    entry.hostFlagged, entry.privateDnsMode, entry.privateDnsSpecifier,
    deriveChannelStatus(isDefault, isVpn, entry.servers, entry.hostFlagged, preferCellular, settings, entry.privateDnsMode,
        entry.privateDnsSpecifier, ipv6CapableRoute, defaultResolver),
)

/**
 * The probe dnsLookupCoroutine awaits (its first-commit caller is in no file): every server checked at
 * once (ChannelDnsProbe kind 0), and the test host resolved through the channel's Network (kind 1); the
 * servers' results, then the host's (has IPv4, has IPv6, flagged).
 */
@Suppress("UNCHECKED_CAST")
suspend fun probeDnsServers(servers: List<String>, network: Network, testHost: String): Pair<List<DnsServerCheck>, Triple<Boolean, Boolean, Boolean>> =
    coroutineScope {
        val checks = servers.map { server ->
            async(Dispatchers.IO, block = ChannelDnsProbe(network, server, testHost, null, 0.toByte()) as Any as suspend CoroutineScope.() -> DnsServerCheck)
        }
        val host = async(Dispatchers.IO, block = ChannelDnsProbe(network, testHost, null) as Any as suspend CoroutineScope.() -> Triple<Boolean, Boolean, Boolean>)
        checks.awaitAll() to host.await()
    }

/** The resolver (and client subnet) named by whoami TXT answers (FileIO.parseWhoami); the resolver null when none names one. */
class WhoamiInfo(@JvmField val resolverIp: String?, @JvmField val clientSubnet: String?)

class DnsResponse(@JvmField val responseCode: Int, @JvmField val answers: ArrayList<String>, @JvmField val txtRecords: List<String>)

class DnsQueryResult(@JvmField val response: DnsResponse?, @JvmField val rttMs: Long?, @JvmField val error: String?)

/** One DNS query over UDP to [server] port 53, sent through [network]. */
object DnsProbe {
    @JvmStatic
    fun query(network: Network, server: InetAddress, name: String, type: Int, timeoutMs: Int): DnsQueryResult {
        val id = (System.nanoTime() and 0xFFFF).toInt()
        return try {
            DatagramSocket().use { socket ->
                network.bindSocket(socket)
                socket.soTimeout = timeoutMs
                val query = encode(id, name, type)
                val started = System.nanoTime()
                socket.send(DatagramPacket(query, query.size, InetSocketAddress(server, 53)))
                val buffer = ByteArray(1500)
                val packet = DatagramPacket(buffer, buffer.size)
                socket.receive(packet)
                val rtt = (System.nanoTime() - started) / 1_000_000
                DnsQueryResult(decode(buffer, packet.length, id), rtt, null)
            }
        } catch (e: java.net.SocketTimeoutException) {
            DnsQueryResult(null, null, "Timeout")
        } catch (e: Exception) {
            DnsQueryResult(null, null, e.message ?: e.javaClass.simpleName)
        }
    }

    private fun encode(id: Int, name: String, type: Int): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf((id shr 8).toByte(), id.toByte(), 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
        for (label in name.trimEnd('.').split('.')) {
            out.write(label.length)
            out.write(label.toByteArray())
        }
        out.write(byteArrayOf(0, (type shr 8).toByte(), type.toByte(), 0, 1))
        return out.toByteArray()
    }

    private fun decode(b: ByteArray, length: Int, id: Int): DnsResponse? {
        fun u16(at: Int) = ((b[at].toInt() and 0xFF) shl 8) or (b[at + 1].toInt() and 0xFF)
        if (length < 12 || u16(0) != id) return null
        val rcode = b[3].toInt() and 0x0F
        var at = 12
        fun skipName() {
            while (at < length) {
                val len = b[at].toInt() and 0xFF
                if (len == 0) { at++; return }
                if (len and 0xC0 == 0xC0) { at += 2; return }
                at += len + 1
            }
        }
        repeat(u16(4)) { skipName(); at += 4 }
        val answers = ArrayList<String>()
        val txt = ArrayList<String>()
        repeat(u16(6)) {
            skipName()
            if (at + 10 > length) return DnsResponse(rcode, answers, txt)
            val type = u16(at)
            val rdLength = u16(at + 8)
            val data = at + 10
            when (type) {
                1 -> if (rdLength == 4) answers.add(InetAddress.getByAddress(b.copyOfRange(data, data + 4)).hostAddress!!)
                28 -> if (rdLength == 16) answers.add(InetAddress.getByAddress(b.copyOfRange(data, data + 16)).hostAddress!!)
                16 -> {
                    var p = data
                    val parts = StringBuilder()
                    while (p < data + rdLength) {
                        val len = b[p].toInt() and 0xFF
                        parts.append(String(b, p + 1, len))
                        p += len + 1
                    }
                    txt.add(parts.toString())
                }
            }
            at = data + rdLength
        }
        return DnsResponse(rcode, answers, txt)
    }
}
