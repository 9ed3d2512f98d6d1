/*
 * Job that is always active and cannot be cancelled. Cancel requests are ignored, start reports
 * that nothing was started, and completion or child registrations get back the shared InertHandle
 * without the handler being stored. It can never complete, so asking for its cancellation cause or
 * joining it throws.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public final class NonCancellableJob extends ContextElementBase implements DispatchedContext {
    /**
     * Single shared instance, registered under DualWifiPolicy.jobKey.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(DualWifiPolicy.jobKey);

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final CancellationException getCancellationException() {
        // No cancellation cause can exist because the job never leaves the active state.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final Object join(ContextBoundTask continuation) {
        // Joining would suspend forever, so this throws instead.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        // false signals that no new start happened, because the job is already running.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final CompletionHandle invokeOnCompletionWith(boolean z, boolean z2, ActionHandler actionHandler) {
        return InertHandle.HANDLE;
    }

    @Override
    public final ChildAttachment attachChild(AttachableChild child) {
        return InertHandle.HANDLE;
    }

    @Override
    public final CompletionHandle invokeOnCompletion(Function1 contentLambda6) {
        return InertHandle.HANDLE;
    }

    public NonCancellableJob(ContextKey key) {
        super(key);
    }
}
