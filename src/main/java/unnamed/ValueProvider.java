/*
 * Implements ValueSource by asking the delegate for its source on every read and peek, so a
 * replaced source is seen on the next call. reset clears a node's value and returns that same
 * node.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;

import kotlin.collections.builders.MapBuilder;

/**
 * Forwards reads to the delegate's current source.
 */
public final class ValueProvider implements ValueSource {

    public final MutableState offsetState;
    public AlignmentCompanion config;
    public final SignalValue delegate;
    public final MapBuilder buffer;

    public ValueProvider(final SignalValue delegate, final AlignmentCompanion config) {
        this.delegate = delegate;
        this.config = config;

        Constraints.Companion.getClass();
        // Starts at Constraints(0L); the structural equality policy treats a write of an equal
        // value as no change.
        this.offsetState = SnapshotStateKt.mutableStateOf(new Constraints(0L), SnapshotStateKt.structuralEqualityPolicy());
        long[] emptyBlock = StateBlock.EMPTY;
        this.buffer = new MapBuilder();
    }

    @Override
    public final Object read() {
        return this.delegate.source().read();
    }

    @Override
    public final Node reset(final Node obj) {
        obj.value = null;
        return obj;
    }

    @Override
    public final Object peek() {
        return this.delegate.source().peek();
    }
}
