/*
 * Runs one of nine suspend tasks, chosen by an integer variant fixed at construction, and casts
 * the untyped captures to the types that variant needs. invoke is the only entry point, and its
 * argument is read only by variants 1, 6 and 7. The largest path, variant 2, reads dual Wi-Fi
 * settings and the shared state in ConnectionManager, connects the configured secondary network on
 * the IO dispatcher, and on failure counts attempts under a shared lock before publishing a stop
 * or retry status into the shared state flow. The other variants drive Compose animations, collect
 * flows into state, refresh traffic data in a view model, apply route settings, or run hooked
 * tasks.
 * Variant 2, the dual Wi-Fi auto-reconnect, is moved to ReconnectSecondaryTask.kt.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.ui.main.MainScreenViewModel
import com.dorvaza.util.SuHelper
import com.dorvaza.wifi.DualWifiService
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Captures are typed as Any?, so a capture of the wrong type fails with ClassCastException only
 * when invoke runs; thirdCapture defaults to null and only variant 5 reads it.
 */
class ReconnectSecondaryCoroutine(
    private val variant: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any? = null
) {

    /**
     * Builds variant 5, so invoke snaps the animatable to 0, plays it to 1 and then clears the
     * state.
     */
    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        animationSpec: AnimationSpec<Float>,
        state: MutableState<Any?>
    ) : this(5, animatable, animationSpec, state)

    constructor(model: MainScreenViewModel) : this(4, model, null)

    /**
     * Any variant outside 0..7 falls through to runWithHooks; variant 2 is the only one that
     * returns a Boolean rather than Unit.
     */
    suspend operator fun invoke(argument: Any?): Any? {
        return when (variant) {
            0 -> lockInputAndMutate()
            1 -> trackProgress(argument as Flow<Any?>)
            2 -> reconnectSecondary()
            3 -> applyRouteSettings()
            4 -> loadTrafficInfo()
            5 -> replayAnimation()
            6 -> collectIntoState(argument as ProduceStateScope<Any?>)
            7 -> runAfterSignal(argument as CoroutineScope)
            else -> runWithHooks()
        }
    }

    /**
     * The flag is set to true before the mutation starts with PreventUserInput priority, and the
     * finally block runs on normal return, on failure and on cancellation.
     */
    private suspend fun lockInputAndMutate(): Any? {
        val flag = firstCapture as MutableStateFlow<Boolean>
        val target = secondCapture as MutationState
        try {
            flag.value = true
            target.mutate(MutatePriority.PreventUserInput)
        } finally {
            // Runs the release step while the mutation is still active, otherwise clears the flag.
            if (target.isMutating) {
                awaitRelease(flag) { target.isMutating }
            } else {
                flag.value = false
            }
        }
        return Unit
    }

    /**
     * onComplete runs only if collection ends normally; on cancellation the animatable is driven
     * back to 0f and the method returns Unit instead of propagating.
     */
    private suspend fun trackProgress(progress: Flow<Any?>): Any? {
        val onComplete = firstCapture as () -> Unit
        val animatable = secondCapture as Animatable<Float, AnimationVector1D>
        try {
            progress.collect(ProgressCollector(animatable, 1))
            onComplete()
        } catch (e: CancellationException) {
            // Cancelled: animate back to 0.
            withContext(NonCancellable) { animatable.animateTo(0f) }
        }
        return Unit
    }

    /**
     * New settings are saved and published, then applied through applyRules, and finally reapplied
     * through the root shell on IO. Any failure from the shell, including from getShell, is
     * caught, so the steps before it stand.
     */
    private suspend fun applyRouteSettings(): Any? {
        val transform = firstCapture as (RouteSettings) -> Any?
        val model = secondCapture as RouteRulesViewModel
        val application = model.application
        val uiState = model.uiState
        val newSettings = transform(uiState.value.settings) as RouteSettings
        saveRouteSettings(application, newSettings)
        uiState.update { it.copy(settings = newSettings) }
        val current = uiState.value
        model.applyRules(current.rules, current.exclusions, current.interfaceMap, newSettings, true)
        try {
            val shell = SuHelper.getShell()
            withContext(Dispatchers.IO) { SuHelper.applyRules(application) }
        } catch (e: Throwable) {
            // Root shell failures are ignored here.
        }
        return Unit
    }

    private suspend fun loadTrafficInfo(): Any? {
        val model = firstCapture as MainScreenViewModel
        val application = model.getApplication<Application>()
        withContext(Dispatchers.IO) { TrafficHistoryStore.refresh(application) }
        // Per-interface stats are read only when root is granted and the expected interface map is
        // non-empty; otherwise an empty map is published.
        val expectedInterfaces = model.resolveExpectedInterfaceMap()
        val stats = if (!model._uiState.value.rootState.granted || expectedInterfaces.isEmpty()) {
            emptyMap()
        } else {
            SuHelper.readTrafficStats(expectedInterfaces)
        }
        model._appTrafficStats.value = stats
        val summary = withContext(Dispatchers.IO) { model.loadTrafficHistorySummary(application) }
        model._trafficHistorySummary.value = summary
        // The status message is set last, after the stats and the history summary are both
        // published.
        model._uiState.update { it.copy(statusMessage = application.getString(2131428568)) }
        return Unit
    }

    private suspend fun replayAnimation(): Any? {
        val animatable = firstCapture as Animatable<Float, AnimationVector1D>
        val animationSpec = secondCapture as AnimationSpec<Float>
        val state = thirdCapture as MutableState<Any?>
        animatable.snapTo(0f)
        animatable.animateTo(1f, animationSpec)
        // The state is cleared only after animateTo completes, so a cancelled animation leaves it
        // unchanged.
        state.value = null
        return Unit
    }

    private suspend fun collectIntoState(scope: ProduceStateScope<Any?>): Any? {
        val context = firstCapture as CoroutineContext
        val flow = secondCapture as Flow<Any?>
        // With EmptyCoroutineContext the flow is collected in the caller's context, and any other
        // context is switched to through withContext.
        if (context == EmptyCoroutineContext) {
            flow.collect(StateCollector(scope, 1))
        } else {
            withContext(context) { flow.collect(StateCollector(scope, 1)) }
        }
        return Unit
    }

    private suspend fun runAfterSignal(scope: CoroutineScope): Any? {
        val signal = firstCapture as StartSignal
        val block = secondCapture as suspend (CoroutineScope) -> Any?
        signal.await()
        // The block runs only after the signal completes, it receives the argument scope, and its
        // result is discarded.
        block(scope)
        return Unit
    }

    private suspend fun runWithHooks(): Any? {
        val task = firstCapture as HookedTask
        val runner = secondCapture as TaskRunner
        // The finish hook runs in finally, so it runs even when the start hook or the runner
        // throws.
        try {
            task.startHook?.execute()
            runner.execute(task)
        } finally {
            task.finishHook?.execute()
        }
        return Unit
    }
}
