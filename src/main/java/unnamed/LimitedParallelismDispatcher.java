/*
 * Caps how many tasks run at once on an underlying dispatcher: dispatch always enqueues, and it
 * claims a worker slot and forwards a worker only when the running count is below parallelism.
 * nextTask hands out queued tasks and releases the slot once the queue is empty; the count only
 * changes under workerAllocationLock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends TaskDispatcher implements DelayProvider {
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class,
            "runningWorkers$volatile");
    public static final long RUNNING_WORKERS_OFFSET;
    private volatile int runningWorkers$volatile;
    public final DelayProvider delay;
    public final TaskDispatcher dispatcher;
    public final int parallelism;
    public final TaskQueue queue;
    public final Object workerAllocationLock;

    static {
        try {
            // The raw field offset lets dispatch and nextTask read the counter with Unsafe
            // volatile reads; a lookup failure is rethrown unchecked through sneakyThrow.
            RUNNING_WORKERS_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LimitedParallelismDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public LimitedParallelismDispatcher(TaskDispatcher dispatcher, int parallelism) {
        DelayProvider delayProvider;
        if (dispatcher instanceof DelayProvider) {
            delayProvider = (DelayProvider) dispatcher;
        } else {
            delayProvider = null;
        }
        // Delays go to the wrapped dispatcher only if it implements DelayProvider.
        delay = delayProvider == null ? DefaultDelay.INSTANCE : delayProvider;
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        queue = new TaskQueue();
        workerAllocationLock = new Object();
    }

    @Override
    public final void scheduleResume(long time, ResumeHandle handle) {
        delay.scheduleResume(time, handle);
    }

    @Override
    public final DisposableTask runAfterDelay(long time, Runnable runnable, TaskContext context) {
        return delay.runAfterDelay(time, runnable, context);
    }

    @Override
    public final void dispatch(TaskContext context, Runnable runnable) {
        // The task is enqueued before the count check, so when no slot is free it waits in the
        // queue, where a worker already holding a slot can find it through nextTask.
        queue.add(runnable);
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) < parallelism) {
            boolean allocated;
            synchronized (workerAllocationLock) {
                AtomicIntegerFieldUpdater runningWorkers = RUNNING_WORKERS;
                // Re-checked under the lock because another dispatch may have taken the last slot
                // after the unlocked read.
                if (UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) >= parallelism) {
                    allocated = false;
                } else {
                    runningWorkers.incrementAndGet(this);
                    allocated = true;
                }
            }
            if (allocated) {
                Runnable task = nextTask();
                // A null here means the queue was drained in the meantime and nextTask has already
                // given the slot back, so no worker is started.
                if (task != null) {
                    QueueWorker worker = new QueueWorker(this, task);
                    dispatcher.dispatch(this, worker);
                }
            }
        }
    }

    // Returns the next queued task, or releases this worker slot when the queue is empty
    public final Runnable nextTask() {
        while (true) {
            Runnable runnable = (Runnable) queue.poll();
            if (runnable != null) {
                return runnable;
            }
            synchronized (workerAllocationLock) {
                AtomicIntegerFieldUpdater runningWorkers = RUNNING_WORKERS;
                runningWorkers.decrementAndGet(this);
                // The emptiness re-check under the lock covers a dispatch that enqueued after the
                // poll but still saw a full count; in that case the slot is taken again and the
                // loop polls once more.
                if (queue.size() == 0) {
                    return null;
                }
                runningWorkers.incrementAndGet(this);
            }
        }
    }

    @Override
    public final String toString() {
        return dispatcher + ".limitedParallelism(" + parallelism + ")";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
