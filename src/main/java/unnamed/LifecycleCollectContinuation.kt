/*
 * Starts one of three blocks tied to owner's lifecycle. Each variant passes owner.lifecycle and a
 * block built from viewModel to lifecycle.repeatOnLifecycle, then waits on it. Variant 0 uses MainScreenCollectLambda,
 * while variants 1 and 2 use MainScreenStateLambda with its own variant 0 or 1. invoke builds a fresh
 * instance through create and starts it with invokeSuspend. invokeSuspend does the setup once, and a later resumption only
 * passes the result to result.throwOnFailure and returns unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import com.dorvaza.ui.main.MainScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LifecycleCollectContinuation(
  @JvmField val owner: LifecycleOwner,
  @JvmField val viewModel: MainScreenViewModel,
  continuation: Continuation<*>?,
  @JvmField val variant: Byte,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * False until lifecycle.repeatOnLifecycle has been called; after that, invokeSuspend treats any entry as a resumption.
   */
  @JvmField var resumed = false

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val kind = variant
    val unit = Unit
    val s = scope as CoroutineScope
    val completion = continuation as Continuation<Any?>
    return when (kind.toInt()) {
      // All three branches are the same call; the variant travels in the copy that create builds.
      0 -> (create(s, completion) as LifecycleCollectContinuation).invokeSuspend(Result.success(unit))
      1 -> (create(s, completion) as LifecycleCollectContinuation).invokeSuspend(Result.success(unit))
      else -> (create(s, completion) as LifecycleCollectContinuation).invokeSuspend(Result.success(unit))
    }
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val kind = variant
    return when (kind.toInt()) {
      0 -> LifecycleCollectContinuation(owner, viewModel, completion, 0)
      1 -> LifecycleCollectContinuation(owner, viewModel, completion, 1)
      else -> LifecycleCollectContinuation(owner, viewModel, completion, 2)
    }
  }

  override fun invokeSuspend(result: Result<Any?>): Any? {
    val kind = variant
    var unit: Any? = Unit
    val suspended = COROUTINE_SUSPENDED

    when (kind.toInt()) {
      0 -> {
        val started = resumed
        if (started) {
          if (started) {
            result.throwOnFailure()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          result.throwOnFailure()
          val lifecycle = owner.lifecycle
          val block = MainScreenCollectLambda(viewModel, null, 0)
          // Set before lifecycle.repeatOnLifecycle so a resumption neither builds the block again nor calls lifecycle.repeatOnLifecycle a
          // second time.
          resumed = true
          // lifecycle.repeatOnLifecycle's own value is dropped; unit is returned unless it reported suspension.
          if ((suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      1 -> {
        val started = resumed
        if (started) {
          if (started) {
            result.throwOnFailure()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          result.throwOnFailure()
          val lifecycle = owner.lifecycle
          // Same as variant 0 except for the block, which here is MainScreenStateLambda with
          // variant 0.
          val block = MainScreenStateLambda(viewModel, null, 0)
          resumed = true
          if ((suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
      else -> {
        val started = resumed
        if (started) {
          if (started) {
            result.throwOnFailure()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          result.throwOnFailure()
          val lifecycle = owner.lifecycle
          // Differs from variant 1 only in passing 1 to MainScreenStateLambda.
          val block = MainScreenStateLambda(viewModel, null, 1)
          resumed = true
          if ((suspend { lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
            unit = suspended
          }
        }
        return unit
      }
    }
  }
}
