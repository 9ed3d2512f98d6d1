/*
 * Runs one of three suspendable actions chosen by caseIndex, each with a single suspension point
 * tracked by resumed. Case 0 marks the view model's channel state busy and awaits
 * SuHelper.runHotspotHook. It then clears the busy state, stores a status message chosen from the
 * hook result and enabled, and asks the repository to refresh filtered items. Case 1 runs a
 * StartConnectionLambda exclusively on ConnectionManager's connectionState. Case 2 animates an
 * Animator towards 1.0 or 0.8 depending on enabled. invoke builds a fresh instance through create
 * before starting it, so every call gets its own resumed flag.
 * Case 1, ConnectionManager.disconnect's body, is moved to DisconnectCoroutine.kt.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

import android.content.Context
import com.dorvaza.model.AppItem
import com.dorvaza.util.SuHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * receiver and target are untyped and are cast in create and invokeSuspend according to caseIndex.
 * A pair that doesn't match the case fails with ClassCastException.
 */
class RouteStateUpdateCoroutine(val receiver: Any?, val enabled: Boolean, val target: Any?, completion: Continuation<Any?>?, val caseIndex: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * False on the first entry to invokeSuspend and set to true just before the suspending call,
     * so a later resume skips to the code after that call.
     */
    var resumed = false
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any?
        = (create(p1, p2) as RouteStateUpdateCoroutine).invokeSuspend(Result.success(Unit))
    /**
     * Copies receiver, enabled and target into a new instance with the same caseIndex, casting
     * them to the types that case expects. The value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
        = when (caseIndex) {
            0.toByte() -> {
                val viewModel = receiver as RouteViewModel
                val item = target as AppItem
                RouteStateUpdateCoroutine(viewModel, enabled, item, completion as Continuation<Any?>?, 0)
            }

            else -> {
                val animator = receiver as Animatable<*, *>
                val cacheEntry = target as AnimationSpec<*>
                RouteStateUpdateCoroutine(animator, enabled, cacheEntry, completion as Continuation<Any?>?, 2)
            }
        }
    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0.toByte() -> {
                val viewModel = receiver as RouteViewModel
                val context: Context = viewModel.application
                val stateFlow = viewModel.stateFlow
                // On resume the hook's Boolean outcome arrives as result. On first entry it is
                // whatever runHotspotHook returned when it finished without suspending.
                val hookResult = if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Retries the compare-and-set until no other writer changed the state between
                    // the read and the write, so concurrent updates are not lost.
                    while (true) {
                        val flow = stateFlow as MutableStateFlow<Any?>
                        val value = flow.value
                        val state = value as MainUiState
                        if (flow.compareAndSet(
                                value,
                                MainUiState.copy(
                                    state, null, ChannelConfig.copy(
                                        state.channelProbe,
                                        false, false, false, null, null, 0, 0, 0, 0, null, false, null, false, false,
                                        null, false, true,
                                        65535
                                    ), null, null, null, null, null, 125
                                )
                            )
                        ) {
                            break
                        }
                    }
                    // Set before the call so that, if runHotspotHook suspends and later resumes
                    // this continuation, invokeSuspend takes the resume branch instead of running
                    // the hook again.
                    resumed = true
                    SuHelper.runHotspotHook(context, this).also { if (it == (suspended)) return suspended }
                }
                // A false hook result picks the failure message whatever enabled is. Otherwise
                // enabled chooses between the two success messages, and each is formatted with the
                // item's app name.
                val messageId = if (!(hookResult as Boolean)) 2131428778
                else if (enabled) 2131427960
                else 2131427959
                val item = target as AppItem
                // Same retry loop as above, but this copy passes false where the first passed true
                // and also stores the formatted message.
                while (true) {
                    val flow = stateFlow as MutableStateFlow<Any?>
                    val value = flow.value
                    val state = value as MainUiState
                    if (flow.compareAndSet(
                            value,
                            MainUiState.copy(
                                state, null, ChannelConfig.copy(
                                    state.channelProbe,
                                    false, false, false, null, null, 0, 0, 0, 0, null, false, null, false, false,
                                    null, false, false,
                                    65535
                                ), null, null, null, null, context.getString(messageId, item.appName), 61
                            )
                        )
                    ) {
                        break
                    }
                }
                // Runs only after the hook has completed and the message has been published.
                viewModel.repository.refreshFilteredItems()
                return Unit
            }

            else -> {
                if (resumed) {
                    if (resumed) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animator = receiver as Animatable<*, *>
                    // Enabled targets 1.0 and disabled 0.8; for example, enabled = false passes
                    // 0.8f to Animator.animate.
                    val targetValue = if (enabled) 1.0f
                    else 0.8f
                    val boxedTarget = targetValue
                    val cacheEntry = target as AnimationSpec<Float>
                    resumed = true
                    if ((suspend { (animator as Animatable<Float, AnimationVector1D>).animateTo(boxedTarget, cacheEntry) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                return Unit
            }
        }
    }
}
