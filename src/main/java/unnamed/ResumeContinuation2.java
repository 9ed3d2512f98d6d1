package unnamed;

public final class ResumeContinuation2 extends ContinuationBase {
    public final HandlerChain owner;
    public Object result;
    public int resultMask;
    public Rect2 sink;
    public int labelIndex;
    public int savedState;
    public Object[] savedLocals;

    public ResumeContinuation2(HandlerChain owner, ContinuationBase callSite) {
        super(callSite);
        this.owner = owner;
    }

    @Override
    public Object resumeWith(Object arg1) {
        this.result = arg1;
        this.resultMask |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
