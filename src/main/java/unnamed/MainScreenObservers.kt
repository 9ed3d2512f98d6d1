/*
 * Written from their one caller each, for the main screen's observers: the block
 * LifecycleCollectContinuation variant 0 runs while the screen is STARTED (MainScreenCollectLambda),
 * and the sources and collectors ChannelHealthObserverJob's kinds name. No file of the tree or the
 * first commit holds them; each holds only what its caller uses.
 */
package unnamed

import com.dorvaza.ui.main.MainScreenViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Launches ChannelHealthObserverJob kinds 0-5 in the STARTED scope (cancelled together on STOP), and
 * with them the channel list's network callback (ChannelViewModel.observeNetworks).
 */
class MainScreenCollectLambda(
    val viewModel: MainScreenViewModel,
    continuation: Continuation<*>?,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (kind in 0..5) {
            scope.launch { ChannelHealthObserverJob(viewModel, kind.toByte()).invoke(this) }
        }
        scope.launch { viewModel.channelDelegate.observeNetworks() }
    }
}

/**
 * LifecycleCollectContinuation variants 1 and 2's blocks. No file holds their bodies and nothing
 * starts those variants; the class stands so the launcher compiles whole.
 */
class MainScreenStateLambda(
    val viewModel: MainScreenViewModel,
    continuation: Continuation<*>?,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** A source flow mapped by variant: 0 passes the gateway apps' rule keys on; 1 maps uiState to the selected tab. */
class RouteProxyFlow(val source: Flow<*>, val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(if (variant == 0) value else (value as MainUiState).navigation.selectedTab)
        }
    }
}

/**
 * The view model's side of kinds 3-5: 0, the Network tab (1) selected, refreshes the transparent
 * proxy diagnostics (throttled there); 1, a global event, reloads the channels; 2, a root status
 * update, refreshes the environment (root, lockdown, module).
 */
class ViewModelCollector(val viewModel: MainScreenViewModel, val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> if (value == 1) viewModel.refreshTransparentProxyDiagnostics()
            1 -> viewModel.refreshChannels()
            else -> viewModel.refreshEnvironment()
        }
    }
}

/** Keeps the last value in [holder] and hands it on to [downstream]. */
class HolderCollector(
    val holder: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector<Any?>,
    val variant: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.element = value
        downstream.emit(value)
    }
}

/** The app's global event stream (kind 4). */
object GlobalEvents {
    val events: SharedFlow<Any?> = MutableSharedFlow()
}

/** The root status service (SuHelper.statusService, kind 5): its updates. */
class RootStatusService {
    val updates: SharedFlow<Any?> = MutableSharedFlow()
}
