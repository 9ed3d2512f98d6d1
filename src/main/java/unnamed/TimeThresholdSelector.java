/*
 * Chooses between two states by elapsed time. select returns current until elapsed reaches
 * timeoutSeconds times 1,000,000 and returns next after that; selectAfter always returns fallback.
 */
package unnamed;

public final class TimeThresholdSelector implements ThresholdSelector {
    public final byte timeoutSeconds;

    public TimeThresholdSelector(int timeoutSeconds) {
        // The int is narrowed to a byte, so only values from -128 to 127 are kept unchanged.
        this.timeoutSeconds = (byte) timeoutSeconds;
    }

    @Override
    public final int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    @Override
    public final SelectionState selectAfter(long elapsed, SelectionState current, SelectionState next, SelectionState fallback) {
        return fallback;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final SelectionState select(long elapsed, SelectionState current, SelectionState next, SelectionState fallback) {
        // With timeoutSeconds 5 the threshold is 5,000,000, so elapsed 4,999,999 keeps current and
        // 5,000,000 moves to next.
        if (elapsed < timeoutSeconds * 1000000L) {
            return current;
        }
        return next;
    }
}
