/*
 * Runs signal animations for one of three variants: 0 animates a ChannelSignalMeter toward amount,
 * 1 animates a SignalSource's animator, and any other value loops over frames while the scope
 * stays active. source and target are typed Any and cast according to the variant, so a mismatched
 * pair throws a ClassCastException on invoke.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.monotonicFrameClock

internal class SignalPollingLambda(
    private val variant: Byte,
    private val source: Any?,
    private val amount: Float,
    private val target: Any,
) {
    /**
     * This builds the frame-loop variant, which uses neither source nor amount.
     */
    constructor(target: SignalTarget) : this(2, null, 0f, target)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                val meter = source as ChannelSignalMeter
                val probe = target as RouteStatusSource
                meter.animateSignal(amount, probe)
            }
            1.toByte() -> {
                val animator = (source as SignalSource).animator
                animator.animateTo(amount, target as SignalSettings)
            }
            else -> {
                val scale = GraphicsBridges.getAnimationScale(scope.coroutineContext)
                // waits for one frame after another while the scope is alive
                while (scope.isActive) {
                    // Each frame receives a new SignalProbeLambda, carrying the animation scale
                    // that was read once before the loop.
                    coroutineContext.monotonicFrameClock.withFrameNanos(
                        SignalProbeLambda(
                            target = target as SignalTarget,
                            count = scale,
                            flag = 3,
                        ) as (Long) -> Any?,
                    )
                }
            }
        }
    }
}
