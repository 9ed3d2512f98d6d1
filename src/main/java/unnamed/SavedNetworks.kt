/*
 * The saved-network check of the connect engine (WifiSecondaryConnectCoroutine.kt): a scheme that
 * connects a network the system has saved (Xiaomi's SlaveWifiService, root commands) needs its
 * network id first. awaitCondition is moved here from EqualityPolicyKind (kind 26), an R8 merge of
 * unrelated members; ResultCodeSource and WifiConnectRequest, which no file holds, are written from
 * its call: the request's fetch is the id `cmd wifi list-networks` gives the SSID, null when the
 * SSID is not saved.
 */
package unnamed

import com.dorvaza.util.SuHelper

interface ResultCodeSource {
    suspend fun fetch(): Int?
}

class WifiConnectRequest(@JvmField val ssid: String, @JvmField val passphrase: String?, @JvmField val flags: Int) : ResultCodeSource {
    override suspend fun fetch(): Int? {
        // A network line is "<id> <ssid> <security type>"; the SSID may hold spaces.
        for (line in SuHelper.runShellLines(4, 3L, "cmd wifi list-networks 2>/dev/null")) {
            val words = line.trim().split(Regex("\\s+"))
            val id = words.firstOrNull()?.toIntOrNull() ?: continue
            if (words.size >= 3 && words.subList(1, words.size - 1).joinToString(" ").removeSurrounding("\"") == ssid) {
                return id
            }
        }
        return null
    }
}

object SavedNetworks {
    /**
     * When satisfied is true the source is never fetched. Otherwise a null or negative result
     * gives false; for example, 0 gives true and -1 gives false.
     */
    suspend fun awaitCondition(satisfied: Boolean, source: ResultCodeSource): Boolean {
        if (satisfied) {
            return true
        }
        val result: Int? = source.fetch()
        return !(result == null || result < 0)
    }
}
