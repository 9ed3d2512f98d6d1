@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

/*
 * Runs one of five short suspending tasks on the object in target, chosen by variant: a root check
 * that updates a SuCheckViewModel's state, a timed call on z31, toggling the
 * keep-slave-Wi-Fi-screen-off setting of a ChannelViewModel, an indexed call on tf1's q, and a
 * pager step on xb0. g casts the scope, builds a fresh instance through n and starts it with q. q
 * is first entered with resumed false to do the setup. It may be entered again with the awaited
 * result after a suspension, and then it only consumes that result.
 * Variant 2 (the keep-screen-off toggle) is moved to KeepScreenOffToggle.kt, which is built.
 */
package unnamed

import android.content.Context
import com.dorvaza.util.SuHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.animation.core.Animatable

// One coroutine body shared by several tasks; the variant picks the task and the type of target.
class DualWifiScreenContinuation(
  @JvmField val target: Any,
  @JvmField var number: Int,
  continuation: Continuation<Any?>?,
  @JvmField val variant: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  /**
   * False on the first entry to q and true once the task's suspending call has been issued; q uses
   * it to tell setup from resumption.
   */
  @JvmField var resumed = false

  /**
   * Variants 0 to 3 expect an s90 scope and variant 4 a gs2; either way a fresh copy from n runs,
   * so this instance is not the one started.
   */
  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val kind = variant
    val unit = Unit
    return when (kind.toInt()) {
      0, 1, 2, 3 -> {
        val s = scope as CoroutineScope
        (create(s, continuation as Continuation<Any?>) as DualWifiScreenContinuation).invokeSuspend(Result.success(unit))
      }
      else -> {
        val gs = scope as gs2
        (create(gs, continuation as Continuation<Any?>) as DualWifiScreenContinuation).invokeSuspend(Result.success(unit))
      }
    }
  }

  /**
   * Copies target, number and variant into a new instance bound to completion; variant 2 goes
   * through the secondary constructor, which resets number to 0.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val kind = variant
    val obj = target
    return when (kind.toInt()) {
      0 -> DualWifiScreenContinuation(obj as SuCheckViewModel, number, completion as Continuation<Any?>, 0)
      1 -> DualWifiScreenContinuation(obj as z31, number, completion as Continuation<Any?>, 1)
      3 -> DualWifiScreenContinuation(obj as tf1, number, completion as Continuation<Any?>, 3)
      else -> DualWifiScreenContinuation(obj as xb0, number, completion as Continuation<Any?>, 4)
    }
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val kind = variant
    var unit: Any? = Unit
    val suspended = COROUTINE_SUSPENDED
    val obj = target
    when (kind.toInt()) {
      0 -> {
        val viewModel = obj as SuCheckViewModel
        val context = viewModel.context
        val state = viewModel.uiState
        val started = resumed
        val outcome: Any?
        if (started) {
          if (!started) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
          outcome = result.getOrNull()
        } else {
          result.throwOnFailure()
          // Mark the root check as running.
          do {
            val flow = state as MutableStateFlow<Any?>
            val current = flow.value
            val config = current as ChannelConfig
          } while (!flow.compareAndSet(current, config.copy(status = config.status.copy(checking = true))))
          // Set before the call so that a resumption skips the checking-state write and goes
          // straight to the result.
          resumed = true
          outcome = SuHelper.checkRootAccess(context, this)
          if (outcome === suspended) {
            return suspended
          }
        }
        // The result must be a Boolean; true picks the first message string and false the second,
        // and both are formatted with number.
        val granted = outcome as Boolean
        val count = number
        while (true) {
          val flow = state as MutableStateFlow<Any?>
          val current = flow.value
          val config = current as ChannelConfig
          if (flow.compareAndSet(
              current,
              config.copy(
                status = config.status.copy(checking = false),
                message = if (granted) context.getString(2131428762, count)
                else context.getString(2131428763, count),
              ),
            )
          ) {
            // Called only after h has accepted the copy with the new message.
            viewModel.notifier.a()
            break
          }
        }
        return unit
      }
      1 -> {
        val z = obj as z31
        val started = resumed
        if (started) {
          if (started) {
            result.throwOnFailure()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          result.throwOnFailure()
          // Example: if z.y.g() returns 0.3, the run goes from 0.3 to 1.3, because end is always
          // one above start.
          val start = z.y.g()
          val animatable = Animatable(start)
          val end = 1.0f + start
          animatable.updateBounds(start, end)
          val spec = ta0.M(ta0.k0(number, 2, ll0.c), 4)
          val block = bk(z, 0)
          resumed = true
          // fc.a's own value is dropped; only the suspension marker is passed on, otherwise unit
          // is returned.
          if (fc.a(animatable, end, spec, null, block, this, 4) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      3 -> {
        val started = resumed
        if (started) {
          if (started) {
            result.throwOnFailure()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          result.throwOnFailure()
          // number is used here as the index passed to d.
          val listState = (obj as tf1).q
          val index = number
          resumed = true
          if (listState.d(index, this) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      else -> {
        val pager: u62 = obj as xb0
        val started = resumed
        if (started) {
          if (!started) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          result.throwOnFailure()
        } else {
          result.throwOnFailure()
          resumed = true
          if (pager.i(this) === suspended) {
            return suspended
          }
        }
        // Reached after either branch, whether or not i suspended, so the step to j(number) always
        // follows i.
        pager.t(pager.j(number), 0.0f, true)
        return unit
      }
    }
  }
}
