/*
 * The overrides editor's dismiss request (RouteSelectors.ScenarioEditor's dialog: back, a tap outside):
 * the first commit's StateAwareSupplier kind 1, moved here verbatim (its kind 0 stays out with it). A
 * selection in progress (pending) ends first, its selected set (state) emptied; otherwise source, the
 * editor's close (EditorCloseAction), runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class EditorDismissRequest implements Function0 {

    public final Function0 source;
    public final MutableState pending;
    public final MutableState state;

    public EditorDismissRequest(Function0 source, MutableState pending, MutableState state) {
        this.source = source;
        this.pending = pending;
        this.state = state;
    }

    @Override
    public final Object invoke() {
                // Kind 1 consumes a true pending flag once: it resets the flag to false and stores
                // the empty set in state without touching the source. The source is called
                // only while the flag is false.
                if (((Boolean) this.pending.getValue()).booleanValue()) {
                    this.pending.setValue(Boolean.FALSE);
                    this.state.setValue(EmptySet.INSTANCE);
                } else {
                    this.source.invoke();
                }
                return Unit.INSTANCE;
    }
}
