/*
 * Sets up an empty pending list, a dedicated lock object and a closed flag that starts false. The
 * executor is only null-checked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final Object lock;
    public final ArrayList pending;
    public boolean closed;

    public TaskQueue(Executor executor, TaskHandler taskHandler) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
