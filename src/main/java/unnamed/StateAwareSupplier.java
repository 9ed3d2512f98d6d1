/*
 * Supplies a value whose behaviour depends on which constructor built it. The two constructors
 * differ only in parameter order, and they set kind 1 or kind 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateAwareSupplier implements ValueSource {

    public final byte kind;
    public final ValueSource source;
    public final MutableState pending;
    public final MutableState state;

    public StateAwareSupplier(ValueSource source, MutableState pending, MutableState state) {
        this.kind = 1;
        this.source = source;
        this.pending = pending;
        this.state = state;
    }

    public StateAwareSupplier(MutableState pending, MutableState state, ValueSource source) {
        this.kind = 0;
        this.pending = pending;
        this.state = state;
        this.source = source;
    }

    @Override // unnamed.ValueSource
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 builds a new RouteEntry on each call from the current pending and state
                // cell values plus the source's number truncated to an int; a source value of 3.7
                // gives 3.
                return new RouteEntry((ScopeProvider) this.pending.getValue(), (Function1) this.state.getValue(), ((Number) this.source.get()).intValue());
            // Kind 1 (the default: the overrides editor's dismiss request) moved to EditorDismissRequest.java.
        }
    }
}
