/*
 * Represents a task attached to a QueueDispatcher that can later be removed from it. Removal
 * detaches the task and, if it is the queue's current task at index -1, resets the queue and
 * notifies the queue's handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DispatchedTask {
    public QueueDispatcher dispatcher;
    public boolean removed;

    /**
     * Hook with an empty default body that subclasses may override.
     */
    public void onChanged(boolean z) {
    }

    public final void remove() {
        QueueDispatcher queueDispatcher = this.dispatcher;
        if (queueDispatcher != null) {
            // detach is skipped when removed is already set.
            if (!this.removed) {
                queueDispatcher.detach(this, null);
            }
            // Only in this case is the pending entry (or a newly created one) deactivated, the
            // queue reset to index 0 with no current or pending task, and TaskState.INSTANCE
            // reported to the handler.
            if (equals(queueDispatcher.queue.current) && -1 == queueDispatcher.queue.index) {
                TaskQueue taskQueue = queueDispatcher.queue;
                SyncHandle syncHandle = queueDispatcher.sync;
                QueuedTask queuedTask = taskQueue.pending;
                if (queuedTask == null) {
                    queuedTask = taskQueue.createTask(-1);
                }
                taskQueue.pending = null;
                taskQueue.index = 0;
                taskQueue.current = null;
                TaskState taskState = TaskState.INSTANCE;
                if (queuedTask == null) {
                    ((RunnableHolder) syncHandle.target).runnable.run();
                } else {
                    queuedTask.state = taskState;
                    queuedTask.onDeactivate();
                }
                taskQueue.handler.notifyChanged(null, taskState);
            }
            this.removed = false;
            return;
        }
        // Calling remove without a dispatcher only logs this warning.
        Intrinsics.throwIllegalState("This input is not added to any dispatcher.");
    }
}
