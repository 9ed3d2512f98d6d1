/*
 * The test of all channels against the test server (NetworkBindingCoroutine variant 1, moved here:
 * that class's other variants use types no file holds). Each channel's interface is mapped to its
 * Network, one ChannelTestStep per channel runs at the same time, and their (channel id, result)
 * pairs are returned as one map. RouteRefreshLambda variant 3 runs it on the IO dispatcher; each
 * result also goes to the operation (TestResultCallback) as it arrives, and each probe to the
 * monitor (ChannelCallback).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

public class ChannelTestLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var invoked: Boolean = false

    @JvmField
    var input: Any? = null

    @JvmField
    val variant: Byte

    @JvmField
    var carried: Any? = null

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    public constructor(
        config: TestServerConfig,
        context: Context,
        channels: List<*>,
        operation: TestResultCallback,
        monitor: ChannelCallback,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // The config goes into carried because first through fourth already hold the other four
        // arguments.
        variant = 1
        carried = config
        first = context
        second = channels
        third = operation
        fourth = monitor
    }

    /** RouteRefreshLambda's form: the coroutine's completion is given when it runs. */
    constructor(config: TestServerConfig, context: Context, channels: List<*>, operation: TestResultCallback, monitor: ChannelCallback) :
        this(config, context, channels, operation, monitor, null)

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val scope = value as CoroutineScope
        return (create(scope, completion as Continuation<*>) as ChannelTestLambda).invokeSuspend(Result.success(unit))
    }

    /** Runs the test in the caller's coroutine and returns the channel id -> result map. */
    suspend operator fun invoke(scope: CoroutineScope): Map<String, String> =
        suspendCoroutineUninterceptedOrReturn { invoke(scope, it) }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = ChannelTestLambda(
            carried as TestServerConfig,
            first as Context,
            second as List<*>,
            third as TestResultCallback,
            fourth as ChannelCallback,
            completion as Continuation<Any?>,
        )
        coroutine.input = value
        return coroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val context = first as Context
        val scope = input as CoroutineScope?
        val results: Any?
        if (invoked) {
            result.throwOnFailure()
            results = result.getOrNull()
        } else {
            result.throwOnFailure()
            val config = carried as TestServerConfig
            // The service is looked up by its literal name and cast, so a null service
            // throws here.
            val systemService = context.getSystemService("connectivity")
            val manager = systemService as ConnectivityManager
            // Maps each interface name to its network
            val networksByInterface: MutableMap<String, Network> = LinkedHashMap()
            val allNetworks: Array<Network> = manager.allNetworks
            // Networks without link properties or without an interface name are skipped;
            // when two networks share an interface name, the later one in allNetworks
            // replaces the earlier one.
            for (network in allNetworks) {
                val linkProperties: LinkProperties? = manager.getLinkProperties(network)
                val interfaceName: String?
                if (linkProperties != null) {
                    interfaceName = linkProperties.interfaceName
                } else {
                    interfaceName = null
                }
                if (interfaceName != null) {
                    networksByInterface[interfaceName] = network
                }
            }
            val channels = second as List<*>
            val operation = third as TestResultCallback
            val monitor = fourth as ChannelCallback
            val deferreds = ArrayList<Any?>(channels.collectionSizeOrDefault(10))
            for (channel in channels) {
                // Every channel gets its own ChannelTestStep sharing the same operation, interface
                // map, monitor and config, so all channels see the single snapshot of
                // networks taken above.
                deferreds.add(scope!!.async(block = ChannelTestStep(channel as NetworkChannel, operation, networksByInterface, monitor, config)))
            }
            // The scope is read only before launching, so input is cleared before awaitAll
            // can suspend.
            input = null
            invoked = true
            results = (suspend { (deferreds as List<Deferred<Any?>>).awaitAll() }).startCoroutineUninterceptedOrReturn(this)
            if (results === suspended) {
                return suspended
            }
        }
        // Whether computed now or received on resumption, the combined results go to
        // toMap as an Iterable.
        return (results as Iterable<Pair<String, String>>).toMap()
    }
}
