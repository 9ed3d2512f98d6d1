/*
 * Declares one method deriving a long duration from four arguments.
 */
package unnamed;

public interface TimedComputation {
    public long computeDuration(long contact, long phone, RectValue ts, CoroutineScope2 snapshotData);
}
