/*
 * Pairs a continuation with a dispatcher and resumes it in one of three ways: through that
 * dispatcher, through the thread's TaskLoop queue, or inline. The pending value waits in result
 * until takeState reads it once. countOrElement swaps the continuation's context in before an
 * inline resume and out after it.
 */
package unnamed;

public final class DispatchedResume extends QueuedTask implements CallerFrame, h80 {

    public static final long reusableOffset;
    public final TaskDispatcher dispatcher;
    public final ContextBoundTask continuation;
    public final Object countOrElement;
    public Object result;
    private volatile Object _reusableCancellableContinuation$volatile;

    static {
        try {
            // Computed once at class load. A missing field is rethrown unchecked through
            // sneakyThrow, which fails class initialization.
            reusableOffset = UnsafeAccess.unsafe.objectFieldOffset(DispatchedResume.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public DispatchedResume(TaskDispatcher taskDispatcher, ContextBoundTask contextBoundTask) {
        super(-1);
        this.dispatcher = taskDispatcher;
        this.continuation = contextBoundTask;
        this.result = EffectRunner.UNDEFINED;
        this.countOrElement = Defaults2.contextCount(contextBoundTask.f());
    }

    @Override
    public final CallerFrame getCallerContinuation() {
        return this.continuation;
    }

    @Override
    public final h80 getCallerFrame() {
        return this;
    }

    @Override
    public final ScopedContext f() {
        return this.continuation.f();
    }

    @Override
    public final void i(Object obj) {
        Object failureState;
        // A failed outcome is stored as a FailureState carrying its exception, while a successful
        // one is stored as it is.
        Throwable exceptionOrNull = Outcome.exceptionOrNull(obj);
        if (exceptionOrNull == null) {
            failureState = obj;
        } else {
            failureState = new FailureState(exceptionOrNull, false);
        }
        ContextBoundTask task = this.continuation;
        ScopedContext context = task.f();
        TaskDispatcher taskDispatcher = this.dispatcher;
        // result and mode are set before dispatch, so the task holds the value when it runs later.
        if (taskDispatcher.needsDispatch(context)) {
            this.result = failureState;
            this.mode = 0;
            taskDispatcher.dispatch(task.f(), this);
            return;
        }
        TaskLoop loop = LoopHolder.current();
        // Once the loop's use count has reached 4294967296, the resume is queued on the loop
        // instead of running on the current stack.
        if (loop.useCount >= 4294967296L) {
            this.result = failureState;
            this.mode = 0;
            loop.enqueue(this);
            return;
        }
        loop.incrementUseCount(true);
        try {
            ScopedContext callContext = task.f();
            Object oldValue = Defaults2.updateContext(callContext, this.countOrElement);
            try {
                task.i(obj);
            } finally {
                // Restored in finally, so the old context value comes back even if the
                // continuation throws.
                Defaults2.restoreContext(callContext, oldValue);
            }
            while (loop.processNext()) {
            }
        } catch (Throwable th) {
            try {
                handleFailure(th);
            } catch (Throwable th2) {
                // The count is decremented on both exit paths, so a throw from handleFailure still
                // leaves it balanced.
                loop.decrementUseCount(true);
                throw th2;
            }
        }
        loop.decrementUseCount(true);
    }

    @Override
    public final Object takeState() {
        Object obj = this.result;
        // Resets result to UNDEFINED, so a second take cannot return the same value.
        this.result = EffectRunner.UNDEFINED;
        return obj;
    }

    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + EmptyArrays.toDebugString(this.continuation) + "]";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
