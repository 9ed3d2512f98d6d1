/*
 * Bridge: kotlinx.coroutines' launch and CoroutineContext.plus in the form the decompiled Java calls them
 * (launch's defaulted arguments passed as null, with the mask that says which: bit 0 context, bit 1 start).
 * Also the two reads of the module's state record that the environment check (RouteSnapshotProbe) calls here, and
 * two of the DNS check's helpers that ChannelDnsProbe (RouteStateProbe kinds 0 and 1) calls under this name:
 * parseWhoami and isFlaggedAddress, which no file holds.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object FileIO {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
               block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!, block as suspend CoroutineScope.() -> Unit)

    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** The record ModuleStatePublisher writes (SnapshotReadResult), or null for anything else: format v=1 with a pid. */
    @JvmStatic
    fun parseSnapshot(text: String?): SnapshotReadResult? {
        val fields = text?.split(';')?.associate { it.substringBefore('=').trim() to it.substringAfter('=', "").trim() } ?: return null
        val pid = fields["pid"]?.toIntOrNull()
        if (fields["v"] != "1" || pid == null) return null
        fun count(key: String) = fields[key]?.toIntOrNull() ?: 0
        return SnapshotReadResult(pid, fields["ver"]?.toLongOrNull() ?: 0L, fields["bid"].orEmpty(),
            fields["boot"]?.toLongOrNull() ?: 0L, count("cs"), count("slave"), count("dual"))
    }

    /** The same text read as a bare pid, the state's plain form. */
    @JvmStatic
    fun parseIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()

    /** The resolver (and client subnet) named by whoami TXT answers, e.g. "ns 1.2.3.4" or "edns0-client-subnet 5.6.7.0/24". */
    @JvmStatic
    fun parseWhoami(txt: List<String>): WhoamiInfo {
        val ip = Regex("""\b(\d{1,3}(?:\.\d{1,3}){3}|[0-9a-fA-F:]*:[0-9a-fA-F:]+)\b""")
        var resolver: String? = null
        var subnet: String? = null
        for (record in txt) {
            if (record.contains("client-subnet")) subnet = record.substringAfterLast(' ')
            else if (resolver == null) resolver = ip.find(record)?.value
        }
        return WhoamiInfo(resolver, subnet)
    }

    /** The fake-IP ranges proxies answer from (198.18.0.0/15), and 0.0.0.0. */
    @JvmStatic
    fun isFlaggedAddress(address: String): Boolean =
        address == "0.0.0.0" || address.startsWith("198.18.") || address.startsWith("198.19.")
}
