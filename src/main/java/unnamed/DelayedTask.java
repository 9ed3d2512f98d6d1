/*
 * Scheduled entry whose due time is kept by the base class. When run is called, it resumes the
 * pending continuation on the target, and toString appends the continuation to the base
 * description.
 */
package unnamed;

public final class DelayedTask extends DelayedRunnable {
    public final TaskTarget target;
    public final PendingContinuation continuation;

    public DelayedTask(TaskTarget target, long time, PendingContinuation continuation) {
        super(time);
        this.target = target;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        continuation.resumeOn(target);
    }

    @Override
    public final String toString() {
        return super.toString() + continuation;
    }
}
