/*
 * Coordinates the app's background work with coroutines. It refreshes the channel and environment
 * state, restores a backup and reports the outcome, and reloads channel rules before re-applying
 * routing. It also holds several generic helpers: an event loop, flow sharing, a frame loop, a
 * seek animation, classifier access and session or queue runners. Blocking work runs on
 * Dispatchers.IO, and results are published through `update` on state flows.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.MutableState
import android.util.Log
import android.view.textclassifier.TextClassifier
import com.dorvaza.data.RouteConfigProvider
import com.dorvaza.model.NetworkChannel
import com.dorvaza.util.SuHelper
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.runtime.monotonicFrameClock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.ui.platform.InfiniteAnimationPolicy

/**
 * Reads and writes the ChannelViewModel's state flows, monitors and triggers during one refresh
 * pass.
 */
class MultiRouteCoroutine(private val viewModel: ChannelViewModel) {

    suspend fun refreshEnvironment() {
        // The counter is incremented here and decremented in finally, so overlapping refreshes
        // keep isLoading true until the last one ends. For example, with two running, the first to
        // finish leaves the count at 1 and isLoading stays true.
        viewModel.activeRefreshCount++
        viewModel.uiState.update { it.copy(environment = it.environment.copy(isLoading = true)) }
        try {
            val check = withContext(Dispatchers.IO) {
                viewModel.checkEnvironment()
            }
            // The root trigger fires only when the environment check reports root access.
            if (check.rootGranted) {
                viewModel.rootTrigger.trigger()
            }
            val (allChannels, activeChannel) = viewModel.loadChannels()
            val rulesApplied = withContext(Dispatchers.IO) {
                viewModel.syncChannelRules(allChannels)
            }
            // The monitor is pruned to the current channel ids before the snapshot is taken, so
            // stats for removed channels disappear from trafficStats.
            viewModel.trafficMonitor.retainChannels(allChannels.map { it.id }.toSet())
            viewModel.trafficStats.value = viewModel.trafficMonitor.snapshot()
            val validIds = allChannels.map { it.id }.toSet()
            // Health entries whose channel id is no longer loaded are dropped. Entries for the
            // remaining ids are kept unchanged.
            viewModel.channelHealth.update { it.filterKeys { id -> id in validIds } }
            // `update` may run this lambda more than once under contention, so the preference and
            // shell reads inside it can repeat.
            viewModel.uiState.update { current ->
                val context = viewModel.context
                val channelState = current.channelState.copy(
                    channels = allChannels,
                    activeChannel = activeChannel,
                    channelAliases = RouteConfigProvider.getChannelAliases(context),
                    interfaceStates = SuHelper.shell().interfaceMonitor.states.value,
                )
                // A successful refresh clears hasError, errorMessage and isApplying, and stores
                // the full check result.
                val environment = current.environment.copy(
                    rootGranted = check.rootGranted,
                    busyboxAvailable = check.busyboxAvailable,
                    iptablesAvailable = check.iptablesAvailable,
                    autoSwitchEnabled = RouteConfigProvider.isAutoSwitchEnabled(context),
                    failoverEnabled = RouteConfigProvider.isFailoverEnabled(context),
                    probeInterval = RouteConfigProvider.getProbeInterval(context),
                    bootStartEnabled = RouteConfigProvider.isBootStartEnabled(context),
                    probeTarget = RouteConfigProvider.getProbeTarget(context),
                    healthAutoProbe = context.getSharedPreferences("multiroute_rules", 0)
                        .getBoolean("channel_health_auto_probe", false),
                    isApplying = false,
                    notificationsEnabled = RouteConfigProvider.isNotificationEnabled(context),
                    bypassApps = RouteConfigProvider.getBypassApps(context),
                    proxyApps = RouteConfigProvider.getProxyApps(context),
                    blockedApps = RouteConfigProvider.getBlockedApps(context),
                    appChannelRules = RouteConfigProvider.getAppChannelRules(context),
                    vpnHideEnabled = context.getSharedPreferences("multiroute_rules", 0)
                        .getBoolean("vpn_hide_enabled", false),
                    hiddenVpnApps = RouteConfigProvider.getHiddenVpnApps(context),
                    environmentCheck = check,
                    errorMessage = null,
                    hasError = false,
                )
                current.copy(channelState = channelState, environment = environment)
            }
            viewModel.statsTrigger.trigger()
            // The stats trigger always fires, but the routes trigger fires only when
            // syncChannelRules returned true.
            if (rulesApplied) {
                viewModel.routesTrigger.trigger()
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it must be rethrown before the generic
            // catch handles it. The finally block still runs.
            throw e
        } catch (e: Exception) {
            // On failure only hasError is set, so the previous channel and environment data stay
            // visible.
            viewModel.uiState.update { it.copy(environment = it.environment.copy(hasError = true)) }
            Log.e("MainViewModel", "Error refreshing environment", e)
        } finally {
            viewModel.activeRefreshCount--
            viewModel.uiState.update {
                it.copy(environment = it.environment.copy(isLoading = viewModel.activeRefreshCount > 0))
            }
        }
    }
}

/**
 * Loads the rules for the profile and stores them. It then applies routing from a state snapshot
 * read after that store, so channels, routes and mode match the new rules.
 */
suspend fun reloadChannelRules(viewModel: RoutingViewModel, profile: String, onProgress: (Any?) -> Any?) {
    val state = viewModel.state
    val app = viewModel.application
    val rules = loadChannelRules(app, profile, onProgress)
    state.update { it.copy(channelRules = rules) }
    val current = state.value
    viewModel.applyRouting(current.channels, current.routes, rules, current.routingMode, true)
    // Failures of the shell reload are ignored
    runCatching {
        // Obtaining the shell happens inside runCatching, so a failure there is ignored as well.
        val shell = SuHelper.getShell()
        withContext(Dispatchers.IO) {
            SuHelper.applyRules(app)
        }
    }
}

/**
 * Each pass reads an element from node.v and handles it only when it is a ug0. After W0 the ref is
 * read again, because g9 holds the same ref and its element may have been replaced.
 */
suspend fun runEventLoop(scope: CoroutineScope, node: jh0) {
    while (scope.isActive) {
        val event = Ref.ObjectRef<wg0?>()
        event.element = node.v?.w() as wg0?
        val started = event.element
        if (started is ug0) {
            node.e1(started)
            try {
                node.W0(g9(event, node, null, 3.toByte()))
                val outcome = event.element
                if (outcome is vg0) {
                    node.f1(outcome)
                } else if (outcome is sg0) {
                    node.d1()
                }
            } catch (e: CancellationException) {
                // After cancellation, d1 is called and the loop re-checks scope.isActive instead of
                // exiting directly.
                node.d1()
            }
        }
    }
}

/**
 * Chooses the sharing path by identity comparison of started against SharingStarted.Eagerly and
 * SharingStarted.Lazily. In both of those cases upstream.collect(shared) is the last call.
 */
suspend fun launchSharing(started: SharingStarted, upstream: Flow<Any?>, shared: MutableStateFlow<Any?>, initialValue: Float) {
    if (started === SharingStarted.Eagerly) {
        upstream.collect(shared)
        return
    }
    if (started === SharingStarted.Lazily) {
        // Waits for the first subscriber before collecting
        shared.subscriptionCount.first(es0(2, null))
        upstream.collect(shared)
        return
    }
    // Any other started value is combined with shared.g() and passed twice through ta0.A. The
    // result is collected into a g9 holding upstream, shared and initialValue.
    val commands = rt(n33(started, null), shared.subscriptionCount, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
    val distinct = ta0.A(ta0.A(yr0(commands, tj0(2, null, 2.toByte()), 0.toByte())))
    qm.C(distinct, g9(upstream, shared, initialValue, null, 5.toByte()))
}

/**
 * durationScale starts at 1.0 and is held in a FloatRef, so cc can change it between frames.
 */
suspend fun runFrameLoop(scope: CoroutineScope, source: MutableState<Any?>, target: b51) {
    val durationScale = Ref.FloatRef()
    durationScale.element = 1.0F
    while (true) {
        val frame = cc(source, target, durationScale, scope, 5.toByte())
        // The loop only exits when the context holds an me.m element, and gf.e runs before
        // returning.
        if (coroutineContext[InfiniteAnimationPolicy.Key] != null) {
            gf.e()
            return
        }
        coroutineContext.monotonicFrameClock.withFrameNanos(frame as (Long) -> Any?)
        // Paused animations wait until the duration scale changes
        if (durationScale.element == 0.0F) {
            tw1.i0(k9(scope, 19.toByte())).first(a51(2, null))
        }
    }
}

suspend fun seekToTarget(scope: CoroutineScope, state: zt2, target: tr2, transition: tg3) {
    val current = state.c
    val fraction = state.i
    // When state.c does not hold the target, a launch on state.l happens only if state.e is
    // pending. Either way, no seek occurs.
    if (current.value != target) {
        val pending = state.e
        if (pending != null) {
            bv1.a(state.l, tt2(state, target, pending, null, 0.toByte()))
        }
        return
    }
    // The raw value is divided by 1,000,000 to give durationMillis.
    val durationMillis = (transition.m.value as Number).toLong() / 1000000L
    // With a 300 ms duration and fraction 0.4: if transition.d equals the target, it seeks to 1.0
    // over (1 − 0.4) × 300 = 180 ms. Otherwise it seeks to 0.0 over 0.4 × 300 = 120 ms.
    val animation = if (transition.d.value == target) {
        Pair(1.0F, ((1.0F - fraction.g()) * durationMillis).toInt())
    } else {
        Pair(0.0F, (fraction.g() * durationMillis).toInt())
    }
    val targetFraction = animation.first.toFloat()
    val remaining = animation.second.toInt()
    val start = fraction.g()
    tw1.x(start, targetFraction, ta0.k0(remaining), mv1(scope, targetFraction, state, target))
}

/**
 * The lock is held only while reusing or creating the classifier. A classifier is reused when it
 * is non-null and not destroyed. Creation is bounded by a 300 ms value, while the block itself
 * runs after the lock is released with a 200 ms value.
 */
suspend fun withClassifier(holder: jb2, block: suspend (Any?) -> Any?): Any? {
    val mutex = holder.e
    mutex.lock()
    val classifier: TextClassifier?
    try {
        var current = holder.f
        if (current == null || current.isDestroyed) {
            current = withTimeoutOrNull(300L.toDuration(DurationUnit.MILLISECONDS), tk(holder, null, 5.toByte()) as suspend CoroutineScope.() -> Any?) as TextClassifier?
        }
        classifier = current
    } finally {
        mutex.unlock(null)
    }
    return withTimeoutOrNull(200L.toDuration(DurationUnit.MILLISECONDS), hb2(classifier, block, null, 0.toByte()) as suspend CoroutineScope.() -> Any?)
}

/**
 * The finally block guarantees mutex.unlock(null) runs even when the block throws or is cancelled.
 */
suspend fun runLocked(mutex: Mutex, block: suspend (Any?) -> Any?) {
    mutex.lock()
    try {
        coroutineScope(hb2(block, null, 3.toByte()))
    } finally {
        mutex.unlock(null)
    }
}

suspend fun withSession(
    scope: CoroutineScope,
    initializer: (CoroutineScope) -> Any?,
    sessionRef: AtomicReference<pw2?>,
    session: suspend (Any?) -> Any?,
): Any? {
    // A new session is built from the scope's context and the initializer result, then installed
    // atomically. The one it replaces is stopped through job.cancel(null) and job.join() before this
    // session's work starts.
    val current = pw2(scope.coroutineContext.job, initializer(scope))
    val previous = sessionRef.getAndSet(current)
    if (previous != null) {
        // Cancels the previous session and waits for it to finish
        val job = previous.a
        job.cancel(null)
        job.join()
    }
    try {
        return session(current.b)
    } finally {
        // The reference is cleared only if it still holds this session. The loop ends once the
        // clear succeeds or a newer session has replaced it, leaving the newer one in place.
        while (!sessionRef.compareAndSet(current, null) && sessionRef.get() === current) {
        }
    }
}

/**
 * Each pass re-reads owner.a and takes the next item from owner.f.w() before handing both to
 * owner.c. owner.g is cleared on every exit, including cancellation.
 */
suspend fun drainQueue(scope: CoroutineScope, owner: sf3) {
    try {
        while (scope.coroutineContext.isActive) {
            val target = owner.a
            val item = owner.f.w() as qf3
            owner.c(target, item)
        }
    } finally {
        owner.g = null
    }
}
