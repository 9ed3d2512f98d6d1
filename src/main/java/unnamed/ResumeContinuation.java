/*
 * Stores the resumed result and calls eh0.e again, passing itself back as the continuation.
 */
package unnamed;

/** Continuation state for the suspending call to eh0.e. */
public final class ResumeContinuation extends ContextBoundTask {
    public Object result;
    public int label;
    public ContentLambda6 continuation;
    public ChannelsState scopeHolder;

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering eh0.e; the other arguments are null and
        // zero.
        this.label |= Integer.MIN_VALUE;
        return eh0.e(null, 0L, null, this);
    }

    public ResumeContinuation(h80 completion) {
        super(completion);
    }
}
