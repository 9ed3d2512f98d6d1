/*
 * Models a task that can belong to one group whose queue tracks an active task, pending and
 * running lists. Cancelling detaches the task from all of these and asks the queue to update.
 * Toggling enabled also asks the queue to update. Subclasses receive lifecycle hooks for
 * activation, deactivation, attach and detach events, plus an optional reset hook.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class QueuedTask {
    public TaskGroup group;
    public TaskRequest request;
    public List tags;
    public List dependencies;
    public TaskState state;
    public boolean enabled;
    public boolean cancelled;

    /**
     * A null request throws at getClass; a new task starts idle, not cancelled, with empty
     * dependency and tag lists and no group.
     */
    public QueuedTask(TaskRequest request, boolean enabled) {
        request.getClass();
        this.request = request;
        this.dependencies = EmptyList.INSTANCE;
        this.tags = EmptyList.INSTANCE;
        this.state = IdleState.INSTANCE;
        this.enabled = enabled;
        this.cancelled = false;
    }

    public void onReset() {
    }

    /**
     * Acts only while the task is attached and still present in its group, so a second call does
     * nothing. If it is the queue's active task, status -1 resets it to idle and calls onActivate,
     * status 1 resets it and calls onReset, and any other status only clears the queue's active
     * fields. The task is then removed from pending and running, detached, and the queue is
     * updated.
     */
    public final void cancel() {
        TaskGroup taskGroup = this.group;
        if (taskGroup != null) {
            if (taskGroup.tasks.remove(this)) {
                TaskQueue queue = taskGroup.queue;
                if (equals(queue.activeTask)) {
                    int status = queue.activeStatus;
                    IdleState state = IdleState.INSTANCE;
                    if (status != -1) {
                        if (status == 1) {
                            this.state = state;
                            onReset();
                        }
                    } else {
                        this.state = state;
                        onActivate();
                    }
                    queue.activeTask = null;
                    queue.activeStatus = 0;
                    queue.activeResult = null;
                }
                queue.pending.remove(this);
                queue.running.remove(this);
                this.group = null;
                queue.update();
            }
        }
    }

    /**
     * An unchanged value is ignored, so the queue is updated only on a real change and only when
     * the task belongs to a group.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            TaskGroup taskGroup = this.group;
            if (taskGroup != null) {
                taskGroup.queue.update();
            }
        }
    }

    public abstract void onActivate();

    public abstract void onDeactivate();

    public abstract void onAttach(TaskEvent event);

    public abstract void onDetach(TaskEvent event);
}
