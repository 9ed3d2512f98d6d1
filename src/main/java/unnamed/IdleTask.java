/*
 * Task that writes slot 0 to the sink and flushes it, ignoring env, cursor and frame.
 */
package unnamed;

public final class IdleTask extends BaseTask {
    /**
     * Shared instance built with priority 0, maxRetries 0 and timeoutMs 3.
     */
    public static final IdleTask DEFAULT = new IdleTask(0, 0, 3);

    @Override
    public final void execute(Environment env, SlotWriter writer, Sink sink, Cursor cursor, Frame frame) {
        LayoutHelpers.emitSlot(sink, writer, 0);
        sink.flush();
    }

    public IdleTask(int priority, int maxRetries, int timeoutMs) {
        super(priority, maxRetries, timeoutMs);
    }
}
