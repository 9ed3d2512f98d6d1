/*
 * Wraps a no-argument function and calls it, with the integer mode only choosing what is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Function0 delegate;
    public final int mode;

    /**
     * The callback comes first and the mode second, so new DelegatingAction(f, 1) calls f and then
     * returns TRUE.
     */
    public DelegatingAction(Function0 callback, int value) {
        this.mode = value;
        this.delegate = callback;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 delegate = this.delegate;
        // Every mode calls the delegate exactly once. Modes 0 and 1 return TRUE; all others,
        // including unknown modes, return Unit.INSTANCE.
        switch (mode) {
            case 0:
                delegate.invoke();
                return Boolean.TRUE;
            case 1:
                delegate.invoke();
                return Boolean.TRUE;
            case 2:
                delegate.invoke();
                return unit;
            case 3:
                delegate.invoke();
                return unit;
            default:
                delegate.invoke();
                return unit;
        }
    }
}
