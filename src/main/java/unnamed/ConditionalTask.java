/*
 * Runs exactly one of two suppliers, chosen by useFirst, and returns Unit, discarding the chosen
 * supplier's value. Every mode value takes the same path, so mode changes neither which task runs
 * nor what is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConditionalTask implements Function0 {
    public final byte mode;
    public final boolean useFirst;
    public final Function0 firstTask;
    public final Function0 secondTask;

    /**
     * Both suppliers are held, but each get call invokes only the one chosen by useFirst.
     */
    public ConditionalTask(boolean useFirst, Function0 firstTask, Function0 secondTask, byte mode) {
        this.mode = mode;
        this.useFirst = useFirst;
        this.firstTask = firstTask;
        this.secondTask = secondTask;
    }

    /**
     * Each call reruns the chosen supplier, so its side effects repeat on every call. An exception
     * it throws propagates to the caller unchanged.
     */
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 secondTask = this.secondTask;
        Function0 firstTask = this.firstTask;
        boolean useFirst = this.useFirst;
        switch (mode) {
            case 0:
                if (useFirst) {
                    firstTask.invoke();
                } else {
                    secondTask.invoke();
                }
                return unit;
            case 1:
                if (useFirst) {
                    firstTask.invoke();
                } else {
                    secondTask.invoke();
                }
                return unit;
            case 2:
                if (useFirst) {
                    firstTask.invoke();
                } else {
                    secondTask.invoke();
                }
                return unit;
            default:
                if (useFirst) {
                    firstTask.invoke();
                } else {
                    secondTask.invoke();
                }
                return unit;
        }
    }
}
