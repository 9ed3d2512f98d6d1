/*
 * A task bound to a continuation that keeps the caller's context and can detach from its parent
 * continuation. The context is taken from the parent at construction unless it is given
 * explicitly. detachParent releases any claim held on the parent's reusable slot, then points
 * parent at EmptyContinuation.
 */
package unnamed;

import java.util.Objects;

import sun.misc.Unsafe;

public abstract class ContextBoundTask extends AbstractTask {
    /**
     * Replaced by EmptyContinuation in detachParent; transient keeps it out of Java serialization.
     */
    public transient Continuation parent;
    public final ScopedContext context;

    public ContextBoundTask(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    /**
     * Throws NullPointerException when the task was built with a null continuation and no explicit
     * context.
     */
    @Override
    public ScopedContext getContext() {
        ScopedContext scopedContext = this.context;
        Objects.requireNonNull(scopedContext);
        return scopedContext;
    }

    @Override
    public void detachParent() {
        Continuation continuation = this.parent;
        // Skipped when there is no parent or the task is its own parent; parent is reset in either
        // case.
        if (continuation != null && continuation != this) {
            // The context must contain a KIND_2 element of type ChannelRendezvousTask, or this
            // throws before any slot is read.
            ContextElement contextElement = getContext().get(DualWifiPolicy.KIND_2);
            Objects.requireNonNull(contextElement);
            ChannelRendezvousTask channel = (ChannelRendezvousTask) contextElement;
            ContextBoundContinuation contextBoundContinuation = (ContextBoundContinuation) continuation;
            Unsafe unsafe;
            long offset;
            // Wait until the reusable slot is no longer in its transient state
            do {
                unsafe = Unsafe2.INSTANCE;
                offset = ContextBoundContinuation.reusableOffset;
            } while (unsafe.getObjectVolatile(contextBoundContinuation, offset) == EffectRunner.UNINITIALIZED);
            // The slot is read again after the wait, and only a ClaimedContinuation found there
            // has its claim released.
            Object objectVolatile = unsafe.getObjectVolatile(contextBoundContinuation, offset);
            ClaimedContinuation claimed;
            if (objectVolatile instanceof ClaimedContinuation) {
                claimed = (ClaimedContinuation) objectVolatile;
            } else {
                claimed = null;
            }
            if (claimed != null) {
                claimed.releaseClaim();
            }
        }
        this.parent = EmptyContinuation.INSTANCE;
    }

    public ContextBoundTask(Continuation continuation, ScopedContext scope) {
        super(continuation);
        this.context = scope;
    }
}
