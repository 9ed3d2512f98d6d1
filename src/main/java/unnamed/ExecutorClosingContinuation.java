/*
 * Passes a load result or a failure on to the wrapped callback, then shuts down the executor in a
 * finally block. Shutdown therefore happens even if the delegate throws. The executor stops
 * accepting new tasks but still runs the ones already queued.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Callback wrapper that shuts the executor down once the delegate has been notified.
 */
public final class ExecutorClosingContinuation extends ArrayUtils {

    public final ArrayUtils delegate;

    public final ThreadPoolExecutor executor;

    public ExecutorClosingContinuation(ArrayUtils delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable th) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onFailure(th);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(LoadResult result) {
        ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onSuccess(result);
        } finally {
            executor.shutdown();
        }
    }
}
