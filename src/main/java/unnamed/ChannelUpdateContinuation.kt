/*
 * Runs a background task for one NetworkChannel on behalf of a ChannelViewModel. Variant 0 marks
 * the channel as updating in configState, then awaits wm.w0 on nb0.d with a ChannelTaskLambda. It
 * records the returned pair in metricsCollector, publishes the collector's snapshot to
 * metricsState, and clears the updating mark on both normal and exceptional exits. Variant 1 only
 * awaits the same task and returns its result unchanged.
 */
package unnamed

import com.dorvaza.model.NetworkChannel

class ChannelUpdateContinuation(
  @JvmField val owner: ChannelViewModel,
  @JvmField val channel: NetworkChannel,
  continuation: h80?,
  @JvmField val variant: Byte,
) : v53(2, continuation), bw0 {
  @JvmField var resumed = false

  override fun g(scope: Any?, continuation: Any?): Any? {
    val kind = variant
    val unit = ij3.a
    val s = scope as s90
    val completion = continuation as h80
    return when (kind.toInt()) {
      // Both branches make the same call; the variant travels in the copy that n builds.
      0 -> (n(completion, s) as ChannelUpdateContinuation).q(unit)
      else -> (n(completion, s) as ChannelUpdateContinuation).q(unit)
    }
  }

  override fun n(completion: h80, value: Any?): h80 {
    val kind = variant
    return when (kind.toInt()) {
      0 -> ChannelUpdateContinuation(owner, channel, completion, 0)
      else -> ChannelUpdateContinuation(owner, channel, completion, 1)
    }
  }

  override fun q(result: Any?): Any? {
    val kind = variant
    val suspended = t90.COROUTINE_SUSPENDED
    when (kind.toInt()) {
      0 -> {
        val collector = owner.metricsCollector
        val state = owner.configState
        val started = resumed

        // Drops the channel from the in-progress set once the update ends.
        fun clearUpdating() {
          // Retried until h accepts the copy; note that updating is set to false even if other ids
          // are still in updatingIds.
          do {
            val flow = state as s33
            val current = flow.value
            val config = current as ChannelConfig
            val channels = config.channels
          } while (!flow.h(
              current,
              config.copy(
                channels = channels.copy(
                  updating = false,
                  updatingIds = vw2.V(channels.updatingIds, channel.id),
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
            ix1.I(result)
            result
          } catch (e: Throwable) {
            clearUpdating()
            throw e
          }
        } else {
          ix1.I(result)
          // The mark goes in first: updating becomes true and vw2.Z is applied to updatingIds with
          // channel.id.
          do {
            val flow = state as s33
            val current = flow.value
            val config = current as ChannelConfig
            val channels = config.channels
          } while (!flow.h(
              current,
              config.copy(
                channels = channels.copy(
                  updating = true,
                  updatingIds = vw2.Z(channels.updatingIds, channel.id),
                ),
              ),
            )
          )
          val work = try {
            // Set before w0 so that a resumption skips the marking step and goes on to record the
            // result.
            resumed = true
            wm.w0(nb0.d, ChannelTaskLambda(channel, owner.appContext, null, 9), this)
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
          val pair = outcome as d02
          MetricsCollector.record(collector, channel.id, channel.interfaceName, pair.b, pair.a)
          val stats = collector.snapshot()
          val statsFlow = owner.metricsState as s33
          // The fresh snapshot replaces the published metrics through j with null as the first
          // argument.
          statsFlow.j(null, stats)
        } catch (e: Throwable) {
          clearUpdating()
          throw e
        }
        // The success path clears the mark as well, so every exit leaves the channel out of the
        // updating state.
        clearUpdating()
        return ij3.a
      }
      else -> {
        val started = resumed
        val outcome: Any?
        if (started) {
          if (started) {
            ix1.I(result)
            outcome = result
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        } else {
          ix1.I(result)
          resumed = true
          // w0's value is returned as is, including the suspension marker; on resumption the
          // delivered result is returned instead.
          outcome = wm.w0(nb0.d, ChannelTaskLambda(channel, owner.appContext, null, 9), this)
        }
        return outcome
      }
    }
  }
}
