/*
 * State reader that serves only the emptyStateStyle key. canRead matches that key alone, and read
 * fails its check for any other current key before returning the held scope's value.
 */
package unnamed;

public final class StateValueDelegate extends StateReader {

    public ScopedHolder state;

    @Override
    public final Object read() {
        StateKey path = StringUtils2.currentKey;

        if (path != TrafficUiKt.emptyStateStyle) {
            throw new IllegalStateException("Check failed.");
        }
        return this.state.scope.getValue();
    }

    @Override
    public final boolean canRead(StateKey key) {
        return key == TrafficUiKt.emptyStateStyle;
    }
}
