/*
 * A position-indexed source that can be closed. hasPassed is true once an offset reaches the upper
 * bound; with a bound of 100, hasPassed(100) is true and hasPassed(99) is false.
 */
package unnamed;

public interface TimedSource {
    boolean isClosed();

    Object getEntryAt(long position);

    long getUpperBound();

    SourceDescriptor getDescriptor();

    Object getResult();

    EntryDelta getDeltaAt(long position);

    default boolean hasPassed(long offset) {
        return offset >= getUpperBound();
    }
}
