package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Yields the wrapped state's current value on each resolve, so results follow later state changes;
 * the scroll state argument is ignored.
 */
public final class DynamicValueHolder implements CacheStore {
    public final MutableState state;

    public DynamicValueHolder(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object resolve(ScrollState scrollState) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) obj;
        // Holders are equal only when they wrap the same state instance, not merely equal values.
        return this.state == dynamicValueHolder.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
