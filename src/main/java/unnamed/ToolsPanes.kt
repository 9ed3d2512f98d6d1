/*
 * The pieces of the Tools and Settings pages' list/detail layout (PreferenceNavigationLambda,
 * ToolsScreensKt.drawToolDetailOverlay) built by the decompiled Java as lambda objects: the pane switch of the
 * AnimatedContent, its transitions, the effects that report an open tool and reset the back-gesture progress,
 * and the predictive-back handler that follows the gesture and closes the open section.
 */
package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The content of the pane AnimatedContent for the shown section: kind 0 (wide layout) always the detail pane,
 * kind 1 (narrow layout) the list pane while no section is open, else the detail pane.
 */
@Suppress("UNCHECKED_CAST")
class NavigationContentLambda(
    private val kind: Int,
    private val listPane: Function2<*, *, *>?,
    // Typed, not cast: a cast to a function type checks the arity, and the multi-arity ComposableLambda counts as 2.
    private val detailPane: Function3<Any?, Composer, Int, Any?>,
) : Function4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, section: Any?, composer: Composer, changed: Int) {
        if (kind == 1 && section == null) (listPane as Function2<Composer, Int, Any?>).invoke(composer, 0)
        else detailPane.invoke(section, composer, 0)
    }
}

/** The wide layout's change of the detail pane (kind 7): the new section fades in over the old. */
class IndexedHandler(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<AnimatedContentTransitionScope<Any?>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform = fadeIn() togetherWith fadeOut()
}

/**
 * The narrow layout's change between list and section (kind 2): an opened section slides in from the end and
 * a closed one slides out; with predictive back the gesture has already moved the section, so it only fades.
 */
class BooleanKeyLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val predictiveBack: Boolean) :
    Function1<AnimatedContentTransitionScope<Any?>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform = when {
        predictiveBack -> fadeIn() togetherWith fadeOut()
        scope.targetState != null -> slideInHorizontally { it } togetherWith fadeOut()
        else -> fadeIn() togetherWith slideOutHorizontally { it }
    }
}

/** Tells the page whether a section is open over the list (narrow layout), keyed on that flag. */
class StateEffect(
    private val onToolOpen: Function1<Any?, Any?>,
    private val open: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        onToolOpen.invoke(open)
        return Unit
    }
}

/** When the list/detail layout leaves the composition no section is open any more (kind 1). */
class ClickHandler(private val onToolOpen: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { onToolOpen.invoke(false) }
}

/** A newly shown section starts with no back-gesture progress. */
@Suppress("UNCHECKED_CAST")
class ToolSelectionRunner(
    @Suppress("UNUSED_PARAMETER") section: Any?,
    private val progress: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { progress.snapTo(0f) }.startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The predictive-back handler of the open section: the gesture's progress and edge drive the section's
 * exit; a completed gesture closes the section (onBack), a cancelled one springs back with the theme's motion.
 */
@Suppress("UNCHECKED_CAST")
class CancellableRunCoroutine(
    private val onBack: Function0<Any?>,
    private val scope: CoroutineScope,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val swipeEdge: MutableIntState,
    private val spec: FiniteAnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Flow<BackEventCompat>, Continuation<Unit>, Any?> {
    override fun invoke(events: Flow<BackEventCompat>, completion: Continuation<Unit>): Any? =
        suspend { follow(events) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun follow(events: Flow<BackEventCompat>) {
        try {
            events.collect { event ->
                swipeEdge.intValue = event.swipeEdge
                progress.snapTo(event.progress)
            }
            onBack.invoke()
        } catch (e: CancellationException) {
            scope.launch { progress.animateTo(0f, spec) }
            throw e
        }
    }
}

/**
 * The tool detail overlay's change of tool: an opened tool slides in from the end with the spatial motion
 * and a closed one slides out towards the edge the back gesture came from (swipeEdge); with predictive back
 * (the gesture has moved the tool already) both only fade with the effects motion.
 */
@Suppress("UNCHECKED_CAST")
class ColorCallback(
    private val effectsSpec: FiniteAnimationSpec<Float>,
    private val spatialSpec: FiniteAnimationSpec<Float>,
    private val predictiveBack: Boolean,
    private val fadeSpec: FiniteAnimationSpec<Float>,
    private val fastEffectsSpec: FiniteAnimationSpec<Float>,
    private val swipeEdge: MutableIntState,
) : Function1<AnimatedContentTransitionScope<Any?>, ContentTransform> {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        val slideSpec = spatialSpec as FiniteAnimationSpec<IntOffset>
        return when {
            predictiveBack -> fadeIn(fadeSpec) togetherWith fadeOut(fastEffectsSpec)
            scope.targetState != null -> slideInHorizontally(slideSpec) { it } togetherWith fadeOut(effectsSpec)
            else -> fadeIn(effectsSpec) togetherWith slideOutHorizontally(slideSpec) {
                if (swipeEdge.intValue == BackEventCompat.EDGE_RIGHT) -it else it
            }
        }
    }
}
