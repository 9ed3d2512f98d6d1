/*
 * Adapts a Kotlin zero-argument function to Runnable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RunnableTrigger implements Runnable {

    public final int kind;
    public final Function0 callback;

    public RunnableTrigger(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int opIndex = kind;
        Function0 cb = callback;
        // Every branch does the same thing: any kind, including values outside 0 to 2, invokes the
        // callback exactly once and ignores its result.
        switch (opIndex) {
            case 0:
                cb.invoke();
                break;
            case 1:
                cb.invoke();
                break;
            case 2:
                cb.invoke();
                break;
            default:
                cb.invoke();
                break;
        }
    }
}
