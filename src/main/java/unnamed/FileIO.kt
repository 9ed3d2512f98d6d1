/*
 * Bridge: kotlinx.coroutines' launch and CoroutineContext.plus in the form the decompiled Java calls them
 * (launch's defaulted arguments passed as null, with the mask that says which: bit 0 context, bit 1 start).
 * Also the two reads of the module's state record that the environment check (RouteSnapshotProbe) calls here.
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
}
