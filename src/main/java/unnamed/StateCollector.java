/*
 * Collects a flow into a sink and renders the latest sink through the source content. collect
 * wraps the flow in a CollectorSink and runs a CollectBlock inside a FlowProducer with default
 * priority and the shared stateHolder. render reads currentValue and draws only once it holds a
 * sink.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScopeKt;

public final class StateCollector implements CollectableFlowSource {
    public final ComposableLambda source;
    public final ProbeHolder stateHolder = new ProbeHolder();
    public final State currentValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public StateCollector(ComposableLambda source) {
        this.source = source;
    }

    @Override
    public final Object collect(CollectibleFlow flow, Continuation continuation) {
        CollectorSink sink = new CollectorSink(flow);
        CollectBlock block = new CollectBlock(this, sink, null, (byte) 2);
        Object result = CoroutineScopeKt.coroutineScope(new FlowProducer(TaskPriority.Default, this.stateHolder, block, null), continuation);
        // The suspended marker is passed straight up so the caller suspends; any other result
        // completes as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void render(Function0 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(723898654);
        // The dirty mask adds 32 to the caller's changed bits when this object changed, and 16
        // otherwise; shouldExecute uses it to choose between running and skipping.
        int dirty = (composerImpl.changed(this) ? 32 : 16) | changed;
        if (ComposeRuntime.shouldExecute(composerImpl, dirty & 1, (dirty & 19) != 18)) {
            CollectorSink sink = (CollectorSink) this.currentValue.getValue();
            // With no sink yet, the group is closed here and a restart block is registered so
            // render runs again later. Returning early keeps endRestartGroup from being called a
            // second time.
            if (sink == null) {
                ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.updateScope(new RenderBlock(this, content, changed, (byte) 0));
                    return;
                }
                return;
            }
            CollectibleFlow flow = sink.flow;
            Integer changedFlags = 384;
            this.source.invoke(sink, flow, content, composerImpl, changedFlags);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderBlock(this, content, changed, (byte) 1));
        }
    }
}
