/*
 * Wraps a value producer in a Compose derived state. Reading state recomputes the value only after
 * snapshot state read by the producer has changed.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateFlowWrapper extends CoroutineLauncher implements FoldableElement {

    public final State state;

    public StateFlowWrapper(ActionRunnable valueProducer) {

        this.state = SnapshotStateKt.derivedStateOf(valueProducer);
    }

}
