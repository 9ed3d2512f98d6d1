/*
 * Exposes a finished job's value synchronously: awaitResult reads the current state and either
 * returns the unboxed value, rethrows the stored failure cause, or reports that the job is still
 * running.
 */
package unnamed;

public class AwaitableJob extends CoroutineBase implements DeferredResult {
    public AwaitableJob(CoroutineContextSource parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    public final Object awaitResult() {
        try {
            Object state;
            state = this.currentState();
            if (!(state instanceof IncompleteState)) {
                if (state instanceof CompletedFailure) {
                    throw ((CompletedFailure) state).cause;
                } else {

                    return Equality.unboxState(state);
                }
            } else {

                // The null return below is reached only if this call returns normally.
                ErrorReporter.throwIllegalState("This job has not completed yet");

                return null;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the stored cause, unchanged and without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable escapes as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
