/*
 * Delegating node that stores each StateValue passed to accept in a snapshot-backed mutable state.
 * That state starts as null and uses the EqualityPolicyKind.neverEqual policy. As an
 * EventCallback, the node receives the events SnapshotDispatcher.dispatch creates for kind-256
 * nodes. The constructor installs a StateNodeSpec delegate wrapping a StateUpdater bound to this
 * node.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class ObservedStateHolderNode extends NodeDelegator implements StateObserver, EventCallback {

    private static final StateHolderNodeCompanion Companion = new StateHolderNodeCompanion();
    public final State stateHolder;

    public StateDescriptor initialState;

    public ObservedStateHolderNode(StateDescriptor initialState) {
        this.initialState = initialState;
        EqualityPolicyKind policy = EqualityPolicyKind.neverEqual;
        this.stateHolder = SnapshotStateKt.mutableStateOf(null, policy);
        StateUpdater updater = new StateUpdater(5, this);
        ComposableDefaults defaults = DefaultsHolder.DEFAULT;
        StateNodeSpec specSpec = new StateNodeSpec(null, null, updater);
        installDelegate(specSpec);
    }

    @Override
    public final void accept(StateValue stateValue) {
        ((MutableState) this.stateHolder).setValue(stateValue);
    }
}
