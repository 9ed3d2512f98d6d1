/*
 * Disposable that cancels a Runnable posted to the owner's view by removing it from that view's
 * pending callbacks; removal has no effect once the task has run.
 */
package unnamed;

public final class RemoveCallbackHandle implements Disposable {
    public final ViewHost owner;
    public final Runnable task;

    public RemoveCallbackHandle(ViewHost owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        Runnable task = this.task;
        this.owner.view.removeCallbacks(task);
    }
}
