/*
 * Collects queued commands for one frame: each enqueue wraps the frame's current interceptor and
 * container with an event type and appends the result to commands.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskBatch {

    public final FrameState frame;
    public final int priority;
    public final ArrayList commands;

    public TaskBatch(FrameState frame, int priority) {
        this.frame = frame;
        this.priority = priority;
        this.commands = new ArrayList();
    }

    public final void enqueue(int eventType) {
        FrameState state = frame;
        CommandInterceptor interceptor = state.interceptor;
        // With no interceptor on the frame, the event is dropped silently and nothing is added.
        if (interceptor == null) {
            return;
        }
        CommandContainer container = state.container;

        QueuedCommand entry = new QueuedCommand(interceptor, eventType, container, null);

        commands.add(entry);
    }
}
