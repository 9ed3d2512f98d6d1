/*
 * One entry of the in-memory event log (Logger2): when it was logged, its one-letter level, its tag
 * and its one-line message.
 */
package unnamed;

public final class LogEntry {
    public final long timestamp;
    public final String level;
    public final String tag;
    public final String message;

    public LogEntry(long timestamp, String level, String tag, String message) {
        this.timestamp = timestamp;
        this.level = level;
        this.tag = tag;
        this.message = message;
    }
}
