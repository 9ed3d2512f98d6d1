/*
 * A cancellable continuation that resumes a caller waiting on the job it holds. It reports the
 * job's own failure before falling back to a plain cancellation.
 */
package unnamed;

public final class AwaitContinuation extends CancellableContinuation {
    public final Job job;

    public AwaitContinuation(Continuation continuation, Job job) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationException(Job job) {
        Object state = this.job.getState();
        if (state instanceof CompletionState) {
            Throwable cause = ((CompletionState) state).getCause();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof FailureState) {
            return ((FailureState) state).cause;
        }
        return job.getCancellationException();
    }
}
