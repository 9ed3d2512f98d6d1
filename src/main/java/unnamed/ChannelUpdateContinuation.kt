@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

/*
 * Runs a background task for one NetworkChannel on behalf of a ChannelViewModel. Variant 0 marks
 * the channel as updating in configState, then awaits wm.w0 on nb0.d with a ChannelTaskLambda. It
 * records the returned pair in metricsCollector, publishes the collector's snapshot to
 * metricsState, and clears the updating mark on both normal and exceptional exits. Variant 1 only
 * awaits the same task and returns its result unchanged.
 */
package unnamed

import com.dorvaza.model.NetworkChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class ChannelUpdateContinuation(
  @JvmField val owner: ChannelViewModel,
  @JvmField val channel: NetworkChannel,
  continuation: Continuation<Any?>?,
  @JvmField val variant: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  @JvmField var resumed = false

  override fun invoke(scope: Any?, continuation: Any?): Any? {
    val kind = variant
    val unit = Unit
    val s = scope as CoroutineScope
    val completion = continuation as Continuation<Any?>
    return when (kind.toInt()) {
      // Both branches make the same call; the variant travels in the copy that n builds.
      0 -> (create(s, completion) as ChannelUpdateContinuation).invokeSuspend(Result.success(unit))
      else -> (create(s, completion) as ChannelUpdateContinuation).invokeSuspend(Result.success(unit))
    }
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val kind = variant
    return when (kind.toInt()) {
      0 -> ChannelUpdateContinuation(owner, channel, completion as Continuation<Any?>, 0)
      else -> ChannelUpdateContinuation(owner, channel, completion as Continuation<Any?>, 1)
    }
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val kind = variant
    val suspended = COROUTINE_SUSPENDED
    when (kind.toInt()) {
      0 -> {
        val collector = owner.metricsCollector
        val state = owner.configState
        val started = resumed

        // Drops the channel from the in-progress set once the update ends.
        fun clearUpdating() {
          // Retried until h accepts the copy; updating stays true while other ids are still in
          // updatingIds.
          do {
            val flow = state as MutableStateFlow<Any?>
            val current = flow.value
            val config = current as ChannelConfig
            val channels = config.channels
          } while (!flow.compareAndSet(
              current,
              config.copy(
                channels = channels.copy(
                  updating = (channels.updatingIds - channel.id).isNotEmpty(),
                  updatingIds = channels.updatingIds - channel.id,
                ),
              ),
            )
          )
        }

        val outcome: Any? = if (started) {
          if (!started) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          try {
            // If ix1.I throws on resumption, the mark is cleared before the exception propagates.
            result.throwOnFailure()
            result.getOrNull()
          } catch (e: Throwable) {
            clearUpdating()
            throw e
          }
        } else {
          result.throwOnFailure()
          // The mark goes in first: updating becomes true and vw2.Z is applied to updatingIds with
          // channel.id.
          do {
            val flow = state as MutableStateFlow<Any?>
            val current = flow.value
            val config = current as ChannelConfig
            val channels = config.channels
          } while (!flow.compareAndSet(
              current,
              config.copy(
                channels = channels.copy(
                  updating = true,
                  updatingIds = channels.updatingIds + channel.id,
                ),
              ),
            )
          )
          val work = try {
            // Set before w0 so that a resumption skips the marking step and goes on to record the
            // result.
            resumed = true
            CoroutineHelpers.withContext(Dispatchers.IO, ChannelTaskLambda(channel, owner.appContext, null, 9), this)
          } catch (e: Throwable) {
            clearUpdating()
            throw e
          }
          if (work === suspended) {
            return suspended
          }
          work
        }
        try {
          // The task result must be a d02; its b and a are passed to record in that order, after
          // the id and interface name.
          val pair = outcome as Pair<*, *>
          MetricsCollector.record(collector, channel.id, channel.interfaceName, pair.second, pair.first)
          val stats = collector.snapshot()
          val statsFlow = owner.metricsState as MutableStateFlow<Any?>
          // The fresh snapshot replaces the published metrics through j with null as the first
          // argument.
          statsFlow.value = stats
        } catch (e: Throwable) {
          clearUpdating()
          throw e
        }
        // The success path clears the mark as well, so every exit leaves the channel out of the
        // updating state.
        clearUpdating()
        return Unit
      }
      else -> {
        val started = resumed
        val outcome: Any?
        if (started) {
          if (started) {
            result.throwOnFailure()
            outcome = result.getOrNull()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          result.throwOnFailure()
          resumed = true
          // w0's value is returned as is, including the suspension marker; on resumption the
          // delivered result is returned instead.
          outcome = CoroutineHelpers.withContext(Dispatchers.IO, ChannelTaskLambda(channel, owner.appContext, null, 9), this)
        }
        return outcome
      }
    }
  }
}
