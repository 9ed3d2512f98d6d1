/*
 * Runs exactly one of two suppliers, chosen by useFirst, and returns Unit, discarding the chosen
 * supplier's value. Every mode value takes the same path, so mode changes neither which task runs
 * nor what is returned.
 */
package unnamed;

public final class ConditionalTask implements ValueSupplier {
    public final byte mode;
    public final boolean useFirst;
    public final ValueSupplier firstTask;
    public final ValueSupplier secondTask;

    /**
     * Both suppliers are held, but each get call invokes only the one chosen by useFirst.
     */
    public ConditionalTask(boolean useFirst, ValueSupplier firstTask, ValueSupplier secondTask, byte mode) {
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
    public final Object get() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueSupplier secondTask = this.secondTask;
        ValueSupplier firstTask = this.firstTask;
        boolean useFirst = this.useFirst;
        switch (mode) {
            case 0:
                if (useFirst) {
                    firstTask.get();
                } else {
                    secondTask.get();
                }
                return unit;
            case 1:
                if (useFirst) {
                    firstTask.get();
                } else {
                    secondTask.get();
                }
                return unit;
            case 2:
                if (useFirst) {
                    firstTask.get();
                } else {
                    secondTask.get();
                }
                return unit;
            default:
                if (useFirst) {
                    firstTask.get();
                } else {
                    secondTask.get();
                }
                return unit;
        }
    }
}
