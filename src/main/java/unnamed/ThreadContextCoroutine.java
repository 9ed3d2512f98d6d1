/*
 * Keeps a context and its earlier value in a thread-local pair, restores that value on resume, and
 * then runs the wrapped continuation under the continuation's own context. The volatile flag
 * records that a pair was ever saved, so A can skip the thread-local lookup when none was.
 */
package unnamed;

import kotlin.Pair;
/** Coroutine that saves the thread context and restores it after resumption. */
public final class ThreadContextCoroutine extends yr2 {
    public final ThreadLocal<Pair> contextHolder = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    public final boolean shouldRestoreContext() {
        // Returns false only when a pair was saved and has since been cleared on this thread. The
        // entry is removed in both cases.
        boolean unset = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !unset;
    }

    public final void saveContext(ScopedContext context, Object value) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new Pair(context, value));
    }

    public ThreadContextCoroutine(h80 uCont, ScopedContext context) {
        // Falls back to context.k(dr.d) when context.m(dr.d) finds nothing.
        super(uCont, context.m(dr.d) == null ? context.k(dr.d) : context);
        // When the continuation's context holds no k90 under DualWifiPolicy.KIND_2, the value from
        // l7.C is applied again with l7.w and saved to be restored later.
        if (!(uCont.f().m(DualWifiPolicy.KIND_2) instanceof k90)) {
            Object oldValue = l7.C(context, null);
            l7.w(context, oldValue);
            saveContext(context, oldValue);
        }
    }

    @Override
    public final void A(Object result) {
        // The saved pair is restored and then cleared before resuming, so it is applied only once.
        if (this.threadLocalIsSet) {
            Pair previous = this.contextHolder.get();
            if (previous != null) {
                l7.w((ScopedContext) previous.b, previous.c);
            }
            this.contextHolder.remove();
        }
        Object result2 = CoroutineRunner.T(result);
        h80 uCont = this.e;
        ScopedContext context = uCont.f();
        Object oldValue = l7.C(context, null);
        // If l7.C returns l7.a0, no coroutine is tracked and the finally block always restores
        // oldValue; otherwise restoring depends on shouldRestoreContext of the coroutine that
        // nn.h0 returns.
        ThreadContextCoroutine threadContextCoroutine = oldValue == l7.a0 ? null : nn.h0(uCont, context, oldValue);
        try {
            this.e.i(result2);
        } finally {
            if (threadContextCoroutine == null || threadContextCoroutine.shouldRestoreContext()) {
                l7.w(context, oldValue);
            }
        }
    }
}
