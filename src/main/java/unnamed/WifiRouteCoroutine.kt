/*
 * Runs one of thirty suspend blocks, chosen by kind, as a resumable state machine over the three
 * captured slots first, second and third. invoke calls create, which copies the captured values
 * into a fresh instance and stores the lambda argument in first (in second for kind 13), then
 * drives invokeSuspend with Unit. On the first pass started is false: the block casts its slots,
 * sets started just before its one suspending call, and returns COROUTINE_SUSPENDED if that call
 * suspends. On resumption started is true, throwOnFailure rethrows any failure delivered to the
 * continuation, and the block runs its tail. Values the tail needs are saved into first and second
 * before suspending.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.os.Build
import android.util.Log
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.NetworkChannel
import com.dorvaza.model.TestServerConfig
import com.dorvaza.ui.main.MainScreenViewModel
import com.dorvaza.util.SuHelper
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.createFailure
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.Dispatchers
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.gestures.ContentInViewNode.Request
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Suspend lambda shared by several coroutine blocks; [kind] selects the block,
 * [first], [second] and [third] hold its captured values and saved state.
 */
@Suppress("UNCHECKED_CAST")
class WifiRouteCoroutine(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume marker shared by every block. It is false on the first invokeSuspend call and is set
     * to true right before the block's suspending call. A later call with it true is a resumption,
     * so obj carries the suspended call's result or failure instead of the initial Unit.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Leaves first null. create uses this form for blocks that receive a lambda argument and fills
     * first with it afterwards. Kind 12 also uses it to build its inner kind 11 block, passing a
     * null completion.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) :
        this(null, second, third, completion, kind)

    /**
     * Leaves first and second null. Kind 13 fills second from the argument, while kinds 18 and 29
     * need only third.
     */
    constructor(third: Any?, completion: Continuation<*>?, kind: Byte) :
        this(null, null, third, completion, kind)

    /**
     * Kind 26: publishes the StateHolder from first into the RouteRulesPrefs in second. The
     * assignment comes before the block in third is invoked with that prefs object's scope, so the
     * block sees the new holder. The block's return value is dropped, and completion yields Unit.
     */
    private fun awaitInvoke(obj: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(obj)
        } else {
            ResultUtils.throwOnFailure(obj)
            // Casts happen only on the first pass. On resume nothing but the failure check runs,
            // so no slot has to survive the suspension.
            val holder = first as StateHolder
            val rulesPrefs = second as RouteRulesPrefs
            rulesPrefs.holder = holder
            val function2 = third as Function2<Any?, Any?, Any?>
            val scope = rulesPrefs.scope
            this.started = true
            val result = function2.invoke(scope, this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 27: builds a flow from a PrefPairs wrapper around the PolicyAction in second and
     * collects it with a ProbeResult that captures the Animator in third and the scope in first.
     * The coroutine completes with Unit once collection ends.
     */
    private fun awaitSuspendFlow(obj: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(obj)
        } else {
            ResultUtils.throwOnFailure(obj)
            val scope = first as CoroutineScope
            val action = second as PolicyAction
            // The byte 5 passed here and to ProbeResult selects the block inside those shared
            // lambda classes, the same way kind selects one here.
            val flow = snapshotFlow(PrefPairs(action, 5.toByte()) as () -> Any?)
            val collector = ProbeResult(third as Animatable<*, *>, scope, 5.toByte())
            this.started = true
            val result = (suspend { flow.collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 28: runs a fresh ChannelRequest copy directly through its invokeSuspend, with this
     * instance as the copy's completion. When the copy finishes it resumes this coroutine, which
     * then takes the started branch.
     */
    private fun collectLatestChannel(obj: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(obj)
        } else {
            ResultUtils.throwOnFailure(obj)
            val request = first as ChannelRequest
            val task = second as ChannelTask
            // Only the position is taken from the JobHolder. The holder itself is not kept.
            val position = (third as JobHolder).position
            this.started = true
            // The copy reuses the source's source, target and handler, and gets task and position
            // assigned before it runs. Running the original request a second time would reuse its
            // saved state, which a fresh copy avoids.
            val copy = ChannelRequest(request.source, request.target, request.handler, this)
            copy.task = task
            copy.position = position
            val result = copy.invokeSuspend(Unit)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 18: drains the EventChannel in third. For each element it clears SnapshotReader.pending
     * and sends apply notifications, and it discards the element itself. The channel is cancelled
     * when iteration ends, whether normally or by failure.
     */
    private fun consumeChannel(obj: Any?): Any? {
        // Cancels the channel with the failure as cause and rethrows it.
        fun failConsumed(channel: ReceiveChannel<Any?>, cause: Throwable): Nothing {
            // A CancellationException is passed through as is. Any other cause is wrapped in a new
            // CancellationException whose cause is the original, so the channel always gets a
            // cancellation-typed reason while the caller still sees the original throwable.
            val error = cause as? CancellationException
                ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(cause) }
            channel.cancel(error)
            throw cause
        }

        val suspended = COROUTINE_SUSPENDED
        var result = obj
        val started = this.started
        val channel: ReceiveChannel<Any?>
        val iterator: ChannelIterator<Any?>
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the channel and iterator come back from the slots saved before the
            // suspension. obj then holds the Boolean answer from hasNext.
            iterator = second as ChannelIterator<Any?>
            channel = first as ReceiveChannel<Any?>
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                failConsumed(channel, e)
            }
        } else {
            ResultUtils.throwOnFailure(result)
            val source = third as ReceiveChannel<Any?>
            channel = source
            try {
                iterator = source.iterator()
                // Channel and iterator are saved before every hasNext call, because hasNext may
                // suspend and the loop needs both again when it resumes.
                first = channel
                second = iterator
                this.started = true
                result = (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(this)
            } catch (e: Throwable) {
                failConsumed(channel, e)
            }
            if (result === suspended) {
                return suspended
            }
        }
        while (true) {
            try {
                // A false from hasNext means the channel closed normally, so the loop exits to the
                // cancel(null) below. A throwing hasNext or next goes through failConsumed
                // instead.
                if (!(result as Boolean)) {
                    break
                }
                iterator.next()
                // The pending flag is reset before notifications are sent, so a change recorded
                // while they run sets it again and is picked up by the next element.
                SnapshotReader.pending.set(false)
                SnapshotKt.sendApplyNotifications()
                first = channel
                second = iterator
                this.started = true
                result = (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(this)
            } catch (e: Throwable) {
                failConsumed(channel, e)
            }
            if (result === suspended) {
                return suspended
            }
        }
        // A null cause marks normal completion after the channel is exhausted.
        channel.cancel(null)
        return Unit
    }

    /**
     * Kind 19: animates the LazyLayoutItemAnimation's animator to 0f with the AnimationSpec in second and an
     * OffsetAction built around the GraphicsLayer in third. It then sets finished to true.
     * running is set back to false on every exit: after success, when animateTo throws, when a
     * failure is delivered on resume, and when setting finished throws.
     */
    private fun runSetLoading(obj: Any?): Any? {
        val item = first as LazyLayoutItemAnimation
        val running = item.running
        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultUtils.throwOnFailure(obj)
            } catch (e: Throwable) {
                running.value = false
                throw e
            }
        } else {
            ResultUtils.throwOnFailure(obj)
            val result: Any?
            try {
                val animator = item.animator
                val target = 0.0f
                val spec = second as AnimationSpec<Float>
                val callback = third as GraphicsLayer
                val action = OffsetAction(callback, item, 1.toByte())
                this.started = true
                // The trailing 4 and the null fill the defaulted arguments of animateTo; any value
                // the call returns besides the suspend marker is ignored.
                result = (suspend { (animator as Animatable<Float, AnimationVector1D>).animateTo(target, spec, block = action as Animatable<Float, AnimationVector1D>.() -> Unit) }).startCoroutineUninterceptedOrReturn(this)
            } catch (e: Throwable) {
                running.value = false
                throw e
            }
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        try {
            item.finished.value = true
        } catch (e: Throwable) {
            running.value = false
            throw e
        }
        running.value = false
        return Unit
    }

    /**
     * Kind 20: collects a flow built from FlowCollectLambda over the Animatable2 in first. A
     * ConditionalFlowNode wraps the IntMap and ProgressState and is passed inside a
     * CollectorWrapper. The coroutine completes with Unit when collection ends.
     */
    private fun collectFlow(obj: Any?): Any? {
        val animatable = first as Animatable2
        val started = this.started
        if (started) {
            if (started) {
                ResultUtils.throwOnFailure(obj)
                return Unit
            }
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(obj)
        val flow = snapshotFlow(FlowCollectLambda(animatable, 0.toByte()) as () -> Any?)
        val node = ConditionalFlowNode(animatable, second as IntMap, third as ProgressState, 4.toByte())
        this.started = true
        val result = (suspend { flow.collect(CollectorWrapper(node, 3.toByte()) as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this)
        val suspended = COROUTINE_SUSPENDED
        // The collect result is mapped to Unit unless it is the suspend marker, so this check
        // suspends exactly when collect suspended.
        if ((if (result !== suspended) Unit else result) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Kind 21: runs a RouteStateProbe over the Context and MainScreenViewModel through
     * LifecycleRunner.launchOnLifecycle on the owner's lifecycle. Completion follows that call's
     * return.
     */
    private fun observeLifecycle(obj: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(obj)
        } else {
            ResultUtils.throwOnFailure(obj)
            val lifecycle = (first as LifecycleOwner).lifecycle
            val probe = RouteStateProbe(second as Context, third as MainScreenViewModel, null, 9.toByte())
            this.started = true
            val result = (suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, probe as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 22: saves the channel map on the IO scheduler, then publishes it into the repository
     * state and completes the ChannelDefaults with true. If the save throws an ordinary Exception,
     * the defaults complete with false instead and the state is not published. Cancellation and
     * other throwables are rethrown. clearPending runs on every path.
     */
    private fun resetAllState(obj: Any?): Any? {
        val channels = third as LinkedHashMap<*, *>
        val defaults = second as ChannelDefaults
        val repository = first as ChannelRepository

        // Clears the pending-save marker in the repository state.
        fun clearPending() {
            // Compare-and-set retry loop: it reads the current snapshot, builds the modified copy,
            // and retries if another writer changed the state in the meantime, so no concurrent
            // update is overwritten.
            val state = repository.state
            while (true) {
                val value = state.value
                if (state.compareAndSet(
                        value,
                        ChannelSnapshot.copy(
                            value as ChannelSnapshot, null, null, null, false, null, false, false, null, null,
                            false, null, 1535
                        )
                    )
                ) {
                    break
                }
            }
        }

        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultUtils.throwOnFailure(obj)
        }
        // Both the first pass and the resumption run inside this try, so a save failure delivered
        // on resume reaches the same handlers as one thrown directly.
        try {
            if (started) {
                ResultUtils.throwOnFailure(obj)
            } else {
                val block = SaveChannelsBlock(repository, channels, null)
                this.started = true
                val result = CoroutineHelpers.withContext(Dispatchers.IO, block, this)
                val suspended = COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
            }
            // Same retry pattern as clearPending, but the copy carries channels. The map is
            // published only after the IO save has returned.
            val state = repository.state
            while (true) {
                val value = state.value
                if (state.compareAndSet(
                        value,
                        ChannelSnapshot.copy(
                            value as ChannelSnapshot, null, null, null, false, null, false, false, channels, null,
                            false, null, 1919
                        )
                    )
                ) {
                    break
                }
            }
            defaults.complete(true)
        } catch (e: CancellationException) {
            clearPending()
            throw e
        } catch (e: Exception) {
            try {
                defaults.complete(false)
            } catch (e2: Throwable) {
                clearPending()
                throw e2
            }
        } catch (e: Throwable) {
            clearPending()
            throw e
        }
        clearPending()
        return Unit
    }

    /**
     * Kind 23: hands the scope and ChannelRef to InterfaceFilter.dispatch and always reports
     * suspension, whatever dispatch returns. The coroutine completes only when this continuation
     * is resumed. The next call then takes the started branch and finishes with Unit.
     */
    private fun dispatchEvent(obj: Any?): Any? {
        val started = this.started
        if (started) {
            if (started) {
                ResultUtils.throwOnFailure(obj)
                return Unit
            }
            error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(obj)
        val scope = first as CoroutineScope
        val filter = second as InterfaceFilter
        val ref = third as ChannelRef
        this.started = true
        filter.dispatch(scope, ref, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Kind 24: switches to the immediate main dispatcher and runs a LifecycleRepeatBlock that
     * holds the Lifecycle in second, the scope in first and the block in third. Using immediate
     * avoids a redispatch when the caller is already on the main thread.
     */
    private fun loadWifiInfo(obj: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(obj)
        } else {
            ResultUtils.throwOnFailure(obj)
            val scope = first as CoroutineScope
            val dispatcher = Dispatchers.Main.immediate
            val block = LifecycleRepeatBlock(
                second as Lifecycle, scope, third as Function2<Any?, Any?, Any?>, null, 8.toByte()
            )
            this.started = true
            val result = CoroutineHelpers.withContext(dispatcher, block, this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 25: runs NetworkChannelScanner.scan with a ChannelStatusAction that captures the
     * RequestScope from first and the RouteRulesPrefs from third. It completes with Unit after the
     * scan returns.
     */
    private fun collectAndSend(obj: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(obj)
        } else {
            ResultUtils.throwOnFailure(obj)
            val scope = first as RequestScope
            val scanner = second as NetworkChannelScanner
            val rulesPrefs = third as RouteRulesPrefs
            val action = ChannelStatusAction(scope, rulesPrefs, 13.toByte())
            this.started = true
            val result = scanner.scan(action, this)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Entry point for the two-argument lambda: p1 is the lambda's argument and p2 the caller's
     * continuation. The new instance starts with started false, and Unit as the initial result
     * passes throwOnFailure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as WifiRouteCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Builds a fresh coroutine for each call so that started and the saved slots never leak
     * between runs. The casts check each kind's slot types when the coroutine is created rather
     * than when it runs. For kinds whose block takes an argument, value is stored in first after
     * construction. An unknown kind falls through to the SessionHandle block, kind 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val third = this.third
        when (kind.toInt()) {
            0 -> return WifiRouteCoroutine(
                first as MutableInteractionSource, second as PressInteraction, third as FinishAction?, completion, 0.toByte()
            )
            1 -> return WifiRouteCoroutine(
                first as Function2<Any?, Any?, Any?>, second, third as CoroutineScope, completion, 1.toByte()
            )
            2 -> {
                val coroutine = WifiRouteCoroutine(
                    second as Function0<Any?>, third as Function2<Any?, Any?, Any?>, completion, 2.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            3 -> {
                val coroutine = WifiRouteCoroutine(
                    second as GestureStartHandler, third as GestureNode, completion, 3.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            4 -> {
                val coroutine = WifiRouteCoroutine(
                    second as GestureUpdateHandler, third as GestureNode, completion, 4.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            5 -> {
                val coroutine = WifiRouteCoroutine(second as Animatable2, third as BooleanState, completion, 5.toByte())
                coroutine.first = value
                return coroutine
            }
            6 -> return WifiRouteCoroutine(
                first as FocusCondition, second as BooleanState, third as InputLock, completion, 6.toByte()
            )
            7 -> return WifiRouteCoroutine(second as String, third as Context, completion, 7.toByte())
            8 -> return WifiRouteCoroutine(
                first as BringIntoViewResponderNode, second as LayoutCoordinates, third as Function0<Rect?>, completion, 8.toByte()
            )
            9 -> {
                val coroutine = WifiRouteCoroutine(second as FlowCollector<Any?>, third as ChannelFlow<Any?>, completion, 9.toByte())
                coroutine.first = value
                return coroutine
            }
            10 -> return WifiRouteCoroutine(
                first as DiagnosticsRunner, second as String, third as Set<*>, completion, 10.toByte()
            )
            11 -> {
                val coroutine = WifiRouteCoroutine(
                    second as DragState, third as Function2<Any?, Any?, Any?>, completion, 11.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            12 -> return WifiRouteCoroutine(
                first as DragState, second as MutatePriority, third as Function2<Any?, Any?, Any?>, completion,
                12.toByte()
            )
            // Kind 13 (the dual Wi-Fi capability probe) is DualWifiCapabilityProbe.kt.
            14 -> return WifiRouteCoroutine(
                first as ChannelTester, second as NetworkChannel, third as TestServerConfig, completion, 14.toByte()
            )
            15 -> {
                val coroutine = WifiRouteCoroutine(
                    second as FlowProvider, third as ValueCollector, completion, 15.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            16 -> {
                val coroutine = WifiRouteCoroutine(second as Lifecycle, third as Flow<Any?>, completion, 16.toByte())
                coroutine.first = value
                return coroutine
            }
            17 -> return WifiRouteCoroutine(
                first as MutableInteractionSource, second as FocusInteraction, third as FinishAction?, completion, 17.toByte()
            )
            18 -> return WifiRouteCoroutine(third as ReceiveChannel<Any?>, completion, 18.toByte())
            19 -> return WifiRouteCoroutine(
                first as LazyLayoutItemAnimation, second as AnimationSpec<*>, third as GraphicsLayer, completion, 19.toByte()
            )
            20 -> return WifiRouteCoroutine(
                first as Animatable2, second as IntMap, third as ProgressState, completion, 20.toByte()
            )
            21 -> return WifiRouteCoroutine(
                first as LifecycleOwner, second as Context, third as MainScreenViewModel, completion, 21.toByte()
            )
            22 -> return WifiRouteCoroutine(
                first as ChannelRepository, second as ChannelDefaults, third as LinkedHashMap<*, *>, completion,
                22.toByte()
            )
            23 -> {
                val coroutine = WifiRouteCoroutine(second as InterfaceFilter, third as ChannelRef, completion, 23.toByte())
                coroutine.first = value
                return coroutine
            }
            24 -> {
                val coroutine = WifiRouteCoroutine(
                    second as Lifecycle, third as Function2<Any?, Any?, Any?>, completion, 24.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            25 -> {
                val coroutine = WifiRouteCoroutine(
                    second as NetworkChannelScanner, third as RouteRulesPrefs, completion, 25.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            26 -> {
                val coroutine = WifiRouteCoroutine(
                    second as RouteRulesPrefs, third as Function2<Any?, Any?, Any?>, completion, 26.toByte()
                )
                coroutine.first = value
                return coroutine
            }
            27 -> {
                val coroutine = WifiRouteCoroutine(second as PolicyAction, third as Animatable<*, *>, completion, 27.toByte())
                coroutine.first = value
                return coroutine
            }
            28 -> return WifiRouteCoroutine(
                first as ChannelRequest, second as ChannelTask, third as JobHolder, completion, 28.toByte()
            )
            else -> return WifiRouteCoroutine(third as SessionHandle, completion, 29.toByte())
        }
    }

    /**
     * Selects the block by kind. Kinds 18 to 28 delegate to private helpers; the rest are inline.
     * Each returns COROUTINE_SUSPENDED while waiting, or the block's final result.
     */
    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val obj: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0: emits the PressInteraction into the MutableInteractionSource, then runs the
            // optional FinishAction. The action runs only after a successful emit, whether that
            // emit completed at once or after a resume; a failed emit skips it.
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val source = first as MutableInteractionSource
                    val interaction = second as PressInteraction
                    this.started = true
                    if ((suspend { source.emit(interaction) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val onFinish = third as FinishAction?
                if (onFinish != null) {
                    onFinish.run()
                }
                return Unit
            }
            // Kind 1: invokes the block in first with the value in second. Only after that returns
            // normally is the scope in third cancelled with a FlowAbortException. A throwing block
            // propagates its failure and leaves the scope alone.
            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val block = first as Function2<Any?, Any?, Any?>
                    val value = second
                    this.started = true
                    if (block.invoke(value, this) === suspended) {
                        return suspended
                    }
                }
                (third as CoroutineScope).cancel(FlowAbortException())
                return Unit
            }
            // Kind 2: collects a flow built from the Function0 in second. The ConditionalFlowNode
            // collector holds an empty ObjectRef, the scope from first and the block from third.
            2 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val scope = first as CoroutineScope
                    val ref = Ref.ObjectRef<Any?>()
                    val flow = snapshotFlow(second as () -> Any?)
                    val collector = ConditionalFlowNode(ref, scope, third as Function2<Any?, Any?, Any?>, 0.toByte())
                    this.started = true
                    if ((suspend { flow.collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 3: passes the GestureEvent from first to the start handler, together with the
            // GestureNode's scope, and completes with Unit.
            3 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val event = first as GestureEvent
                    val handler = second as GestureStartHandler
                    val scope = (third as GestureNode).scope
                    this.started = true
                    if (handler.handle(scope, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 4: like kind 3, but first holds an EventPair whose first element is the
            // GestureEvent and whose second is forwarded untouched as an extra argument to the
            // update handler.
            4 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val pair = first as EventPair
                    val event = pair.first as GestureEvent
                    val extra = pair.second
                    val handler = second as GestureUpdateHandler
                    val scope = (third as GestureNode).scope
                    this.started = true
                    if (handler.handle(scope, event, extra, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 5: inside the ProducerScope in first, collects a flow of the Animatable2's
            // state. The collector is given the producer, the animatable and the BooleanState, so
            // it can send results into the producer's channel.
            5 -> {
                val animatable = second as Animatable2
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val producer = first as ProducerScope<Any?>
                    val flow = snapshotFlow(StateReader(animatable, 1.toByte()) as () -> Any?)
                    val collector = ConditionalFlowNode(producer, animatable, third as BooleanState, 1.toByte())
                    this.started = true
                    if ((suspend { flow.collect(collector as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 6: when the FocusCondition is active it sets the flag and acquires the
            // InputLock at PreventUserInput priority. After that, or at once if inactive, it
            // releases the lock only if the flag is set, the lock is held and the condition has
            // since become inactive. Example: active at start, inactive after acquire completes,
            // gives flag true then false and the lock released. Still active gives flag true and
            // the lock kept.
            6 -> {
                val condition = first as FocusCondition
                val lock = third as InputLock
                val flag = second as BooleanState
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    if (condition.isActive()) {
                        flag.value = true
                        val priority = MutatePriority.PreventUserInput
                        this.started = true
                        if (lock.acquire(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // This tail also runs on a pass that never acquired the lock, so it clears a flag
                // left set by an earlier run once the condition goes inactive.
                if (flag.value as Boolean && lock.isHeld() && !condition.isActive()) {
                    flag.value = false
                    lock.release()
                }
                return Unit
            }
            // Kind 7: maps the action string in second to a TriggerSource, with "user_unlocked"
            // giving UNLOCK and anything else BOOT. It runs AdbTriggerTask on the IO scheduler,
            // logs the outcome and returns the TriggerResult as the coroutine's result.
            7 -> {
                val started = this.started
                val source: TriggerSource
                val result: Any?
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    source = first as TriggerSource
                    ResultUtils.throwOnFailure(obj)
                    result = obj
                } else {
                    ResultUtils.throwOnFailure(obj)
                    source = if ((second as String) == "user_unlocked") {
                        TriggerSource.UNLOCK
                    } else {
                        TriggerSource.BOOT
                    }
                    val context = third as Context
                    // The source is saved before suspending because the log line after resumption
                    // needs it, and the locals of the first pass are gone by then.
                    first = source
                    this.started = true
                    result = CoroutineHelpers.withContext(Dispatchers.IO, AdbTriggerTask(context, source, null), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                val outcome = result as TriggerResult
                Log.i("MultiRoute-BootReceiver", "Wireless ADB trigger (" + source + ") completed. Result: " + outcome)
                return outcome
            }
            // Kind 8: brings a rect into view. If the RectProvider yields no rect, or the
            // container reports the rect already fully visible, it returns Unit at once. Otherwise
            // it queues a ViewRequest holding a cancellable continuation and, if needed, starts
            // the container's animation. It suspends until that continuation is resumed.
            8 -> {
                val node = first as BringIntoViewResponderNode
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val container = node.responder
                    val provider = RectProvider(node, second as LayoutCoordinates, third as Function0<Rect?>)
                    this.started = true
                    val rect = provider.compute() as Rect?
                    var outcome: Any?
                    if (rect != null && !ContentInViewNode.isMaxVisible(container, rect, 0L, 0L, 3)) {
                        // The continuation wraps this coroutine's intercepted form, so resuming it
                        // dispatches back through this coroutine's dispatcher; getResult below
                        // decides whether to suspend.
                        val continuation = CancellableContinuationImpl(this.intercepted(), 1)
                        continuation.initCancellability()
                        val request = Request(provider, continuation)
                        val queue = container.queue
                        val requests = queue.requests
                        val requestedRect = provider.compute() as Rect?
                        if (requestedRect == null) {
                            continuation.resume(Unit)
                        } else {
                            // If the caller is cancelled, the handler removes the request from the
                            // queue, so a cancelled caller leaves no stale entry behind.
                            continuation.invokeOnCancellation(CancelRequestHandler(queue, request, 11.toByte()))
                            // Index runs from the newest request, size minus 1, down to 0. With an
                            // empty queue the range is 0 to -1, the loop is skipped, and the
                            // request is added at position 0.
                            val range = 0 until requests.size
                            val firstIndex = range.first
                            var index = range.last
                            // Walk existing requests from newest to oldest to find where this one fits.
                            var inserted = false
                            if (firstIndex <= index) {
                                while (true) {
                                    val existing = (requests.content[index] as Request).currentBounds.compute() as Rect?
                                    if (existing != null) {
                                        val intersection = requestedRect.intersect(existing)
                                        // If the new rect lies wholly within an existing one, the
                                        // intersection equals the new rect. The request is then
                                        // placed directly after that existing entry and the search
                                        // stops. Example: a new 10,10–20,20 inside an existing
                                        // 0,0–50,50.
                                        if (intersection == requestedRect) {
                                            index++
                                            requests.add(index, request)
                                            inserted = true
                                            break
                                        }
                                        // Reached when the new rect is not inside the existing one
                                        // and the existing one is not inside the new rect either,
                                        // so their overlap is partial or empty.
                                        if (intersection != existing) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            var last = requests.size - 1
                                            if (index <= last) {
                                                while (true) {
                                                    (requests.content[last] as Request).continuation.cancel(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last--
                                                }
                                            }
                                        }
                                    }
                                    if (index == firstIndex) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // A request that no existing rect contains goes to the front of the
                            // queue.
                            if (!inserted) {
                                requests.add(0, request)
                            }
                            // The animation is launched only when none is running; a running
                            // animation is expected to pick up the newly queued request.
                            if (!container.animating) {
                                container.launchAnimation(0L)
                            }
                        }
                        // getResult returns the suspend marker when no resume has happened yet;
                        // any other value means the request was already resumed, and it is reduced
                        // to Unit.
                        outcome = continuation.getResult()
                        if (outcome !== suspended) {
                            outcome = Unit
                        }
                    } else {
                        outcome = Unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 9: produces a channel from the ChannelFlow in the scope from first and emits
            // all of its elements into the FlowCollector. The true argument makes emitAll consume
            // the channel, so it is cancelled when emission ends or fails.
            9 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val scope = first as CoroutineScope
                    val collector = second as FlowCollector<Any?>
                    val channel = (third as ChannelFlow<Any?>).produceImpl(scope)
                    this.started = true
                    val result = (suspend { collector.emitAll(channel) }).startCoroutineUninterceptedOrReturn(this)
                    if ((if (result !== suspended) Unit else result) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 11: sets dragging to true, runs the block in third with the StateHolder from
            // first as its receiver, and resets dragging to false on normal completion and on any
            // failure, including one delivered on resume. The inner block is built this way by
            // kind 12.
            11 -> {
                val dragging = (second as DragState).dragging
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(obj)
                    } catch (e: Throwable) {
                        dragging.value = false
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val holder = first as StateHolder
                    dragging.value = true
                    try {
                        val block = third as Function2<Any?, Any?, Any?>
                        this.started = true
                        if (block.invoke(holder, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        dragging.value = false
                        throw e
                    }
                }
                dragging.value = false
                return Unit
            }
            // Kind 12: wraps the block in an inner kind 11 coroutine over the DragState. The
            // MutateBlock runs it under the state's mutex at the given priority, inside the
            // state's scope. The mutex lets a higher-priority mutation take over from a running
            // one, and the inner block keeps dragging accurate throughout.
            12 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val state = first as DragState
                    val mutex = state.mutex
                    val scope = state.scope
                    val priority = second as MutatePriority
                    val inner = WifiRouteCoroutine(state, third as Function2<Any?, Any?, Any?>, null, 11.toByte())
                    this.started = true
                    if ((suspend { coroutineScope(MutateBlock(priority, mutex, inner, scope, null) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 13, the dual Wi-Fi capability probe, moved to DualWifiCapabilityProbe.kt.
            // Kind 14: runs a ChannelServerTest that tests the NetworkChannel against the
            // TestServerConfig on the IO scheduler, using the tester's application. The probe's
            // value is returned as the coroutine's result, directly or on resume.
            14 -> {
                var result: Any? = suspended
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(obj)
                        result = obj
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val application: Application = (first as ChannelTester).application
                    val channel = second as NetworkChannel
                    val server = third as TestServerConfig
                    this.started = true
                    val value = CoroutineHelpers.withContext(
                        Dispatchers.IO, ChannelServerTest(channel, server, application, null), this
                    )
                    if (value !== result) {
                        result = value
                    }
                }
                return result
            }
            // Kind 15: collects the FlowProvider's flow into a fresh list through a
            // ConditionalFlowNode that also holds the scope and the ValueCollector. first is
            // cleared before suspending because the scope is needed only to build the collector.
            15 -> {
                val scope = first as CoroutineScope?
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val items = ArrayList<Any?>()
                    val flow = (second as FlowProvider).flow()
                    val collector = ConditionalFlowNode(items, scope, third as ValueCollector, 2.toByte())
                    first = null
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 16: inside the ProducerScope from first, runs a CollectBlock over the ValueFlow
            // through launchOnLifecycle, so collection is tied to the given Lifecycle's state.
            16 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val producer = first as ProducerScope<Any?>
                    val lifecycle = second as Lifecycle
                    val block = CollectBlock(third as Flow<Any?>, producer, null, 7.toByte())
                    this.started = true
                    if ((suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 17: same as kind 0 but emits a FocusInteraction; the optional FinishAction runs
            // only after a successful emit.
            17 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val source = first as MutableInteractionSource
                    val interaction = second as FocusInteraction
                    this.started = true
                    if ((suspend { source.emit(interaction) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val onFinish = third as FinishAction?
                if (onFinish != null) {
                    onFinish.run()
                }
                return Unit
            }
            18 -> return consumeChannel(obj)
            19 -> return runSetLoading(obj)
            20 -> return collectFlow(obj)
            21 -> return observeLifecycle(obj)
            22 -> return resetAllState(obj)
            23 -> return dispatchEvent(obj)
            24 -> return loadWifiInfo(obj)
            25 -> return collectAndSend(obj)
            26 -> return awaitInvoke(obj)
            27 -> return awaitSuspendFlow(obj)
            28 -> return collectLatestChannel(obj)
            else -> {
                // Kind 29 and any unknown kind: notifies the session's listener if set, then takes
                // the session mutex. Under the lock it records the source's current value as
                // lastValue, resumes any waiting continuation with that value and clears the
                // waiter. The mutex is unlocked in finally even if resuming throws.
                var handle = third as SessionHandle
                val started = this.started
                val mutex: Mutex
                if (started) {
                    if (!started) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the mutex and handle come from the slots saved before lock
                    // suspended; the lock is already held at this point.
                    handle = second as SessionHandle
                    mutex = first as Mutex
                    ResultUtils.throwOnFailure(obj)
                } else {
                    ResultUtils.throwOnFailure(obj)
                    val session = handle as PendingSession
                    val listener = session.listener
                    if (listener != null) {
                        listener.notify(session, Checks.marker, session.key)
                    }
                    mutex = session.mutex
                    first = mutex
                    second = handle
                    this.started = true
                    if ((suspend { mutex.lock(null) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    (handle as PendingSession).lastValue = handle.source.value
                    val waiter = handle.waiter
                    if (waiter != null) {
                        waiter.resume(handle.source.value)
                    }
                    // Clearing the waiter means each registered continuation is resumed at most
                    // once by this block.
                    handle.waiter = null
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }
        }
    }
}
