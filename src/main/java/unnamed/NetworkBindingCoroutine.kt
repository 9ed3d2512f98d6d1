/*
 * Holds three suspending operations selected by variant, each able to resume after a suspension.
 * Variant 0 walks a ds channel and hands each element, or a newer pending one, to wm.U in a g9
 * block. Variant 1 (the test of all channels) is ChannelTestLambda.kt. Variant 2 computes a value with a jo loader and writes it into an he2
 * state. g casts the receiver, n copies the captured values into a new instance, and q runs or
 * resumes the body, keeping iterators and state in input and carried across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

public class NetworkBindingCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var invoked: Boolean = false

    @JvmField
    var input: Any? = null

    @JvmField
    val variant: Byte

    /**
     * Variants 0 and 2 use it to keep the iterator or the he2 state across a suspension.
     */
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
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        variant: Byte,
    ) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The receiver is s90 for variants 0 and 1 and he2 for any other variant; a wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (variant.toInt()) {
            0 -> {
                val scope = value as CoroutineScope
                (create(scope, completion as Continuation<*>) as NetworkBindingCoroutine).invokeSuspend(Result.success(unit))
            }
            else -> {
                val state = value as he2
                (create(state, completion as Continuation<*>) as NetworkBindingCoroutine).invokeSuspend(Result.success(unit))
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant.toInt()) {
            0 -> {
                val coroutine = NetworkBindingCoroutine(first as ReceiveChannel<Any?>, second as fc, third as MutableState<*>, fourth as MutableState<*>, completion as Continuation<Any?>, 0.toByte())
                coroutine.input = value
                return coroutine
            }
            else -> {
                val coroutine = NetworkBindingCoroutine(first as Context, second as nf2, third as gn2, fourth as ax0, completion as Continuation<Any?>, 2.toByte())
                coroutine.input = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val channel = first as ReceiveChannel<Any?>
                val iterator: ChannelIterator<Any?>
                val scope: CoroutineScope
                var hasNext: Any?
                if (invoked) {
                    iterator = carried as ChannelIterator<Any?>
                    scope = input as CoroutineScope
                    result.throwOnFailure()
                    hasNext = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    scope = input as CoroutineScope
                    iterator = channel.iterator()
                    input = scope
                    carried = iterator
                    invoked = true
                    hasNext = (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Loops while iterator.b returns without suspending; a false answer ends the walk
                // with ij3.a, and a suspension returns the marker after scope and iterator have
                // been stored, so the next resumption picks up here.
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val element = iterator.next()
                    // Prefer the most recent pending element, if any
                    var latest: Any? = channel.tryReceive().holder
                    // An au result from channel.r counts as nothing pending, so the element just
                    // taken from the iterator is used instead.
                    if (latest is ChannelResult.Failed) {
                        latest = null
                    }
                    val current = latest ?: element
                    FileIO.launch(scope, null, null, g9(current, second as fc, third as MutableState<*>, fourth as MutableState<*>, null, 1.toByte()) as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3)
                    input = scope
                    carried = iterator
                    invoked = true
                    hasNext = (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(this)
                } while (hasNext !== suspended)
                return suspended
            }
            // Variant 1 (the test of all channels against the test server) is ChannelTestLambda.kt.
            else -> {
                var state = input as he2?
                val produced: Any?
                if (invoked) {
                    // The he2 state saved in carried before suspending is the one that receives
                    // the produced value.
                    state = carried as he2
                    result.throwOnFailure()
                    produced = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    Dispatchers
                    val loader = jo(first as Context, second as nf2, third as gn2, fourth as ax0, null, 2.toByte())
                    input = null
                    carried = state
                    invoked = true
                    // The loader runs through wm.w0 with nb0.d; if that suspends, the write into
                    // state happens on resumption.
                    produced = CoroutineHelpers.withContext(Dispatchers.IO, loader, this)
                    if (produced === suspended) {
                        return suspended
                    }
                }
                state!!.value = produced
                return unit
            }
        }
    }
}
